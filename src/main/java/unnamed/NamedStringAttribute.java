/*
 * Holds a string read from layout attributes on top of a NavigationNode. The string counts in
 * equality and hashing, so two nodes are equal only when the base comparison and their strings
 * both match.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class NamedStringAttribute extends NavigationNode {
  public String mValue;

  @Override
  public final boolean equals(Object object) {
    if (this == object)
      return true; 
    if (object != null && object instanceof NamedStringAttribute && super.equals(object)) {
      String value = this.mValue;
      String otherValue = ((NamedStringAttribute)object).mValue;
      if (RuntimeChecks.areEqual(value, otherValue))
        return true; 
    } 
    return false;
  }

  @Override
  public final int hashCode() {
    int i = super.hashCode();
    String str = this.mValue;
    // The base hash is multiplied by 31 and the string's hash is added, with null counting as 0.
    // For example, a base hash of 7 and a null value give 217.
    return i * 31 + ((str != null) ? str.hashCode() : 0);
  }

  @Override
  public final void onInflate(Context context, AttributeSet attrs) {
    super.onInflate(context, attrs);
    TypedArray array = context.getResources().obtainAttributes(attrs, AttrIdHolder.ATTR_IDS_A);
    // Only index 0 of the obtained set is read. If the attribute is absent, the previous mValue
    // stays as it was, and the TypedArray is recycled afterwards.
    String string = array.getString(0);
    if (string != null)
      this.mValue = string; 
    array.recycle();
  }

  public NamedStringAttribute(ContextHolder holder) {
    super(holder);
  }
}
