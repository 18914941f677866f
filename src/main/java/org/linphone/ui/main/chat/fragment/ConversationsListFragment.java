package org.linphone.ui.main.chat.fragment;

import androidx.fragment.app.Fragment;

/** The conversations list (plain shell; issue 8 extends it). */
public class ConversationsListFragment extends Fragment {
}
