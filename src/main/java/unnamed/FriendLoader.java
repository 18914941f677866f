/*
 * Runs one of two history-screen actions chosen by kind, and source must have the matching type.
 * Kind 15 expects a CallLogItem: it adds a new friend for that log's name and address to the core,
 * then refreshes the fragment's list model. Any other kind expects a Friend: it posts navigation
 * to that friend's contact screen on the main thread, passing the ref key as contactRefKey.
 */
package unnamed;

import android.os.Bundle;

import java.util.UUID;

import org.linphone.R;
import org.linphone.core.Friend;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.history.fragment.HistoryListFragment;

/**
 * Core-thread task. Kind 15 makes a contact of a call log's address and refreshes the history;
 * kind 16 opens the given contact's screen.
 */
public final class FriendLoader implements Runnable {
    public final Object source;
    public final HistoryListFragment fragment;
    public final byte kind;

    public FriendLoader(Object source, HistoryListFragment fragment, byte kind) {
        this.source = source;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            // A source of the wrong type throws ClassCastException here, and the same holds for
            // the Friend cast in the other branch.
            CallLogItem callLog = (CallLogItem) source;
            Friend friend = new Friend();
            friend.setName(callLog.displayName);
            // Each run makes a new random ref key, so running twice for the same call log adds two
            // separate friends.
            friend.setRefKey(UUID.randomUUID().toString());
            friend.addAddress(callLog.address);
            CoreManager.getInstance().core.addFriend(friend);
            Log.i("[History List Fragment] Contact [", friend.getName(), "] made from call log");
            // The refresh is requested only after addFriend has returned.
            fragment.listViewModel.refresh();
        } else {
            // Only the ref key crosses to the main thread, inside the Bundle.
            String refKey = ((Friend) source).getRefKey();
            Log.i("[History List Fragment] Showing contact with ref key [", refKey, "]");
            Bundle arguments = new Bundle();
            arguments.putString("contactRefKey", refKey);
            CoreManager.getInstance().postOnMainThread(
                    () -> NavigationHelper.findNavController(fragment).navigate(R.id.action_history_to_contact, arguments, null));
        }
    }
}
