// Stand-in for androidx.fragment.app.Fragment: a screen with a view and a lifecycle, hosted by a FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.MainActivity;

/**
 * Runs the lifecycle synchronously as its FragmentManager drives it: create calls onCreate and
 * onCreateView and adds the view at once, and moveTo follows the host state. Unlike the library,
 * there are no onAttach, onStart or onStop callbacks, and every savedInstanceState is null.
 */
public class Fragment implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle();
    private LifecycleOwner viewLifecycleOwner;
    private Bundle arguments;
    private View view;
    private FragmentManager childFragmentManager;
    FragmentManager fragmentManager;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public MainActivity requireActivity() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return fragmentManager.activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public Fragment getParentFragment() {
        return fragmentManager == null ? null : fragmentManager.parent;
    }

    public FragmentManager getParentFragmentManager() {
        return fragmentManager;
    }

    public FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(requireActivity(), this);
        }
        return childFragmentManager;
    }

    public View getView() {
        return view;
    }

    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /** Creates the fragment and its view, and puts the view in the container. */
    void create(ViewGroup container) {
        onCreate(null);
        lifecycle.setState(Lifecycle.CREATED);
        view = onCreateView(LayoutInflater.from(requireContext()), container, null);
        if (view != null) {
            Lifecycle viewLifecycle = new Lifecycle();
            viewLifecycleOwner = () -> viewLifecycle;
            viewLifecycle.setState(Lifecycle.CREATED);
            showView(container, view);
            onViewCreated(view, null);
        }
    }

    void showView(ViewGroup container, View view) {
        container.addView(view);
    }

    /** Follows the host's state: started, resumed, or destroyed with its view. */
    void moveTo(int target) {
        int state = lifecycle.getState();
        if (state == Lifecycle.DESTROYED || state == target) {
            return;
        }
        if (state == Lifecycle.RESUMED) {
            onPause();
        }
        // Destroying calls onDestroyView and then onDestroy in one step and removes the view from
        // its parent, with no onStop before them as the library has.
        if (target == Lifecycle.DESTROYED) {
            if (view != null) {
                viewLifecycleOwner.getLifecycle().setState(Lifecycle.DESTROYED);
                onDestroyView();
                if (view.getParent() instanceof ViewGroup parentView) {
                    parentView.removeView(view);
                }
                view = null;
                viewLifecycleOwner = null;
            }
            onDestroy();
        } else if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().setState(target);
        }
        lifecycle.setState(target);
        if (target == Lifecycle.RESUMED) {
            onResume();
        }
    }
}
