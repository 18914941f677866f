package unnamed;

/** A suspendable step (Kotlin's suspend lambda as compiled): create makes a copy for a completion, invokeSuspend runs it. */
public abstract class SuspendLambda implements SuspendContinuation {
    public final int arity;
    public final SuspendContinuation completion;

    protected SuspendLambda(int arity, SuspendContinuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract SuspendContinuation create(SuspendContinuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    /** Runs the step with the result and hands its outcome to the completion. */
    @Override
    public final void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
