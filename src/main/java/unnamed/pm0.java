package unnamed;

/** A handle that can be disposed (d). */
public interface pm0 {
    void d();
}
