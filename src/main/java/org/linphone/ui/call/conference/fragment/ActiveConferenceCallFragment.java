package org.linphone.ui.call.conference.fragment;

import androidx.fragment.app.Fragment;

import unnamed.ActiveConferenceCallBinding;

/** The screen of the conference call in progress. */
public class ActiveConferenceCallFragment extends Fragment {
    public ActiveConferenceCallBinding binding;
}
