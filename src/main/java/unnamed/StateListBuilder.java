/*
 * Collects state-spec arrays and their values into parallel arrays for building a StateList, and
 * tracks a default value. The value-taking constructor registers its value under the empty
 * wildcard spec, which also makes it the default.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
    public StateValue defaultValue;
    public int[][] stateSpecs;
    public int size;
    public StateValue[] values;
    public StateCache focusedCache;
    public StateCache checkedCache;
    public StateCache pressedCache;
    public StateCache disabledCache;

    public StateListBuilder(StateValue stateValue) {
        reset();
        addState(StateSet.WILD_CARD, stateValue);
    }

    public final void addState(int[] stateSpec, StateValue stateValue) {
        int count = this.size;
        // The first entry, or any entry with an empty spec, becomes the default, so a later
        // wildcard replaces an earlier default.
        if (count == 0 || stateSpec.length == 0) {
            this.defaultValue = stateValue;
        }
        int[][] currentSpecs = this.stateSpecs;
        if (count >= currentSpecs.length) {
            // Grows by ten slots: adding an eleventh entry copies ten into arrays of twenty.
            int newCapacity = count + 10;
            int[][] grownSpecs = new int[newCapacity][];
            System.arraycopy(currentSpecs, 0, grownSpecs, 0, count);
            this.stateSpecs = grownSpecs;
            StateValue[] grownValues = new StateValue[newCapacity];
            System.arraycopy(this.values, 0, grownValues, 0, count);
            this.values = grownValues;
        }
        int[][] specs = this.stateSpecs;
        int index = this.size;
        specs[index] = stateSpec;
        this.values[index] = stateValue;
        this.size = index + 1;
    }

    public final StateList build() {
        // An empty builder yields null instead of an empty list.
        if (this.size == 0) {
            return null;
        }
        return new StateList(this);
    }

    public final void reset() {
        this.defaultValue = new StateValue();
        this.stateSpecs = new int[10][];
        this.values = new StateValue[10];
    }

    public StateListBuilder() {
    }
}
