package unnamed;

/** Stands between a flow and its collector (kind 0 passes every value on), so the flow never sees the collector itself. */
public final class CollectorWrapper implements ValueCollector {
    public final ValueCollector downstream;
    public final Object state;
    public final byte kind;

    public CollectorWrapper(ValueCollector downstream, Object state, byte kind) {
        this.downstream = downstream;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, SuspendContinuation completion) {
        return downstream.emit(value, completion);
    }
}
