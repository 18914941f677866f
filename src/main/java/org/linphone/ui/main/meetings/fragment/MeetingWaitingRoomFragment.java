package org.linphone.ui.main.meetings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;

/** A meeting's waiting room (argument conferenceUri), with a back button. */
public class MeetingWaitingRoomFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(requireContext());
        view.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(requireContext());
        back.setId(R.id.meeting_waiting_room_back);
        back.setText(R.string.meeting_waiting_room_back);
        back.setOnClickListener(new DispatchClickListener(this, (byte) 17));
        view.addView(back);
        view.addView(MeetingArguments.view(this));
        return view;
    }

    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
