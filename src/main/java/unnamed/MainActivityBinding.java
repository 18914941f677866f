/*
 * Binds the main screen: the status label, a loading indicator, a bottom bar group, an action
 * button and an action text, plus two included bindings for the bottom navigation bar and the top
 * bar. Setters and live-data changes set dirty bits under the lock. executeBindings reads the view
 * model's live values, registers observers on them, works out the label and visibilities, and
 * writes only the views whose masks match. It then hands the view model to both included bindings
 * and runs their pending bindings. Clicks on the action button reach onCallbackClick through a
 * ClickCallback, which calls the view model's onActionClicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 label, 0x2 items, 0x4 action, 0x10 progress, 0x80 listener, 0x100 view model,
 * 0x200 full rebind. The bits from 0x400 up only record which branch executeBindings took.
 */
public final class MainActivityBinding extends MainActivityBindingBase implements ClickCallbackListener {
    /**
     * The starting value -1 is replaced by 0x200 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ClickCallback callback;
    public final Group bottomBar;

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 is the size of the binding array. Slot 1, the inner ConstraintLayout, owns the two
        // includes, which fill slots 7 and 8.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"bottom_nav_bar", "main_activity_top_bar"}, new int[]{7, 8}, new int[]{R.layout.bottom_nav_bar, R.layout.main_activity_top_bar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_menu, 9);
        sViewsWithIds.put(R.id.call_list, 10);
        sViewsWithIds.put(R.id.fragment_container_view, 11);
    }

    public MainActivityBinding(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(
                root, 12, sIncludes, sViewsWithIds);
        BottomNavBarBinding bottomNavBar = (BottomNavBarBinding) bindings[7];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[11];
        RecyclerView callList = (RecyclerView) bindings[10];
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[5];
        FloatingActionButton backToCall = (FloatingActionButton) bindings[6];
        AppCompatTextView topBarContactName = (AppCompatTextView) bindings[3];
        AppCompatTextView topBarMeetingName = (AppCompatTextView) bindings[4];
        SlidingPaneLayout sidePane = (SlidingPaneLayout) bindings[0];
        super(bottomNavBar, null, (MainActivityTopBarBinding) bindings[8], root, null, topBarContactName, topBarMeetingName, fragmentContainerView, callList, sidePane, backToCall, progressIndicator);

        ViewDataBinding rBinding = this.bottomNavBarBinding;
        if (rBinding != null) {
            // Links each included binding back to this one. Both links are set before the first
            // rebind is requested.
            rBinding.containingBinding = this;
        }

        this.loadingIndicator.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        bottomBar = (Group) bindings[2];
        bottomBar.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.actionButton.setTag(null);
        this.paneLayout.setTag(null);

        ViewDataBinding aBinding = this.topBarBinding;
        if (aBinding != null) {
            aBinding.containingBinding = this;
        }

        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // The callback must exist before invalidateAll, so the first full rebind, which passes
        // 0x200, installs a non-null listener on the action button.
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ListViewModel viewModel = this.viewModel;
        String statusLabel = null;
        boolean listEmpty = false;
        int bottomBarVisibility = 0;
        int progressVisibility = 0;
        // 0x317 is the union of the label, items, action, progress, view model and full-rebind
        // bits. Only the listener bit 0x80 skips this whole section.
        if ((dirtyFlags & 0x317L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveValue labelLiveData = null;
                if (viewModel != null) {
                    labelLiveData = viewModel.showAlternateLabel;
                }
                // Local field id 0 matches case 0 in onFieldChange, so a change in this live data sets bit
                // 0x1.
                updateLiveDataRegistration(0, labelLiveData);

                // A null view model, null live data or null value all resolve to false through
                // safeUnbox.
                boolean alternateLabel = ViewDataBinding.safeUnbox(labelLiveData != null ? (Boolean) labelLiveData.getValue() : null);

                if (alternateLabel) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }

                // The two resource ids are fixed, and alternateLabel alone decides which string is
                // shown.
                statusLabel = statusText.getResources().getString(alternateLabel ? 2131952190 : 2131952334);
            }

            // The action bit 0x4 is part of this mask because the button's visibility depends on
            // the list being empty, so it also needs listEmpty.
            if ((dirtyFlags & 0x306L) != 0) {
                LiveValue itemsLiveData = null;
                if (viewModel != null) {
                    itemsLiveData = viewModel.items;
                }
                updateLiveDataRegistration(1, itemsLiveData);

                ArrayList itemList = null;
                if (itemsLiveData != null) {
                    itemList = (ArrayList) itemsLiveData.getValue();
                }
                // A null list counts as not empty. For example, with no items live data the bottom
                // bar is GONE and the action button is hidden.
                if (itemList != null) {
                    listEmpty = itemList.isEmpty();
                }

                if (listEmpty) {
                    // 0x800 gates the block at 548, so actionAvailable is read and registered only
                    // when the list is empty.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }

                if ((dirtyFlags & 0x302L) != 0) {
                    if (listEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // When this block runs because of the action bit alone, 0x302 misses and the
                // computed value is not applied at 582.
                if ((dirtyFlags & 0x302L) != 0 && !listEmpty) {
                    bottomBarVisibility = View.GONE;
                } else {
                    bottomBarVisibility = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                LiveValue progressLiveData = null;
                if (viewModel != null) {
                    progressLiveData = viewModel.progressVisible;
                }
                // Local field id 4 maps to bit 0x10 in onFieldChange, so a change in progress
                // reruns only the blocks masked with 0x310 or 0x317.
                updateLiveDataRegistration(4, progressLiveData);

                boolean showProgress = ViewDataBinding.safeUnbox(progressLiveData != null ? (Boolean) progressLiveData.getValue() : null);

                dirtyFlags |= showProgress ? 0x8000L : 0x4000L;

                // false or null gives GONE, and true gives VISIBLE.
                progressVisibility = !showProgress ? View.GONE : View.VISIBLE;
            }
        }

        boolean showActionButton = false;
        if ((dirtyFlags & 0x800L) != 0) {
            LiveValue actionLiveData = null;
            if (viewModel != null) {
                actionLiveData = viewModel.actionAvailable;
            }
            // Local field id 2 maps to bit 0x4, so a change in actionAvailable reruns the 0x306
            // blocks that decide the button's visibility.
            updateLiveDataRegistration(2, actionLiveData);

            showActionButton = ViewDataBinding.safeUnbox(actionLiveData != null ? (Boolean) actionLiveData.getValue() : null);
        }

        int actionButtonVisibility = 0;
        if ((dirtyFlags & 0x306L) != 0) {
            // The button is only shown while the list is empty
            if (!listEmpty) {
                showActionButton = false;
            }

            if (showActionButton) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }

            actionButtonVisibility = showActionButton ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // 0x300 means a new view model or a full rebind, and in either case both included
            // bindings receive the same view model.
            this.bottomNavBarBinding.setViewModel(viewModel);
            this.topBarBinding.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x310L) != 0) {
            loadingIndicator.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            bottomBar.setVisibility(bottomBarVisibility);
        }
        // 0x280 reapplies the listener when it changes or on a full rebind. A null listener is
        // passed through as well.
        if ((dirtyFlags & 0x280L) != 0) {
            actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setText(statusText, statusLabel);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The callback never changes, so it is installed only on a full rebind.
            actionButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            actionButton.setVisibility(actionButtonVisibility);
        }
        // Both included bindings are flushed on every pass, whether or not any local bits were
        // set.
        this.bottomNavBarBinding.executePendingBindings();
        this.topBarBinding.executePendingBindings();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // sourceId is ignored, and a click with no view model set does nothing.
        ListViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onActionClicked();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        boolean variableSet = true;

        if (64 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) var;
        } else if (129 == variableId) {
            setClickListener((View.OnClickListener) var);
        } else if (192 == variableId) {
            setViewModel((ListViewModel) var);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x100L;
        }

        notifyPropertyChanged(192);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is forwarded to both included bindings, so their live data
        // follows this binding's owner.
        bottomNavBarBinding.setLifecycleOwner(lifecycleOwner);
        topBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the answer covers the whole
        // tree.
        if (bottomNavBarBinding.hasPendingBindings()) {
            return true;
        }
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x200, so a full rebind runs every block. The 0x800 block
            // runs only if the list turns out empty.
            dirtyFlags = 0x200L;
        }

        // The included bindings are invalidated as well, and each tracks its own flags.
        bottomNavBarBinding.invalidateAll();
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        long flag;
        // Local field id n sets bit 1 << n. For example, id 1 (items) gives 0x2, which matches the
        // masks 0x317, 0x306 and 0x302.
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        // Only fieldId 0 marks the binding dirty. Any other field id is refused and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
}
