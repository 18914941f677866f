package unnamed;

/** The text a text entry or an edit field holds. */
public class TextEntryModel {
    public final LiveValue<String> textValue = new LiveValue<>("");
}
