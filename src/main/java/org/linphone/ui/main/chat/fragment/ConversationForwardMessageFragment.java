/*
 * Shows a plain titled screen whose back control is a DispatchClickListener of kind 8. goBack
 * leaves by the navigation controller.
 */
package org.linphone.ui.main.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;
import unnamed.PlainScreen;

/** Forwards a message to another conversation. */
public class ConversationForwardMessageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Forward a message", new DispatchClickListener(this, (byte) 8), 0);
    }

    /**
     * Pops this screen with navigateUp, so the previous destination is shown again.
     */
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
