package org.linphone.ui.main.chat.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** A conversation's ephemeral message lifetime (plain shell; issue 8 extends it). */
public class ConversationEphemeralLifetimeFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
