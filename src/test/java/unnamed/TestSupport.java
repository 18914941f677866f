package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.linphone.R;
import org.linphone.core.Core;
import org.robolectric.Robolectric;

/** What the screen tests share: starting the app, its navigation, and letting the core and main threads run. */
final class TestSupport {
    private TestSupport() {
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static NavigationController nav(MainActivity activity) {
        return NavigationHelper.findNavController(activity.findViewById(R.id.fragment_container_view));
    }

    /** Lets the core thread, then the main thread, run what they have queued, three times over (each may post to the other). */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            CoreManager.getInstance().postOnCoreThread(done::countDown);
            assertTrue(done.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the step on the core thread with the core, then idles. */
    static void onCore(Consumer<Core> step) throws InterruptedException {
        CoreManager.getInstance().postOnCoreThread(() -> step.accept(CoreManager.getInstance().core));
        idle();
    }

    /** Idles the main thread until the condition holds (work on other threads, such as HTTP, runs meanwhile). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** MainActivity's list of the calls in progress, a row each. */
    static ViewGroup calls(MainActivity activity) {
        return activity.findViewById(R.id.call_list);
    }

    /** The text of the i-th message shown at the bottom of the screen. */
    static String toast(MainActivity activity, int i) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.toasts_area)).getChildAt(i)).getText().toString();
    }
}
