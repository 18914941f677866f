/*
 * Binds an account list row's views to an AccountViewModel and routes the row's five click targets
 * back to it. Each observed LiveValue of the view model is registered under a local id from 0 to
 * 7. When one changes, onFieldChange sets the bit of that number in dirtyFlags, and
 * executeBindings later snapshots and clears the flags, then recomputes only the views whose mask
 * bits are set. setViewModel and invalidateAll set bits 8 and 9, which every view mask includes,
 * so either one forces every value to be re-read. Clicks arrive from ClickCallback instances as
 * small integer ids and mostly post work to the core thread through CoreManager.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.core.RegistrationState;

/**
 * Implements ClickCallbackListener so each ClickCallback built in the constructor can report its
 * id back to onCallbackClick.
 */
public final class AccountItemBinding extends ViewDataBinding implements ClickCallbackListener {
    public final ContactAvatarBinding contactAvatar;
    public final View separator;
    public final ImageView avatar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailText;
    public final ImageView actionIcon;
    public final ConstraintLayout rootLayout;
    public final ClickCallback nameClickListener;
    public final ClickCallback avatarClickListener;
    public final ClickCallback detailClickListener;
    public final ClickCallback actionClickListener;
    public final ClickCallback rootClickListener;
    /**
     * Read again on every click and on every executeBindings pass; setViewModel both replaces it
     * and marks bit 8 dirty.
     */
    public AccountViewModel viewModel;
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bits 0-7: observed values, bit 8: view model, bit 9: full rebind.
    public long dirtyFlags;

    public AccountItemBinding(View v) {
        // The 8 here equals the number of observed-field ids (0 to 7) that onFieldChange
        // dispatches.
        super(8, v, null);
        // mapBindings fills 10 slots: 0 to 7 hold the root and the tagged views, 8 holds the
        // included avatar binding, and 9 holds the view listed in VIEWS_WITH_IDS, which no field
        // keeps.
        final Object[] arr = mapBindings(v, 10, INCLUDES, VIEWS_WITH_IDS);
        final ContactAvatarBinding avatarBinding = (ContactAvatarBinding) arr[8];
        contactAvatar = avatarBinding;
        View separatorView = (View) arr[1];
        this.separator = separatorView;
        ImageView avatarView = (ImageView) arr[7];
        this.avatar = avatarView;
        AppCompatTextView titleView = (AppCompatTextView) arr[2];
        this.titleText = titleView;
        AppCompatTextView statusView = (AppCompatTextView) arr[6];
        this.statusText = statusView;
        AppCompatTextView nameView = (AppCompatTextView) arr[3];
        this.nameText = nameView;
        AppCompatTextView detailView = (AppCompatTextView) arr[4];
        this.detailText = detailView;
        ImageView actionView = (ImageView) arr[5];
        this.actionIcon = actionView;
        // Sets every bit while the constructor runs; invalidateAll at the end replaces this with
        // bit 9 alone.
        dirtyFlags = -1L;

        if (avatarBinding != null) {
            avatarBinding.containingBinding = this;
        }

        // Clears the layout tags that mapBindings used to find these views.
        separator.setTag(null);
        this.rootLayout = (ConstraintLayout) arr[0];
        rootLayout.setTag(null);
        avatar.setTag(null);
        titleText.setTag(null);
        statusText.setTag(null);
        nameText.setTag(null);
        detailText.setTag(null);
        actionIcon.setTag(null);
        // Stores this binding on the root view under a fixed tag key, so it can be looked up from
        // the view.
        v.setTag(2131362346, this);

        // The integer given to each ClickCallback is the id onCallbackClick switches on: root 1,
        // name 2, detail 3, action icon 4, avatar 5.
        nameClickListener = new ClickCallback(this, 2);
        avatarClickListener = new ClickCallback(this, 5);
        detailClickListener = new ClickCallback(this, 3);
        actionClickListener = new ClickCallback(this, 4);
        rootClickListener = new ClickCallback(this, 1);

        // Requests the first pass with bit 9 set, which is the only case where the click listeners
        // get installed.
        invalidateAll();
    }


    @Override
    public final void onCallbackClick(final int id) {
        // Every branch checks viewModel at click time and does nothing if it is null, so clicks
        // that come before a view model is set are ignored.
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id != 4) {
                        // An avatar click calls the view model's actions callback directly on the
                        // clicking thread instead of posting it, and is skipped when actions is
                        // null.
                        if (id == 5) {
                            final AccountViewModel vm = viewModel;
                            if (vm != null) {
                                final AccountActionCallback actions = vm.actions;
                                if (actions != null)
                                    actions.perform(vm);
                            }
                        }
                    } else {
                        // The action icon here and the detail text (id 3) post the same
                        // AccountAction with flag 0.
                        final AccountViewModel vm = viewModel;
                        if (vm != null) {
                            CoreManager.getInstance().postOnCoreThread(new AccountAction(vm, (byte) 0));
                        }
                    }
                } else {
                    final AccountViewModel vm = viewModel;
                    if (vm != null) {
                        CoreManager.getInstance().postOnCoreThread(new AccountAction(vm, (byte) 0));
                    }
                }
            } else if (viewModel != null) {
                // A name click posts a ClearAction that is not given the view model; viewModel is
                // only checked for null.
                CoreManager.getInstance().postOnCoreThread(new ClearAction((byte) 0));
            }
        } else {
            final AccountViewModel vm = viewModel;
            if (vm != null) {
                // A root click posts AccountAction with flag 1, then sets selected to true;
                // selected is observed under id 0, whose handler marks bit 0.
                CoreManager.getInstance().postOnCoreThread(new AccountAction(vm, (byte) 1));
                vm.selected.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots and clears under the lock, so a change that arrives while this method runs
        // sets a fresh bit that is kept for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        final AccountViewModel vm = viewModel;

        String detail;
        String title;
        RegistrationState registrationState;
        boolean registered;
        boolean selected;
        String name;
        String countStr;
        LiveValue registrationStateValue;
        int countVisibility;
        int actionsVisibility;
        // 0x3bf covers bits 0 to 9 except bit 6 (the avatar), which needs no work here because the
        // avatar's own bindings run at the end.
        if ((dirty & 0x3bfL) != 0L) {
            // Each block tests its own bit together with 0x300 (bits 8 and 9), so a new view model
            // or a full rebind re-reads that value and moves its observer through
            // updateLiveDataRegistration.
            if ((dirty & 0x301L) != 0L) {
                LiveValue selectedValue = null;
                if (vm != null) {
                    selectedValue = vm.selected;
                }

                updateLiveDataRegistration(0, selectedValue);
                selected = safeUnbox(selectedValue != null ? (Boolean) selectedValue.getValue() : null);
            } else {
                selected = false;
            }

            // Count drives statusText: for example, count 3 gives the text "3" and VISIBLE, while
            // 0 or a negative count gives its digits but GONE.
            final long countDirty = dirty & 0x302L;
            actionsVisibility = View.GONE;
            if (countDirty != 0L) {
                LiveValue countValue = null;
                if (vm != null) {
                    countValue = vm.count;
                }

                updateLiveDataRegistration(1, countValue);
                final int count = safeUnbox(countValue != null ? (Integer) countValue.getValue() : null);
                final boolean hasCount = count > 0;
                countStr = String.valueOf(count);
                if (countDirty != 0L) {
                    dirty |= hasCount ? 131072L : 65536L;
                }

                if (hasCount) {
                    countVisibility = View.VISIBLE;
                } else {
                    countVisibility = View.GONE;
                }
            } else {
                // When count is not dirty these values are placeholders; the statusText writes are
                // gated by the same 0x302 mask, so they never use them.
                countStr = null;
                countVisibility = View.VISIBLE;
            }

            if ((dirty & 0x304L) != 0L) {
                LiveValue nameValue = null;
                if (vm != null) {
                    nameValue = vm.name;
                }

                updateLiveDataRegistration(2, nameValue);
                if (nameValue != null) {
                    name = (String) nameValue.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }

            // showActions sets the visibility of both detailText and actionIcon: true, or not
            // dirty, gives 0 (VISIBLE), and false keeps the GONE set above.
            final long actionsDirty = dirty & 0x308L;
            if (actionsDirty != 0L) {
                LiveValue showActionsValue = null;
                if (vm != null) {
                    showActionsValue = vm.showActions;
                }

                updateLiveDataRegistration(3, showActionsValue);
                final boolean showActions = safeUnbox(showActionsValue != null ? (Boolean) showActionsValue.getValue() : null);
                if (actionsDirty != 0L) {
                    dirty |= showActions ? 8192L : 4096L;
                }

                if (showActions) {
                    actionsVisibility = 0;
                }
            } else {
                actionsVisibility = 0;
            }

            if ((dirty & 0x310L) != 0L) {
                LiveValue detailValue = null;
                if (vm != null) {
                    detailValue = vm.detail;
                }

                updateLiveDataRegistration(4, detailValue);
                if (detailValue != null) {
                    detail = (String) detailValue.getValue();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }

            if ((dirty & 0x320L) != 0L) {
                LiveValue titleValue = null;
                if (vm != null) {
                    titleValue = vm.title;
                }

                updateLiveDataRegistration(5, titleValue);
                if (titleValue != null) {
                    title = (String) titleValue.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // Registration state picks the name colors from four cases checked in order: Ok,
            // Failed, Cleared, and any other state including null. Ok sets 0x280000; any other
            // state sets 0x140000, which is what makes the Failed check below run.
            final long stateDirty = dirty & 0x380L;
            if (stateDirty != 0L) {
                if (vm != null) {
                    registrationStateValue = vm.registrationState;
                } else {
                    registrationStateValue = null;
                }

                updateLiveDataRegistration(7, registrationStateValue);
                if (registrationStateValue != null) {
                    registrationState = (RegistrationState) registrationStateValue.getValue();
                } else {
                    registrationState = null;
                }

                registered = registrationState == RegistrationState.Ok;
                if (stateDirty != 0L) {
                    if (registered) {
                        dirty |= 0x280000L;
                    } else {
                        dirty |= 0x140000L;
                    }
                }
            } else {
                registrationState = null;
                registered = false;
                registrationStateValue = null;
            }
        } else {
            countStr = null;
            registrationStateValue = null;
            name = null;
            detail = null;
            title = null;
            selected = false;
            countVisibility = 0;
            registrationState = null;
            registered = false;
            actionsVisibility = 0;
        }

        boolean failed;
        // Runs only when the state is not Ok. Failed sets 0x8000 and 0x800000; any other state
        // sets 0x4000 and 0x400000, which mark that the Cleared check is still needed for the
        // background and the text color.
        if ((dirty & 0x140000L) != 0L) {
            if (vm != null) {
                registrationStateValue = vm.registrationState;
            }

            updateLiveDataRegistration(7, registrationStateValue);
            if (registrationStateValue != null) {
                registrationState = (RegistrationState) registrationStateValue.getValue();
            }

            failed = registrationState == RegistrationState.Failed;
            if ((dirty & 0x100000L) != 0L) {
                if (failed) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }

            if ((dirty & 0x40000L) != 0L) {
                if (failed) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
        } else {
            failed = false;
        }

        int color;
        int backgroundColor;
        // Reached only when the state is neither Ok nor Failed; Cleared and every other state each
        // get their own pair of color resources for text and background.
        if ((dirty & 0x404000L) != 0L) {
            final boolean cleared = registrationState == RegistrationState.Cleared;
            if ((dirty & 0x400000L) != 0L) {
                dirty |= cleared ? 2048L : 1024L;
            }

            if ((dirty & 0x4000L) != 0L) {
                dirty |= cleared ? 33554432L : 16777216L;
            }

            color = (dirty & 0x400000L) != 0L ? getColor(nameText, cleared ? 2131100735 : 2131100676) : 0;
            if ((dirty & 0x4000L) != 0L) {
                backgroundColor = getColor(nameText, cleared ? 2131100733 : 2131100675);
            } else {
                backgroundColor = 0;
            }
        } else {
            color = 0;
            backgroundColor = 0;
        }

        // A Failed state overrides the background with its own color. Bit 0x100000 is absent when
        // the state is Ok or not dirty, and the background is then reset to 0 so that the Ok
        // branch below can set it.
        if ((dirty & 0x100000L) != 0L) {
            if (failed) {
                backgroundColor = getColor(nameText, 2131099725);
            }
        } else {
            backgroundColor = 0;
        }

        if ((dirty & 0x40000L) != 0L) {
            if (failed) {
                color = getColor(nameText, 2131099727);
            }
        } else {
            color = 0;
        }

        // Trace for Failed: 0x140000 is set and failed adds 0x8000 and 0x800000 but not 0x404000,
        // so both colors start at 0, the Failed overrides set both, and this Ok check leaves them.
        final long stateBindingDirty = dirty & 0x380L;
        if (stateBindingDirty != 0L) {
            if (registered) {
                color = getColor(nameText, 2131100714);
            }

            if (registered) {
                backgroundColor = getColor(nameText, 2131100712);
            }
        } else {
            color = 0;
            backgroundColor = 0;
        }

        // 0x300 means the avatar gets the whole view model only when the view model is replaced or
        // fully rebound, not when a single value changes.
        if ((dirty & 0x300L) != 0L) {
            contactAvatar.setContactInfo(vm);
        }

        if ((dirty & 0x301L) != 0L) {
            separator.setSelected(selected);
        }

        // The listeners are installed only on a full rebind; the callbacks read viewModel when
        // clicked, so replacing the view model needs no reinstall.
        if ((dirty & 512L) != 0L) {
            rootLayout.setOnClickListener(rootClickListener);
            avatar.setOnClickListener(avatarClickListener);
            nameText.setOnClickListener(nameClickListener);
            detailText.setOnClickListener(detailClickListener);
            actionIcon.setOnClickListener(actionClickListener);
        }

        if ((dirty & 0x320L) != 0L) {
            BindingAdapters.setText(titleText, title);
        }

        if ((dirty & 0x302L) != 0L) {
            BindingAdapters.setText(statusText, countStr);
            statusText.setVisibility(countVisibility);
        }

        if (stateBindingDirty != 0L) {
            // Background tint is applied only on API 21 and up; older devices get only the text
            // color.
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                nameText.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }

            nameText.setTextColor(color);
        }

        if ((dirty & 0x304L) != 0L) {
            BindingAdapters.setText(nameText, name);
        }

        if ((dirty & 0x310L) != 0L) {
            BindingAdapters.setText(detailText, detail);
        }

        if ((dirty & 0x308L) != 0L) {
            detailText.setVisibility(actionsVisibility);
            actionIcon.setVisibility(actionsVisibility);
        }

        // Always runs, so a change in the included avatar (bit 6) is flushed even when no other
        // bit is dirty.
        contactAvatar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true if either this binding or the included avatar binding still has changes to
        // apply.
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }
        return contactAvatar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; since every view mask includes bit
            // 9, this alone causes a complete rebind.
            dirtyFlags = 512L;
        }

        contactAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int id, final int v, final Object obj) {
        final boolean changed;
        // These ids match the ones passed to updateLiveDataRegistration in executeBindings (id 6
        // is the included avatar), and each handler sets the bit of the same number.
        switch (id) {
            case 0:
                changed = this.onChangeViewModelSelected((LiveValue) obj, v);
                break;
            case 1:
                changed = this.onChangeViewModelCount((LiveValue) obj, v);
                break;
            case 2:
                changed = this.onChangeViewModelName((LiveValue) obj, v);
                break;
            case 3:
                changed = this.onChangeViewModelShowActions((LiveValue) obj, v);
                break;
            case 4:
                changed = this.onChangeViewModelDetail((LiveValue) obj, v);
                break;
            case 5:
                changed = this.onChangeViewModelTitle((LiveValue) obj, v);
                break;
            case 6:
                changed = this.onChangeContactAvatar((ContactAvatarBinding) obj, v);
                break;
            case 7:
                changed = this.onChangeViewModelRegistrationState((LiveValue) obj, v);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelCount(final LiveValue obj, final int v2) {
        // Only change code 0 marks the value dirty; any other code returns false and leaves the
        // flags unchanged.
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeViewModelShowActions(final LiveValue obj, final int v2) {
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeViewModelDetail(final LiveValue obj, final int v2) {
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }

            return true;
        } else return false;
    }

    private boolean onChangeViewModelName(final LiveValue obj, final int v2) {
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeViewModelRegistrationState(final LiveValue obj, final int v2) {
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }

            return true;
        } else return false;
    }

    private boolean onChangeViewModelSelected(final LiveValue obj, final int v2) {
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else return false;
    }

    private boolean onChangeViewModelTitle(final LiveValue obj, final int v2) {
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }

            return true;
        } else return false;
    }

    /**
     * Bit 6 is outside every executeBindings mask; it only makes hasPendingBindings report true
     * until the next pass clears it.
     */
    private boolean onChangeContactAvatar(final ContactAvatarBinding obj, final int v2) {
        if (v2 == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        } else return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner on, so the included avatar binding observes under the same
        // lifecycle.
        contactAvatar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int id, final Object obj) {
        final boolean handled;
        // 115 is the variable id for the view model; any other id is reported as unhandled by
        // returning false.
        if (115 == id) {
            setViewModel((AccountViewModel) obj);
            handled = true;
        } else handled = false;

        return handled;
    }

    private void setViewModel(final AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every view mask, so the next pass re-reads each value from the new view
            // model and moves each observer onto it.
            dirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(115);
        this.requestRebind();
    }

    static {
        // Ten slots, as in mapBindings; the root layout at slot 0 includes the contact_avatar
        // layout, whose binding goes into slot 8.
        INCLUDES = new IncludedLayouts(10);
        final IncludedLayouts includes = INCLUDES;
        includes.setIncludes(0, new String[]{"contact_avatar"}, new int[]{8}, new int[]{2131558535});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The only view found by its id; it is mapped into slot 9.
        VIEWS_WITH_IDS.put(2131362507, 9);
    }
}
