/*
 * Builds one clickable row for each non-null label. The labels and actions arrays are parallel
 * five-slot arrays, so a null label hides the action at the same index. A click runs its action,
 * then dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** A conversation's long-press menu: mark as read (when unread), mute or unmute, call, delete, leave (open groups only). */
public final class ConversationDialogFragment extends DialogFragment {
    private final String[] labels;
    private final Function0 onDismiss;
    private final Function0[] actions;

    public ConversationDialogFragment(boolean muted, boolean group, boolean readOnly, boolean hasUnread,
            Function0 onDismiss, Function0 markAsRead, Function0 toggleMute, Function0 call,
            Function0 delete, Function0 leave) {
        // Slot order must match the actions array. For example, with nothing unread and not a
        // group, only Mute or Unmute, Call and Delete are shown.
        labels = new String[] {hasUnread ? "Mark as read" : null, muted ? "Unmute" : "Mute", "Call", "Delete",
                group && !readOnly ? "Leave the group" : null};
        this.onDismiss = onDismiss;
        actions = new Function0[] {markAsRead, toggleMute, call, delete, leave};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(requireContext());
        view.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                Function0 action = actions[i];
                TextView entry = new TextView(requireContext());
                entry.setText(labels[i]);
                entry.setPadding(32, 24, 32, 24);
                // Each row's lambda captures its own action from that iteration, so a click runs
                // only its slot.
                entry.setOnClickListener(v -> {
                    action.invoke();
                    dismiss();
                });
                view.addView(entry);
            }
        }
        return view;
    }

    /**
     * Runs onDismiss whenever the fragment is destroyed, whether after a row click or any other
     * close.
     */
    @Override
    public void onDestroy() {
        onDismiss.invoke();
    }
}
