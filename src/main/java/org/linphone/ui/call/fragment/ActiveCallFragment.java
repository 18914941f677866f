/*
 * Extends the shared call screen. After the base setup it binds the view, wires the verify, chat,
 * new-call and transfer buttons, and turns the view model's selection and alert events into
 * dialogs. Each dialog is built here and guarded by a flag on the view model. Its two outcome
 * events are observed through ActiveCallDialogAction with a kind byte.
 */
package org.linphone.ui.call.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.linphone.R;

import unnamed.ActionResult;
import unnamed.ActiveCallBinding;
import unnamed.ActiveCallDialogAction;
import unnamed.BindingInflater;
import unnamed.CallScreenFragment;
import unnamed.LiveValue;
import unnamed.MessageText;
import unnamed.ObserverWrapper;
import unnamed.ParticipantDialogBinding;
import unnamed.SheetStateListener;
import unnamed.UnitValue;

/**
 * The screen of the call in progress: verifying its security code (a selection dialog of four
 * codes, then an alert offering to hang up when none matched), its conversation, a new call, a
 * transfer.
 */
public class ActiveCallFragment extends CallScreenFragment {
    public ActiveCallBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new ActiveCallBinding(view, sheet);
        actions.addBottomSheetCallback(new SheetStateListener(this, (byte) 0));
        // Tapping verify only calls the view model; the dialogs below open from its events, not
        // from this click.
        view.findViewById(R.id.call_verify).setOnClickListener(v -> callViewModel.onDialogAction());
        view.findViewById(R.id.call_chat).setOnClickListener(v -> navigate(R.id.call_conversation_fragment));
        view.findViewById(R.id.call_new).setOnClickListener(v -> navigate(R.id.action_active_call_to_new_call));
        view.findViewById(R.id.call_transfer).setOnClickListener(v -> navigate(R.id.action_active_call_to_transfer_call));
        // Both events carry an ActionResult whose consume opens the matching dialog.
        callViewModel.selectionEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(e -> {
            ((ActionResult) e).consume(v -> showSelectionDialog());
            return UnitValue.INSTANCE;
        }, (byte) 14));
        callViewModel.alertEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(e -> {
            ((ActionResult) e).consume(v -> showConfirmDialog());
            return UnitValue.INSTANCE;
        }, (byte) 14));
    }

    /** The codes to pick from: one is the call's; "none" says the correspondent reads another. */
    private Object showSelectionDialog() {
        // The flag is set before the dialog is built, so a repeated event does not stack a second
        // dialog while the flag stays set.
        if (!callViewModel.selectionDialogShown) {
            callViewModel.selectionDialogShown = true;
            MessageText model = new MessageText();
            LinearLayout box = new LinearLayout(requireContext());
            box.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(requireContext());
            title.setText(R.string.call_verify_title);
            box.addView(title);
            // One button per code, in securityCodes order; the chosen code travels in the
            // ActionResult sent through confirmEvent.
            for (String code : callViewModel.securityCodes) {
                addButton(box, code, v -> model.confirmEvent.setValue(new ActionResult(code)));
            }
            // The extra last button reports through cancel instead of confirm.
            addButton(box, getString(R.string.call_verify_none), v -> model.cancel());
            // ActiveCallDialogAction handles confirm as kind 3 and cancel as kind 2.
            show(box, model.confirmEvent, (byte) 3, model.cancelEvent, (byte) 2);
        }
        return UnitValue.INSTANCE;
    }

    /** The mismatch alert: confirm hangs up, cancel offers the codes again. */
    private Object showConfirmDialog() {
        if (!callViewModel.confirmDialogShown) {
            callViewModel.confirmDialogShown = true;
            MessageText model = new MessageText();
            // Inflated from a layout resource with no parent; the message model is bound before
            // the text is set.
            ParticipantDialogBinding dialogBinding = (ParticipantDialogBinding) BindingInflater.inflate(LayoutInflater.from(requireContext()), 2131558579, null);
            dialogBinding.setMessageModel(model);
            dialogBinding.message.setText(R.string.call_code_mismatch);
            // Here confirm maps to kind 0 and dismiss to kind 1, unlike in the selection dialog.
            show(dialogBinding.root, model.confirmEvent, (byte) 0, model.dismissEvent, (byte) 1);
        }
        return UnitValue.INSTANCE;
    }

    private void addButton(LinearLayout box, String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        box.addView(button);
    }

    /**
     * Builds a Dialog with the given theme and content, then observes both outcome events for the
     * view's lifetime. Each ActiveCallDialogAction holds the dialog, so it can act on that dialog
     * when its event fires.
     */
    private void show(View content, LiveValue first, byte firstKind, LiveValue second, byte secondKind) {
        Dialog dialog = new Dialog(requireContext(), 2132017863);
        dialog.setContentView(content);
        first.observe(getViewLifecycleOwner(), new ObserverWrapper(new ActiveCallDialogAction(this, dialog, firstKind), (byte) 14));
        second.observe(getViewLifecycleOwner(), new ObserverWrapper(new ActiveCallDialogAction(this, dialog, secondKind), (byte) 14));
        dialog.show();
    }
}
