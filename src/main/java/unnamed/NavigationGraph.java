package unnamed;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import org.linphone.R;
import org.linphone.ui.main.help.fragment.HelpFragment;
import org.linphone.ui.main.history.fragment.HistoryListFragment;

/** The app's navigation graph: destination id -> fragment class, action id -> destination id. */
public final class NavigationGraph {
    /** MainActivity's start destination: the call history list. */
    public static final int START = 2131362629;
    private static final Map<Integer, Class<? extends Fragment>> DESTINATIONS = new HashMap<>();
    private static final Map<Integer, Integer> ACTIONS = new HashMap<>();

    static {
        DESTINATIONS.put(2131362616, HelpFragment.class);
        DESTINATIONS.put(2131362629, HistoryListFragment.class);
        ACTIONS.put(R.id.action_help_to_history, 2131362629);
    }

    private NavigationGraph() {
    }

    /** The destination an id leads to: an action's target, or the id itself when it is a destination. */
    static int destinationOf(int id) {
        Integer target = ACTIONS.get(id);
        int destination = target != null ? target : id;
        if (!DESTINATIONS.containsKey(destination)) {
            throw new IllegalArgumentException("Navigation action/destination " + id + " cannot be found in the graph");
        }
        return destination;
    }

    static Fragment newFragment(int destination) {
        try {
            return DESTINATIONS.get(destination).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
