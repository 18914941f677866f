package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.Friend;
import org.linphone.ui.main.contacts.fragment.ContactsListFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private MainActivity activity;
    private ContactsListFragment fragment;
    private Core core;

    @Before
    public void setUp() throws Exception {
        core = CoreManager.getInstance().core;
        onCore(core -> {
            core.addFriend(friend("Alice", "Smith", "sip:alice@example.org", true));
            core.addFriend(friend("Bob", "Jones", null, false));
            core.addFriend(friend("Carol", "White", "sip:carol@example.org", false));
        });
        activity = start();
        activity.findViewById(R.id.main_menu_contacts).performClick();
        idle();
        fragment = (ContactsListFragment) nav(activity).backStack.currentEntry().fragment;
    }

    private static Friend friend(String first, String last, String address, boolean starred) {
        Friend friend = new Friend();
        friend.setFirstName(first);
        friend.setLastName(last);
        friend.setName(first + " " + last);
        friend.setRefKey(first);
        friend.setStarred(starred);
        if (address != null) {
            friend.addAddress(new Address(address));
        }
        return friend;
    }

    private ViewGroup list() {
        return fragment.requireView().findViewById(R.id.contacts_list);
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) {
            names.append(((ContactItemBinding) list().getChildAt(i).getTag(R.id.dataBinding)).nameView.getText()).append(';');
        }
        return names.toString();
    }

    private void filter(int entry) throws InterruptedException {
        fragment.requireView().findViewById(R.id.contacts_filter).performClick();
        PopupWindow popup = fragment.filterPopup;
        ((ViewGroup) popup.getContentView()).getChildAt(entry).performClick();
        assertFalse(popup.isShowing());
        idle();
    }

    private Dialog menu(int row, int entry) throws InterruptedException {
        list().getChildAt(row).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(entry).performClick();
        assertFalse(menu.isShowing());
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listShowsFriendsAndClickOpensContact() throws Exception {
        assertEquals("Alice Smith;Bob Jones;Carol White;", names());
        assertEquals("AS", ((ContactItemBinding) list().getChildAt(0).getTag(R.id.dataBinding)).avatarBinding.initials.getText().toString());
        list().getChildAt(2).performClick();
        idle();
        assertEquals(R.id.contact_fragment, nav(activity).backStack.currentEntry().destination.id);
        assertEquals("Carol White", ((TextView) activity.findViewById(R.id.contact_name)).getText().toString());
    }

    @Test
    public void filterPopupRunsItsTaskOnlyUnderItsCondition() throws Exception {
        filter(1);
        assertEquals("Alice Smith;", names());
        filter(2); // favourites filter not TRUE: SIP filter skipped
        assertEquals("Alice Smith;", names());
        filter(0);
        assertEquals("Alice Smith;Bob Jones;Carol White;", names());
        onCore(core -> core.addFriend(friend("Dan", "Gray", null, false)));
        filter(0); // already showing all: not listed again
        assertEquals(3, list().getChildCount());
        filter(2);
        assertEquals("Alice Smith;Carol White;", names());
    }

    @Test
    public void menuTogglesFavouriteSharesVcardAndDeletesAfterConfirmation() throws Exception {
        menu(0, 0);
        assertFalse(core.getFriends()[0].getStarred());
        menu(1, 1);
        Intent share = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String card = Files.readString(Path.of(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));
        assertTrue(card, card.contains("FN:Bob Jones\r\nN:Jones;Bob;;;\r\n"));
        AlertDialog confirm = (AlertDialog) menu(2, 2);
        assertEquals("Delete Carol White?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertEquals(3, core.getFriends().length);
        confirm = (AlertDialog) menu(2, 2);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertEquals(2, core.getFriends().length);
        assertEquals("Alice Smith;Bob Jones;", names());
    }

    @Test
    public void unstarringUnderFavouritesFilterTakesContactOff() throws Exception {
        filter(1);
        menu(0, 0);
        assertEquals("", names());
    }

    @Test
    public void contactDialogNamesDisplayNameOnlyFriendWithoutNull() throws Exception {
        onCore(core -> {
            core.getFriends()[2].setFirstName(null);
            core.getFriends()[2].setLastName(null);
        });
        list().getChildAt(2).performClick();
        idle();
        activity.findViewById(R.id.contact_copy_name).performClick();
        assertEquals("Copy the name of  ?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }

    @Test
    public void contactDialogShowsNamesDismissesAndCopiesDisplayName() throws Exception {
        list().getChildAt(0).performClick();
        idle();
        for (int button : new int[] {R.id.dialog_dismiss, R.id.dialog_confirm}) {
            activity.findViewById(R.id.contact_copy_name).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Copy the name of Alice Smith?", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
            dialog.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Alice Smith", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void contactArgumentsNeedANonNullKey() {
        Bundle bundle = new Bundle();
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ContactFragmentArgs.fromBundle(bundle)).getMessage().contains("is missing"));
        bundle.putString("contactRefKey", null);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ContactFragmentArgs.fromBundle(bundle)).getMessage().contains("non-null"));
        bundle.putString("contactRefKey", "Alice");
        assertEquals("Alice", ContactFragmentArgs.fromBundle(bundle).contactRefKey);
    }
}
