/*
 * Data binding for a layout that holds a single text view and has no variables and no observed
 * fields. Its only dirty state is the active word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without writing anything to the views, and hasPendingBindings reports
 * whether it is non-zero.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class AnimatedTextBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public long active;
   public final AppCompatTextView textView;

   public AnimatedTextBinding(DataBindingComponent owner, View view, AppCompatTextView textView) {
      super(0, view, owner);
      this.textView = textView;
      view.setTag(null);
      textView.setTag(null);
      // Storing this binding under R.id.dataBinding on the root view lets the binding be found
      // again from that view.
      view.setTag(R.id.dataBinding, this);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.active = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      long pending;
      synchronized(this) {
         pending = this.active;
      }

      return pending != 0L;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.active = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localId, int fieldId, Object source) {
      // With no observed fields, a field change never marks this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id, so every variable is reported as accepted even though nothing is
      // stored.
      return true;
   }
}
