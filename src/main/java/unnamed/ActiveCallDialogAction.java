/*
 * Handles a dialog result from the active-call screen, taking one of four branches chosen by
 * actionType. Each branch acts at most once per ActionResult by checking and then setting its
 * handled flag. It then reads callViewModel from the fragment and passes the work to the view
 * model, either as a task posted through CoreManager or as a direct call. Finally it dismisses the
 * dialog and clears a dialog-shown flag on the view model: confirmDialogShown for branches 0 and
 * 1, and selectionDialogShown for branch 2 and the default.
 */
package unnamed;

import android.app.Dialog;

import org.linphone.ui.call.fragment.ActiveCallFragment;

public final class ActiveCallDialogAction implements Function1 {
   /**
    * Values 0, 1 and 2 have their own cases; any other value falls to the default branch, which
    * expects String content instead of Boolean.
    */
   public final byte actionType;
   public final ActiveCallFragment fragment;
   public final Dialog dialog;

   public ActiveCallDialogAction(ActiveCallFragment fragment, Dialog dialog, byte actionType) {
      this.actionType = actionType;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.actionType;
      Dialog dialog = this.dialog;
      ActiveCallFragment fragment = this.fragment;
      UnitValue unit = UnitValue.INSTANCE;
      ActionResult result = (ActionResult)value;
      CallViewModel viewModel;
      switch (type) {
         case 0:
            // Because the flag is set before any work is done, a second delivery of the same
            // ActionResult skips the branch entirely and the view model is not signalled twice.
            if (!result.handled.get()) {
               result.handled.set(true);
               ((Boolean)result.content).booleanValue();
               viewModel = fragment.callViewModel;
               // A null callViewModel ends in RuntimeChecks.throwUninitialized, which throws with the
               // field name.
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }
               // The event is only posted to the core thread here, while the dismissal and the
               // flag reset below still run within this call.
               CoreManager.getInstance().postOnCoreThread(new CallEventTask(viewModel, (byte)10));
               dialog.dismiss();
               // The field is read again rather than reusing the earlier reference, so the view
               // model held by the fragment at this point is the one whose flag gets cleared.
               viewModel = fragment.callViewModel;
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }

               // The flag is reset only after dismiss has been called, so it stays set for as long
               // as the dialog is still open.
               viewModel.confirmDialogShown = false;
            }
            break;
         case 1:
            if (!result.handled.get()) {
               result.handled.set(true);
               ((Boolean)result.content).booleanValue();
               viewModel = fragment.callViewModel;
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }

               // Unlike the other three branches, this one calls the view model directly on the
               // current thread instead of posting a task.
               viewModel.onDialogAction();
               dialog.dismiss();
               viewModel = fragment.callViewModel;
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }

               viewModel.confirmDialogShown = false;
            }
            break;
         case 2:
            if (!result.handled.get()) {
               result.handled.set(true);
               ((Boolean)result.content).booleanValue();
               viewModel = fragment.callViewModel;
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }
               CoreManager.getInstance().postOnCoreThread(new CallEventTask(viewModel, (byte)12));
               dialog.dismiss();
               viewModel = fragment.callViewModel;
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }

               viewModel.selectionDialogShown = false;
            }
            break;
         default:
            if (!result.handled.get()) {
               result.handled.set(true);
               String text = (String)result.content;
               // The getClass call throws NullPointerException when the content is null, before
               // any task is posted or the dialog is dismissed.
               text.getClass();
               viewModel = fragment.callViewModel;
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }
               CoreManager.getInstance().postOnCoreThread(new CallStringEventTask(viewModel, text, (byte)1));
               dialog.dismiss();
               viewModel = fragment.callViewModel;
               if (viewModel == null) {
                  RuntimeChecks.throwUninitialized("callViewModel");
               }

               viewModel.selectionDialogShown = false;
            }
      }

      // Every path returns UnitValue.INSTANCE, whether or not the result was handled.
      return unit;
   }
}
