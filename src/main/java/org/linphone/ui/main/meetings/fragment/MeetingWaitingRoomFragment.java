package org.linphone.ui.main.meetings.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** A meeting's waiting room (plain shell; issue 7 extends it). */
public class MeetingWaitingRoomFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
