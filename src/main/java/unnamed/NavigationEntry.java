package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** One back stack entry: the destination, its arguments and the fragment showing it. */
public final class NavigationEntry {
    public final NavigationNode destination;
    public final Bundle arguments;
    Fragment fragment;

    NavigationEntry(NavigationNode destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
