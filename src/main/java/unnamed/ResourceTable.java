package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class ResourceTable {
    /** The easing curves an easing attribute may name by index. */
    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};

    /** The image request in progress for a view, to cancel it. */
    public static ImageQueue.Job dispose(android.view.View view) {
        return ImageQueue.jobOf(view);
    }

    /** Whether the app may ask the Bluetooth adapter about devices (BLUETOOTH_CONNECT). */
    public static boolean hasBluetoothPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether a listed Bluetooth device (type 2) is not a watch, as isWatch tells for each. */
    public static boolean hasNonWatchDevice(Context context, List devices, Function1 isWatch) {
        for (Object device : devices) {
            if (((AudioOutput) device).type == 2 && !(Boolean) isWatch.invoke(device)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasNonWatchDeviceByName(List devices) {
        return hasNonWatchDevice(null, devices, device -> BluetoothDeviceClassifier.isWatchByName((AudioOutput) device));
    }
}
