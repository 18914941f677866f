package unnamed;

/** The continuation a suspendable step reports to (Kotlin's Continuation as compiled). */
public interface l80 {
}
