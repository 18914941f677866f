package org.linphone.ui.main.chat.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** A conversation's shared documents (plain shell; issue 8 extends it). */
public class ConversationDocumentsListFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
