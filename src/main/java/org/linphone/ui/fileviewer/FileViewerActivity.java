/*
 * Reads the file named in the intent and shows its whole text in one TextView.
 */
package org.linphone.ui.fileviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.linphone.core.tools.Log;

/** Shows the text of the file at the "path" extra. */
public class FileViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        TextView view = new TextView(this);
        try {
            // Uses the platform default charset and loads the whole file into memory at once.
            view.setText(new String(Files.readAllBytes(Paths.get(path))));
        } catch (IOException e) {
            // A read failure is logged, and an empty view is still shown.
            Log.e("[File Viewer Activity] Can't read file [", path, "]: ", e);
        }
        setContentView(view);
    }
}
