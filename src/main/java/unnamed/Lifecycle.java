/*
 * Tracks one owner's state from DESTROYED (0) to RESUMED (4) and runs every listener on each real
 * change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The state of a lifecycle owner; listeners hear every change, and are dropped once it is destroyed. */
public final class Lifecycle {
    /**
     * Ordered so isActive is a single comparison: only STARTED and RESUMED count as active.
     */
    public static final int DESTROYED = 0, INITIALIZED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;
    private final List<Runnable> listeners = new ArrayList<>();
    private int state = INITIALIZED;

    public int getState() {
        return state;
    }

    public boolean isActive() {
        return state >= STARTED;
    }

    public void setState(int newState) {
        // DESTROYED is final, and setting the current state again runs no listener.
        if (state == DESTROYED || state == newState) {
            return;
        }
        state = newState;
        // Iterates over a copy so a listener may remove itself during the loop, as LiveValue's
        // bindings do on destruction.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
        if (newState == DESTROYED) {
            listeners.clear();
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
