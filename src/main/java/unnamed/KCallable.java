package unnamed;

/** Something callable that reflection can describe. */
public interface KCallable {
}
