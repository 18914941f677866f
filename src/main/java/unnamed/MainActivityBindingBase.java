/*
 * Declares the main activity's binding: it holds the views of the main layout, including the
 * bindings of its included bottom bar and top bar, and the two variables that the layout's
 * expressions read. The constructor stores the views it receives and tells ViewDataBinding how
 * many fields it observes. A concrete subclass implements the two setters. MainActivity uses the
 * setters to supply the list model and the start-call click handler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The main activity layout's views and variables (six observed values). */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    public final BottomNavBarBinding bottomNavBarBinding;
    public final MainActivityTopBarBinding topBarBinding;
    public final AppCompatTextView actionText;
    public final AppCompatTextView statusText;
    public final FragmentContainerView fragmentContainerView;
    public final RecyclerView callList;
    public final SlidingPaneLayout paneLayout;
    public final FloatingActionButton actionButton;
    public final CircularProgressIndicator loadingIndicator;
    /**
     * Neither variable is set by the constructor; both stay null until their setter assigns them.
     */
    public View.OnClickListener clickListener;
    public ListViewModel viewModel;

    protected MainActivityBindingBase(BottomNavBarBinding bottomNavBarBinding, DataBindingComponent component, MainActivityTopBarBinding topBarBinding, View root,
            ImageView sideMenu, AppCompatTextView actionText, AppCompatTextView statusText, FragmentContainerView fragmentContainerView,
            RecyclerView callList, SlidingPaneLayout paneLayout, FloatingActionButton actionButton, CircularProgressIndicator loadingIndicator) {
        super(6, root, component);
        this.bottomNavBarBinding = bottomNavBarBinding;
        this.topBarBinding = topBarBinding;
        this.actionText = actionText;
        this.statusText = statusText;
        this.fragmentContainerView = fragmentContainerView;
        this.callList = callList;
        this.paneLayout = paneLayout;
        this.actionButton = actionButton;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * MainActivity passes a handler that navigates to the start-call screen.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    /**
     * MainActivity passes its activity-scoped ListViewModel.
     */
    public abstract void setViewModel(ListViewModel viewModel);
}
