/*
 * Shows a plain titled screen whose back control goes through a DispatchClickListener of kind 23.
 */
package org.linphone.ui.assistant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.DispatchClickListener;
import unnamed.PlainScreen;

/** The account assistant's registration code confirmation page. */
public class RegisterCodeConfirmationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes 0 where other screens pass an extra layout resource.
        return PlainScreen.inflate(inflater, container, "Confirm registration code", new DispatchClickListener(this, (byte) 23), 0);
    }
}
