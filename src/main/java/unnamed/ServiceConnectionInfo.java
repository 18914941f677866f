package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Holds a component name and its binder together in final fields set once by the constructor,
 * without checks.
 */
public final class ServiceConnectionInfo {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceConnectionInfo(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
