/*
 * Builds, once at class load, a table indexed by presence ordinal for switching on presence
 * values.
 */
package unnamed;

import org.linphone.core.ConsolidatedPresence;

/** Numbers each presence for the icon switch: Online 1, Busy 2, DoNotDisturb 3, Offline 4. */
public final class PresenceSwitchMap {
    /**
     * Presences outside the four listed keep Java's default 0 here.
     */
    public static final int[] $SwitchMap$org$linphone$core$ConsolidatedPresence = new int[ConsolidatedPresence.values().length];

    static {
        ConsolidatedPresence[] order = {ConsolidatedPresence.Online, ConsolidatedPresence.Busy,
                ConsolidatedPresence.DoNotDisturb, ConsolidatedPresence.Offline};
        for (int i = 0; i < order.length; i++) {
            // Indexing by ordinal keeps the table right if enum constants are reordered.
            $SwitchMap$org$linphone$core$ConsolidatedPresence[order[i].ordinal()] = i + 1;
        }
    }

    private PresenceSwitchMap() {
    }
}
