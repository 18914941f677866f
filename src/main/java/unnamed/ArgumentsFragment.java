/*
 * Shows each argument as a "key: value" line above a back button that navigates up, joining string
 * arrays with commas.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The plainest screen of a navigation target no code names: a back button and its arguments. */
public class ArgumentsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        StringBuilder text = new StringBuilder();
        for (String key : arguments.keySet()) {
            Object value = arguments.get(key);
            // Other values are appended as text, so a null value shows as "null", and the final
            // trim drops the last newline.
            text.append(key).append(": ").append(value instanceof String[] ? String.join(", ", (String[]) value) : value).append('\n');
        }
        return PlainScreen.inflate(inflater, container, text.toString().trim(),
                v -> NavigationHelper.findNavController(this).navigateUp(), 0);
    }
}
