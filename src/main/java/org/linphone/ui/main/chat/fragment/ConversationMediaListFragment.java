/*
 * Shows a conversation's shared media as a plain screen titled "Media". Its clicks go to a
 * DispatchClickListener of kind 11, and goBack leaves the screen through navigation.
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

/** A conversation's shared media. */
public class ConversationMediaListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Media", new DispatchClickListener(this, (byte) 11), 0);
    }

    public void goBack() {
        // Moves up one destination in the navigation graph that holds this fragment.
        NavigationHelper.findNavController(this).navigateUp();
    }
}
