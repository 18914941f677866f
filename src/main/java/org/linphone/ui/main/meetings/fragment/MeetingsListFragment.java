/*
 * Shows the meetings list. Events from the list view model and the meetings adapter are each
 * observed by a MeetingsListEventHandler whose kind number selects its behaviour. A
 * NavigationController on the child fragment manager hosts meeting details in binding.navHostView,
 * starting at the no-details destination. The binding, view model, adapter, menu dialog and
 * meetingToDelete are public fields of the fragment that each handler is given.
 */
package org.linphone.ui.main.meetings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.BaseViewModel;
import unnamed.ConferenceViewModel;
import unnamed.LiveValue;
import unnamed.MeetingInfo;
import unnamed.MeetingsListAdapter;
import unnamed.MeetingsListEventHandler;
import unnamed.MeetingsListFragmentBinding;
import unnamed.MeetingsListViewModel;
import unnamed.MeetingsMenuDialog;
import unnamed.NavigationController;

/** The meetings list (destination 2131362815), with a meeting's details in a nested container. */
public class MeetingsListFragment extends Fragment {
    public MeetingsListFragmentBinding binding;
    public MeetingsListViewModel listViewModel;
    public MeetingsListAdapter adapter;
    /**
     * Never assigned in this class; onPause dismisses it when it is set.
     */
    public MeetingsMenuDialog meetingsMenuDialog;
    /** The meeting being cancelled, deleted once the cancellation is done. */
    public MeetingInfo meetingToDelete;

    /**
     * Unlike listViewModel, it is looked up with the activity as owner instead of this fragment,
     * and fetched anew on each call.
     */
    public ConferenceViewModel getConferenceViewModel() {
        return BaseViewModel.get(requireActivity(), ConferenceViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new MeetingsListFragmentBinding(inflater.inflate(R.layout.meetings_list_fragment, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listViewModel = BaseViewModel.get(this, MeetingsListViewModel.class);
        // The adapter is given the view lifecycle owner, not the fragment.
        adapter = new MeetingsListAdapter(getViewLifecycleOwner());
        // Built only for its effect on the nested container, and the reference is not kept.
        new NavigationController(getChildFragmentManager(), binding.navHostView, R.id.history_no_details);
        // These kinds, 4 to 10, must match the cases of MeetingsListEventHandler.
        observe(adapter.clickedEvent, 4);
        observe(listViewModel.meetings, 5);
        observe(listViewModel.cancelledEvent, 6);
        observe(adapter.longClickedEvent, 7);
        observe(listViewModel.refreshEvent, 8);
        observe(listViewModel.waitingRoomEvent, 9);
        observe(listViewModel.scheduleEvent, 10);
    }

    private void observe(LiveValue value, int kind) {
        value.observe(getViewLifecycleOwner(), new MeetingsListEventHandler(this, (byte) kind)::invoke);
    }

    @Override
    public void onPause() {
        if (meetingsMenuDialog != null) {
            meetingsMenuDialog.dismiss();
        }
    }
}
