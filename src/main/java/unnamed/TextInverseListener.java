package unnamed;

/** A text field's two-way binding (kind 22): after an edit, the binding copies the text to its model. */
public final class TextInverseListener implements InverseChangeListener {
    public final TextSyncListener binding;

    public TextInverseListener(TextSyncListener binding, byte kind) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.pushTextToViewModel();
    }
}
