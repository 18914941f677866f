package unnamed;

/** The states and values a StateListBuilder collected, with its default value. */
public final class StateList {
    public final StateValue defaultValue;
    public final int[][] stateSpecs;
    public final StateValue[] values;

    public StateList(StateListBuilder builder) {
        defaultValue = builder.defaultValue;
        stateSpecs = java.util.Arrays.copyOf(builder.stateSpecs, builder.size);
        values = java.util.Arrays.copyOf(builder.values, builder.size);
    }
}
