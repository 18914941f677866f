package unnamed;

/** A text field with a clear button: its text, whether the button shows, and who hears edits and clicks. */
public final class TextFieldViewModel {
    public interface Dispatcher {
        void notifyChange(TextFieldViewModel model);
    }

    public final LiveValue<String> text = new LiveValue<>();
    public final LiveValue<Boolean> visible = new LiveValue<>();
    public final Dispatcher dispatcher;

    public TextFieldViewModel(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void updateText(String newText) {
        text.setValue(newText);
    }
}
