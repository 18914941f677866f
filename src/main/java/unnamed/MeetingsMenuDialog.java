/*
 * Shows a meeting's action menu as a dialog. Join, edit and delete each run the matching
 * MeetingsMenuListener method and then close the dialog. The edit entry is hidden when editing is
 * not allowed. The dismiss callback runs when the dialog is destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import org.linphone.R;

/** A meeting's long-press menu: join, edit (only when allowed) and delete. */
public final class MeetingsMenuDialog extends DialogFragment {
    private final boolean canEdit;
    private final Function0 onDismiss;
    private final MeetingsMenuListener listener;

    public MeetingsMenuDialog(boolean canEdit, Function0 onDismiss, MeetingsMenuListener listener) {
        this.canEdit = canEdit;
        this.onDismiss = onDismiss;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meetings_menu_dialog, container, false);
        // A hidden edit entry still gets a click handler, but it cannot be clicked while gone.
        view.findViewById(R.id.meetings_menu_edit).setVisibility(canEdit ? View.VISIBLE : View.GONE);
        entry(view, R.id.meetings_menu_join, listener::join);
        entry(view, R.id.meetings_menu_edit, listener::edit);
        entry(view, R.id.meetings_menu_delete, listener::delete);
        return view;
    }

    private void entry(View view, int id, Runnable action) {
        // The action runs before dismiss, so it executes while the dialog still exists.
        view.findViewById(id).setOnClickListener(v -> {
            action.run();
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        // Runs on destruction, so the callback fires however the dialog was closed, whether by an
        // entry or by another way out.
        onDismiss.invoke();
    }
}
