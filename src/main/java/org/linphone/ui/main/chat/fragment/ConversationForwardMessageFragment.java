package org.linphone.ui.main.chat.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** Forwards a message to another conversation (plain shell; issue 8 extends it). */
public class ConversationForwardMessageFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
