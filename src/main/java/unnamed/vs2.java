package unnamed;

/** A suspendable step (Kotlin's suspend lambda as compiled): j makes a copy for a completion, m runs it. */
public abstract class vs2 implements l80 {
    public final int arity;
    public final l80 completion;

    protected vs2(int arity, l80 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract l80 j(l80 completion, Object value);

    public abstract Object m(Object result);
}
