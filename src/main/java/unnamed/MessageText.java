/*
 * Models a confirmation dialog's text and its three button events. Each button method sets a new
 * event object carrying TRUE, so observers see a distinct event on every press.
 */
package unnamed;

/** A confirmation dialog's model: its message and the one-shot events its buttons send. */
public final class MessageText {
    public final String message;
    public final LiveValue<ActionResult> dismissEvent = new LiveValue<>();
    public final LiveValue<ActionResult> confirmEvent = new LiveValue<>();
    public final LiveValue<ActionResult> cancelEvent = new LiveValue<>();

    public MessageText() {
        // The no-argument form uses an empty message.
        this("");
    }

    public MessageText(String message) {
        this.message = message;
    }

    public void dismiss() {
        dismissEvent.setValue(new ActionResult(Boolean.TRUE));
    }

    public void confirm() {
        confirmEvent.setValue(new ActionResult(Boolean.TRUE));
    }

    public void cancel() {
        cancelEvent.setValue(new ActionResult(Boolean.TRUE));
    }
}
