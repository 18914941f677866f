/*
 * Mutable holder for one int, 0 by default; toString prints the value in decimal.
 */
package unnamed;

public final class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    public IntValue() {
        this(0);
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
