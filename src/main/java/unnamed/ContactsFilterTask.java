package unnamed;

import org.linphone.core.tools.Log;

/** Core thread: sets the contacts list's filter (favourites only, SIP contacts only; neither shows all) and lists again. */
public final class ContactsFilterTask implements Runnable {
    private final ContactsListViewModel model;
    private final boolean starredOnly;
    private final boolean sipOnly;

    public ContactsFilterTask(ContactsListViewModel model, boolean starredOnly, boolean sipOnly) {
        this.model = model;
        this.starredOnly = starredOnly;
        this.sipOnly = sipOnly;
    }

    @Override
    public void run() {
        Log.i("[Contacts List ViewModel] Favourites only [", starredOnly, "], SIP contacts only [", sipOnly, "]");
        model.starredOnly = starredOnly;
        model.sipOnly = sipOnly;
        model.refresh();
    }
}
