package unnamed;

/** What an icon shows: a label, a picture URL, or a placeholder for its kind of file. */
public class IconSpec {
    public final LiveValue<String> label = new LiveValue<>();
    public final LiveValue<String> url = new LiveValue<>();
    public final LiveValue<Boolean> isDefault = new LiveValue<>();
    public final LiveValue<Boolean> isUnknown = new LiveValue<>();
    public final LiveValue<Boolean> isFolder = new LiveValue<>();
    public final LiveValue<Boolean> isVideo = new LiveValue<>();
    public final LiveValue<Boolean> isAudio = new LiveValue<>();
}
