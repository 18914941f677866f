/*
 * Shows the conversations list and hosts the selected conversation in a nested navigation
 * container, which starts at the no-selection destination. Thirteen event sources, from the
 * adapter, the list view model and the activity-wide shared view model, are each observed through
 * a ConversationsListAction with its own kind. The list is refreshed once all of them are in
 * place.
 */
package org.linphone.ui.main.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.BaseViewModel;
import unnamed.ConversationDialogFragment;
import unnamed.ConversationsListAction;
import unnamed.ConversationsListAdapter;
import unnamed.ConversationsListBinding;
import unnamed.ConversationsSharedViewModel;
import unnamed.DispatchClickListener;
import unnamed.ListViewModel;
import unnamed.LiveValue;
import unnamed.NavigationController;

/** The conversations list (destination 2131362320), with the shown conversation in a nested container. */
public class ConversationsListFragment extends Fragment {
    public ConversationsListBinding binding;
    public ListViewModel listViewModel;
    public ConversationsListAdapter adapter;
    /**
     * Set elsewhere; onPause dismisses it when it is not null.
     */
    public ConversationDialogFragment conversationDialog;

    /**
     * Looked up against the activity rather than this fragment, unlike the list view model.
     */
    public ConversationsSharedViewModel getSharedViewModel() {
        return BaseViewModel.get(requireActivity(), ConversationsSharedViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ConversationsListBinding(inflater.inflate(R.layout.conversations_list_fragment, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listViewModel = BaseViewModel.get(this, ListViewModel.class);
        adapter = new ConversationsListAdapter(getViewLifecycleOwner());
        new NavigationController(getChildFragmentManager(), binding.navContainer, R.id.conversations_no_selection);
        view.findViewById(R.id.conversations_start).setOnClickListener(new DispatchClickListener(this, (byte) 12));
        ConversationsSharedViewModel shared = getSharedViewModel();
        // sources and kinds are parallel, with sources[i] handled by kinds[i], so both need the
        // same length and order; the loop counts kinds.
        LiveValue[] sources = {adapter.longClickedEvent, listViewModel.conversationCreatedEvent, shared.getShowConversationEvent(),
                shared.meetingWaitingRoomEvent, shared.openAccountEvent, shared.fileViewerEvent, shared.conversationUpdatedEvent,
                shared.displayedConversationChangedEvent, shared.displayedConversationReadEvent, adapter.clickedEvent,
                shared.showContactEvent, shared.createConversationEvent, listViewModel.conversations};
        byte[] kinds = {0, 1, 2, 3, 4, 10, 17, 18, 19, 20, 21, 22, 23};
        for (int i = 0; i < kinds.length; i++) {
            sources[i].observe(getViewLifecycleOwner(), new ConversationsListAction(this, kinds[i])::invoke);
        }
        // Called after the observers exist, so the first conversations update already has an
        // observer.
        listViewModel.refresh();
    }

    @Override
    public void onPause() {
        // Only a dialog that was opened is dismissed when the fragment pauses.
        if (conversationDialog != null) {
            conversationDialog.dismiss();
        }
    }
}
