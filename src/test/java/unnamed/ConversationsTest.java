/*
 * Robolectric tests drive the main activity's conversations screen. setUp starts the activity and,
 * inside onCore, registers a default account with identity ME and two chat rooms. It then clicks
 * the conversations menu entry and idles, so the list fragment is the current main back-stack
 * entry. The helpers look that fragment up again on every call instead of caching it. emit pushes
 * an ActionResult into a shared-view-model LiveValue and idles, so observers have run before the
 * test asserts. The tests cover list rows, nested navigation, the long-press menu dialog, the file
 * viewers and the conversation screen's input, emoji sheet and back buttons.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.Friend;
import org.linphone.ui.fileviewer.FileViewerActivity;
import org.linphone.ui.fileviewer.MediaViewerActivity;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {
    private static final Address ME = new Address("sip:me@example.org");
    private MainActivity activity;
    private NavigationController nav;
    private Core core;
    private ChatRoom alice;
    private ChatRoom team;

    /**
     * Rooms are built on the test thread but added to the core inside onCore, together with the
     * account. The navigation click and idle must come last so the list fragment sees both rooms.
     */
    @Before
    public void setUp() throws Exception {
        activity = start();
        nav = nav(activity);
        core = CoreManager.getInstance().core;
        // One-to-one room with 2 unread messages, which is why its row text ends in " (2)".
        alice = new ChatRoom(ME, new Address("sip:alice@example.org"), null);
        alice.setUnreadMessagesCount(2);
        // Group room with the subject "Team" and no unread messages, so its row shows the subject
        // alone.
        team = new ChatRoom(ME, new Address("sip:team@example.org"), "Team");
        team.setGroup(true);
        onCore(core -> {
            AccountParams params = core.createAccountParams();
            params.setIdentityAddress(ME);
            Account account = core.createAccount(params);
            core.addAccount(account);
            // Making this the default account is what lets the account identity test expect ME on
            // its first pass.
            core.setDefaultAccount(account);
            core.addChatRoom(alice);
            core.addChatRoom(team);
        });
        activity.findViewById(R.id.main_menu_conversations).performClick();
        idle();
    }

    /**
     * Looked up each time so a test sees whichever list instance is on top after navigateUp or
     * other navigation.
     */
    private ConversationsListFragment list() {
        return (ConversationsListFragment) nav.backStack.currentEntry().fragment;
    }

    /**
     * Top entry of the list's own nested controller, where conversations open while the list stays
     * the main entry.
     */
    private NavigationEntry nested() {
        return NavigationHelper.findNavController(list().binding.navContainer).backStack.currentEntry();
    }

    /**
     * Rows are plain TextViews. Their text is the room name, followed by " (n)" when it has unread
     * messages.
     */
    private TextView row(int i) {
        return (TextView) list().binding.conversationsList.getChildAt(i);
    }

    /**
     * Row data from the view model's LiveData list; index i matches row i.
     */
    private ConversationData data(int i) {
        return list().listViewModel.conversations.getValue().get(i).data;
    }

    /**
     * A fresh ActionResult is built on every call, so each emission is a separate event even when
     * content repeats. idle() lets the observers run before the caller asserts.
     */
    private void emit(LiveValue<ActionResult> event, Object content) throws InterruptedException {
        event.setValue(new ActionResult(content));
        idle();
    }

    /**
     * Opens the row's dialog by long click and collects every entry label with a trailing ';',
     * e.g. "Mark as read;Mute;Call;Delete;". It clicks the entry whose text equals entry. The
     * returned string lists the entries shown before the click.
     */
    private String menu(int row, String entry) throws InterruptedException {
        row(row).performLongClick();
        // Entries are the children of the first child of the dialog's content view, and each is
        // cast to TextView.
        ViewGroup entries = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView view = (TextView) entries.getChildAt(i);
            labels.append(view.getText()).append(';');
            if (view.getText().toString().equals(entry)) {
                view.performClick();
            }
        }
        // Idling after the click lets the chosen action reach the core before the caller checks
        // it.
        idle();
        return labels.toString();
    }

    @Test
    public void listShowsChatRoomsThroughItsAdapter() throws Exception {
        // The main destination is compared with a fixed id; showContactOncePerEvent expects the
        // same id after returning.
        assertEquals(2131362320, nav.backStack.currentEntry().destination.id);
        assertSame(list().adapter, list().binding.conversationsList.getAdapter());
        // alice's 2 unread messages appear as a suffix; team has none, so row 1 shows only its
        // subject.
        assertEquals("sip:alice@example.org (2)", row(0).getText().toString());
        assertEquals("Team", row(1).getText().toString());
        assertEquals(Boolean.FALSE, list().listViewModel.loading.getValue());
        assertEquals(View.GONE, list().binding.emptyState.getVisibility());
    }

    @Test
    public void createsOneToOneConversationAndOpensIt() throws Exception {
        // A new address makes a third room and opens it in the nested container under the id
        // local~remote. No row was clicked, so selectedConversationId stays null.
        emit(list().getSharedViewModel().createConversationEvent, new Address("sip:bob@example.org"));
        assertEquals(3, core.getChatRooms().length);
        assertEquals(R.id.conversation_fragment, nested().destination.id);
        assertEquals("sip:me@example.org~sip:bob@example.org", nested().arguments.getString("conversationId"));
        assertNull(list().listViewModel.selectedConversationId);
        // An address that already has a room reuses it: the count stays 3 and alice's identifier
        // is opened.
        emit(list().getSharedViewModel().createConversationEvent, new Address("sip:alice@example.org"));
        assertEquals(3, core.getChatRooms().length);
        assertEquals(alice.getIdentifier(), nested().arguments.getString("conversationId"));
    }

    @Test
    public void accountIdentityFromDefaultThenFirstAccountElseEmpty() throws Exception {
        LiveValue<ActionResult> event = list().getSharedViewModel().openAccountEvent;
        String[] expected = {"sip:me@example.org", "sip:other@example.org", ""};
        for (String identity : expected) {
            emit(event, Boolean.TRUE);
            assertEquals(R.id.account_profile_fragment, nav.backStack.currentEntry().destination.id);
            assertEquals(identity, nav.backStack.currentEntry().arguments.getString("accountIdentity"));
            // Returning to the list lets the next emission come from the list's shared view model.
            nav.navigateUp();
            idle();
            // Read again because the list now on top may be a different instance holding its own
            // event.
            event = list().getSharedViewModel().openAccountEvent;
            onCore(core -> {
                // Runs after the assertion, so each pass changes the accounts for the next pass
                // only.
                if (identity.startsWith("sip")) {
                    core.removeAccount(core.getAccountList()[0]);
                }
                if (identity.startsWith("sip:me")) {
                    AccountParams params = core.createAccountParams();
                    params.setIdentityAddress(new Address("sip:other@example.org"));
                    core.addAccount(core.createAccount(params));
                }
            });
        }
    }

    @Test
    public void fileEventsOpenTheMatchingViewer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("path", "/data/a.png");
        bundle.putBoolean("isMedia", true);
        emit(list().getSharedViewModel().fileViewerEvent, bundle);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/data/a.png", intent.getStringExtra("path"));
        // The same bundle is reused; only isMedia changes, so the path stays "/data/a.png".
        bundle.putBoolean("isMedia", false);
        emit(list().getSharedViewModel().fileViewerEvent, bundle);
        assertEquals(FileViewerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        emit(list().getSharedViewModel().fileViewerEvent, new Bundle());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void viewersShowTheirFile() throws Exception {
        File text = File.createTempFile("doc", ".txt");
        Files.writeString(text.toPath(), "hello");
        Intent intent = new Intent().putExtra("path", text.getPath());
        FileViewerActivity files = Robolectric.buildActivity(FileViewerActivity.class, intent).setup().get();
        assertEquals("hello", ((TextView) ((ViewGroup) files.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaViewerActivity media = Robolectric.buildActivity(MediaViewerActivity.class, new Intent().putExtra("path", picture.getPath())).setup().get();
        assertNotNull(((ImageView) ((ViewGroup) media.findViewById(android.R.id.content)).getChildAt(0)).getDrawable());
    }

    @Test
    public void rowClickShowsConversationInNestedContainerAndMarksItRead() throws Exception {
        row(0).performClick();
        idle();
        assertSame(alice, list().getSharedViewModel().displayedChatRoom);
        assertEquals(alice.getIdentifier(), list().listViewModel.selectedConversationId);
        assertEquals(R.id.conversation_fragment, nested().destination.id);
        assertEquals(alice.getIdentifier(), nested().arguments.getString("conversationId"));
        assertEquals(0, alice.getUnreadMessagesCount());
        assertEquals(Integer.valueOf(0), data(0).unreadCount.getValue());
        assertEquals(Integer.valueOf(0), list().listViewModel.unreadConversations.getValue());
    }

    @Test
    public void rowsFollowTheirUnreadCount() throws Exception {
        CoreManager.getInstance().postOnCoreThread(() -> team.setUnreadMessagesCount(3));
        // The row only shows the count set on the core once the update event names team's
        // identifier.
        emit(list().getSharedViewModel().conversationUpdatedEvent, team.getIdentifier());
        assertEquals("Team (3)", row(1).getText().toString());
        // Opening alice clears only alice's suffix; team keeps "(3)".
        row(0).performClick();
        idle();
        assertEquals("sip:alice@example.org", row(0).getText().toString());
        assertEquals("Team (3)", row(1).getText().toString());
    }

    @Test
    public void conversationOpenedByCreationIsTheDisplayedOne() throws Exception {
        row(1).performClick();
        idle();
        emit(list().getSharedViewModel().createConversationEvent, new Address("sip:alice@example.org"));
        assertSame(alice, list().getSharedViewModel().displayedChatRoom);
        assertEquals("sip:alice@example.org", row(0).getText().toString());
    }

    @Test
    public void updatesLookUpConversationByIdAndByDisplayedChatRoom() throws Exception {
        ConversationsSharedViewModel shared = list().getSharedViewModel();
        CoreManager.getInstance().postOnCoreThread(() -> {
            alice.setMuted(true);
            alice.setUnreadMessagesCount(5);
            team.leave();
            team.setUnreadMessagesCount(3);
        });
        emit(shared.conversationUpdatedEvent, "sip:unknown@example.org");
        assertEquals(Boolean.FALSE, data(0).muted.getValue());
        emit(shared.conversationUpdatedEvent, alice.getIdentifier());
        assertEquals(Boolean.TRUE, data(0).muted.getValue());
        assertEquals(Integer.valueOf(5), data(0).unreadCount.getValue());
        // displayedChatRoom is not team yet, so team's row keeps readOnly false.
        emit(shared.displayedConversationChangedEvent, null);
        assertEquals(Boolean.FALSE, data(1).readOnly.getValue());
        shared.displayedChatRoom = team;
        // With team displayed, the event copies its left state into readOnly and zeroes its row
        // count.
        emit(shared.displayedConversationChangedEvent, null);
        assertEquals(Boolean.TRUE, data(1).readOnly.getValue());
        assertEquals(Integer.valueOf(0), data(1).unreadCount.getValue());
        // The read event clears team in the core. unreadConversations stays 1 because alice still
        // has 5.
        emit(shared.displayedConversationReadEvent, null);
        assertEquals(0, team.getUnreadMessagesCount());
        assertEquals(Integer.valueOf(1), list().listViewModel.unreadConversations.getValue());
    }

    @Test
    public void waitingRoomThenDestinationChecksIgnoreAStaleList() throws Exception {
        ConversationsListFragment stale = list();
        emit(stale.getSharedViewModel().meetingWaitingRoomEvent, "sip:meet@example.org");
        assertEquals(R.id.meeting_waiting_room_fragment, nav.backStack.currentEntry().destination.id);
        assertEquals("sip:meet@example.org", nav.backStack.currentEntry().arguments.getString("conferenceUri"));
        Bundle file = new Bundle();
        file.putString("path", "/data/a.txt");
        // Actions of kinds 6, 7 and 11 invoked on the stale list neither navigate nor start an
        // activity, so the back stack stays at 3 entries.
        for (byte kind : new byte[] {6, 7, 11}) {
            // Kind 7 gets the file bundle; the others get an address string.
            new ConversationsListAction(stale, kind).invoke(kind == 7 ? file : "sip:x@example.org");
        }
        idle();
        assertEquals(3, nav.backStack.size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void menuDialogActsOnTheChatRoom() throws Exception {
        assertEquals("Mark as read;Mute;Call;Delete;", menu(0, "Mute"));
        assertTrue(alice.getMuted());
        // After a choice the fragment drops its dialog reference.
        assertNull(list().conversationDialog);
        assertEquals("Mark as read;Unmute;Call;Delete;", menu(0, "Mark as read"));
        assertEquals(0, alice.getUnreadMessagesCount());
        assertEquals("Unmute;Call;Delete;", menu(0, "Call"));
        // The Call entry adds one call to the activity's calls view.
        assertEquals(1, calls(activity).getChildCount());
        assertEquals("Mute;Call;Delete;Leave the group;", menu(1, "Leave the group"));
        assertTrue(team.isReadOnly());
        assertEquals("Mute;Call;Delete;", menu(1, "Delete"));
        assertEquals(1, core.getChatRooms().length);
        assertEquals(1, list().binding.conversationsList.getChildCount());
        menu(0, "Delete");
        assertEquals(View.VISIBLE, list().binding.emptyState.getVisibility());
    }

    @Test
    public void showContactOncePerEvent() throws Exception {
        Friend friend = new Friend();
        friend.setRefKey("k1");
        emit(list().getSharedViewModel().showContactEvent, friend);
        assertEquals(R.id.contact_fragment, nav.backStack.currentEntry().destination.id);
        assertEquals("k1", nav.backStack.currentEntry().arguments.getString("contactRefKey"));
        nav.navigateUp();
        idle();
        assertEquals(2131362320, nav.backStack.currentEntry().destination.id);
    }

    @Test
    public void startConversationButtonOnlyFromTheList() throws Exception {
        View button = list().binding.root.findViewById(R.id.conversations_start);
        button.performClick();
        idle();
        assertEquals(R.id.start_conversation_fragment, nav.backStack.currentEntry().destination.id);
        button.performClick();
        assertEquals(3, nav.backStack.size());
    }

    @Test
    public void conversationInputEmojiSheetAndBackButtons() throws Exception {
        row(0).performClick();
        idle();
        ConversationFragment conversation = (ConversationFragment) nested().fragment;
        View view = conversation.requireView();
        EditText input = view.findViewById(R.id.conversation_input);
        input.setText("hi");
        assertEquals("hi", conversation.viewModel.textValue.getValue());
        view.findViewById(R.id.conversation_emoji).performClick();
        assertEquals(Boolean.TRUE, conversation.viewModel.sheetVisible.getValue());
        assertTrue(conversation.backPressedCallback.isEnabled());
        ViewGroup sheet = view.findViewById(R.id.conversation_sheet);
        sheet.getChildAt(0).performClick();
        assertEquals("hi\uD83D\uDE00", conversation.viewModel.textValue.getValue());
        // 4 is BottomSheetBehavior.STATE_COLLAPSED; collapsing hides the sheet in the view model
        // and disables the back callback again.
        BottomSheetBehavior.from(sheet).setState(4);
        assertEquals(Boolean.FALSE, conversation.viewModel.sheetVisible.getValue());
        assertFalse(conversation.backPressedCallback.isEnabled());

        ViewGroup menu = view.findViewById(R.id.conversation_menu);
        // menu only bounds the loop. Each pass finds the menu again in the current nested
        // fragment, opens another destination and returns with its plain_back button.
        for (int i = 0; i < menu.getChildCount(); i++) {
            ((ViewGroup) nested().fragment.requireView().findViewById(R.id.conversation_menu)).getChildAt(i).performClick();
            idle();
            assertNotEquals(R.id.conversation_fragment, nested().destination.id);
            nested().fragment.requireView().findViewById(R.id.plain_back).performClick();
            idle();
            assertEquals(R.id.conversation_fragment, nested().destination.id);
        }
    }
}
