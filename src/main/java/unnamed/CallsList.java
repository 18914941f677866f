/*
 * Keeps MainActivity's list of calls in progress in step with the core. attach registers the
 * listener on the core thread and removes it once the activity is destroyed. Each call state
 * change rebuilds the rows from core.getCalls() on the core thread, then binds them and sets the
 * model's items, progress and action flags on the main thread. A row's action opens the conference
 * or single-call screen, with the call's remote URI as the address argument.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.GlobalState;

/** MainActivity's calls in progress, one CallItemBinding row each; a row's action opens its call's screen (the conference screen for a group call). */
public final class CallsList extends CoreListenerStub {
    private final MainActivity activity;
    private final ViewGroup list;
    private final ListViewModel model;

    private CallsList(MainActivity activity, ViewGroup list, ListViewModel model) {
        this.activity = activity;
        this.list = list;
        this.model = model;
    }

    /** Also feeds the main model: the calls as its items, the loading indicator until the core is on, then its action. */
    public static void attach(MainActivity activity, ViewGroup list, ListViewModel model) {
        CallsList listener = new CallsList(activity, list, model);
        CoreManager manager = CoreManager.getInstance();
        manager.postOnCoreThread(() -> {
            manager.core.addListener(listener);
            // The first refresh covers calls that already existed when the listener was added,
            // since no state change reports those.
            listener.refresh(manager.core);
        });
        Lifecycle lifecycle = activity.getLifecycle();
        lifecycle.addListener(() -> {
            if (lifecycle.getState() == Lifecycle.DESTROYED) {
                manager.postOnCoreThread(() -> manager.core.removeListener(listener));
            }
        });
    }

    static String label(Call call) {
        Address address = call.getRemoteAddress();
        String name = address.getDisplayName() != null ? address.getDisplayName() : address.getUsername();
        // The username stands in when there is no display name; a verified token adds ", verified"
        // inside the brackets, otherwise they hold only the state.
        return name + " (" + call.getState() + (call.getAuthenticationTokenVerified() ? ", verified)" : ")");
    }

    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        refresh(core);
    }

    private void refresh(Core core) {
        ArrayList<CallItemModel> items = new ArrayList<>();
        for (Call call : core.getCalls()) {
            // The screen id and address are taken now, on the core thread, so a later click needs
            // no core access.
            int screen = call.getConference() != null ? R.id.active_conference_call_fragment : R.id.active_call_fragment;
            ValuePair address = new ValuePair("address", call.getRemoteAddress().asStringUriOnly());
            items.add(new CallItemModel(label(call), false, item -> NavigationHelper.findNavController(activity.findViewById(R.id.fragment_container_view))
                    .navigate(screen, NavArgsBuilder.toBundle(address), null)));
        }
        // Read on the core thread; while the core is not On, the list shows progress and withholds
        // the action.
        boolean on = core.getGlobalState() == GlobalState.On;
        CoreManager.getInstance().postOnMainThread(() -> {
            AppViewUtils.bindListLayout(list, items, R.layout.call_item);
            // The model gets its own copy of the list rather than the one just bound.
            model.items.setValue(new ArrayList<>(items));
            model.progressVisible.setValue(!on);
            model.actionAvailable.setValue(on);
        });
    }
}
