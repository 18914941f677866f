/*
 * Holds two static tables, filled once in the static initializer. One maps destination keys to the
 * fragment class shown there; the other maps action keys to the destination they lead to.
 * NavigationController calls destinationOf to resolve the id it is given, then newFragment to
 * build the fragment for the result. Any reachable destination therefore needs an entry in the
 * destination table. Several keys share one class, such as ArgumentsFragment or the bare Fragment
 * class, so a fragment's class alone does not tell which destination it shows.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import org.linphone.R;
import org.linphone.ui.main.help.fragment.HelpFragment;
import org.linphone.ui.main.history.fragment.HistoryListFragment;
import org.linphone.ui.main.history.fragment.CallLogDetailsFragment;
import org.linphone.ui.main.history.fragment.StartCallFragment;
import org.linphone.ui.call.fragment.NewCallFragment;
import org.linphone.ui.call.fragment.TransferCallFragment;
import org.linphone.ui.main.meetings.fragment.MeetingWaitingRoomFragment;

/** The app's navigation graph: destination id -> fragment class, action id -> destination id. */
public final class NavigationGraph {
    /** MainActivity's start destination: the call history list. */
    public static final int START = 2131362629;
    /**
     * Values need an accessible no-argument constructor, because newFragment instantiates them
     * reflectively; putting an existing key again replaces the earlier class.
     */
    private static final Map<Integer, Class<? extends Fragment>> DESTINATIONS = new HashMap<>();
    /**
     * Each value must also be a key of DESTINATIONS, or destinationOf rejects the action;
     * destination ids themselves need no entry here.
     */
    private static final Map<Integer, Integer> ACTIONS = new HashMap<>();

    static {
        DESTINATIONS.put(R.id.contacts_list_fragment, org.linphone.ui.main.contacts.fragment.ContactsListFragment.class);
        DESTINATIONS.put(R.id.contact_fragment, org.linphone.ui.main.contacts.fragment.ContactFragment.class);
        DESTINATIONS.put(2131362616, HelpFragment.class);
        // This key equals START, so the controller's start destination shows HistoryListFragment.
        DESTINATIONS.put(2131362629, HistoryListFragment.class);
        // This action leads back to the same key as START.
        ACTIONS.put(R.id.action_help_to_history, 2131362629);
        DESTINATIONS.put(R.id.settings_fragment, org.linphone.ui.main.settings.fragment.SettingsFragment.class);
        DESTINATIONS.put(R.id.settings_advanced_call_fragment, org.linphone.ui.main.settings.fragment.SettingsAdvancedCallFragment.class);
        DESTINATIONS.put(R.id.settings_developer_fragment, org.linphone.ui.main.settings.fragment.SettingsDeveloperFragment.class);
        DESTINATIONS.put(R.id.ldap_server_configuration_fragment, org.linphone.ui.main.settings.fragment.LdapServerConfigurationFragment.class);
        DESTINATIONS.put(R.id.carddav_configuration_fragment, org.linphone.ui.main.settings.fragment.CardDavAddressBookConfigurationFragment.class);
        DESTINATIONS.put(R.id.account_profile_mode_fragment, org.linphone.ui.main.settings.fragment.AccountProfileModeFragment.class);
        DESTINATIONS.put(R.id.recordings_list_fragment, org.linphone.ui.main.recordings.fragment.RecordingsListFragment.class);
        DESTINATIONS.put(R.id.encryption_fragment, EncryptionFragment.class);
        DESTINATIONS.put(R.id.setup_fragment, SetupFragment.class);
        DESTINATIONS.put(R.id.recover_account_fragment, org.linphone.ui.assistant.fragment.RecoverAccountFragment.class);
        DESTINATIONS.put(R.id.register_code_confirmation_fragment, org.linphone.ui.assistant.fragment.RegisterCodeConfirmationFragment.class);
        DESTINATIONS.put(R.id.qr_code_scanner_fragment, org.linphone.ui.assistant.fragment.QrCodeScannerFragment.class);
        // The bare Fragment class gives a placeholder destination whose fragment has no view of
        // its own; conversations_no_selection works the same way.
        DESTINATIONS.put(R.id.history_no_details, Fragment.class);
        DESTINATIONS.put(R.id.call_log_details_fragment, CallLogDetailsFragment.class);
        ACTIONS.put(2131361930, R.id.call_log_details_fragment);
        DESTINATIONS.put(R.id.start_call_fragment, StartCallFragment.class);
        ACTIONS.put(R.id.action_history_to_start_call, R.id.start_call_fragment);
        DESTINATIONS.put(R.id.new_call_fragment, NewCallFragment.class);
        ACTIONS.put(R.id.action_active_call_to_new_call, R.id.new_call_fragment);
        DESTINATIONS.put(R.id.transfer_call_fragment, TransferCallFragment.class);
        ACTIONS.put(R.id.action_active_call_to_transfer_call, R.id.transfer_call_fragment);
        DESTINATIONS.put(R.id.meeting_waiting_room_fragment, MeetingWaitingRoomFragment.class);
        // Several actions can share one target: meeting_waiting_room_fragment is reached from
        // three action keys in this block.
        ACTIONS.put(2131361942, R.id.meeting_waiting_room_fragment);
        // An action may target a destination put earlier or later in the block, since lookups only
        // happen once class initialization has finished.
        ACTIONS.put(R.id.action_history_to_contact, R.id.contact_fragment);
        DESTINATIONS.put(R.id.conversations_list_fragment, org.linphone.ui.main.chat.fragment.ConversationsListFragment.class);
        DESTINATIONS.put(R.id.conversations_no_selection, Fragment.class);
        DESTINATIONS.put(R.id.conversation_fragment, org.linphone.ui.main.chat.fragment.ConversationFragment.class);
        ACTIONS.put(R.id.action_global_conversation, R.id.conversation_fragment);
        // ArgumentsFragment serves four destinations here, so instances of it cannot be told apart
        // by class.
        DESTINATIONS.put(R.id.start_conversation_fragment, ArgumentsFragment.class);
        ACTIONS.put(R.id.action_conversations_list_to_start_conversation, R.id.start_conversation_fragment);
        DESTINATIONS.put(R.id.account_profile_fragment, ArgumentsFragment.class);
        ACTIONS.put(R.id.action_conversations_list_to_account_profile, R.id.account_profile_fragment);
        ACTIONS.put(R.id.action_conversations_list_to_meeting_waiting_room, R.id.meeting_waiting_room_fragment);
        DESTINATIONS.put(R.id.conversation_documents_fragment, org.linphone.ui.main.chat.fragment.ConversationDocumentsListFragment.class);
        DESTINATIONS.put(R.id.conversation_media_fragment, org.linphone.ui.main.chat.fragment.ConversationMediaListFragment.class);
        DESTINATIONS.put(R.id.conversation_ephemeral_fragment, org.linphone.ui.main.chat.fragment.ConversationEphemeralLifetimeFragment.class);
        DESTINATIONS.put(R.id.conversation_forward_fragment, org.linphone.ui.main.chat.fragment.ConversationForwardMessageFragment.class);
        DESTINATIONS.put(R.id.add_participants_fragment, org.linphone.ui.main.fragment.AddParticipantsFragment.class);
        DESTINATIONS.put(R.id.conference_conversation_fragment, org.linphone.ui.main.history.fragment.ConferenceConversationFragment.class);
        DESTINATIONS.put(2131362815, org.linphone.ui.main.meetings.fragment.MeetingsListFragment.class);
        ACTIONS.put(2131361962, R.id.meeting_waiting_room_fragment);
        DESTINATIONS.put(R.id.meeting_fragment, ArgumentsFragment.class);
        ACTIONS.put(2131361932, R.id.meeting_fragment);
        DESTINATIONS.put(R.id.schedule_meeting_fragment, ArgumentsFragment.class);
        ACTIONS.put(2131361963, R.id.schedule_meeting_fragment);
        DESTINATIONS.put(R.id.active_call_fragment, org.linphone.ui.call.fragment.ActiveCallFragment.class);
        DESTINATIONS.put(R.id.active_conference_call_fragment, org.linphone.ui.call.conference.fragment.ActiveConferenceCallFragment.class);
        DESTINATIONS.put(R.id.conference_participants_list_fragment, org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment.class);
        DESTINATIONS.put(R.id.conference_add_participants_fragment, org.linphone.ui.call.conference.fragment.ConferenceAddParticipantsFragment.class);
        DESTINATIONS.put(R.id.call_conversation_fragment, org.linphone.ui.call.fragment.ConversationFragment.class);
    }

    /**
     * Never instantiated; every member is static.
     */
    private NavigationGraph() {
    }

    /** The destination an id leads to: an action's target, or the id itself when it is a destination. */
    static int destinationOf(int id) {
        // Example: action_history_to_start_call maps to start_call_fragment, which is in
        // DESTINATIONS, so start_call_fragment is returned; contact_fragment has no action entry,
        // falls back to itself and passes the check.
        Integer target = ACTIONS.get(id);
        int destination = target != null ? target : id;
        // One check covers both unknown ids and actions whose target has no class; the message
        // quotes the id passed in, not the resolved one.
        if (!DESTINATIONS.containsKey(destination)) {
            throw new IllegalArgumentException("Navigation action/destination " + id + " cannot be found in the graph");
        }
        return destination;
    }

    static Fragment newFragment(int destination) {
        try {
            // Expects a key already checked by destinationOf, since show passes the entry's
            // resolved destination id.
            return DESTINATIONS.get(destination).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a missing constructor, an abstract class or a
            // constructor that throws, are rethrown unchecked with the cause kept.
            throw new IllegalStateException(e);
        }
    }
}
