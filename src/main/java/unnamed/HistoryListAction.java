/*
 * Dispatches list-screen callbacks for a HistoryListFragment, with caseId choosing the branch.
 * Cases 0, 2 and 6 pass a new instance of case 5, 4 or 3 to ActionResult.consume, so a wrapped
 * event reaches the branch that opens a log's menu, joins a meeting or shows a log's details.
 * Cases 1, 7, 8, 10 and the default skip an ActionResult already marked handled and mark it before
 * acting. Case 9 installs a new call log list. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.linphone.core.Friend;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.history.fragment.HistoryListFragment;

public final class HistoryListAction implements Function1 {
    /**
     * Fixed per instance. Together with the fragment it decides everything invoke does, which lets
     * one class stand in for many small callbacks.
     */
    public final byte caseId;
    public final HistoryListFragment fragment;

    public HistoryListAction(HistoryListFragment fragment, byte b) {
        this.caseId = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // Copied into locals once, so every branch reads the same fragment. The fragment's fields
        // (listViewModel, binding, adapter) are checked for null at each use because they are
        // assigned outside this class.
        byte caseId = this.caseId;
        HistoryListFragment fragment = this.fragment;
        UnitValue result1 = UnitValue.INSTANCE;

        switch (caseId) {
        // Chains to case 5, the branch that builds and shows the per-log menu dialog.
        case 0:
            ((ActionResult) result).consume(new HistoryListAction(fragment, (byte) 5));
            return result1;

        case 1: {
            ActionResult result0 = (ActionResult) result;
            // The get-then-set on handled means an event already processed, for example one
            // replayed to a new observer, does nothing. The Boolean content is cast only for its
            // type, and its value is ignored.
            if (!result0.handled.get()) {
                result0.handled.set(true);
                ((Boolean) result0.content).booleanValue();
                Log.i("[History List Fragment] Re-compute call log history");
                HistoryListViewModel history = fragment.listViewModel;
                if (history == null) {
                    // A null listViewModel means the fragment never assigned it. The check reports
                    // that by field name before refresh is called.
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                history.refresh();
            }

            return result1;
        }

        case 2:
            ((ActionResult) result).consume(new HistoryListAction(fragment, (byte) 4));
            return result1;

        case 3: {
            CallLogItem callLog = (CallLogItem) result;
            callLog.getClass();

            String callId = callLog.callId;
            // A missing call id becomes empty. It is still stored as the focused id, but the
            // length test below then skips navigation.
            if (callId == null) {
                callId = "";
            }

            Log.i(TextJoin.join("[History List Fragment] Show details for call log with ID [", callId, "]"));

            ConversationViewModel viewModel0 = fragment.listViewModel;
            if (viewModel0 == null) {
                RuntimeChecks.throwUninitialized("listViewModel");
            }

            viewModel0.focusedItemId = callId;
            if (callId.length() > 0) {
                HistoryListBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                }

                FragmentContainerView rootView = binding.navContainer;
                rootView.getClass();
                // The controller is looked up from the nav container view, not from the fragment.
                // The target gets the id under the "callId" key.
                NavigationController navController = NavigationHelper.findNavController(rootView);

                Bundle extras = new Bundle();
                extras.putString("callId", callId);
                navController.navigate(2131361930, extras, null);
            }

            return result1;
        }

        case 4: {
            String uri = (String) result;
            uri.getClass();

            // Reads the top of the fragment's own back stack. The URI is only used while that top
            // entry is the expected destination; otherwise it is dropped without navigating.
            NavigationEntry backStackEntry =
                NavigationHelper.findNavController(fragment).backStack.currentEntry();

            // Only navigate while the expected destination is on top
            if (backStackEntry != null &&
                backStackEntry.destination.id == 2131362629) {
                Log.i(TextJoin.join("[History List Fragment] Navigating to meeting waiting room fragment with URI [", uri,
                    "]"));

                NavigationController navController = NavigationHelper.findNavController(fragment);
                navController.getClass();

                Bundle extras = new Bundle();
                extras.putString("conferenceUri", uri);
                navController.navigate(2131361942, extras, null);
            }

            return result1;
        }

        case 5: {
            CallLogItem callLog = (CallLogItem) result;
            callLog.getClass();

            // The dialog gets the log's contact info and five callbacks: one ConversationAction
            // and four HistoryMenuAction variants (0 to 3) bound to this log and fragment.
            // Variants 0 and 1 take the log first, and variants 2 and 3 take the fragment first.
            HistoryMenuDialog menu = new HistoryMenuDialog(
                callLog.contactInfo,
                new ConversationAction(fragment, (byte) 13),
                new HistoryMenuAction(callLog, fragment, (byte) 0),
                new HistoryMenuAction(callLog, fragment, (byte) 1),
                new HistoryMenuAction(fragment, callLog, (byte) 2),
                new HistoryMenuAction(fragment, callLog, (byte) 3));

            // Shown through the child fragment manager under a fixed tag, then kept on
            // fragment.menuDialog.
            menu.show(fragment.getChildFragmentManager(), "HistoryMenuDialogFragment");
            fragment.menuDialog = menu;

            return result1;
        }

        case 6:
            ((ActionResult) result).consume(new HistoryListAction(fragment, (byte) 3));
            return result1;

        case 7: {
            ActionResult result4 = (ActionResult) result;
            if (!result4.handled.get()) {
                result4.handled.set(true);
                CallLogItem callLog0 = (CallLogItem) result4.content;
                callLog0.getClass();

                // The Friend lookup for this log is posted to the core thread as a FriendLoader of
                // case 15, so invoke returns before it runs.
                CoreManager.getInstance().postOnCoreThread(new FriendLoader(callLog0, fragment, (byte) 15));
            }

            return result1;
        }

        case 8: {
            ActionResult result3 = (ActionResult) result;
            if (!result3.handled.get()) {
                result3.handled.set(true);
                Friend friend1 = (Friend) result3.content;
                friend1.getClass();

                // Same handoff as case 7, but it starts from a Friend already in the event and
                // uses FriendLoader case 16.
                CoreManager.getInstance().postOnCoreThread(new FriendLoader(friend1, fragment, (byte) 16));
            }

            return result1;
        }

        case 9: {
            // The freshly computed call log list. The same list object goes to the adapter and to
            // the main-thread follow-up task.
            ArrayList logs = (ArrayList) result;

            CallLogsAdapter itemAdapter = fragment.adapter;
            if (itemAdapter == null) {
                RuntimeChecks.throwUninitialized("adapter");
            }

            itemAdapter.submitList(logs);

            HistoryListBinding binding1 = fragment.binding;
            if (binding1 == null) {
                RuntimeChecks.throwUninitialized("binding");
            }

            RecyclerView.Adapter currentAdapter = binding1.callLogsList.getAdapter();

            CallLogsAdapter callLogsAdapter = fragment.adapter;
            if (callLogsAdapter == null) {
                RuntimeChecks.throwUninitialized("adapter");
            }

            // The adapter is attached only when the RecyclerView holds a different one. Repeated
            // updates therefore don't call setAdapter again with the same adapter, which would
            // rebind the whole list.
            if (!RuntimeChecks.areEqual(currentAdapter, callLogsAdapter)) {
                HistoryListBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                }

                RecyclerView recyclerView = binding2.callLogsList;
                CallLogsAdapter newAdapter = fragment.adapter;
                if (newAdapter == null) {
                    RuntimeChecks.throwUninitialized("adapter");
                }

                recyclerView.setAdapter(newAdapter);
            }

            // Queues a CallLogsUpdateTask on the main thread with the same list. Its work runs
            // after this method returns.
            CoreManager.getInstance().postOnMainThread(new CallLogsUpdateTask(fragment, logs, (byte) 0));

            Log.i(TextJoin.joinCount("[History List Fragment] Call logs ready with [", "] items", logs.size()));

            HistoryListViewModel history1 = fragment.listViewModel;
            if (history1 == null) {
                RuntimeChecks.throwUninitialized("listViewModel");
            }

            // postValue, not setValue, because LiveData's postValue may be called from a non-main
            // thread. It clears the in-progress flag once the list is submitted.
            history1.fetchInProgress.postValue(Boolean.FALSE);

            return result1;
        }

        case 10: {
            ActionResult result2 = (ActionResult) result;
            if (!result2.handled.get()) {
                result2.handled.set(true);
                ((Boolean) result2.content).booleanValue();

                HistoryListBinding binding0 = fragment.binding;
                if (binding0 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                }

                // Brings the list back to its first row. The event's Boolean is cast but not
                // otherwise used.
                binding0.callLogsList.scrollToPosition(0);
            }

            return result1;
        }

        default: {
            // Any caseId outside 0 to 10 lands here. It reports, once per event, that all call
            // logs were deleted.
            ActionResult result0 = (ActionResult) result;
            if (!result0.handled.get()) {
                result0.handled.set(true);
                ((Boolean) result0.content).booleanValue();

                Log.w("[History List Fragment] All call logs have been deleted");
                // requireActivity throws if the fragment is detached, and the cast assumes the
                // host is a MainActivity.
                MainActivity activity = (MainActivity) fragment.requireActivity();

                String message1 = fragment.getString(2131951796);
                message1.getClass();
                MainActivity.showToast(activity, message1, 2131230998);
            }

            return result1;
        }
        }
    }
}
