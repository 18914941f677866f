/*
 * Function object tied to a conference participants list fragment, where kind chooses what invoke
 * does with its argument. Kind 0 pushes an updated participants list into the adapter. Kind 1
 * passes an event's content to a new kind 3 action. Kind 2 posts a boolean result to the core
 * thread. Kind 3, and any other kind, shows a removal confirmation dialog for one participant.
 * Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.linphone.core.Participant;
import org.linphone.core.tools.Log;
import org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment;

public final class ParticipantsFragmentAction implements Function1 {
    public final byte kind;
    public final ConferenceParticipantsListFragment fragment;

    public ParticipantsFragmentAction(ConferenceParticipantsListFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object x1) {
        byte kind = this.kind;
        // Every branch returns this shared unit value.
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0:
                ConferenceParticipantsListFragment f0 = this.fragment;
                ArrayList participants = (ArrayList) x1;
                // For a list of 3 participants, the log ends with "updated with [3] items".
                Log.i(TextJoin.joinCount("[Conference Participants List Fragment] participants list updated with [", "] items", participants.size()));

                ParticipantsRecyclerAdapter adapter = f0.adapter;
                if (adapter == null) {
                    // throwUninitialized ends the branch, so submitList runs only with an
                    // initialized adapter; each later null check guards a fresh read of the field
                    // in the same way.
                    RuntimeChecks.throwUninitialized("adapter");
                }

                adapter.submitList(participants);
                ConferenceParticipantsBinding binding0 = f0.binding;
                if (binding0 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                }

                RecyclerView.Adapter current = binding0.participantsList.getAdapter();
                ParticipantsRecyclerAdapter participants2 = f0.adapter;
                if (participants2 == null) {
                    RuntimeChecks.throwUninitialized("adapter");
                }

                // The adapter is attached only when the list is not already using it, so repeated
                // updates do not reset the RecyclerView's adapter.
                if (!RuntimeChecks.areEqual(current, participants2)) {
                    ConferenceParticipantsBinding participants3 = f0.binding;
                    if (participants3 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                    }

                    RecyclerView rv0 = participants3.participantsList;
                    ParticipantsRecyclerAdapter participants4 = f0.adapter;
                    if (participants4 == null) {
                        RuntimeChecks.throwUninitialized("adapter");
                    }

                    rv0.setAdapter(participants4);
                }
                return unit;
            case 1:
                ActionResult result = (ActionResult) x1;
                // The new kind 3 action receives the event content, which reaches the default
                // branch as a ValuePair.
                result.consume(new ParticipantsFragmentAction(this.fragment, (byte) 3));
                return unit;
            case 2:
                ConferenceParticipantsListFragment fragment2 = this.fragment;
                Boolean res = (Boolean) x1;
                // The work is posted to CoreManager.getInstance() instead of running on the calling
                // thread.
                BooleanFragmentAction action17 = new BooleanFragmentAction(res, fragment2, (byte) 17);
                CoreManager.getInstance().postOnCoreThread(action17);
                return unit;
            default:
                ConferenceParticipantsListFragment f3 = this.fragment;
                ValuePair pair = (ValuePair) x1;
                // The pair's first item is the display name shown in the message, and the second
                // is the Participant passed to the removal action.
                String displayName = (String) pair.first;

                Participant participant = (Participant) pair.second;
                MessageText model = new MessageText();
                Context context = f3.requireContext();

                ParticipantDialogBinding binding = (ParticipantDialogBinding) BindingInflater.inflate(LayoutInflater.from(context), 2131558579, null);

                binding.setMessageModel(model);

                // The string resource receives displayName as its format argument.
                binding.message.setText(context.getString(2131951896, displayName));

                Dialog dialog = new Dialog(context, 2132017863);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(binding.root);

                Window window = dialog.getWindow();

                if (window != null) {
                    // When the dialog has a window, it fills the screen, resizes for the soft
                    // keyboard, and gets a colored background through ViewUtils.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    ViewUtils.applyWindowBackground(context.getColor(2131099684), 153, window);
                }

                LifecycleOwner owner = f3.getViewLifecycleOwner();
                DismissAction dismissAction = new DismissAction(dialog, (byte) 3);
                ObserverWrapper dismissObserver = new ObserverWrapper(dismissAction, (byte) 14);
                // Both observers are tied to the fragment's view lifecycle, so they stop with the
                // view; dismissEvent closes the dialog through DismissAction.
                model.dismissEvent.observe(owner, dismissObserver);

                LifecycleOwner owner2 = f3.getViewLifecycleOwner();
                ParticipantRemovalAction removalAction = new ParticipantRemovalAction(f3, dialog, participant, (byte) 0);
                ObserverWrapper removalObserver = new ObserverWrapper(removalAction, (byte) 14);
                // confirmEvent runs ParticipantRemovalAction with the fragment, the dialog and the
                // chosen participant.
                model.confirmEvent.observe(owner2, removalObserver);

                dialog.show();
                return unit;
        }
    }
}
