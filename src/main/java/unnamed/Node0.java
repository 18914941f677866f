package unnamed;

/** A future's state: null until completed, then the result, FutureSupport.nullResult or a failure. */
public final class Node0 {
    public volatile Object value;
}
