package unnamed;

/** The text an edit field holds. */
public class EditFieldModel {
    public final LiveValue<String> textValue = new LiveValue<>("");
}
