package org.linphone.ui.main.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** Picks participants to add (plain shell; issue 8 extends it). */
public class AddParticipantsFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
