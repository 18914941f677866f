package org.linphone.ui.call.fragment;

import androidx.fragment.app.Fragment;

/** The conversation of the current call (plain shell; issue 9 extends it). */
public class ConversationFragment extends Fragment {
}
