/*
 * Shows the call history. Events from the list view model and the call logs adapter are each
 * observed by a HistoryListAction, whose kind number selects what it does with the value. A
 * NavigationController on the child fragment manager hosts call log details in
 * binding.navContainer, starting at the no-details destination. The binding, view model, adapter
 * and menu dialog are public fields of the fragment that each action is given.
 */
package org.linphone.ui.main.history.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.BaseViewModel;
import unnamed.CallLogsAdapter;
import unnamed.HistoryListAction;
import unnamed.HistoryListBinding;
import unnamed.HistoryListViewModel;
import unnamed.HistoryMenuDialog;
import unnamed.LiveValue;
import unnamed.NavigationController;
import unnamed.NavigationHelper;

/** The call history list (destination 2131362629), with the details of a call log in a nested container. */
public class HistoryListFragment extends Fragment {
    public HistoryListBinding binding;
    public HistoryListViewModel listViewModel;
    public CallLogsAdapter adapter;
    /**
     * Never assigned in this class; onPause dismisses it when it is set.
     */
    public HistoryMenuDialog menuDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new HistoryListBinding(inflater.inflate(R.layout.history_list_fragment, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listViewModel = BaseViewModel.get(this, HistoryListViewModel.class);
        adapter = new CallLogsAdapter();
        // Built only for its effect on the nested container, and the reference is not kept.
        new NavigationController(getChildFragmentManager(), binding.navContainer, R.id.history_no_details);
        // These numbers must match the cases of HistoryListAction; kinds 3 to 5 are not observed
        // here.
        observe(adapter.longClickedEvent, 0);
        observe(listViewModel.refreshEvent, 1);
        observe(adapter.joinConferenceEvent, 2);
        observe(adapter.clickedEvent, 6);
        observe(listViewModel.addContactEvent, 7);
        observe(listViewModel.showContactEvent, 8);
        observe(listViewModel.callLogs, 9);
        observe(listViewModel.scrollToTopEvent, 10);
        observe(listViewModel.allDeletedEvent, 11);
        // Starts a new call by navigating along the history-to-start-call action, without
        // arguments.
        view.findViewById(R.id.history_start_call).setOnClickListener(
                v -> NavigationHelper.findNavController(this).navigate(R.id.action_history_to_start_call, null, null));
        view.findViewById(R.id.history_delete_all).setOnClickListener(v -> listViewModel.deleteAll());
    }

    /**
     * Observed with the view lifecycle owner, so each observer is removed together with the view.
     */
    private void observe(LiveValue value, int kind) {
        value.observe(getViewLifecycleOwner(), new HistoryListAction(this, (byte) kind)::invoke);
    }

    @Override
    public void onPause() {
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
    }
}
