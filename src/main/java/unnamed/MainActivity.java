/*
 * Hosts the app's main screen. On creation it binds the layout to the activity-scoped list model,
 * builds a fragment manager and a navigation controller over the fragment container, and wires the
 * bottom menu entries to navigation destinations. The back button, the start-call button and the
 * menu entries all look the controller up again from the container view. The activity mirrors its
 * own callbacks into a Lifecycle so that bound values and observers can follow it. The static
 * helpers add a coloured text message with an icon to a toasts area and remove it after a delay.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

import org.linphone.R;

/** The launcher activity: hosts the navigation graph and shows short messages with an icon. */
public class MainActivity extends Activity implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle();
    private FragmentManager fragmentManager;
    /** Back goes to a screen's enabled callback, else up the navigation back stack, else finishes. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
        if (!NavigationHelper.findNavController(findViewById(R.id.fragment_container_view)).navigateUp()) {
            // This is Activity's own handler, not the override below, so the call does not loop
            // back into the dispatcher.
            super.onBackPressed();
        }
    });

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null as the parent inflates the layout unattached; setContentView then attaches
        // its root.
        MainActivityBinding binding = (MainActivityBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.main_activity, null);
        setContentView(binding.root);
        // Gives the binding's observed values this activity's lifecycle to follow.
        binding.setLifecycleOwner(this);
        ListViewModel viewModel = BaseViewModel.get(this, ListViewModel.class);
        binding.setViewModel(viewModel);
        // The returned model is not kept; the call is made only so the model is obtained for this
        // activity.
        BaseViewModel.get(this, LinphoneStateModel.class);
        viewModel.progressVisible.setValue(true);
        binding.setClickListener(this::startCall);
        // Each event is handed to startCall through consume.
        viewModel.actionClickedEvent.observe(this, event -> ((ActionResult) event).consume(this::startCall));
        lifecycle.setState(Lifecycle.CREATED);
        fragmentManager = new FragmentManager(this, null);
        ViewGroup container = findViewById(R.id.fragment_container_view);
        // The controller is not stored; every later use finds it again from the container view.
        new NavigationController(fragmentManager, container, NavigationGraph.START);
        CallsList.attach(this, binding.callList, viewModel);
        // Each menu entry opens its own destination through the controller of the same container.
        findViewById(R.id.main_menu_contacts).setOnClickListener(
                v -> NavigationHelper.findNavController(container).navigate(R.id.contacts_list_fragment, null, null));
        findViewById(R.id.main_menu_meetings).setOnClickListener(
                v -> NavigationHelper.findNavController(container).navigate(2131362815, null, null));
        findViewById(R.id.main_menu_conversations).setOnClickListener(
                v -> NavigationHelper.findNavController(container).navigate(R.id.conversations_list_fragment, null, null));
        findViewById(R.id.main_menu_help).setOnClickListener(
                v -> NavigationHelper.findNavController(container).navigate(2131362616, null, null));
        findViewById(R.id.main_menu_settings).setOnClickListener(
                v -> NavigationHelper.findNavController(container).navigate(R.id.settings_fragment, null, null));
    }

    /** The main screen's "Start" text and action button open the start-call screen, as the history's "Start call" does. */
    private Object startCall(Object unused) {
        NavigationHelper.findNavController(findViewById(R.id.fragment_container_view)).navigate(R.id.action_history_to_start_call, null, null);
        return null;
    }

    /**
     * Screens register their back callbacks here; onBackPressed routes every back press through
     * it.
     */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(Lifecycle.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setState(Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        // When going down, the mirrored state changes before the framework callback; when going up
        // (onStart, onResume), it changes after.
        lifecycle.setState(Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setState(Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setState(Lifecycle.DESTROYED);
        super.onDestroy();
    }

    public static void showSnackBar(MainActivity activity, String message, int icon) {
        // Ordinary messages and toasts share one background colour; error messages differ only by
        // theirs.
        activity.showMessage(message, icon, 0xFF4E6074);
    }

    public static void showErrorSnackBar(MainActivity activity, String message, int icon) {
        activity.showMessage(message, icon, 0xFFDD5F5F);
    }

    public static void showToast(MainActivity activity, String message, int icon) {
        activity.showMessage(message, icon, 0xFF4E6074);
    }

    /** Shows the message with its icon at the bottom of the screen for four seconds. */
    private void showMessage(String message, int icon, int color) {
        ViewGroup area = findViewById(R.id.toasts_area);
        TextView view = new TextView(this);
        view.setText(message);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(color);
        // Padding and drawable padding are in pixels, not density-independent units.
        view.setPadding(24, 16, 24, 16);
        view.setCompoundDrawablePadding(16);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        // Messages are added to the area without replacing earlier ones, so several can be shown
        // at once.
        area.addView(view);
        // The removal is posted on the message view itself and runs 4000 ms after it is added.
        view.postDelayed(() -> area.removeView(view), 4000);
    }
}
