package org.linphone.ui.main.history.fragment;

import androidx.fragment.app.Fragment;

/** A conference's conversation (plain shell; issue 8 extends it). */
public class ConferenceConversationFragment extends Fragment {
}
