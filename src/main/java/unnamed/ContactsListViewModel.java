package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Friend;

/** The contacts list: the SDK's friends the filter keeps, and the event carrying a friend's exported vCard file. */
public class ContactsListViewModel extends BaseViewModel {
    /** TRUE while no filter (favourites only, SIP contacts only) narrows the list. */
    public final LiveValue<Boolean> favoritesFilter = new LiveValue<>();
    public final LiveValue<List<ContactInfo>> contacts = new LiveValue<>();
    public final LiveValue<ActionResult> vCardExportedEvent = new LiveValue<>();
    boolean starredOnly;
    boolean sipOnly;
    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onFriendUpdated(Core core, Friend friend) {
            refresh();
        }
    };

    public ContactsListViewModel() {
        CoreManager.getInstance().postOnCoreThread(() -> CoreManager.getInstance().core.addListener(listener));
        CoreManager.getInstance().postOnCoreThread(new ContactsFilterTask(this, false, false));
    }

    @Override
    protected void onCleared() {
        CoreManager.getInstance().postOnCoreThread(() -> CoreManager.getInstance().core.removeListener(listener));
    }

    /** Core thread: lists the friends the filter keeps. */
    public void refresh() {
        List<ContactInfo> list = new ArrayList<>();
        for (Friend friend : CoreManager.getInstance().core.getFriends()) {
            if ((!starredOnly || friend.getStarred()) && (!sipOnly || friend.getAddress() != null)) {
                ContactInfo contact = new ContactInfo();
                contact.friend = friend;
                contact.displayName = friend.getName();
                contact.name.setValue(friend.getName());
                list.add(contact);
            }
        }
        favoritesFilter.postValue(!starredOnly && !sipOnly);
        contacts.postValue(list);
    }
}
