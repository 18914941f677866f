package org.linphone.ui.call.fragment;

import androidx.fragment.app.Fragment;

import unnamed.BaseViewModel;
import unnamed.StartCallViewModel;

/** Picks who to transfer the call to. */
public class TransferCallFragment extends Fragment {
    public StartCallViewModel getViewModel() {
        return BaseViewModel.get(this, StartCallViewModel.class);
    }
}
