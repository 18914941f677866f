package unnamed;

/** Two-way binding of a playback text field: kind 0 the album field, kind 1 the device field. */
public final class TitleFocusHandler implements InverseChangeListener {
    public final PlaybackControlsBinding binding;
    public final byte kind;

    public TitleFocusHandler(PlaybackControlsBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        PlaybackViewModel model = binding.mViewModel;
        if (model != null) {
            (kind == 0 ? model.album : model.device).setValue(BindingAdapters.getText(kind == 0 ? binding.menuButton : binding.loadingOverlay));
        }
    }
}
