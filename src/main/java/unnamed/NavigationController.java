/*
 * Keeps a list of back stack entries and shows only the top entry's fragment in the container.
 * Each navigate or navigateUp call removes the fragment on screen, then calls show for the new top
 * entry. show builds a fresh fragment from NavigationGraph every time. Registering with
 * NavigationHelper lets the container view and every shown fragment find this controller.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** A navigation host's controller: shows destinations' fragments in a container and keeps the back stack. */
public final class NavigationController {
    public final BackStack backStack = new BackStack();
    private final FragmentManager fragmentManager;
    private final ViewGroup container;

    public NavigationController(FragmentManager fragmentManager, ViewGroup container, int startDestination) {
        this.fragmentManager = fragmentManager;
        this.container = container;
        NavigationHelper.register(container, this);
        // Runs after the fields are set and the container is registered, so the start destination
        // becomes the first entry and a lookup from the container already resolves to this
        // controller.
        navigate(startDestination, null, null);
    }

    /** Goes to a destination id, or to an action id's destination. No options are supported (null). */
    public void navigate(int id, Bundle arguments, Object options) {
        NavigationEntry current = backStack.currentEntry();
        if (current != null) {
            fragmentManager.remove(current.fragment);
        }
        // An action id resolves to its target destination, and an id found in neither graph table
        // throws before the new entry is added.
        NavigationEntry entry = new NavigationEntry(new NavigationNode(NavigationGraph.destinationOf(id)), arguments);
        backStack.entries.add(entry);
        show(entry);
    }

    /** Leaves the current destination; false when it is the start one. */
    public boolean navigateUp() {
        List<NavigationEntry> entries = backStack.entries;
        if (entries.size() < 2) {
            return false;
        }
        // The top entry is dropped for good. The entry below keeps its arguments, but its fragment
        // was removed when it was left, so show builds a new one.
        fragmentManager.remove(entries.remove(entries.size() - 1).fragment);
        show(backStack.currentEntry());
        return true;
    }

    private void show(NavigationEntry entry) {
        Fragment fragment = NavigationGraph.newFragment(entry.destination.id);
        // A null bundle becomes an empty one, so every fragment shown here gets non-null
        // arguments.
        fragment.setArguments(entry.arguments != null ? entry.arguments : new Bundle());
        entry.fragment = fragment;
        NavigationHelper.register(fragment, this);
        fragmentManager.add(container, fragment);
    }

    public static final class BackStack {
        final List<NavigationEntry> entries = new ArrayList<>();

        public NavigationEntry currentEntry() {
            // Null only before the first navigate, since the constructor adds the start entry at
            // once.
            return entries.isEmpty() ? null : entries.get(entries.size() - 1);
        }

        public int size() {
            return entries.size();
        }
    }
}
