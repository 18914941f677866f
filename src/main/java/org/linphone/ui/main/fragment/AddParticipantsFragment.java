/*
 * Shows a plain screen titled Add participants whose click handler is DispatchClickListener kind 1
 * bound to this fragment, and passes 0 where other screens pass an extra layout.
 */
package org.linphone.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;
import unnamed.PlainScreen;

/** Picks participants to add. */
public class AddParticipantsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Add participants", new DispatchClickListener(this, (byte) 1), 0);
    }

    /**
     * Navigates up from this destination in the navigation graph.
     */
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
