/*
 * Gives a view's width and height minus padding. When no usable size exists yet, it waits for the
 * next pre-draw pass. getSize tries computeSize at once. On null it adds a PreDrawSizeListener
 * holding the observer and a cancellable waiter, plus a cancel handler for the same observer and
 * listener, and returns the waiter's result.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class ViewSizeResolver implements SizeSource {
    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    @Override
    public Object getSize(SuspendContinuation continuation) {
        ResolvedSize size = computeSize();
        // Fast path: a view that already has a size returns without suspending.
        if (size != null) return size;

        CancellableWaiter awaiting = new CancellableWaiter(1, RuntimeChecks.intercepted(continuation));
        // The waiter is made cancellable before the listener is added, so a cancellation can reach
        // the handler that detaches it.
        awaiting.initCancellability();

        ViewTreeObserver observer = view.getViewTreeObserver();
        PreDrawSizeListener preDrawListener = new PreDrawSizeListener(this, observer, awaiting);
        observer.addOnPreDrawListener(preDrawListener);

        awaiting.invokeOnCancellation(new PreDrawCancelHandler(this, observer, preDrawListener));

        return awaiting.getResult();
    }

    public ResolvedSize computeSize() {
        SizeDimension widthResolver;
        SizeDimension heightResolver;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as -1, which is MATCH_PARENT. That never gives a positive
        // value after padding, so the measured width is used instead.
        int paramWidth = layoutParams != null ? layoutParams.width : -1;
        int width = view.getWidth();
        int paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
        widthResolver = resolveDimension(paramWidth, width, paddingHorizontal);
        // A null in either dimension makes the whole size null, which sends getSize to the
        // pre-draw wait.
        if (widthResolver == null) return null;

        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        int paramHeight = layoutParams2 != null ? layoutParams2.height : -1;
        int height = view.getHeight();
        int paddingVertical = view.getPaddingTop() + view.getPaddingBottom();
        heightResolver = resolveDimension(paramHeight, height, paddingVertical);
        if (heightResolver == null) return null;

        return new ResolvedSize(widthResolver, heightResolver);
    }

    @Override
    public String toString() {
        return "RealViewSizeResolver(view=" + view + ", subtractPadding=true)";
    }

    @Override
    public int hashCode() {
        int result = view.hashCode();
        // The constant true mirrors the subtractPadding=true in toString. Equality checks only the
        // view, so equal resolvers always hash alike.
        result = (result * 31) + Boolean.hashCode(true);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewSizeResolver)) return false;
        ViewSizeResolver that = (ViewSizeResolver) other;
        return RuntimeChecks.areEqual(view, that.view);
    }

    public static SizeDimension resolveDimension(int paramSize, int rawSize, int padding) {
        // WRAP_CONTENT gives an undefined dimension whatever the view's measured size.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return UndefinedDimension.INSTANCE;

        // An explicit layout size is used first. For example, 200 with 16+16 padding gives 168.
        // MATCH_PARENT, or a size no larger than the padding, ends at zero or below and falls
        // through to the measured size: 300 measured with 32 padding gives 268.
        int resolved = paramSize - padding;
        if (resolved > 0) {
            PixelDimension.checkPositive(resolved);
            return new PixelDimension(resolved);
        }

        resolved = rawSize - padding;
        if (resolved > 0) {
            PixelDimension.checkPositive(resolved);
            return new PixelDimension(resolved);
        }

        // Null when both the layout size and the measured size are used up by padding, for example
        // a view measured at 0 before layout.
        return null;
    }
}
