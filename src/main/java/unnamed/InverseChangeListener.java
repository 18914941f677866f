package unnamed;

/** A two-way binding's way back: called when the user changed a bound widget, to copy its value to the model. */
public interface InverseChangeListener {
    void onChange();
}
