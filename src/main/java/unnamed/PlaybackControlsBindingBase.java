/*
 * Holds the views of a playback controls layout and the variables a subclass binds. Those
 * variables are three click listeners and a PlaybackViewModel, each set through its abstract
 * setter. The constructor stores the passed views so the code that inflates the layout can reach
 * them directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The playback controls layout's views and variables (seven observed values). */
public abstract class PlaybackControlsBindingBase extends ViewDataBinding {
    /**
     * Go by each field's type rather than its name: menuButton, subtitleInput, loadingOverlay and
     * artistInput are AppCompatEditText views, while playLabel, titleInput, dismissButton,
     * skipButton and albumInput are AppCompatTextView views.
     */
    public final AppCompatTextView playLabel;
    public final ImageView artworkFrame;
    public final ImageView artworkImage;
    public final AppCompatEditText menuButton;
    public final AppCompatTextView titleInput;
    public final AppCompatTextView dismissButton;
    public final AppCompatEditText subtitleInput;
    public final AppCompatEditText loadingOverlay;
    public final AppCompatEditText artistInput;
    public final ImageView artworkPlaceholder;
    public final AppCompatTextView skipButton;
    public final FloatingActionButton playButton;
    public final LinearLayout loadingIndicator;
    public final AppCompatTextView albumInput;
    /**
     * These four start null, because the constructor leaves them unset; only the subclasses'
     * setters fill them.
     */
    public View.OnClickListener mMenuClickListener;
    public View.OnClickListener mPlayClickListener;
    public View.OnClickListener mSkipClickListener;
    public PlaybackViewModel mViewModel;

    /**
     * Takes fifteen views and keeps fourteen of them, each in the field with the same name as its
     * parameter; content has no field.
     */
    protected PlaybackControlsBindingBase(DataBindingComponent component, View root, AppCompatTextView playLabel, ImageView artworkFrame, ImageView artworkImage,
            AppCompatEditText menuButton, AppCompatTextView titleInput, AppCompatTextView dismissButton, AppCompatEditText subtitleInput,
            AppCompatEditText loadingOverlay, AppCompatEditText artistInput, ImageView artworkPlaceholder, LinearLayout content,
            AppCompatTextView skipButton, FloatingActionButton playButton, LinearLayout loadingIndicator, AppCompatTextView albumInput) {
        super(7, root, component);
        this.playLabel = playLabel;
        this.artworkFrame = artworkFrame;
        this.artworkImage = artworkImage;
        this.menuButton = menuButton;
        this.titleInput = titleInput;
        this.dismissButton = dismissButton;
        this.subtitleInput = subtitleInput;
        this.loadingOverlay = loadingOverlay;
        this.artistInput = artistInput;
        this.artworkPlaceholder = artworkPlaceholder;
        this.skipButton = skipButton;
        this.playButton = playButton;
        this.loadingIndicator = loadingIndicator;
        this.albumInput = albumInput;
    }

    public abstract void setPlayClickListener(View.OnClickListener listener);

    public abstract void setSkipClickListener(View.OnClickListener listener);

    public abstract void setMenuClickListener(View.OnClickListener listener);

    public abstract void setViewModel(PlaybackViewModel model);
}
