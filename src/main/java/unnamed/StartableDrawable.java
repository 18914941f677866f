package unnamed;

/** A drawable with an animation that can be started. */
public interface StartableDrawable {
    void start();
}
