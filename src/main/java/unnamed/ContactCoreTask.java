package unnamed;

import org.linphone.core.Friend;
import org.linphone.core.tools.Log;

/** Core thread work on a contact; kind 11 adds its friend to the favourites or takes it out. */
public final class ContactCoreTask implements Runnable {
    private final ContactInfo contact;
    private final byte kind;

    public ContactCoreTask(ContactInfo contact, byte kind) {
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public void run() {
        Friend friend = contact.friend;
        boolean starred = !friend.getStarred();
        Log.i("[Contacts List Fragment] Friend [", contact.displayName, "] favourite: ", starred);
        friend.setStarred(starred);
        friend.done();
    }
}
