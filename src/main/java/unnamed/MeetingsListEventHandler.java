/*
 * Dispatches the meeting list screen's observed events to the fragment, with kind choosing the
 * branch taken in invoke. Kinds 4, 6, 7, 9 and 10 receive an ActionResult and hand a new handler
 * of kind 1, 11, 0, 2 or 3 to its consume. Kind 8 checks and sets the result's handled flag
 * itself. The remaining kinds open the long-press menu, show a meeting's details, open the waiting
 * room or schedule screen, load the list into the adapter, or finish a cancellation. Fragment
 * fields such as binding, adapter and listViewModel go through RuntimeChecks.throwUninitialized
 * when null, so each branch either returns the shared unit value or throws.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

public final class MeetingsListEventHandler implements Function1 {
    // Selects which of the fragment's observed events this instance handles
    public final byte kind;
    public final MeetingsListFragment fragment;

    public MeetingsListEventHandler(MeetingsListFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        boolean canEdit = false;
        UnitValue unit = UnitValue.INSTANCE;
        MeetingsListFragment fragment = this.fragment;
        // Kinds 0 to 3, 5 and 8 do their work here, and any kind outside 0 to 10 falls to default,
        // which the kind-6 wrapper reaches with kind 11.
        switch (kind) {
            case 0:
                MeetingInfo meeting = (MeetingInfo) o;
                meeting.getClass();
                // Editing is offered only when the meeting's flags say it is owned, not cancelled
                // and active; any other meeting opens the menu with canEdit false.
                if (meeting.isOwner && !meeting.isCancelled && meeting.isActive) {
                    canEdit = true;
                }
                MeetingsMenuDialog dialog = new MeetingsMenuDialog(canEdit, new ConversationAction(fragment, (byte) 19), new MeetingsMenuListener(canEdit, fragment, meeting));
                dialog.show(fragment.getChildFragmentManager(), "MeetingsMenuDialogFragment");
                fragment.meetingsMenuDialog = dialog;
                return unit;
            case 1:
                MeetingInfo clickedMeeting = (MeetingInfo) o;
                clickedMeeting.getClass();
                // Cancelled meetings only log a warning; nothing is focused or navigated.
                if (clickedMeeting.isCancelled) {
                    Log.w(TextJoin.join("[Meetings List Fragment] Meeting with ID [", clickedMeeting.id, "] is cancelled, can't show the details"));
                } else {
                    String meetingId = clickedMeeting.id;
                    Log.i(TextJoin.join("[Meetings List Fragment] Show meeting with ID [", meetingId, "]"));
                    ConversationViewModel conversationViewModel = fragment.listViewModel;
                    if (conversationViewModel != null) {
                        // The focused id is set even when the destination check below prevents
                        // navigation.
                        conversationViewModel.focusedItemId = meetingId;
                        NavigationEntry currentBackStackEntry = NavigationHelper.findNavController(fragment).backStack.currentEntry();
                        // Navigation happens only while the current back-stack entry is the
                        // destination with this fixed id, so an event arriving on another screen
                        // changes nothing but the focused id.
                        if (currentBackStackEntry != null && currentBackStackEntry.destination.id == 2131362815) {
                            fragment.getConferenceViewModel().conferenceUri = clickedMeeting.uri;
                            MeetingsListFragmentBinding meetingsListFragmentBinding = fragment.binding;
                            if (meetingsListFragmentBinding != null) {
                                // Details open through the nested navigation host inside this
                                // fragment's layout, not through the fragment's own controller.
                                FragmentContainerView fragmentContainerView = meetingsListFragmentBinding.navHostView;
                                fragmentContainerView.getClass();
                                NavigationController findNavController = NavigationHelper.findNavController(fragmentContainerView);
                                Bundle bundle = new Bundle();
                                bundle.putString("conferenceUri", meetingId);
                                findNavController.navigate(2131361932, bundle, null);
                            } else {
                                RuntimeChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        RuntimeChecks.throwUninitialized("listViewModel");
                        throw null;
                    }
                }
                return unit;
            case 2:
                String conferenceUri = (String) o;
                conferenceUri.getClass();
                NavigationEntry waitingRoomBackStackEntry = NavigationHelper.findNavController(fragment).backStack.currentEntry();
                // This is the same current-destination guard as in case 1; elsewhere the URI is
                // dropped with no log line.
                if (waitingRoomBackStackEntry != null && waitingRoomBackStackEntry.destination.id == 2131362815) {
                    Log.i(TextJoin.join("[Meetings List Fragment] Navigating to meeting waiting room fragment with URI [", conferenceUri, "]"));
                    NavigationController waitingRoomNavController = NavigationHelper.findNavController(fragment);
                    waitingRoomNavController.getClass();
                    Bundle waitingRoomBundle = new Bundle();
                    waitingRoomBundle.putString("conferenceUri", conferenceUri);
                    waitingRoomNavController.navigate(2131361962, waitingRoomBundle, null);
                }
                return unit;
            case 3:
                ScheduleRequest scheduleRequest = (ScheduleRequest) o;
                scheduleRequest.getClass();
                NavigationEntry scheduleBackStackEntry = NavigationHelper.findNavController(fragment).backStack.currentEntry();
                if (scheduleBackStackEntry != null && scheduleBackStackEntry.destination.id == 2131362815) {
                    String subject = scheduleRequest.subject;
                    // The participants list is copied into a String array because the bundle
                    // stores a string array.
                    String[] participants = scheduleRequest.participants.toArray(new String[0]);
                    Log.i("[Meetings List Fragment] Going to schedule meeting fragment with pre-populated subject [" + subject + "] and participants array of size [" + participants.length + "]");
                    subject.getClass();
                    NavigationController scheduleNavController = NavigationHelper.findNavController(fragment);
                    scheduleNavController.getClass();
                    Bundle scheduleBundle = new Bundle();
                    scheduleBundle.putString("subject", subject);
                    scheduleBundle.putStringArray("participants", participants);
                    scheduleNavController.navigate(2131361963, scheduleBundle, null);
                }
                return unit;
            case 4:
                ((ActionResult) o).consume(new MeetingsListEventHandler(fragment, (byte) 1));
                return unit;
            case 5:
                ArrayList arrayList = (ArrayList) o;
                // The size is read before submission and used only for the log line below.
                int size = arrayList.size();
                MeetingsListAdapter meetingsListAdapter = fragment.adapter;
                if (meetingsListAdapter != null) {
                    // Submits the list first, then attaches the adapter to the RecyclerView only
                    // if the view holds a different one, so repeated updates keep the same
                    // adapter.
                    meetingsListAdapter.submitList(arrayList);
                    MeetingsListFragmentBinding listBinding = fragment.binding;
                    if (listBinding != null) {
                        RecyclerView.Adapter recyclerAdapter = listBinding.recyclerView.getAdapter();
                        MeetingsListAdapter currentAdapter = fragment.adapter;
                        if (currentAdapter != null) {
                            if (!RuntimeChecks.areEqual(recyclerAdapter, currentAdapter)) {
                                MeetingsListFragmentBinding recyclerBinding = fragment.binding;
                                if (recyclerBinding != null) {
                                    RecyclerView recyclerView = recyclerBinding.recyclerView;
                                    MeetingsListAdapter adapterToSet = fragment.adapter;
                                    if (adapterToSet != null) {
                                        recyclerView.setAdapter(adapterToSet);
                                    } else {
                                        RuntimeChecks.throwUninitialized("adapter");
                                        throw null;
                                    }
                                } else {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                            // Follow-up work on the new list is posted to the core thread before
                            // loading is cleared.
                            CoreManager.getInstance().postOnCoreThread(new MeetingsListReadyTask(fragment, arrayList, (byte) 7));
                            Log.i("[Meetings List Fragment] Meetings list ready with [" + size + "] items");
                            MeetingsListViewModel meetingsListViewModel = fragment.listViewModel;
                            if (meetingsListViewModel != null) {
                                meetingsListViewModel.loading.setValue(Boolean.FALSE);
                                return unit;
                            }
                            RuntimeChecks.throwUninitialized("listViewModel");
                            throw null;
                        }
                        RuntimeChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                RuntimeChecks.throwUninitialized("adapter");
                throw null;
            case 6:
                ((ActionResult) o).consume(new MeetingsListEventHandler(fragment, (byte) 11));
                return unit;
            case 7:
                ((ActionResult) o).consume(new MeetingsListEventHandler(fragment, (byte) 0));
                return unit;
            case 8:
                ActionResult actionResult = (ActionResult) o;
                AtomicBoolean atomicBoolean = actionResult.handled;
                // The handled flag lets the refresh run once per event, however many times this
                // handler sees it.
                if (!atomicBoolean.get()) {
                    atomicBoolean.set(true);
                    ((Boolean) actionResult.content).booleanValue();
                    Log.i("[Meetings List Fragment] We were asked to refresh the meetings list, doing it now");
                    MeetingsListViewModel refreshViewModel = fragment.listViewModel;
                    if (refreshViewModel != null) {
                        refreshViewModel.refresh();
                    } else {
                        RuntimeChecks.throwUninitialized("listViewModel");
                        throw null;
                    }
                }
                return unit;
            case 9:
                ((ActionResult) o).consume(new MeetingsListEventHandler(fragment, (byte) 2));
                return unit;
            case 10:
                ((ActionResult) o).consume(new MeetingsListEventHandler(fragment, (byte) 3));
                return unit;
            default:
                ((Boolean) o).getClass();
                Log.i("[Meetings List Fragment] Meeting has been cancelled successfully, deleting it");
                MainActivity mainActivity = (MainActivity) fragment.requireActivity();
                String string = fragment.getString(2131952492);
                string.getClass();
                MainActivity.showSnackBar(mainActivity, string, 2131231495);
                // Deletion of the meeting recorded earlier runs on the core thread. With none
                // recorded it is skipped, and the field is cleared either way.
                MeetingInfo meetingInfo = fragment.meetingToDelete;
                if (meetingInfo != null) {
                    CoreManager.getInstance().postOnCoreThread(new DeleteMeetingTask(meetingInfo, (byte) 22));
                }
                fragment.meetingToDelete = null;
                MeetingsListViewModel deleteViewModel = fragment.listViewModel;
                if (deleteViewModel != null) {
                    // The list is refreshed before a second snack bar, built from another string
                    // resource, is shown.
                    deleteViewModel.refresh();
                    MainActivity deletedActivity = (MainActivity) fragment.requireActivity();
                    String deletedMessage = fragment.getString(2131952494);
                    deletedMessage.getClass();
                    MainActivity.showSnackBar(deletedActivity, deletedMessage, 2131231495);
                    return unit;
                }
                RuntimeChecks.throwUninitialized("listViewModel");
                throw null;
        }
    }
}
