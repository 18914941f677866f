package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.linphone.R;

/** The plain screen of the settings and assistant pages: back button, title, then the page's own views (a merge layout, or 0). */
public final class PlainScreen {
    private PlainScreen() {
    }

    public static View inflate(LayoutInflater inflater, ViewGroup container, String title, View.OnClickListener back, int content) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.plain_fragment, container, false);
        ((TextView) view.findViewById(R.id.plain_title)).setText(title);
        view.findViewById(R.id.plain_back).setOnClickListener(back);
        if (content != 0) {
            inflater.inflate(content, view, true);
        }
        return view;
    }
}
