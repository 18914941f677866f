package unnamed;

import android.app.Dialog;

/** Observes a dialog model's one-shot event and closes the dialog once it comes (kinds 3, 6 and 7 alike). */
public final class DismissAction implements Function1 {
    public final Dialog dialog;
    public final byte kind;

    public DismissAction(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((ActionResult) event).consume(value -> {
            dialog.dismiss();
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
