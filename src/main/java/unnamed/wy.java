package unnamed;

/** A child's handle: b is told of the child's failure, getParent gives the parent job. */
public interface wy {
    boolean b(Throwable cause);

    qd1 getParent();
}
