/*
 * Looks up the participants RecyclerView by id, once, from the inflated root view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;

/** The conference participants screen's views: its list. */
public final class ConferenceParticipantsBinding {
    public final RecyclerView participantsList;

    public ConferenceParticipantsBinding(View root) {
        participantsList = root.findViewById(R.id.participants_list);
    }
}
