/*
 * Builds a single TextView in code and fills it with the details of the call log whose id equals
 * the callId argument. The search reads the core's call logs on the core thread, and the text is
 * then set on the main thread.
 */
package org.linphone.ui.main.history.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.linphone.R;
import org.linphone.core.CallLog;

import unnamed.CoreManager;

/** A call log's details (reached by action 2131361930 with argument callId). */
public class CallLogDetailsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        text.setId(R.id.call_log_details);
        // requireArguments throws if the fragment was opened without arguments. A null callId
        // matches no log, because equals on a non-null id returns false for null.
        String callId = requireArguments().getString("callId");
        CoreManager.getInstance().postOnCoreThread(() -> {
            for (CallLog log : CoreManager.getInstance().core.getCallLogs()) {
                if (log.getCallId() != null && log.getCallId().equals(callId)) {
                    // The details are the remote address, the direction's name and the duration.
                    // Each matching log posts its own text, so the last one posted is what stays
                    // shown.
                    String details = requireContext().getString(R.string.call_log_details, log.getRemoteAddress().asStringUriOnly(),
                            log.getDir().name(), log.getDuration());
                    CoreManager.getInstance().postOnMainThread(() -> text.setText(details));
                }
            }
        });
        return text;
    }
}
