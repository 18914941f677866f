/*
 * Shows the profile mode choices. Each choice row stores its index as a tag and dispatches kind 27
 * on click. onTagSwitch records the index in selectedMode and marks as selected only the row at
 * that index. The first mode is selected as soon as the view is built.
 */
package org.linphone.ui.main.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;
import unnamed.PlainScreen;
import unnamed.TagSwitchListener;

/** An account's profile mode choice: each choice row carries its mode as tag 2131363224. */
public class AccountProfileModeFragment extends Fragment implements TagSwitchListener {
    /**
     * The position of each id in this array is the tag its row carries.
     */
    private static final int[] MODES = {R.id.profile_mode_secure, R.id.profile_mode_interop};
    public int selectedMode;
    /**
     * Kept so that onTagSwitch can find the rows after onCreateView has returned.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = PlainScreen.inflate(inflater, container, "Profile mode", new DispatchClickListener(this, (byte) 0), R.layout.profile_mode_extra);
        for (int i = 0; i < MODES.length; i++) {
            View choice = view.findViewById(MODES[i]);
            choice.setTag(R.id.choice_tag, i);
            choice.setOnClickListener(new DispatchClickListener(this, (byte) 27));
        }
        // Runs only after view is assigned, because onTagSwitch looks the rows up in it.
        onTagSwitch(0);
        return view;
    }

    /** Selects the mode of the choice clicked. */
    @Override
    public void onTagSwitch(Integer tag) {
        selectedMode = tag;
        for (int i = 0; i < MODES.length; i++) {
            // A tag in range marks exactly one row; a tag out of range unmarks every row but is
            // still stored in selectedMode.
            view.findViewById(MODES[i]).setSelected(i == tag);
        }
    }

    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
