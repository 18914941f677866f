/*
 * Bottom sheet callback shared by several call and conversation screens, where kind picks the
 * target type and how a state change is handled. Kinds 0 and 1 swap the sheet header's toggle icon
 * between its collapsed and expanded forms. Kind 2 cancels a request when the sheet hides, and
 * kind 3 forwards every state to a drag handle view. Kind 4 and higher, or any negative kind,
 * marks the screen's sheet as no longer visible once it is collapsed or hidden. Layout callbacks
 * do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import org.linphone.ui.call.conference.fragment.ActiveConferenceCallFragment;
import org.linphone.ui.call.fragment.ActiveCallFragment;
import org.linphone.ui.call.fragment.NewCallFragment;
import org.linphone.ui.call.fragment.TransferCallFragment;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.main.history.fragment.StartCallFragment;

public final class SheetStateListener extends SheetCallback {
    public final byte kind;
    /**
     * Cast on each state change to the type that kind expects; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public SheetStateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayout(View bottomSheet) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        switch (this.kind) {
            case 0:
                ActiveCallFragment f0 = (ActiveCallFragment) this.target;

                // Only states 4 and 3 change the icon; dragging, settling and any other state
                // leave it as it is.
                switch (newState) {
                    case 4:
                        // COLLAPSED
                        {
                            // The collapsed state loads one handle drawable through the activity,
                            // and the expanded state loads the other one.
                            Drawable handleExpanded = Drawables.create(f0.requireActivity(), 2131230949);
                            ActiveCallBinding b0 = f0.binding;
                            if (b0 == null) {
                                // throwUninitialized ends the branch, so the icon is only set
                                // through a non-null binding.
                                RuntimeChecks.throwUninitialized("binding");
                            }

                            b0.bottomSheet.header.toggleIcon.setImageDrawable(handleExpanded);
                        }
                        break;
                    case 3:
                        // EXPANDED
                        {
                            Drawable handleCollapsed = Drawables.create(f0.requireActivity(), 2131230950);
                            ActiveCallBinding b1 = f0.binding;

                            if (b1 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                            }

                            b1.bottomSheet.header.toggleIcon.setImageDrawable(handleCollapsed);
                        }
                        break;
                }
                break;
            case 1:
                ActiveConferenceCallFragment f1 = (ActiveConferenceCallFragment) this.target;

                // The same icon swap as kind 0, applied to the conference call binding.
                switch (newState) {
                    case 4:
                        // COLLAPSED
                        {
                            Drawable handleExpanded2 = Drawables.create(f1.requireActivity(), 2131230949);
                            ActiveConferenceCallBinding b0 = f1.binding;
                            if (b0 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                            }

                            b0.bottomSheet.header.toggleIcon.setImageDrawable(handleExpanded2);
                        }
                        break;
                    case 3:
                        // EXPANDED
                        {
                            Drawable handleCollapsed2 = Drawables.create(f1.requireActivity(), 2131230950);
                            ActiveConferenceCallBinding b1 = f1.binding;

                            if (b1 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                            }

                            b1.bottomSheet.header.toggleIcon.setImageDrawable(handleCollapsed2);
                        }
                        break;
                }
                break;
            case 2:
                // 5 is STATE_HIDDEN, so the request is cancelled only when the sheet is fully
                // hidden, not when it is collapsed.
                if (newState == 5) {
                    ((CancelableRequest) this.target).cancel();
                }
                break;
            case 3:
                BottomSheetDragHandleView v = (BottomSheetDragHandleView) this.target;
                v.d(newState);
                break;
            case 4:
                ConversationFragment f4 = (ConversationFragment) this.target;
                // The collapsed (4) and hidden (5) states both count as the sheet being closed.
                if (newState == 4 || newState == 5) {
                    ConversationViewModel cv = f4.viewModel;
                    // A null view model or live value is allowed here and only skips the flag
                    // update.
                    if (cv != null) {
                        LiveValue value = cv.sheetVisible;
                        if (value != null) {
                            value.setValue(Boolean.FALSE);
                        }
                    }
                    // The back callback is disabled even when the view model is missing.
                    f4.backPressedCallback.setEnabled(false);
                }
                break;
            case 5:
                if (newState == 4 || newState == 5) {
                    ((NewCallFragment) this.target).getViewModel().sheetVisible.setValue(Boolean.FALSE);
                }
                break;
            case 6:
                if (newState == 4 || newState == 5) {
                    ((StartCallFragment) this.target).getViewModel().sheetVisible.setValue(Boolean.FALSE);
                }
                break;
            default:
                // Default covers kind 7 and any other kind, casting the target to
                // TransferCallFragment.
                if (newState == 4 || newState == 5) {
                    ((TransferCallFragment) this.target).getViewModel().sheetVisible.setValue(Boolean.FALSE);
                }
                break;
        }
    }
}
