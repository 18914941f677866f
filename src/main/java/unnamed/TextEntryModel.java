package unnamed;

/** The text a text entry holds. */
public class TextEntryModel {
    public final LiveValue<String> textValue = new LiveValue<>("");
}
