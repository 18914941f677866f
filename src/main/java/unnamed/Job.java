package unnamed;

/** A job that handles can belong to. */
public interface Job {
}
