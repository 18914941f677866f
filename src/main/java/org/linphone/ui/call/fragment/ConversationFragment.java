package org.linphone.ui.call.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.DispatchClickListener;
import unnamed.PlainScreen;

/** The conversation with the current call's remote party (its plain screen shows the address). */
public class ConversationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, getString(R.string.call_chat) + " " + requireArguments().getString("address"),
                new DispatchClickListener(this, (byte) 9), 0);
    }
}
