/*
 * Binds a text field and its clear button to a TextFieldViewModel in both directions. The view
 * model's visible and text live values drive the button's visibility, the field's text and the
 * button's tag. The text watcher, attr-changed callback and click callback carry edits and taps
 * back to the view model. Setters, live-value changes and invalidateAll OR bits into dirtyFlags
 * and request a rebind; executeBindings clears the flags under the lock and applies only the views
 * whose masks match. Each method's two variant branches do the same work, differing only in
 * statement order and the inverse listener type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextFieldBinding extends ViewDataBinding implements ClickCallbackListener, TextSyncListener {
    /**
     * Set once in the constructor and read by every overridden method to choose its branch.
     */
    public final byte variant;
    public final AppCompatEditText editText;
    public final ImageView clearButton;
    /**
     * Passed to BindingAdapters.setTextAttrChanged on the first pass; it is a ViewInverseListener
     * for variant 1 and a TextInverseListener for any other variant.
     */
    public final InverseChangeListener bindingCallback;
    /**
     * Bits: 1 visible changed, 2 text changed, 4 view model set, 8 full invalidate; 16 and 32 are
     * ORed in during a pass for hidden and shown.
     */
    public long dirtyFlags;
    public final ViewDataCallback textWatcher;
    public final ClickCallback clickListener;
    public TextFieldViewModel viewModel;

    public TextFieldBinding(View root, byte variant) {
        super(2, root, null);
        this.variant = variant;
        // mapBindings gives slot 0 the root layout, slot 1 the edit text and slot 2 the clear
        // button; both branches assign them the same way.
        switch (variant) {
            case 1:
                Object[] mapBindings = ViewDataBinding.mapBindings(root, 3, null, null);
                ImageView imageView = (ImageView) mapBindings[2];
                AppCompatEditText appCompatEditText = (AppCompatEditText) mapBindings[1];
                this.clearButton = imageView;
                this.editText = appCompatEditText;
                this.bindingCallback = new ViewInverseListener(this, (byte) 17);
                // Set to all bits here, but invalidateAll() below overwrites it with 8 before any pass runs.
                this.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                imageView.setTag(null);
                appCompatEditText.setTag(null);
                // Tagging the root with the binding lets the root view be mapped back to this
                // binding object.
                root.setTag(R.id.dataBinding, this);
                this.clickListener = new ClickCallback(this, 2);
                this.textWatcher = new ViewDataCallback(this, 1);
                // Comes after both callbacks are created, because the first pass it requests
                // attaches them to the views.
                invalidateAll();
                break;
            default:
                Object[] mapBindings2 = ViewDataBinding.mapBindings(root, 3, null, null);
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) mapBindings2[1];
                ImageView imageView2 = (ImageView) mapBindings2[2];
                this.editText = appCompatEditText2;
                this.clearButton = imageView2;
                this.bindingCallback = new TextInverseListener(this, (byte) 22);
                this.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings2[0]).setTag(null);
                appCompatEditText2.setTag(null);
                imageView2.setTag(null);
                root.setTag(R.id.dataBinding, this);
                this.textWatcher = new ViewDataCallback(this, 1);
                this.clickListener = new ClickCallback(this, 2);
                invalidateAll();
                break;
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        switch (this.variant) {
            case 0:
                TextFieldViewModel textFieldViewModel = this.viewModel;
                if (textFieldViewModel != null) {
                    textFieldViewModel.dispatcher.notifyChange(textFieldViewModel);
                    return;
                }
                return;
            default:
                TextFieldViewModel textFieldViewModel2 = this.viewModel;
                if (textFieldViewModel2 != null) {
                    textFieldViewModel2.dispatcher.notifyChange(textFieldViewModel2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void pushTextToViewModel() {
        byte b = this.variant;
        AppCompatEditText appCompatEditText = this.editText;
        switch (b) {
            case 0:
                TextFieldViewModel textFieldViewModel = this.viewModel;
                if (textFieldViewModel != null && appCompatEditText != null) {
                    if (appCompatEditText.getText() != null) {
                        textFieldViewModel.updateText(appCompatEditText.getText().toString());
                    }
                }
                return;
            default:
                TextFieldViewModel textFieldViewModel2 = this.viewModel;
                if (textFieldViewModel2 != null && appCompatEditText != null) {
                    if (appCompatEditText.getText() != null) {
                        textFieldViewModel2.updateText(appCompatEditText.getText().toString());
                    }
                }
                return;
        }
    }

    @Override
    public final void executeBindings() {
        byte b = this.variant;
        String str = null;
        int i = 0;
        switch (b) {
            case 0:
            long j;
            synchronized (this) {
                j = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            TextFieldViewModel textFieldViewModel = this.viewModel;
            // Mask 15 covers bits 1, 2, 4 and 8. Mask 13 (1, 4, 8) drives visibility and mask 14
            // (2, 4, 8) drives text. With invalidateAll() setting 8, 8 & 13 = 8 and 8 & 14 = 8, so the first
            // pass applies both.
            long j2 = j & 15;
            // Example: a text change alone gives j = 2, and 2 & 13 is 0, so visibility is left
            // alone, while 2 & 14 rereads the text and applies it.
            if (j2 != 0) {
                long j3 = j & 13;
                if (j3 != 0) {
                    LiveValue observableValue = textFieldViewModel != null ? textFieldViewModel.visible : null;
                    // Slot 0 here matches onFieldChange(), which turns a slot 0 change into bit 1.
                    updateLiveDataRegistration(0, observableValue);
                    boolean unboxBoolean = ViewDataBinding.safeUnbox(observableValue != null ? (Boolean) observableValue.getValue() : null);
                    if (j3 != 0) {
                        j |= unboxBoolean ? 32L : 16L;
                    }
                    // INVISIBLE rather than GONE keeps the button's space in the layout while it
                    // is hidden; a stored true gives VISIBLE.
                    i = unboxBoolean ? View.VISIBLE : View.INVISIBLE;
                }
                if ((j & 14) != 0) {
                    LiveValue observableValue2 = textFieldViewModel != null ? textFieldViewModel.text : null;
                    // Slot 1 pairs with onFieldChange, which turns a slot 1 change into bit 2.
                    updateLiveDataRegistration(1, observableValue2);
                    if (observableValue2 != null) {
                        str = (String) observableValue2.getValue();
                    }
                }
            }
            // Flag 8 marks the first binding pass, when the listeners are attached
            if ((j & 8) != 0) {
                // addTextChangedListener adds another watcher on every call, so this block must
                // only run when bit 8 is set, and only invalidateAll() sets it.
                AppCompatEditText appCompatEditText = this.editText;
                ViewDataCallback textWatcher = this.textWatcher;
                appCompatEditText.addTextChangedListener(new TextChangeWatcher(textWatcher, (byte) 1));
                BindingAdapters.setTextAttrChanged(this.editText, this.bindingCallback);
                this.clearButton.setOnClickListener(this.clickListener);
            }
            // Text and tag are set after the listener block, so on the first pass the watcher and
            // attr-changed callback are attached before the text is first set; the tag holds the
            // same string as the field.
            if ((14 & j) != 0) {
                BindingAdapters.setText(this.editText, str);
                this.clearButton.setTag(str);
            }
            if ((j & 13) != 0) {
                this.clearButton.setVisibility(i);
            }
            return;
            // Same steps as variant 0; only the order inside the listener block and of visibility
            // versus text differs.
            default:
            long j4;
            synchronized (this) {
                j4 = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            TextFieldViewModel textFieldViewModel2 = this.viewModel;
            if ((j4 & 15) != 0) {
                long j5 = j4 & 13;
                if (j5 != 0) {
                    LiveValue observableValue3 = textFieldViewModel2 != null ? textFieldViewModel2.visible : null;
                    updateLiveDataRegistration(0, observableValue3);
                    boolean unboxBoolean2 = ViewDataBinding.safeUnbox(observableValue3 != null ? (Boolean) observableValue3.getValue() : null);
                    if (j5 != 0) {
                        j4 |= unboxBoolean2 ? 32L : 16L;
                    }
                    i = unboxBoolean2 ? View.VISIBLE : View.INVISIBLE;
                }
                if ((j4 & 14) != 0) {
                    LiveValue observableValue4 = textFieldViewModel2 != null ? textFieldViewModel2.text : null;
                    updateLiveDataRegistration(1, observableValue4);
                    if (observableValue4 != null) {
                        str = (String) observableValue4.getValue();
                    }
                }
            }
            if ((j4 & 8) != 0) {
                this.clearButton.setOnClickListener(this.clickListener);
                AppCompatEditText appCompatEditText3 = this.editText;
                ViewDataCallback textWatcher2 = this.textWatcher;
                appCompatEditText3.addTextChangedListener(new TextChangeWatcher(textWatcher2, (byte) 1));
                BindingAdapters.setTextAttrChanged(this.editText, this.bindingCallback);
            }
            if ((j4 & 13) != 0) {
                this.clearButton.setVisibility(i);
            }
            if ((j4 & 14) != 0) {
                this.clearButton.setTag(str);
                BindingAdapters.setText(this.editText, str);
                return;
            }
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means some dirty bit is still set; there are no included bindings to check.
        byte b = this.variant;
        switch (b) {
            case 0:
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            }
            default:
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns 8 rather than ORing it, clearing other bits; 8 alone matches the visibility
        // mask, the text mask and the listener block.
        switch (this.variant) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Observed slot 0, field 0 sets bit 1 (visible) and slot 1, field 0 sets bit 2 (text); any
        // other pair returns false without touching the flags.
        switch (this.variant) {
            case 0:
                if (i != 0) {
                    if (i != 1) {
                        return false;
                    }
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                if (i != 0) {
                    if (i != 1) {
                        return false;
                    }
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        byte b = this.variant;
        switch (b) {
            case 0:
                // Only variable id 115 is accepted. It stores the view model and ORs bit 4, which
                // falls in both mask 13 and mask 14, so the next pass rereads visibility and text.
                if (115 != i) {
                    return false;
                }
                this.viewModel = (TextFieldViewModel) obj;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                notifyPropertyChanged(115);
                requestRebind();
                return true;
            default:
                if (115 != i) {
                    return false;
                }
                this.viewModel = (TextFieldViewModel) obj;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                notifyPropertyChanged(115);
                requestRebind();
                return true;
        }
    }
}
