/*
 * Lists the data usage policies, with UNRECOGNIZED for unknown values; the static block pairs each
 * constant with a number from 0 to 4, or with -1.
 */
package unnamed;

import android.util.SparseArray;

public enum DataUsagePolicy {
  DEFAULT,

  UNMETERED_ONLY,

  UNMETERED_OR_DAILY,

  FAST_IF_RADIO_AWAKE,

  NEVER,

  UNRECOGNIZED;

  static {
    // Number-to-value table; it is built but not kept.
    SparseArray<DataUsagePolicy> map = new SparseArray<>();
    map.put(0, DEFAULT);
    map.put(1, UNMETERED_ONLY);
    map.put(2, UNMETERED_OR_DAILY);
    map.put(3, FAST_IF_RADIO_AWAKE);
    map.put(4, NEVER);
    map.put(-1, UNRECOGNIZED);
  }
}
