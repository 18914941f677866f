// Stand-in for androidx.fragment.app.FragmentManager: adds and removes fragments, keeping them in step with their host.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.MainActivity;

public class FragmentManager {
    final MainActivity activity;
    final Fragment parent;
    private final Lifecycle host;
    private final List<Fragment> fragments = new ArrayList<>();

    /** A manager for the activity (parent null) or for a fragment's children. */
    public FragmentManager(MainActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
        host = ((LifecycleOwner) (parent != null ? parent : activity)).getLifecycle();
        host.addListener(() -> {
            for (Fragment fragment : getFragments()) {
                moveToHost(fragment);
            }
        });
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /** Adds the fragment; its view goes into the container (DialogFragment: into its dialog). */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.fragmentManager = this;
        fragments.add(fragment);
        fragment.create(container);
        moveToHost(fragment);
    }

    public void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.moveTo(Lifecycle.DESTROYED);
        }
    }

    private void moveToHost(Fragment fragment) {
        int state = host.getState();
        if (state == Lifecycle.DESTROYED) {
            fragments.remove(fragment);
        }
        fragment.moveTo(state == Lifecycle.INITIALIZED ? Lifecycle.CREATED : state);
    }
}
