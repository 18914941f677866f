/*
 * Decodes the image file named in the intent into a bitmap and shows it in one ImageView.
 */
package org.linphone.ui.fileviewer;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows the picture at the "path" extra. */
public class MediaViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView view = new ImageView(this);
        // decodeFile returns null for a file it cannot decode, which leaves the view blank.
        view.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        setContentView(view);
    }
}
