/*
 * Shows a plain screen titled with the add-participants string and the conference address from the
 * arguments. goBack pops back to the previous destination.
 */
package org.linphone.ui.call.conference.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;
import unnamed.PlainScreen;

/** Adds participants to a running conference (its plain screen shows the conference's address). */
public class ConferenceAddParticipantsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when none were given. A missing "address" key makes the title
        // end in "null".
        return PlainScreen.inflate(inflater, container, getString(R.string.conference_add_participants) + " " + requireArguments().getString("address"),
                new DispatchClickListener(this, (byte) 4), 0);
    }

    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
