/*
 * Binds a playback-controls layout to a PlaybackViewModel and three click listeners, tracking
 * pending work in one long of dirty bits. Setters and onFieldChange() raise bits under the
 * object's lock and call requestRebind(). executeBindings() later snapshots and clears the bits,
 * reads only the model's LiveValue fields whose bits are set, and pushes text, visibility, image
 * and listener updates to the views. The constructor maps the root hierarchy into 26 slots and
 * hands fifteen views to the base class, then calls invalidateAll() so the first pass refreshes
 * everything. Clicks routed through the ClickCallback come back in onCallbackClick() and reach the
 * view model.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PlaybackControlsBinding extends PlaybackControlsBindingBase
        implements ClickCallbackListener {
    // Maps ids of views without bindings to their index in the bound views array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * The four handlers are built in the constructor, two of each type, told apart by the byte
     * argument, and are attached to the views only during a full rebind.
     */
    public final TitleFocusHandler albumTextListener;
    public final TextChangeHandler subtitleTextListener;
    public final TitleFocusHandler deviceTextListener;
    public final TextChangeHandler artistTextListener;

    static {
        // The values 15 to 25 continue after the tagged slots 0 to 14, which is why the
        // constructor asks mapBindings() for 26 slots.
        VIEWS_WITH_IDS.put(2131363187, 15);
        VIEWS_WITH_IDS.put(2131362111, 16);
        VIEWS_WITH_IDS.put(2131362878, 17);
        VIEWS_WITH_IDS.put(2131362560, 18);
        VIEWS_WITH_IDS.put(2131362704, 19);
        VIEWS_WITH_IDS.put(2131363275, 20);
        VIEWS_WITH_IDS.put(2131363047, 21);
        VIEWS_WITH_IDS.put(2131363046, 22);
        VIEWS_WITH_IDS.put(2131362681, 23);
        VIEWS_WITH_IDS.put(2131362263, 24);
        VIEWS_WITH_IDS.put(2131362683, 25);
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // Reading the field once means the null check and the call use the same reference; with no
        // view model set, the click does nothing. The sourceId is not consulted.
        PlaybackViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onActionButtonClick();
        }
    }

    // Bits 0-6: view model values, 7-10: variables, 11: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The only view that gets this callback is playButton, and that happens only in a full-rebind
     * pass.
     */
    public final ClickCallback mCallback;

    public PlaybackControlsBinding(View root) {
        // The root is split into 26 slots: tagged views land in 0 to 14, and the views listed in
        // VIEWS_WITH_IDS land in the slots given there.
        this(root, ViewDataBinding.mapBindings(root, 26, null, VIEWS_WITH_IDS));
    }

    private PlaybackControlsBinding(View view, Object[] outBindings) {
        super(null, view,
                (AppCompatTextView) outBindings[5],
                (ImageView) outBindings[3],
                (ImageView) outBindings[1],
                (AppCompatEditText) outBindings[12],
                (AppCompatTextView) outBindings[2],
                (AppCompatTextView) outBindings[6],
                (AppCompatEditText) outBindings[8],
                (AppCompatEditText) outBindings[13],
                (AppCompatEditText) outBindings[9],
                (ImageView) outBindings[4],
                (LinearLayout) outBindings[22],
                (AppCompatTextView) outBindings[7],
                (FloatingActionButton) outBindings[14],
                (LinearLayout) outBindings[11],
                (AppCompatTextView) outBindings[10]);

        this.albumTextListener = new TitleFocusHandler(this, (byte) 0);
        this.subtitleTextListener = new TextChangeHandler(this, (byte) 0);
        this.deviceTextListener = new TitleFocusHandler(this, (byte) 1);
        this.artistTextListener = new TextChangeHandler(this, (byte) 1);

        // Clears the layout tags that mapBindings() used to locate each bound view.
        playLabel.setTag(null);
        artworkFrame.setTag(null);
        artworkImage.setTag(null);
        menuButton.setTag(null);
        titleInput.setTag(null);
        dismissButton.setTag(null);
        subtitleInput.setTag(null);
        loadingOverlay.setTag(null);
        artistInput.setTag(null);
        ((ConstraintLayout) outBindings[0]).setTag(null);
        this.artworkPlaceholder.setTag(null);
        skipButton.setTag(null);
        playButton.setTag(null);
        loadingIndicator.setTag(null);
        albumInput.setTag(null);

        // Stores the binding on the root view under R.id.dataBinding so it can be found again from
        // that view.
        view.setTag(R.id.dataBinding, this);

        mCallback = new ClickCallback(this, 1);
        // This replaces the all-ones starting value with bit 11 alone, so the first pass runs
        // every block of executeBindings(), including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit that onFieldChange() or a setter sets while this pass
        // runs survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three listeners and the model are read into locals after the flags are cleared; a
        // setter running from here on raises its bit again and triggers another pass.
        View.OnClickListener menuListener = mMenuClickListener;
        View.OnClickListener playListener = mPlayClickListener;
        View.OnClickListener skipListener = mSkipClickListener;
        PlaybackViewModel model = mViewModel;

        String deviceTitle;
        String imageUrl;
        int imageVisibility;
        String subtitleText;
        String playText;
        String albumTitle;
        int emptyImageVisibility;
        String artistTitle;
        int stateVisibility;
        // 0xc7f covers bits 0 to 6 plus the view-model and full-rebind bits. Each inner test uses
        // its own live bit together with bits 10 and 11, so a new model re-reads every value.
        if ((dirtyFlags & 0xc7fL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                // With a null model, null is passed to the registration and the value reads as
                // null.
                LiveValue device = model != null ? model.device : null;
                // The indices 0 to 6 passed to updateLiveDataRegistration() here are the same
                // localFieldId values that onFieldChange() turns into dirty bits 0 to 6.
                updateLiveDataRegistration(0, device);
                deviceTitle = device != null ? (String) device.getValue() : null;
            } else {
                deviceTitle = null;
            }

            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveValue album = model != null ? model.album : null;
                updateLiveDataRegistration(1, album);
                albumTitle = album != null ? (String) album.getValue() : null;
            } else {
                albumTitle = null;
            }

            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveValue artist = model != null ? model.artist : null;
                updateLiveDataRegistration(2, artist);
                artistTitle = artist != null ? (String) artist.getValue() : null;
            } else {
                artistTitle = null;
            }

            long imageUrlDirty = dirtyFlags & 0xc08L;
            if (imageUrlDirty != 0L) {
                LiveValue imageUrlData = model != null ? model.imageUrl : null;
                updateLiveDataRegistration(3, imageUrlData);
                imageUrl = imageUrlData != null ? (String) imageUrlData.getValue() : null;
                // A null URL counts as not empty. For example, "" shows the views given
                // emptyImageVisibility and hides the other two, while null does the reverse.
                boolean imageUrlEmpty = imageUrl != null ? imageUrl.isEmpty() : false;
                if (imageUrlDirty != 0L) {
                    dirtyFlags |= imageUrlEmpty ? 139264L : 69632L;
                }
                emptyImageVisibility = imageUrlEmpty ? View.VISIBLE : View.GONE;
                imageVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults never reach a view, because each later block that applies them
                // tests the same mask that computed them.
                emptyImageVisibility = 0;
                imageUrl = null;
                imageVisibility = 0;
            }

            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveValue subtitle = model != null ? model.subtitle : null;
                updateLiveDataRegistration(4, subtitle);
                subtitleText = subtitle != null ? (String) subtitle.getValue() : null;
            } else {
                subtitleText = null;
            }

            long isPlayingDirty = dirtyFlags & 0xc20L;
            if (isPlayingDirty != 0L) {
                LiveValue isPlaying = model != null ? model.isPlaying : null;
                updateLiveDataRegistration(5, isPlaying);
                // safeUnbox turns a missing or null Boolean into false, so an unset value picks
                // the second string resource.
                boolean playing = ViewDataBinding.safeUnbox(isPlaying != null ? (Boolean) isPlaying.getValue() : null);
                dirtyFlags = isPlayingDirty != 0L ? dirtyFlags | (playing ? 32768L : 16384L) : dirtyFlags;
                Resources resources;
                int textRes;
                if (playing) {
                    resources = titleInput.getResources();
                    textRes = 2131951934;
                } else {
                    resources = titleInput.getResources();
                    textRes = 2131951948;
                }
                playText = resources.getString(textRes);
            } else {
                playText = null;
            }

            long stateDirty = dirtyFlags & 0xc40L;
            if (stateDirty != 0L) {
                LiveValue state = model != null ? model.state : null;
                updateLiveDataRegistration(6, state);
                // A true state hides loadingIndicator and albumInput; false or null leaves them
                // visible.
                boolean stateSet = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null);
                dirtyFlags = stateDirty != 0L ? dirtyFlags | (stateSet ? 524288L : 262144L) : dirtyFlags;
                stateVisibility = stateSet ? View.GONE : View.VISIBLE;
            } else {
                stateVisibility = 0;
            }
        } else {
            emptyImageVisibility = 0;
            stateVisibility = 0;
            albumTitle = null;
            deviceTitle = null;
            artistTitle = null;
            imageUrl = null;
            imageVisibility = 0;
            subtitleText = null;
            playText = null;
        }

        // 0xa00 is the skip-listener bit 9 plus bit 11, so a new skip listener rewires these three
        // views without touching any text.
        if ((dirtyFlags & 0xa00L) != 0L) {
            playLabel.setOnClickListener(skipListener);
            artworkFrame.setOnClickListener(skipListener);
            dismissButton.setOnClickListener(skipListener);
        }

        if ((dirtyFlags & 0xc08L) != 0L) {
            playLabel.setVisibility(emptyImageVisibility);
            // The URL goes through BindingAdapters, whether or not it is empty.
            BindingAdapters.setImageUrl(artworkFrame, imageUrl);
            dismissButton.setVisibility(imageVisibility);
            artworkPlaceholder.setVisibility(emptyImageVisibility);
            skipButton.setVisibility(imageVisibility);
        }

        // 0x900 pairs the play-listener bit 8 with bit 11.
        if ((dirtyFlags & 0x900L) != 0L) {
            artworkImage.setOnClickListener(playListener);
        }

        if ((dirtyFlags & 0xc02L) != 0L) {
            BindingAdapters.setText(menuButton, albumTitle);
        }

        // 0x800 is bit 11 alone, so the text-change adapters and the click callback are attached
        // only after invalidateAll(), never on ordinary value changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdapters.setTextAttrChanged(menuButton, albumTextListener);
            BindingAdapters.setTextAttrChanged(subtitleInput, subtitleTextListener);
            BindingAdapters.setTextAttrChanged(loadingOverlay, deviceTextListener);
            BindingAdapters.setTextAttrChanged(artistInput, artistTextListener);
            playButton.setOnClickListener(mCallback);
        }

        if ((dirtyFlags & 0xc20L) != 0L) {
            BindingAdapters.setText(titleInput, playText);
        }

        if ((dirtyFlags & 0xc10L) != 0L) {
            BindingAdapters.setText(subtitleInput, subtitleText);
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            BindingAdapters.setText(loadingOverlay, deviceTitle);
        }

        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.setText(artistInput, artistTitle);
        }

        // 0x880 pairs the menu-listener bit 7 with bit 11, and only skipButton receives that
        // listener.
        if ((dirtyFlags & 0x880L) != 0L) {
            skipButton.setOnClickListener(menuListener);
        }

        if ((dirtyFlags & 0xc40L) != 0L) {
            loadingIndicator.setVisibility(stateVisibility);
            albumInput.setVisibility(stateVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that writers use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites rather than ORs, so earlier bits are dropped. Every mask tested in executeBindings() contains
     * 0x800, so bit 11 alone refreshes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        // Each registered value index maps to bit 1 << localFieldId, but only when fieldId is 0.
        // For example, a change on index 3 sets 8, and the next pass redoes the 0xc08 image block.
        // Any other combination returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // These ids are the same ones each setter passes to notifyPropertyChanged(). An unknown id
        // returns false and nothing is cast or stored.
        if (46 == variableId) {
            setMenuClickListener((View.OnClickListener) value);
        } else if (12 == variableId) {
            setPlayClickListener((View.OnClickListener) value);
        } else if (139 == variableId) {
            setSkipClickListener((View.OnClickListener) value);
        } else if (192 == variableId) {
            setViewModel((PlaybackViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setPlayClickListener(View.OnClickListener listener) {
        // The field is written before its bit is raised, so the pass that the bit triggers reads
        // the new listener. Bit 8 (256) is tested only by the 0x900 block.
        mPlayClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSkipClickListener(View.OnClickListener listener) {
        // Bit 9 (512) feeds the 0xa00 block, which rewires playLabel, artworkFrame and
        // dismissButton.
        mSkipClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void setMenuClickListener(View.OnClickListener listener) {
        // Bit 7 (128) feeds the 0x880 block, so only skipButton is rewired.
        mMenuClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setViewModel(PlaybackViewModel model) {
        // Bit 10 (1024) appears in all seven live-value masks but in none of the listener masks. A
        // new model therefore re-registers and re-applies every value but leaves the click
        // listeners as they are.
        mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }
}
