package org.linphone.ui.main.chat.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** A conversation's shared media (plain shell; issue 8 extends it). */
public class ConversationMediaListFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
