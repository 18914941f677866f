package unnamed;

/** What is playing: its texts and picture, whether it plays, and whether it is still loading. */
public final class PlaybackViewModel {
    public final LiveValue<String> device = new LiveValue<>();
    public final LiveValue<String> album = new LiveValue<>();
    public final LiveValue<String> artist = new LiveValue<>();
    public final LiveValue<String> imageUrl = new LiveValue<>();
    public final LiveValue<String> subtitle = new LiveValue<>();
    public final LiveValue<Boolean> isPlaying = new LiveValue<>(false);
    /** True once loaded: hides the loading views. */
    public final LiveValue<Boolean> state = new LiveValue<>(false);

    /** The play button: plays or pauses. */
    public void onActionButtonClick() {
        isPlaying.setValue(!Boolean.TRUE.equals(isPlaying.getValue()));
    }
}
