package org.linphone.ui.main.recordings.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** The call recordings list. */
public class RecordingsListFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
