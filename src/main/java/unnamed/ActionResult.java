package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A one-shot event: its content is handed to the first consumer only. */
public class ActionResult {
    public final Object content;
    public final AtomicBoolean handled = new AtomicBoolean();

    public ActionResult(Object content) {
        this.content = content;
    }

    public void consume(Function1 action) {
        if (!handled.getAndSet(true)) {
            action.invoke(content);
        }
    }
}
