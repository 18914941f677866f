package unnamed;

/** A child's handle: childCancelled is told of the child's failure, getParent gives the parent job. */
public interface ChildHandle {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
