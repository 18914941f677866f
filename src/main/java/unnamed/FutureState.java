package unnamed;

/** A future's state: null until completed, then the result, FutureSupport.nullResult or a failure. */
public final class FutureState {
    public volatile Object value;
}
