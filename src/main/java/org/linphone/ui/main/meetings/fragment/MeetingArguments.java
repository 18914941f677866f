package org.linphone.ui.main.meetings.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.TreeSet;

import org.linphone.R;

/** The plain meeting screens' content: a text listing the arguments they were given, one "key: value" a line. */
final class MeetingArguments {
    private MeetingArguments() {
    }

    static TextView view(Fragment fragment) {
        Bundle args = fragment.requireArguments();
        StringBuilder text = new StringBuilder();
        for (String key : new TreeSet<>(args.keySet())) {
            Object value = args.get(key);
            text.append(key).append(": ").append(value instanceof String[] ? String.join(", ", (String[]) value) : value).append('\n');
        }
        TextView view = new TextView(fragment.requireContext());
        view.setId(R.id.meeting_arguments);
        view.setText(text.toString().trim());
        return view;
    }
}
