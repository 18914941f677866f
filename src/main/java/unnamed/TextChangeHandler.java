package unnamed;

/** Two-way binding of a playback text field: kind 0 the subtitle field, kind 1 the artist field. */
public final class TextChangeHandler implements InverseChangeListener {
    public final PlaybackControlsBinding binding;
    public final byte kind;

    public TextChangeHandler(PlaybackControlsBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        PlaybackViewModel model = binding.mViewModel;
        if (model != null) {
            (kind == 0 ? model.subtitle : model.artist).setValue(BindingAdapters.getText(kind == 0 ? binding.subtitleInput : binding.artistInput));
        }
    }
}
