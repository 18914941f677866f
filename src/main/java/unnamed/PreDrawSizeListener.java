package unnamed;

import android.view.ViewTreeObserver;

/** Waits for the first pre-draw at which the view has a size, then stops listening and resumes with it. */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final CancellableWaiter waiter;

    public PreDrawSizeListener(ViewSizeResolver resolver, ViewTreeObserver observer, CancellableWaiter waiter) {
        this.resolver = resolver;
        this.observer = observer;
        this.waiter = waiter;
    }

    @Override
    public boolean onPreDraw() {
        ResolvedSize size = resolver.computeSize();
        if (size != null) {
            PreDrawCancelHandler.removeListener(resolver, observer, this);
            waiter.resume(size);
        }
        return true;
    }
}
