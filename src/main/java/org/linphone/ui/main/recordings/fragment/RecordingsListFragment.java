/*
 * Shows the recordings screen with an extra layout that holds a search field and its open and
 * clear buttons. The open button dispatches kind 13 back to this fragment, and handleClick, from
 * ClickHandler, then shows the field and focuses it. The clear button dispatches kind 3 to a
 * KeyboardDismissListener built on the same field.
 */
package org.linphone.ui.main.recordings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.ClickHandler;
import unnamed.DispatchClickListener;
import unnamed.KeyboardDismissListener;
import unnamed.NavigationHelper;
import unnamed.PlainScreen;

/** The call recordings page; its search button opens the search field, whose clear button empties it. */
public class RecordingsListFragment extends Fragment implements ClickHandler {
    /**
     * Found once in onCreateView so that handleClick can reach the field later.
     */
    private View searchField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = PlainScreen.inflate(inflater, container, "Recordings", new DispatchClickListener(this, (byte) 22), R.layout.recordings_extra);
        searchField = view.findViewById(R.id.recordings_search);
        view.findViewById(R.id.recordings_search_open).setOnClickListener(new DispatchClickListener(this, (byte) 13));
        // The KeyboardDismissListener is given the search field, looked up a second time here.
        view.findViewById(R.id.recordings_search_clear).setOnClickListener(
                new DispatchClickListener(new KeyboardDismissListener(view.findViewById(R.id.recordings_search)), (byte) 3));
        return view;
    }

    /** Opens the search field. */
    @Override
    public void handleClick() {
        searchField.setVisibility(View.VISIBLE);
        // Focus is requested after the field is made visible, since a view that is not visible
        // cannot take focus.
        searchField.requestFocus();
    }

    /**
     * Navigates up; the screen's own click handler is DispatchClickListener kind 22.
     */
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
