/*
 * Reads a view's XML attributes into public fields. parseAttributes obtains the styled attributes
 * and walks only the indices actually present in the array. It maps each index through
 * ATTR_INDEX_MAP to a case number and stores the value in the matching field, passing the field's
 * current value as the default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ViewAttributes {
   /**
    * Keys are indices into StyleableAttrs.ATTRIBUTES and values are case numbers in
    * parseAttributes; an index missing from the map returns 0, which matches no case and is
    * skipped.
    */
   public static final SparseIntArray ATTR_INDEX_MAP;
   public float alpha;
   public int field_XMotionFlags;
   public int field_XMotionMode;
   public int mode;
   public int motionTarget;
   public float rotation;
   public float scale;
   public int visibility;
   public String referenceString;

   // Maps styleable indices to the attribute handled in parseAttributes.
   static {
      SparseIntArray map = new SparseIntArray();
      ATTR_INDEX_MAP = map;
      map.append(3, 1);
      ATTR_INDEX_MAP.append(5, 2);
      ATTR_INDEX_MAP.append(9, 3);
      ATTR_INDEX_MAP.append(2, 4);
      ATTR_INDEX_MAP.append(1, 5);
      ATTR_INDEX_MAP.append(0, 6);
      ATTR_INDEX_MAP.append(4, 7);
      ATTR_INDEX_MAP.append(8, 8);
      ATTR_INDEX_MAP.append(7, 9);
      ATTR_INDEX_MAP.append(6, 10);
   }

   public final void parseAttributes(Context context, AttributeSet set) {
      TypedArray array = context.obtainStyledAttributes(set, StyleableAttrs.ATTRIBUTES);
      // getIndexCount counts only the attributes that are actually set, so any attribute left
      // unset keeps its field's existing value.
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         // For example, styleable index 3 maps to case 1 and fills rotation, while index 6 maps to
         // case 10, the reference handling below.
         switch (ATTR_INDEX_MAP.get(index)) {
            case 1:
               // Passing the field as the default means a value assigned before parsing survives
               // whenever the array yields no value for this index.
               this.rotation = array.getFloat(index, this.rotation);
               break;
            case 2:
               this.mode = array.getInt(index, this.mode);
               break;
            case 3:
               // Any type other than a string is read as an integer index into
               // ResourceTable.NAMES, and an out-of-range index throws.
               if (array.peekValue(index).type == TypedValue.TYPE_STRING) {
                  array.getString(index);
               } else {
                  String name = ResourceTable.NAMES[array.getInteger(index, 0)];
               }
               break;
            case 4:
               array.getInt(index, 0);
               break;
            case 5:
               this.motionTarget = AttributeHelper.resolveReference(array, index, this.motionTarget);
               break;
            case 6:
               this.visibility = array.getInteger(index, this.visibility);
               break;
            case 7:
               this.alpha = array.getFloat(index, this.alpha);
               break;
            case 8:
               this.field_XMotionFlags = array.getInteger(index, this.field_XMotionFlags);
               break;
            case 9:
               this.scale = array.getFloat(index, this.scale);
               break;
            case 10:
               int type = array.peekValue(index).type;
               // A reference gives the resource id directly.
               // Strings are only resolved as resources when they contain a slash.
               if (type == TypedValue.TYPE_REFERENCE) {
                  // -1 is stored when the reference does not resolve to a resource id.
                  this.field_XMotionMode = array.getResourceId(index, -1);
               } else if (type == TypedValue.TYPE_STRING) {
                  this.referenceString = array.getString(index);
                  // A string containing '/' refers to a resource.
                  if (this.referenceString.indexOf("/") > 0) {
                     this.field_XMotionMode = array.getResourceId(index, -1);
                  }
               } else {
                  array.getInteger(index, this.field_XMotionMode);
               }
               break;
         }
      }

      // Recycling hands the TypedArray back to the system, so no read may follow it; it comes
      // after the loop so that every index is read first.
      array.recycle();
   }
}
