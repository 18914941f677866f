/*
 * Builds the conversation screen from the conversationId argument: a menu of page links, the
 * message input bound to the view model, and a hidden emoji sheet whose picks are appended to the
 * input. Back presses are intercepted only while the sheet is open. Last, the core thread finds
 * the chat room with the same identifier, records it as displayed in the activity's shared view
 * model, and raises the read event.
 */
package org.linphone.ui.main.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.linphone.R;
import org.linphone.core.ChatRoom;

import unnamed.AppUtils;
import unnamed.BaseViewModel;
import unnamed.BindingAdapters;
import unnamed.ConversationInputBinding;
import unnamed.ConversationViewModel;
import unnamed.ConversationsSharedViewModel;
import unnamed.CoreManager;
import unnamed.EmojiAdapter;
import unnamed.NavigationHelper;
import unnamed.SheetStateListener;
import unnamed.TypedDelegate;

/** A conversation (argument conversationId): its pages, the message input and the emoji sheet. */
public class ConversationFragment extends Fragment {
    /**
     * PAGES and PAGE_NAMES are parallel, with index i of one labelling index i of the other, so
     * both must keep the same length and order.
     */
    private static final int[] PAGES = {R.id.conversation_documents_fragment, R.id.conversation_media_fragment,
            R.id.conversation_ephemeral_fragment, R.id.conversation_forward_fragment, R.id.add_participants_fragment,
            R.id.conference_conversation_fragment};
    private static final String[] PAGE_NAMES = {"Documents", "Media", "Ephemeral messages", "Forward a message",
            "Add participants", "Meeting conversation"};
    public ConversationViewModel viewModel;
    /**
     * Created disabled, so back behaves normally until the emoji button turns it on.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Back closes the open sheet first; the sheet's listener then switches this callback off.
            BottomSheetBehavior.from(requireView().findViewById(R.id.conversation_sheet)).setState(5);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = BaseViewModel.get(this, ConversationViewModel.class);
        String conversationId = requireArguments().getString("conversationId");
        ((TextView) view.findViewById(R.id.conversation_title)).setText(conversationId);
        ViewGroup menu = view.findViewById(R.id.conversation_menu);
        for (int i = 0; i < PAGES.length; i++) {
            int page = PAGES[i];
            TextView entry = new TextView(requireContext());
            entry.setText(PAGE_NAMES[i]);
            entry.setPadding(16, 16, 16, 16);
            // Captures this entry's destination id, so each entry opens its own page with no
            // arguments.
            entry.setOnClickListener(v -> NavigationHelper.findNavController(this).navigate(page, null, null));
            menu.addView(entry);
        }
        ConversationInputBinding input = new ConversationInputBinding(view.findViewById(R.id.conversation_input));
        input.viewModel = viewModel;
        // Text changes in the input go to a TypedDelegate of kind 4 built on the binding.
        BindingAdapters.setTextAttrChanged(input.textInput, new TypedDelegate(input, (byte) 4));
        ViewGroup sheetView = view.findViewById(R.id.conversation_sheet);
        BottomSheetBehavior sheet = BottomSheetBehavior.from(sheetView);
        // State 5 is BottomSheetBehavior's hidden state, so the sheet starts closed; the 3 below
        // is its expanded state.
        sheet.setState(5);
        sheet.addBottomSheetCallback(new SheetStateListener(this, (byte) 4));
        // Registered with the view's lifecycle owner, so the callback is removed together with the
        // view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        view.findViewById(R.id.conversation_emoji).setOnClickListener(v -> {
            // Opening the sheet also marks it visible in the view model and arms the back
            // callback.
            sheet.setState(3);
            viewModel.sheetVisible.setValue(Boolean.TRUE);
            backPressedCallback.setEnabled(true);
        });
        new EmojiAdapter(emoji -> {
            input.textInput.append((String) emoji);
            return null;
        }).bind(sheetView, "\uD83D\uDE00", "\uD83D\uDC4D", "\u2764\uFE0F");
        // The list marks the shown conversation read: this conversation's chat room is the displayed one.
        ConversationsSharedViewModel shared = BaseViewModel.get(requireActivity(), ConversationsSharedViewModel.class);
        CoreManager manager = CoreManager.getInstance();
        manager.postOnCoreThread(() -> {
            // Each chat room whose identifier matches posts its own assignment to the main thread.
            for (ChatRoom chatRoom : manager.core.getChatRooms()) {
                if (chatRoom.getIdentifier().equals(conversationId)) {
                    manager.postOnMainThread(() -> shared.displayedChatRoom = chatRoom);
                }
            }
            // Posted after the loop, so it is queued behind any displayedChatRoom assignment. The
            // event is emitted even when no room matched.
            manager.postOnMainThread(() -> AppUtils.emitEvent(conversationId, shared.displayedConversationReadEvent));
        });
    }
}
