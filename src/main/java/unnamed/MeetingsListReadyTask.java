package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

/** Core-thread task (kind 7) after a new list: shows the empty-list text on the main thread when there is no meeting. */
public final class MeetingsListReadyTask implements Runnable {
    public final MeetingsListFragment fragment;
    public final ArrayList meetings;

    public MeetingsListReadyTask(MeetingsListFragment fragment, ArrayList meetings, byte kind) {
        this.fragment = fragment;
        this.meetings = meetings;
    }

    @Override
    public void run() {
        int visibility = meetings.isEmpty() ? View.VISIBLE : View.GONE;
        CoreManager.getInstance().postOnMainThread(() -> fragment.binding.emptyState.setVisibility(visibility));
    }
}
