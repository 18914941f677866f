/*
 * One click listener class serves many screens: kind picks the action, and target holds the object
 * it acts on, cast to the type that kind expects. Most kinds go back, either through the target's
 * goBack or by navigating up its navigation controller. Others clear a search field, collapse a
 * bottom sheet, flip a toggle, show or hide a password, open the start-conversation screen, or
 * forward an emoji or tag click. A target of the wrong type for its kind fails with a
 * ClassCastException when clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


import org.linphone.core.tools.Log;
import org.linphone.ui.assistant.fragment.QrCodeScannerFragment;
import org.linphone.ui.assistant.fragment.RegisterCodeConfirmationFragment;
import org.linphone.ui.call.conference.fragment.ConferenceAddParticipantsFragment;
import org.linphone.ui.call.fragment.ConversationFragment;
import org.linphone.ui.main.chat.fragment.ConversationDocumentsListFragment;
import org.linphone.ui.main.chat.fragment.ConversationEphemeralLifetimeFragment;
import org.linphone.ui.main.chat.fragment.ConversationForwardMessageFragment;
import org.linphone.ui.main.chat.fragment.ConversationMediaListFragment;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;
import org.linphone.ui.main.fragment.AddParticipantsFragment;
import org.linphone.ui.main.history.fragment.ConferenceConversationFragment;
import org.linphone.ui.main.meetings.fragment.MeetingWaitingRoomFragment;
import org.linphone.ui.main.recordings.fragment.RecordingsListFragment;
import org.linphone.ui.main.settings.fragment.AccountProfileModeFragment;
import org.linphone.ui.main.settings.fragment.CardDavAddressBookConfigurationFragment;
import org.linphone.ui.main.settings.fragment.LdapServerConfigurationFragment;
import org.linphone.ui.main.settings.fragment.SettingsAdvancedCallFragment;
import org.linphone.ui.main.settings.fragment.SettingsDeveloperFragment;
import org.linphone.ui.sso.SingleSignOnActivity;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; values 0 to 26 have their own branches, and any other value,
     * negatives included, reaches default.
     */
    public final byte kind;
    public final Object target;

    public DispatchClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AccountProfileModeFragment f0 = (AccountProfileModeFragment) this.target;
                Log.i("[Account Profile Mode Fragment] Leaving without saving changes...");
                f0.goBack();
                break;

            case 1:
                ((AddParticipantsFragment) this.target).goBack();
                break;

            case 2:
                ((CardDavAddressBookConfigurationFragment) this.target).goBack();
                break;

            case 3:
                // Clears the header text, first moving focus to the field when the clicked view
                // has focus, and then lets the owner reset through clear(); nothing happens while
                // headerView is null.
                KeyboardDismissListener self = (KeyboardDismissListener) this.target;
                EditText headerView = self.headerView;
                if (headerView != null) {
                    Editable editable = headerView.getText();
                    if (v.hasFocus()) headerView.requestFocus();
                    if (editable != null) editable.clear();
                    self.clear();
                }
                break;

            case 4:
                ((ConferenceAddParticipantsFragment) this.target).goBack();
                break;

            case 5:
                ConferenceConversationFragment f5 = (ConferenceConversationFragment) this.target;
                NavigationHelper.findNavController(f5).navigateUp();
                break;

            case 6:
                ((ConversationDocumentsListFragment) this.target).goBack();
                break;

            case 7:
                ((ConversationEphemeralLifetimeFragment) this.target).goBack();
                break;

            case 8:
                ((ConversationForwardMessageFragment) this.target).goBack();
                break;

            case 9:
                ConversationFragment f9 = (ConversationFragment) this.target;
                NavigationHelper.findNavController(f9).navigateUp();
                break;

            case 10:
                ((BottomSheetBehavior) this.target).setState(4);
                break;

            case 11:
                ((ConversationMediaListFragment) this.target).goBack();
                break;

            case 12:
                ConversationsListFragment f12 = (ConversationsListFragment) this.target;
                NavigationController c12 = NavigationHelper.findNavController(f12);
                // A null current entry, as with an empty back stack, also skips navigation.
                NavigationEntry d12 = c12.backStack.currentEntry();
                // Only navigate while the conversations list is the current destination
                if (d12 != null && d12.destination.id == 2131362320) {
                    Log.i("[Conversations List Fragment] Navigating to start conversation fragment");
                    // NavArgsBuilder.toBundle supplies the arguments for the navigate call.
                    Bundle b12 = NavArgsBuilder.toBundle();
                    NavigationController c12b = NavigationHelper.findNavController(f12);
                    c12b.navigate(2131361912, b12, null);
                }
                break;

            case 13:
                ((ClickHandler) this.target).handleClick();
                break;

            case 14:
                EmojiViewHolder holder = (EmojiViewHolder) this.target;
                // The announcement event is sent on the clicked view before the adapter handles
                // the emoji.
                v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                EmojiAdapter emojiAdapter = holder.adapter;
                EmojiViewItem view15 = holder.emojiViewItem;
                // throwUninitialized ends this branch, so onEmojiClicked is only reached with a non-null
                // item.
                if (view15 == null) {
                    RuntimeChecks.throwUninitialized("emojiViewItem");
                }

                emojiAdapter.onEmojiClicked(holder, view15);
                break;

            case 15:
                ((LdapServerConfigurationFragment) this.target).goBack();
                break;

            case 16:
                EncryptionFragment f16 = (EncryptionFragment) this.target;
                EncryptionViewModel v16 = f16.viewModel;
                if (v16 == null) {
                    RuntimeChecks.throwUninitialized("viewModel");
                }
                LiveValue d16 = v16.toggleState;
                // Flips the state: a current TRUE becomes false, while false or null becomes true
                // (for example, null gives true); the new value is written to the view model and
                // then mirrored into the shared view model.
                boolean b16 = !RuntimeChecks.areEqual(d16.getValue(), Boolean.TRUE);
                d16.setValue(b16);
                f16.getSharedViewModel().sharedToggleState.setValue(b16);
                break;

            case 17:
                ((MeetingWaitingRoomFragment) this.target).goBack();
                break;

            case 18:
                SetupFragment f18 = (SetupFragment) this.target;
                TextTransform tr18 = f18.transform;
                if (tr18 != null) {
                    // The pending transform, when set, is applied before the screen closes.
                    tr18.apply();
                }
                f18.close();
                break;

            case 19:
                PasswordFieldHolder password21 = (PasswordFieldHolder) this.target;
                TextView password = password21.passwordField;
                if (password != null) {
                    int cursorPos = password21.passwordField.getSelectionEnd();
                    // A flag of 1 means the text is currently masked; the branch below swaps
                    // between masked and plain text.
                    int flag = 0;

                    if (password21.passwordField != null) {
                        TransformationMethod method = password21.passwordField.getTransformationMethod();
                        if (method instanceof PasswordTransformationMethod) {
                            flag = 1;
                        }
                    }

                    if (flag != 0) password21.passwordField.setTransformationMethod(null);
                    else password21.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    // getSelectionEnd gives -1 when there is no selection, so the cursor is
                    // restored only for a real position.
                    if (cursorPos >= 0) password21.passwordField.setSelection(cursorPos);
                    // refreshIconState runs after the swap, so the owner sees the new
                    // transformation.
                    password21.refreshIconState();
                }
                break;

            case 20:
                QrCodeListItemHolder f20 = (QrCodeListItemHolder) this.target;
                f20.callback.invoke();
                break;

            case 21:
                QrCodeScannerFragment f21 = (QrCodeScannerFragment) this.target;
                NavigationHelper.findNavController(f21).navigateUp();
                break;

            case 22:
                ((RecordingsListFragment) this.target).goBack();
                break;

            case 23:
                RegisterCodeConfirmationFragment f23 = (RegisterCodeConfirmationFragment) this.target;
                NavigationHelper.findNavController(f23).navigateUp();
                break;

            case 24:
                ((SettingsAdvancedCallFragment) this.target).goBack();
                break;

            case 25:
                ((SettingsDeveloperFragment) this.target).goBack();
                break;

            case 26:
                ((SingleSignOnActivity) this.target).finish();
                break;

            default:
                ((TagSwitchListener) this.target).onTagSwitch((Integer) v.getTag(2131363224));
                break;
        }
    }
}
