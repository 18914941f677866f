package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.linphone.core.Core;

/** The core context: owns the calling engine's Core and the thread it runs on. */
public final class CoreManager {
    private static CoreManager instance;

    public final Context context;
    public final Core core = new Core();
    private final HandlerThread coreThread = new HandlerThread("Core Thread");
    private final Handler coreHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CoreManager(Context context) {
        this.context = context;
        coreThread.start();
        coreHandler = new Handler(coreThread.getLooper());
        postOnCoreThread(core::start);
    }

    public static CoreManager create(Context context) {
        if (instance != null) {
            instance.coreThread.quitSafely();
        }
        instance = new CoreManager(context);
        return instance;
    }

    public static CoreManager getInstance() {
        return instance;
    }

    public void postOnCoreThread(Runnable runnable) {
        coreHandler.post(runnable);
    }

    public void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
