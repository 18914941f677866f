package unnamed;

/** Told when a form field's error changed. */
public interface ErrorState {
    void notifyChanged();
}
