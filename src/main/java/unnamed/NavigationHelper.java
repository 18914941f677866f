package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/** Finds the navigation controller of a fragment or of a navigation host's container view. */
public final class NavigationHelper {
    private static final Map<Object, NavigationController> CONTROLLERS = new WeakHashMap<>();

    private NavigationHelper() {
    }

    static void register(Object fragmentOrView, NavigationController controller) {
        CONTROLLERS.put(fragmentOrView, controller);
    }

    /** The controller that shows this fragment or, failing that, one of its parents. */
    public static NavigationController findNavController(Fragment fragment) {
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            NavigationController controller = CONTROLLERS.get(current);
            if (controller != null) {
                return controller;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    /** The controller hosted in this view or in one of its parents. */
    public static NavigationController findNavController(View view) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            NavigationController controller = CONTROLLERS.get(current);
            if (controller != null) {
                return controller;
            }
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
