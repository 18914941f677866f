package unnamed;

/** A text field's two-way binding (kind 17): after an edit, the binding copies the text to its model. */
public final class ViewInverseListener implements InverseChangeListener {
    public final TextSyncListener binding;

    public ViewInverseListener(TextSyncListener binding, byte kind) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.pushTextToViewModel();
    }
}
