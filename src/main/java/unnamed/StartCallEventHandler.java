/*
 * Handles the start-call screen's events. Kind 0 receives an ActionResult and hands a kind-1
 * handler to its consume, and kind 1 applies a group-call subject entered in a dialog. A non-empty
 * subject is stored on the view model, a StartGroupCallTask is posted to the core thread, the
 * keyboard is hidden and the dialog dismissed. An empty subject shows an error snack bar and
 * leaves the dialog open.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.history.fragment.StartCallFragment;

public final class StartCallEventHandler implements Function1 {
    public final byte kind;
    public final StartCallFragment fragment;
    public final Dialog dialog;

    public StartCallEventHandler(StartCallFragment fragment, Dialog dialog, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Dialog dialog = this.dialog;
        StartCallFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ((ActionResult) o).consume(new StartCallEventHandler(fragment, dialog, (byte) 1));
                return unit;
            default:
                String subject = (String) o;
                subject.getClass();
                if (subject.length() > 0) {
                    Log.i(TextJoin.join("[Start Call Fragment] Group call subject has been set to [", subject, "]"));
                    fragment.getViewModel().groupCallSubject.setValue(subject);
                    StartCallViewModel viewModel = fragment.getViewModel();
                    CoreManager.getInstance().postOnCoreThread(new StartGroupCallTask(viewModel, (byte) 1));
                    // The keyboard is hidden from the dialog's focused view before dismiss, and
                    // skipped when nothing has focus.
                    View currentFocus = dialog.getCurrentFocus();
                    if (currentFocus != null) {
                        AppViewUtils.hideKeyboard(currentFocus);
                    }
                    dialog.dismiss();
                } else {
                    String string = fragment.getString(2131952146);
                    string.getClass();
                    MainActivity.showErrorSnackBar((MainActivity) fragment.requireActivity(), string, 2131231518);
                }
                return unit;
        }
    }
}
