/*
 * Opens a contact screen from the conversations list. The friend's ref key is read and logged on
 * the calling thread and packed into a Bundle as contactRefKey. Navigation to the contact fragment
 * is then posted to the main thread.
 */
package unnamed;

import android.os.Bundle;

import org.linphone.R;
import org.linphone.core.Friend;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

/** Core-thread task. Kind 5 opens the given contact's screen from the conversations list. */
public final class FriendFragmentTask implements Runnable {
    public final Friend friend;
    public final ConversationsListFragment fragment;

    public FriendFragmentTask(Friend friend, ConversationsListFragment fragment, byte kind) {
        this.friend = friend;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The key is read before the post, so the main-thread lambda touches only the Bundle and
        // the fragment, not the friend.
        String refKey = friend.getRefKey();
        Log.i("[Conversations List Fragment] Showing contact with ref key [", refKey, "]");
        Bundle arguments = new Bundle();
        arguments.putString("contactRefKey", refKey);
        CoreManager.getInstance().postOnMainThread(
                () -> NavigationHelper.findNavController(fragment).navigate(R.id.contact_fragment, arguments, null));
    }
}
