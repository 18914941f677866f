package org.linphone.ui.call.fragment;

import androidx.fragment.app.Fragment;

import unnamed.ActiveCallBinding;

/** The screen of the call in progress. */
public class ActiveCallFragment extends Fragment {
    public ActiveCallBinding binding;
}
