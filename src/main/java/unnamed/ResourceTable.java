package unnamed;

import android.content.Context;

import java.util.List;

public final class ResourceTable {
    /** The easing curves an easing attribute may name by index. */
    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};

    /** The image request in progress for a view, to cancel it. */
    public static ImageQueue.Job dispose(android.view.View view) {
        return ImageQueue.jobOf(view);
    }

    // Shells for the audio-route rule (TypedDelegate.shouldSwitchToSpeaker); its owner gives them their behaviour.
    public static boolean hasBluetoothPermission(Context context) {
        throw new UnsupportedOperationException();
    }

    public static boolean hasNonWatchDevice(Context context, List devices, Runnable adapterCheck) {
        throw new UnsupportedOperationException();
    }

    public static boolean hasNonWatchDeviceByName(List devices) {
        throw new UnsupportedOperationException();
    }
}
