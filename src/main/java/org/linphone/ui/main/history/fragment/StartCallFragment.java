package org.linphone.ui.main.history.fragment;

import androidx.fragment.app.Fragment;

import unnamed.BaseViewModel;
import unnamed.StartCallViewModel;

/** Starts a call to an address or contact. */
public class StartCallFragment extends Fragment {
    public StartCallViewModel getViewModel() {
        return BaseViewModel.get(this, StartCallViewModel.class);
    }
}
