package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * The data-binding runtime. A layout's binding fills its slots from the inflated views, observes
 * the values it reads, and re-runs executeBindings on the main thread when something changed.
 */
public abstract class ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    /** Set on an included binding: its rebinds run as part of the including binding's. */
    public ViewDataBinding containingBinding;
    public LifecycleOwner lifecycleOwner;
    private final Registration[] registrations;
    private boolean pendingRebind, executing, registering;
    private final Runnable onStateChange = this::onOwnerStateChange;

    protected ViewDataBinding(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public abstract boolean setVariable(int variableId, Object value);

    /** Runs the pending bindings now (an including binding runs its includes' this way). */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        executeBindings();
        executing = false;
    }

    /** Schedules a pass on the main thread; while the owner is not started it waits for the start. */
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (!ownerActive()) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            if (ownerActive()) {
                executePendingBindings();
            }
        });
    }

    private boolean ownerActive() {
        return lifecycleOwner == null || lifecycleOwner.getLifecycle().isActive();
    }

    private void onOwnerStateChange() {
        if (ownerActive()) {
            executePendingBindings();
        }
    }

    /** Property-change callbacks: none are registered in this app, so there is no one to tell. */
    protected void notifyPropertyChanged(int fieldId) {
    }

    /** The observed values follow the new owner; pending bindings run when it starts. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeListener(onStateChange);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addListener(onStateChange);
        }
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.value.removeObserver(registration);
                registration.observe();
            }
        }
    }

    /** Observes value as local field localFieldId (null stops observing); true when it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveValue<?> value) {
        Registration old = registrations[localFieldId];
        if (old != null && old.value == value) {
            return false;
        }
        if (old != null) {
            old.value.removeObserver(old);
        }
        registrations[localFieldId] = value == null ? null : new Registration(localFieldId, value);
        if (value != null) {
            registrations[localFieldId].observe();
        }
        return true;
    }

    private final class Registration implements LiveValue.Observer {
        final int localFieldId;
        final LiveValue<?> value;

        Registration(int localFieldId, LiveValue<?> value) {
            this.localFieldId = localFieldId;
            this.value = value;
        }

        void observe() {
            if (lifecycleOwner != null) {
                // The value is read right after registering, so its first delivery is not a change.
                registering = true;
                value.observe(lifecycleOwner, this);
                registering = false;
            }
        }

        @Override
        public void onChanged(Object newValue) {
            if (!registering && onFieldChange(localFieldId, 0, value)) {
                requestRebind();
            }
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static int getColor(View view, int colorId) {
        return view.getContext().getColor(colorId);
    }

    /**
     * Fills numBindings slots from the tree under root: the root's "layout/name_0" tag and the
     * "binding_N" tags give slot N, includes listed for a tagged parent are bound through the
     * mapper, and views in viewsWithIds get the slot of their id.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String s ? s : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup group)) {
            return;
        }
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = -1;
            for (int k = 0; included != null && k < included.length && slot < 0; k++) {
                if (("layout/" + included[k] + "_0").equals(child.getTag()) && bindings[includes.indexes[index][k]] == null) {
                    slot = includes.indexes[index][k];
                    bindings[slot] = DataBindings.mapper.getDataBinder(child, includes.layoutIds[index][k]);
                }
            }
            if (slot < 0) {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }
}
