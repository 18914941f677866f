/*
 * Adapter observer that routes every data-change callback into onChanged, which acts on its target
 * according to kind. Kind 0 treats the target as a ViewPager2 and sets two of its flags; any other
 * kind treats the target as a PagerHost and calls invalidate.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerUpdateListener extends RecyclerView.AdapterDataObserver {
   public final byte kind;
   public final Object target;

   public PagerUpdateListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged() {
      switch(this.kind) {
      case 0:
         // A target whose class does not match its kind throws ClassCastException on the first
         // change notification.
         ViewPager2 pager = (ViewPager2)this.target;
         pager.h = true;
         pager.o.l = true;
         break;
      default:
         PagerHost host = (PagerHost)this.target;
         host.invalidate();
      }

   }

   @Override
   public final void onStateChanged() {
      this.onChanged();
   }

   /**
    * Positions and counts are ignored, so any range change is handled the same way as a full data
    * change.
    */
   @Override
   public final void onRangeChanged(int positionStart, int itemCount) {
      this.onChanged();
   }

   @Override
   public final void onRangeInserted(int positionStart, int itemCount) {
      this.onChanged();
   }

   @Override
   public final void onRangeRemoved(int positionStart, int itemCount) {
      this.onChanged();
   }

   @Override
   public final void onRangeMoved(int positionStart, int itemCount) {
      this.onChanged();
   }
}
