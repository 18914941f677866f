/*
 * Lists the participants of the conference whose address comes in the arguments. The call view
 * model is looked up on the core thread by that address. When it is found, the local participant's
 * admin flag is posted to isMeAdmin; otherwise the screen navigates back. The observers on the
 * participants, the adapter's remove requests and the admin flag all go through
 * ParticipantsFragmentAction, each with a different kind.
 */
package org.linphone.ui.call.conference.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.BaseViewModel;
import unnamed.CallViewModel;
import unnamed.ConferenceParticipantsBinding;
import unnamed.CoreManager;
import unnamed.LifecycleOwner;
import unnamed.NavigationHelper;
import unnamed.ObserverWrapper;
import unnamed.ParticipantsFragmentAction;
import unnamed.ParticipantsRecyclerAdapter;
import unnamed.PlainScreen;

/** The conference's participants; an admin may remove them (after a confirmation) or go add others. */
public class ConferenceParticipantsListFragment extends Fragment {
    public ConferenceParticipantsBinding binding;
    public ParticipantsRecyclerAdapter adapter;
    public CallViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, getString(R.string.call_participants),
                v -> NavigationHelper.findNavController(this).navigateUp(), R.layout.conference_participants_extra);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = new ConferenceParticipantsBinding(view);
        adapter = new ParticipantsRecyclerAdapter();
        viewModel = BaseViewModel.get(this, CallViewModel.class);
        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.participants.observe(owner, new ObserverWrapper(new ParticipantsFragmentAction(this, (byte) 0), (byte) 14));
        adapter.removeEvent.observe(owner, new ObserverWrapper(new ParticipantsFragmentAction(this, (byte) 1), (byte) 14));
        viewModel.isMeAdmin.observe(owner, new ObserverWrapper(new ParticipantsFragmentAction(this, (byte) 2), (byte) 14));
        // Passes the same arguments on, so the add screen receives the same "address".
        view.findViewById(R.id.conference_add_participants).setOnClickListener(
                v -> NavigationHelper.findNavController(this).navigate(R.id.conference_add_participants_fragment, getArguments(), null));
        String address = requireArguments().getString("address");
        CoreManager.getInstance().postOnCoreThread(() -> {
            // Both the lookup and the getConference read run inside this core-thread task, and the
            // flag is handed on with postValue, not setValue.
            if (viewModel.find(address)) {
                viewModel.isMeAdmin.postValue(viewModel.call.getConference().getMe().isAdmin());
            } else {
                // With no call for this address there is nothing to list, so the screen closes;
                // navigation is posted to the main thread.
                CoreManager.getInstance().postOnMainThread(() -> NavigationHelper.findNavController(this).navigateUp());
            }
        });
    }
}
