/*
 * When a size wait is cancelled, invoke removes the pre-draw listener so a cancelled wait stops
 * reacting to draws. The static removeListener is also what PreDrawSizeListener calls once it has
 * a size, so both paths detach the same way.
 */
package unnamed;

import android.view.ViewTreeObserver;

/** On cancellation, stops waiting for the view's pre-draw. */
public final class PreDrawCancelHandler implements Function1 {
    public final ViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final PreDrawSizeListener listener;

    public PreDrawCancelHandler(ViewSizeResolver resolver, ViewTreeObserver observer, PreDrawSizeListener listener) {
        this.resolver = resolver;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object cause) {
        // The cancellation cause is ignored: every cancellation detaches the listener the same
        // way.
        removeListener(resolver, observer, listener);
        return UnitValue.INSTANCE;
    }

    /** A dead observer is replaced by the view's current one. */
    public static void removeListener(ViewSizeResolver resolver, ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
        (observer.isAlive() ? observer : resolver.view.getViewTreeObserver()).removeOnPreDrawListener(listener);
    }
}
