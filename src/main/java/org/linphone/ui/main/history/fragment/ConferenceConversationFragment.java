/*
 * Shows a plain screen titled Meeting conversation whose click handler is DispatchClickListener
 * kind 5 bound to this fragment, and passes 0 where other screens pass an extra layout.
 */
package org.linphone.ui.main.history.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.DispatchClickListener;
import unnamed.PlainScreen;

/** A conference's conversation. */
public class ConferenceConversationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Meeting conversation", new DispatchClickListener(this, (byte) 5), 0);
    }
}
