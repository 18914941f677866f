/*
 * Dispatches callbacks for the conversations list fragment on the kind byte chosen at
 * construction. Event kinds hand their ActionResult a fresh action of the mapped kind. Content
 * kinds then create or open conversations, navigate, show the conversation dialog or refresh the
 * list. Core work is posted to CoreManager's core thread through ConversationOpener, ViewModelTask
 * and FriendFragmentTask, and list follow-up is posted to the main thread. The fragment's
 * listViewModel, binding and adapter must be set before any kind that reads them runs. Kind 16
 * writes the shared displayedChatRoom that kinds 8 and 12 match list items against.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.Friend;
import org.linphone.core.tools.Log;
import org.linphone.ui.fileviewer.FileViewerActivity;
import org.linphone.ui.fileviewer.MediaViewerActivity;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

/**
 * Fragment-bound action whose kind selects what invoke does. Event kinds unwrap an ActionResult
 * into another kind: 0→15, 1→13, 2→14, 3→11, 4→6, 10→7, 17→9, 18→12, 19→8, 20→16, 22→5. Every path
 * returns UnitValue.INSTANCE.
 */
public final class ConversationsListAction implements Function1 {
    /**
     * Owning fragment; every kind reads its view models, binding, adapter or navigation
     * controller, and each event kind passes it on to the action it creates.
     */
    public final ConversationsListFragment fragment;
    /**
     * Selects the branch of invoke; any value outside 0 to 22 falls to default, which expects an
     * ArrayList of conversation items.
     */
    public final byte kind;

    public ConversationsListAction(ConversationsListFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Casts obj to the type its kind expects: ActionResult for event kinds, Address for 5, Bundle
     * for 7, String ids or URIs for 9, 11, 13 and 14, ConversationData for 15 and 16, and
     * ArrayList by default; kinds 6, 8 and 12 ignore obj.
     */
    @Override
    public final Object invoke(Object obj) {
        // Fallback account identity for kind 6 when no account, params or identity address is
        // found.
        String targetId = "";
        // Stands in for the conversations LiveData when its value is null, so the searches in
        // kinds 8, 9 and 12 then find nothing.
        Iterable emptyItems = EmptyIterable.INSTANCE;
        // Match holder for the searches in kinds 9 and 12; stays null when no item matches.
        Object found = null;
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 15));
                return unit;
            case 1:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 13));
                return unit;
            case 2:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 14));
                return unit;
            case 3:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 11));
                return unit;
            case 4:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 6));
                return unit;
            case 5: {
                Address address = (Address) obj;
                Log.i(TextJoin.join("[Conversations List Fragment] Creating 1-1 conversation with to [",
                        address.asStringUriOnly(), "]"));
                ListViewModel listViewModel = fragment.listViewModel;
                // throwUninitialized ends the call, so an unset
                // listViewModel never reaches the code below. The same pattern guards binding and
                // adapter further down.
                if (listViewModel == null) {
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                listViewModel.createConversationWith(address);
                return unit;
            }
            case 6: {
                // only navigate while the conversations list is the current destination
                NavigationEntry destination = NavigationHelper.findNavController(fragment).backStack.currentEntry();
                // Kinds 7 and 11 compare against the same id, and kind 11's log names it as the
                // conversations list destination, so events arriving while another destination is
                // current are dropped here.
                if (destination != null && destination.destination.id == 2131362320) {
                    // Picks the default account, else the first configured account, else none;
                    // e.g. no default account and two configured accounts gives accounts[0].
                    Account account = AppUtils.getDefaultAccount();
                    if (account == null) {
                        Account[] accounts = AppUtils.getAccounts();
                        if (accounts.length == 0) {
                            account = null;
                        } else {
                            account = accounts[0];
                        }
                    }
                    AccountParams params;
                    Address identityAddress;
                    String identity;
                    // Account, params and identity address may each be null, and any null in the
                    // chain leaves identity null.
                    if (account != null && (params = account.getParams()) != null
                            && (identityAddress = params.getIdentityAddress()) != null) {
                        identity = identityAddress.asStringUriOnly();
                    } else {
                        identity = null;
                    }
                    // Falls back to targetId, so the bundle always carries a non-null
                    // accountIdentity string.
                    String targetIdentity = identity != null ? identity : targetId;
                    NavigationController navController = NavigationHelper.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("accountIdentity", targetIdentity);
                    navController.navigate(2131361907, bundle, null);
                }
                return unit;
            }
            case 7: {
                Bundle bundle = (Bundle) obj;
                NavigationEntry destination = NavigationHelper.findNavController(fragment).backStack.currentEntry();
                if (destination != null && destination.destination.id == 2131362320) {
                    // A missing path reads as an empty string, which the next check rejects with
                    // an error log instead of opening a viewer.
                    String path = bundle.getString("path", "");
                    boolean isMedia = bundle.getBoolean("isMedia", false);
                    if (path.length() == 0) {
                        Log.e("[Conversations List Fragment] Can't navigate to file viewer for empty path!");
                    } else {
                        Log.i(TextJoin.join("[Conversations List Fragment] Navigating to [", isMedia ? "media" : "file",
                                "] viewer fragment with path [", path, "]"));
                        // The whole incoming bundle, path and isMedia included, is forwarded as
                        // intent extras to the chosen viewer activity.
                        if (isMedia) {
                            Intent intent = new Intent(fragment.requireContext(), MediaViewerActivity.class);
                            intent.putExtras(bundle);
                            fragment.startActivity(intent);
                        } else {
                            Intent intent = new Intent(fragment.requireContext(), FileViewerActivity.class);
                            intent.putExtras(bundle);
                            fragment.startActivity(intent);
                        }
                    }
                }
                return unit;
            }
            case 8: {
                // Reselects the conversation shown in the shared view model, if any, by matching
                // chat rooms against the list items.
                ChatRoom chatRoom = fragment.getSharedViewModel().displayedChatRoom;
                if (chatRoom != null) {
                    ListViewModel listViewModel = fragment.listViewModel;
                    if (listViewModel == null) {
                        RuntimeChecks.throwUninitialized("listViewModel");
                    }
                    Iterable conversations = listViewModel.conversations.getValue();
                    Iterator iterator = (conversations != null ? conversations : emptyItems).iterator();
                    Object candidate;
                    ConversationData data;
                    // Scans until an item's chat room equals chatRoom, with null data compared as
                    // null. When the iterator runs out, candidate is reset to null, so item below
                    // is null rather than the last element scanned.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        data = ((ConversationItem) candidate).data;
                    } while (!RuntimeChecks.areEqual(data != null ? data.chatRoom : null, chatRoom));
                    ConversationItem item = (ConversationItem) candidate;
                    if (item != null) {
                        ConversationData itemData = item.data;
                        if (itemData != null) {
                            // Opener kind 2 here; kinds 9 and 12 post kinds 0 and 1 for their own
                            // matches.
                            CoreManager.getInstance().postOnCoreThread(new ConversationOpener(itemData, (byte) 2));
                        }
                    }
                }
                // Runs whether or not a chat room was displayed or matched, posting ViewModelTask
                // kind 3 for the list view model on the core thread.
                ListViewModel listViewModel = fragment.listViewModel;
                if (listViewModel == null) {
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                CoreManager.getInstance().postOnCoreThread(new ViewModelTask(listViewModel, (byte) 3));
                return unit;
            }
            case 9: {
                String conversationId = (String) obj;
                ListViewModel listViewModel = fragment.listViewModel;
                if (listViewModel == null) {
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                Iterable conversations = listViewModel.conversations.getValue();
                // Linear search by conversation id; the first item whose data id equals
                // conversationId is taken.
                for (Object candidate : conversations != null ? conversations : emptyItems) {
                    ConversationData data = ((ConversationItem) candidate).data;
                    if (RuntimeChecks.areEqual(data != null ? data.id : null, conversationId)) {
                        found = candidate;
                        break;
                    }
                }
                ConversationItem item = (ConversationItem) found;
                if (item != null) {
                    ConversationData itemData = item.data;
                    if (itemData != null) {
                        CoreManager.getInstance().postOnCoreThread(new ConversationOpener(itemData, (byte) 0));
                    }
                }
                return unit;
            }
            case 10:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 7));
                return unit;
            case 11: {
                String uri = (String) obj;
                NavigationEntry destination = NavigationHelper.findNavController(fragment).backStack.currentEntry();
                // Unlike kind 6, a wrong current destination is logged as an error instead of
                // being ignored silently.
                if (destination != null && destination.destination.id == 2131362320) {
                    Log.i(TextJoin.join("[Conversations List Fragment] Navigating to meeting waiting room fragment with URI [",
                            uri, "]"));
                    NavigationController navController = NavigationHelper.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("conferenceUri", uri);
                    navController.navigate(2131361910, bundle, null);
                } else {
                    Log.e("[Conversations List Fragment] Failed to navigate to meeting waiting room, wrong current destination (expected conversationsListFragment but was something else)");
                }
                return unit;
            }
            case 12: {
                // Same chat-room lookup as kind 8, but it posts opener kind 1 and no view-model
                // refresh.
                ChatRoom chatRoom = fragment.getSharedViewModel().displayedChatRoom;
                if (chatRoom != null) {
                    ListViewModel listViewModel = fragment.listViewModel;
                    if (listViewModel == null) {
                        RuntimeChecks.throwUninitialized("listViewModel");
                    }
                    Iterable conversations = listViewModel.conversations.getValue();
                    for (Object candidate : conversations != null ? conversations : emptyItems) {
                        ConversationData data = ((ConversationItem) candidate).data;
                        if (RuntimeChecks.areEqual(data != null ? data.chatRoom : null, chatRoom)) {
                            found = candidate;
                            break;
                        }
                    }
                    ConversationItem item = (ConversationItem) found;
                    if (item != null) {
                        ConversationData itemData = item.data;
                        if (itemData != null) {
                            CoreManager.getInstance().postOnCoreThread(new ConversationOpener(itemData, (byte) 1));
                            return unit;
                        }
                    }
                    return unit;
                }
                return unit;
            }
            case 13: {
                String conversationId = (String) obj;
                Log.i("[Conversations List Fragment] Conversation [" + conversationId + "] has been created, navigating to it");
                ConversationsListBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                }
                // Navigation uses the nested navContainer's controller, not the fragment's own, so
                // the conversation opens inside that container.
                FragmentContainerView container = binding.navContainer;
                NavigationController navController = NavigationHelper.findNavController(container);
                Bundle bundle = new Bundle();
                bundle.putString("conversationId", conversationId);
                navController.navigate(2131361926, bundle, null);
                return unit;
            }
            case 14: {
                String conversationId = (String) obj;
                Log.i("[Conversations List Fragment] Navigating to conversation fragment with ID [" + conversationId + "]");
                ListViewModel listViewModel = fragment.listViewModel;
                if (listViewModel == null) {
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                // Unlike kind 13, the id is stored as selectedConversationId before the same
                // nested navigation.
                listViewModel.selectedConversationId = conversationId;
                ConversationsListBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                }
                FragmentContainerView container = binding.navContainer;
                NavigationController navController = NavigationHelper.findNavController(container);
                Bundle bundle = new Bundle();
                bundle.putString("conversationId", conversationId);
                navController.navigate(2131361926, bundle, null);
                return unit;
            }
            case 15: {
                ConversationData data = (ConversationData) obj;
                Integer unreadCount;
                // Muted and readOnly are true only when their LiveData value equals Boolean.TRUE,
                // so null counts as false. The unread flag is true for a count above zero, with
                // null read as 0: 3 gives true and null gives false. The remaining arguments are
                // callbacks bound to the fragment or to this conversation.
                ConversationDialogFragment dialog = new ConversationDialogFragment(
                        RuntimeChecks.areEqual(data.muted.getValue(), Boolean.TRUE), data.group,
                        RuntimeChecks.areEqual(data.readOnly.getValue(), Boolean.TRUE),
                        ((unreadCount = (Integer) data.unreadCount.getValue()) != null ? unreadCount.intValue() : 0) > 0,
                        new FragmentCallback(fragment, (byte) 10),
                        new ConversationCallback(data, (byte) 0), new ConversationCallback(data, (byte) 1),
                        new ConversationCallback(data, (byte) 2),
                        new FragmentConversationCallback(fragment, data, (byte) 0),
                        new FragmentConversationCallback(fragment, data, (byte) 1));
                dialog.show(fragment.getChildFragmentManager(), "ConversationDialogFragment");
                // Kept on the fragment after showing; each call replaces the previous reference.
                fragment.conversationDialog = dialog;
                return unit;
            }
            case 16: {
                ConversationData data = (ConversationData) obj;
                String conversationId = data.id;
                Log.i(TextJoin.join("[Conversations List Fragment] Show conversation with ID [", conversationId, "]"));
                // Set before the show event is emitted; kinds 8 and 12 match list items against
                // this field.
                fragment.getSharedViewModel().displayedChatRoom = data.chatRoom;
                AppUtils.emitEvent(conversationId, fragment.getSharedViewModel().getShowConversationEvent());
                return unit;
            }
            case 17:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 9));
                return unit;
            case 18:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 12));
                return unit;
            case 19:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 8));
                return unit;
            case 20:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 16));
                return unit;
            case 21: {
                ActionResult event = (ActionResult) obj;
                // Handled in place rather than through consume: an event already marked handled is
                // skipped. Otherwise it is marked before FriendFragmentTask kind 5 is posted with
                // the Friend content.
                AtomicBoolean handled = event.handled;
                if (!handled.get()) {
                    handled.set(true);
                    Friend friend = (Friend) event.content;
                    CoreManager.getInstance().postOnCoreThread(new FriendFragmentTask(friend, fragment, (byte) 5));
                }
                return unit;
            }
            case 22:
                ((ActionResult) obj).consume(new ConversationsListAction(fragment, (byte) 5));
                return unit;
            default: {
                // The list goes to submitList first. The RecyclerView then gets the adapter only
                // when it holds a different one, so repeated refreshes don't reattach it.
                ArrayList list = (ArrayList) obj;
                ConversationsListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    RuntimeChecks.throwUninitialized("adapter");
                }
                adapter.submitList(list);
                ConversationsListBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                }
                Object currentAdapter = binding.conversationsList.getAdapter();
                ConversationsListAdapter listAdapter = fragment.adapter;
                if (listAdapter == null) {
                    RuntimeChecks.throwUninitialized("adapter");
                }
                // attach the adapter only if the list does not use it yet
                if (!RuntimeChecks.areEqual(currentAdapter, listAdapter)) {
                    ConversationsListBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                    }
                    RecyclerView recyclerView = currentBinding.conversationsList;
                    ConversationsListAdapter newAdapter = fragment.adapter;
                    if (newAdapter == null) {
                        RuntimeChecks.throwUninitialized("adapter");
                    }
                    recyclerView.setAdapter(newAdapter);
                }
                // The follow-up for the new list is only queued on the main thread here, so
                // loading is cleared after queuing, not after that task runs.
                CoreManager.getInstance().postOnMainThread(new FragmentListTask(fragment, list, (byte) 0));
                Log.i(TextJoin.joinCount("[Conversations List Fragment] Conversations list ready with [", "] items", list.size()));
                ListViewModel listViewModel = fragment.listViewModel;
                if (listViewModel == null) {
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                listViewModel.loading.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
