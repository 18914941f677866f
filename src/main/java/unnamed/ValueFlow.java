package unnamed;

/** A stream of values, given one by one to a collector. */
public interface ValueFlow {
    Object collectFlow(ValueCollector collector, SuspendContinuation completion);

    FlowHandle getDelegate();
}
