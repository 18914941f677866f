package org.linphone.ui.assistant.fragment;

import androidx.fragment.app.Fragment;

public class RegisterCodeConfirmationFragment extends Fragment {
}
