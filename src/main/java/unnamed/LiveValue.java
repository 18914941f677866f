/*
 * Holds a value, a version counter and a list of observer bindings. setValue bumps the version and
 * offers it to each binding. A binding delivers only a version it hasn't seen, and only while its
 * lifecycle is active or it has no lifecycle; it re-checks whenever its lifecycle changes.
 * postValue hops to the main thread first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable value. An observer bound to a lifecycle owner hears changes while the owner is
 * active (and the latest one when it becomes active), and is removed when the owner is destroyed.
 */
public class LiveValue<T> {
    public interface Observer {
        void onChanged(Object value);
    }

    private final List<Binding> bindings = new ArrayList<>();
    private T value;
    private int version;

    public LiveValue() {
    }

    public LiveValue(T value) {
        this.value = value;
        // The version is 1 with an initial value and 0 without, so a new observer hears an initial
        // value but not an unset one.
        version = 1;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.dispatch();
        }
    }

    /** Sets the value from any thread, on the main thread. */
    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        // A destroyed owner gets no binding, so its observer is never called.
        if (lifecycle.getState() != Lifecycle.DESTROYED) {
            add(new Binding(observer, lifecycle));
        }
    }

    public void observeForever(Observer observer) {
        add(new Binding(observer, null));
    }

    public void removeObserver(Observer observer) {
        for (Binding binding : new ArrayList<>(bindings)) {
            if (binding.observer == observer) {
                bindings.remove(binding);
                if (binding.lifecycle != null) {
                    binding.lifecycle.removeListener(binding);
                }
            }
        }
    }

    private void add(Binding binding) {
        bindings.add(binding);
        if (binding.lifecycle != null) {
            binding.lifecycle.addListener(binding);
        }
        binding.dispatch();
    }

    private final class Binding implements Runnable {
        final Observer observer;
        final Lifecycle lifecycle;
        int seen;

        Binding(Observer observer, Lifecycle lifecycle) {
            this.observer = observer;
            this.lifecycle = lifecycle;
        }

        void dispatch() {
            // The contains check stops delivery to a binding removed while setValue loops over its
            // copy. For example, two sets while the owner is stopped leave version 3 against seen
            // 1, and on start a single call delivers only the latest value.
            if (version > seen && (lifecycle == null || lifecycle.isActive()) && bindings.contains(this)) {
                seen = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void run() {
            // Called by the lifecycle on each state change: destruction unbinds the observer, and
            // any other change retries the latest value.
            if (lifecycle.getState() == Lifecycle.DESTROYED) {
                removeObserver(observer);
            } else {
                dispatch();
            }
        }
    }
}
