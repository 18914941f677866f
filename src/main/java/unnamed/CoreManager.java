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

    /** Told when a managed configuration is applied, and when one is removed. */
    public final LiveValue<LiveValue<ActionResult>> managedConfig = new LiveValue<>(new LiveValue<>());
    public final LiveValue<LiveValue<ActionResult>> managedConfigCleared = new LiveValue<>(new LiveValue<>());
    /** Told when ClearAction has cleared the call history. */
    public final LiveValue<ActionResult> callLogsCleared = new LiveValue<>();
    private AppPreferences app;

    /** Kind 17: a plain marker instance, with no context and no core thread. */
    public CoreManager(byte kind) {
        context = null;
        coreHandler = null;
    }

    private CoreManager(Context context) {
        this.context = context;
        coreThread.start();
        coreHandler = new Handler(coreThread.getLooper());
    }

    /** On the core thread: loads the config file (the default one on first run), starts the core, applies the managed configuration. */
    private void startCore() {
        AppPreferences app = getApp();
        app.copyFile("linphonerc_default", app.getConfigFile(), false);
        core.getConfig().load(app.getConfigFile());
        core.start();
        AppViewUtils.applyManagedConfiguration(context, core);
    }

    public static CoreManager create(Context context) {
        if (instance != null) {
            instance.coreThread.quitSafely();
        }
        instance = new CoreManager(context);
        instance.postOnCoreThread(instance::startCore);
        return instance;
    }

    public static CoreManager getInstance() {
        return instance;
    }

    /** The app's preferences. */
    public static AppPreferences getApp() {
        if (instance.app == null) {
            instance.app = new AppPreferences(instance.context);
        }
        return instance.app;
    }

    public void postOnCoreThread(Runnable runnable) {
        coreHandler.post(runnable);
    }

    public void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
