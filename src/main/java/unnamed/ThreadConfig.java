package unnamed;

import android.os.StrictMode;

/** How a worker thread runs its tasks: its priority and its StrictMode policy (null keeps the thread's). */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
