package org.linphone.ui.call.fragment;

import androidx.fragment.app.Fragment;

import unnamed.BaseViewModel;
import unnamed.StartCallViewModel;

/** Starts a new call from the call screen. */
public class NewCallFragment extends Fragment {
    public StartCallViewModel getViewModel() {
        return BaseViewModel.get(this, StartCallViewModel.class);
    }
}
