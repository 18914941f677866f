/*
 * Builds and shows a message dialog for a contact from the contact screen. It formats the message
 * text from firstName and lastName and inflates a dialog layout bound to a MessageText model. It
 * then sizes the window to fill the screen with a tinted background. Before calling show, it wires
 * the model's dismiss and confirm events to observers tied to the fragment's view lifecycle;
 * displayName reaches only the confirm action.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import org.linphone.ui.main.contacts.fragment.ContactFragment;

public final class ContactInfoDialogProvider implements Function0 {
   public final ContactFragment fragment;
   public final String firstName;
   public final String lastName;
   public final String displayName;

   public ContactInfoDialogProvider(ContactFragment fragment, String firstName, String lastName, String displayName) {
      this.fragment = fragment;
      this.firstName = firstName;
      this.lastName = lastName;
      this.displayName = displayName;
   }

   @Override
   public final Object invoke() {
      CoreManager manager = CoreManager.getInstance();
      // The string resource receives firstName and lastName as format arguments, in that order.
      String text = manager.context.getString(2131951931, new Object[]{this.firstName, this.lastName});
      text.getClass();
      MessageText model = new MessageText(text);
      ContactFragment owner = this.fragment;
      MainActivity activity = owner.requireActivity();
      DialogBinding binding = (DialogBinding)ViewUtils.inflate(activity, 2131558575, null);
      binding.setModel(model);
      Dialog dialog = new Dialog(activity, 2132017863);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(binding.root);
      Window window = dialog.getWindow();
      // When the dialog has no window, the layout and background setup is skipped, but the dialog
      // is still shown.
      if (window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
         int color = activity.getColor(2131099684);
         ViewUtils.applyWindowBackground(color, 153, window);
      }

      // Observing with the view lifecycle owner means the observers are removed once the
      // fragment's view is destroyed.
      LifecycleOwner lifecycleOwner = owner.getViewLifecycleOwner();
      DismissAction dismissAction = new DismissAction(dialog, (byte)6);
      ObserverWrapper dismissObserver = new ObserverWrapper(dismissAction, (byte)15);
      model.dismissEvent.observe(lifecycleOwner, dismissObserver);
      lifecycleOwner = owner.getViewLifecycleOwner();
      DialogShowAction confirmAction = new DialogShowAction(dialog, model, this.displayName, (byte)4);
      ObserverWrapper confirmObserver = new ObserverWrapper(confirmAction, (byte)15);
      model.confirmEvent.observe(lifecycleOwner, confirmObserver);
      // Both observers are registered before show, so no dismiss or confirm event can arrive
      // unobserved.
      dialog.show();
      return UnitValue.INSTANCE;
   }
}
