/*
 * Reuses the view built by ArgumentsFragment and adds a back click that goes through
 * DispatchClickListener kind 17 bound to this fragment.
 */
package org.linphone.ui.main.meetings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.linphone.R;

import unnamed.ArgumentsFragment;
import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;

/** A meeting's waiting room (argument conferenceUri), with a back button. */
public class MeetingWaitingRoomFragment extends ArgumentsFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from super must contain plain_back, because the next line calls
        // setOnClickListener on the result of findViewById.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.plain_back).setOnClickListener(new DispatchClickListener(this, (byte) 17));
        return view;
    }

    /**
     * Navigates up from the waiting room.
     */
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
