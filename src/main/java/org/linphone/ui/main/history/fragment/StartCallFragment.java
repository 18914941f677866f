/*
 * Extends the call picker so that each picked address joins the view model's participants and the
 * group call button becomes visible. That button opens a dialog asking for a subject. Confirming
 * wraps the typed text in an ActionResult and sets it on a LiveValue that a StartCallEventHandler
 * observes; the handler is also given the dialog.
 */
package org.linphone.ui.main.history.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.linphone.R;

import unnamed.ActionResult;
import unnamed.AddressEntry;
import unnamed.CallPickerFragment;
import unnamed.LiveValue;
import unnamed.SheetCallback;
import unnamed.SheetStateListener;
import unnamed.StartCallEventHandler;

/** Starts a call: picked entries become the participants of a group call with a subject. */
public class StartCallFragment extends CallPickerFragment {
    @Override
    protected void onPicked(AddressEntry entry) {
        getViewModel().participants.add(entry.address);
        // From the first pick on the button stays visible, since nothing here hides it again.
        requireView().findViewById(R.id.group_call).setVisibility(View.VISIBLE);
    }

    @Override
    protected SheetCallback sheetCallback() {
        // Kind 6 of SheetStateListener, bound to this fragment.
        return new SheetStateListener(this, (byte) 6);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The picker's own setup runs before the group call button is wired.
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.group_call).setOnClickListener(v -> showGroupCallSubjectDialog());
    }

    private void showGroupCallSubjectDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.start_call_subject_dialog);
        EditText subject = dialog.findViewById(R.id.group_call_subject);
        // A new LiveValue per dialog, so a subject set in an earlier dialog cannot reach this
        // one's handler.
        LiveValue<ActionResult> subjectEvent = new LiveValue<>();
        subjectEvent.observe(getViewLifecycleOwner(), new StartCallEventHandler(this, dialog, (byte) 0)::invoke);
        dialog.findViewById(R.id.group_call_confirm).setOnClickListener(
                v -> subjectEvent.setValue(new ActionResult(subject.getText().toString())));
        dialog.show();
    }
}
