/*
 * A memberless class like MarkerTypeA; its instances hold nothing.
 */
package unnamed;

public class MarkerTypeB {
}
