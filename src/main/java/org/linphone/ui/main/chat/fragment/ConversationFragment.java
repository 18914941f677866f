package org.linphone.ui.main.chat.fragment;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import unnamed.ConversationViewModel;

/** A conversation's messages. */
public class ConversationFragment extends Fragment {
    public ConversationViewModel viewModel;
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Back closes the open sheet first.
            viewModel.sheetVisible.setValue(Boolean.FALSE);
            setEnabled(false);
        }
    };
}
