package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.linphone.core.Config;
import org.linphone.core.tools.Log;

/**
 * The app's preferences, kept in the core's config. Kind 15 is the keyboard report run on the next
 * animation frame: it tells the callback the visibility found.
 */
public final class AppPreferences implements Runnable {
    private final Context context;
    private final KeyboardState state;
    private final Function1 callback;

    public AppPreferences(Context context) {
        this.context = context;
        state = null;
        callback = null;
    }

    public AppPreferences(KeyboardState state, Function1 callback, byte kind) {
        context = null;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke(state.visible);
    }

    public Config getConfig() {
        return CoreManager.getInstance().core.getConfig();
    }

    public String getConfigFile() {
        return new File(context.getFilesDir(), ".linphonerc").getAbsolutePath();
    }

    /** Copies an asset to a file; an existing file is kept unless overwrite is set. */
    public void copyFile(String asset, String path, boolean overwrite) {
        File target = new File(path);
        if (target.exists() && !overwrite) {
            return;
        }
        try (InputStream input = context.getAssets().open(asset); OutputStream output = new FileOutputStream(target)) {
            input.transferTo(output);
        } catch (IOException e) {
            Log.e("[Preferences] Failed to copy [", asset, "]: ", e);
        }
    }
}
