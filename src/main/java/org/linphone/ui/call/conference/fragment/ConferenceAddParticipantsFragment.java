package org.linphone.ui.call.conference.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** Adds participants to a running conference (plain shell; issue 9 extends it). */
public class ConferenceAddParticipantsFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
