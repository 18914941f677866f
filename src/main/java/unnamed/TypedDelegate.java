/*
 * Serves many unrelated callback interfaces from one object, where the kind byte chosen at
 * construction decides what delegate holds and how the shared methods behave. Each method casts
 * delegate to the type it expects, so a method must be called only on an instance built with a
 * matching kind and delegate, or the cast fails. The methods cover two-way binding updates,
 * posting call actions to the core thread, RecyclerView child bounds, swipe and pager commands,
 * key data creation, speaker routing decisions, store cleanup and byte skipping.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.linphone.core.Address;
import org.linphone.ui.call.fragment.NewCallFragment;
import org.linphone.ui.call.fragment.TransferCallFragment;

/** Serves several callbacks; which target the delegate is depends on the kind. */
public final class TypedDelegate implements InverseChangeListener, ContactSelectionListener, ViewCommand, ValueFlow, ChildBoundsProvider, AddressCallback, DelegateCallback {
    /**
     * Selects the behaviour in methods that switch on it; constructors set it, and the
     * Object-and-kind constructor accepts any value.
     */
    public final byte kind;
    /**
     * Target whose type depends on kind; it stays null for kind 23 when built from a kind alone.
     */
    public Object delegate;

    public TypedDelegate(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                break;
            default:
                // Every kind but 23 starts with an empty access-ordered LinkedHashMap, in which
                // reading an entry moves it to the end.
                this.delegate = new LinkedHashMap(0, 0.75f, true);
        }
    }

    public TypedDelegate(KeyTypeSupport keyManager, Class<?> primitiveClass) {
        this.kind = 2;
        // Kind 2 requires the key manager to have a factory for the primitive class, with Void
        // also allowed; otherwise construction fails and the manager is never stored.
        if (!keyManager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            RuntimeChecks.fail(TextJoin.join("Given internalKeyMananger ", keyManager.toString(), " does not support primitive class ", primitiveClass.getName()));
            throw null;
        }
        this.delegate = keyManager;
    }

    public TypedDelegate(View view) {
        this.kind = 21;
        // API 30 and above get the API 30 insets controller, older versions the API 20 one.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            this.delegate = controller;
        } else {
            this.delegate = new InsetsControllerApi20(view);
        }
    }

    public TypedDelegate(Object obj, byte kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    public TypedDelegate(ByteBuffer byteBuffer) {
        this.kind = 9;
        this.delegate = byteBuffer;
        // Reads through this delegate use big-endian byte order, whatever order the buffer had
        // before.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TypedDelegate(Object obj) {
        this.kind = 29;
        // Only a weak reference is held, so this delegate does not keep the object reachable.
        this.delegate = new WeakReference(obj);
    }

    private final void onEventReceived(AddressEntry message) {
    }

    private final void onEventDismissed(AddressEntry message) {
    }

    @Override
    public FlowHandle getDelegate() {
        ValueFlow flow = (ValueFlow) this.delegate;
        return flow.getDelegate();
    }

    @Override
    public void dialAddress(String address) {
        // Throws NullPointerException on a null address before anything is posted; the task itself
        // runs later on the core thread.
        address.getClass();
        CoreManager.getInstance().postOnCoreThread(new AddressTask(address, (AddressHandler) this.delegate));
    }

    @Override
    public void onCallAction(AddressEntry eventLog) {
        // Kind 11 posts a task for NewCallFragment with the entry's address; any other kind posts
        // a dialog action for TransferCallFragment with the address and the entry. Both run on the
        // core thread.
        switch (this.kind) {
            case 11:
                Address address = eventLog.address;
                CoreManager.getInstance().postOnCoreThread(new TypedTask((NewCallFragment) this.delegate, address, (byte) 2));
                break;
            default:
                Address address2 = eventLog.address;
                CoreManager.getInstance().postOnCoreThread(new DialogShowAction((TransferCallFragment) this.delegate, address2, eventLog, (byte) 17));
                break;
        }
    }

    @Override
    public void onCallUpdate(AddressEntry eventLog) {
        switch (this.kind) {
        }
    }

    @Override
    public boolean perform(View result) {
        // Kind 24 slides the view one full width off screen and makes it transparent, but only
        // when the behavior's v() check passes, and it returns whether it did so.
        switch (this.kind) {
            case 24:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
                if (behavior.v()) {
                    boolean rtl = result.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                    int outOfScreen = result.getWidth();
                    byte direction = behavior.d;
                    // The offset is negated for direction 0 in right-to-left layout or direction 1
                    // in left-to-right: a 300 px wide left-to-right view with direction 1 moves by
                    // -300.
                    if (direction == 0 && rtl || direction == 1 && !rtl) {
                        outOfScreen = -result.getWidth();
                    }
                    result.offsetLeftAndRight(outOfScreen);
                    result.setAlpha(0.0f);
                    return true;
                }
                return false;
            default:
                // Any other kind treats the view as a ViewPager2 and passes the current item minus
                // one to the owner's d method when its u flag is set: item 2 gives 1, and item 0
                // gives -1. It returns true either way.
                ViewPager2 pager = (ViewPager2) result;
                PagerHost host = (PagerHost) this.delegate;
                int newPosition = pager.getCurrentItem() - 1;
                ViewPager2 target = host.owner;
                if (target.u) {
                    target.d(newPosition, true);
                }
                return true;
        }
    }

    @Override
    public void onChange() {
        // Inverse binding: each kind reads the current value from its binding's input view and
        // writes it into the matching LiveValue of the bound model. It does nothing while the
        // model or that value is null; the default kind serves the dialog text entry binding.
        switch (this.kind) {
            case 0:
                TextEntryBindingImpl textEntryBinding = (TextEntryBindingImpl) this.delegate;
                String sanitized = BindingAdapters.getText(textEntryBinding.textInput);
                TextEntryModel holder = textEntryBinding.model;
                if (holder != null) {
                    LiveValue actionHandler = holder.textValue;
                    if (actionHandler != null) {
                        actionHandler.setValue(sanitized);
                    }
                }
                break;
            case 4:
                ConversationInputBinding conversationBinding = (ConversationInputBinding) this.delegate;
                String sanitized2 = BindingAdapters.getText(conversationBinding.textInput);
                ConversationViewModel viewModel = conversationBinding.viewModel;
                if (viewModel != null) {
                    LiveValue actionHandler2 = viewModel.textValue;
                    if (actionHandler2 != null) {
                        actionHandler2.setValue(sanitized2);
                    }
                }
                break;
            case 7:
                ToggleSettingBindingImpl toggleBinding = (ToggleSettingBindingImpl) this.delegate;
                // The toggle kind pushes the checked state rather than text.
                boolean checked = toggleBinding.toggle.isChecked();
                SettingsModel viewModel2 = toggleBinding.viewModel;
                if (viewModel2 != null) {
                    LiveValue actionHandler3 = viewModel2.checkedValue;
                    if (actionHandler3 != null) {
                        actionHandler3.setValue(checked);
                    }
                }
                break;
            case 14:
                EditFieldBinding editFieldBinding = (EditFieldBinding) this.delegate;
                String sanitized3 = BindingAdapters.getText(editFieldBinding.textInput);
                TextEntryModel holder2 = editFieldBinding.model;
                if (holder2 != null) {
                    LiveValue actionHandler4 = holder2.textValue;
                    if (actionHandler4 != null) {
                        actionHandler4.setValue(sanitized3);
                    }
                }
                break;
            case 18:
                CallInputBindingImpl callInputBinding = (CallInputBindingImpl) this.delegate;
                String sanitized4 = BindingAdapters.getText(callInputBinding.textInput);
                CallsViewModel viewModel3 = callInputBinding.viewModel;
                if (viewModel3 != null) {
                    LiveValue actionHandler5 = viewModel3.inputText;
                    if (actionHandler5 != null) {
                        actionHandler5.setValue(sanitized4);
                    }
                }
                break;
            case 19:
                CallSearchBindingImpl callSearchBinding = (CallSearchBindingImpl) this.delegate;
                String sanitized5 = BindingAdapters.getText(callSearchBinding.textInput);
                CallsViewModel viewModel4 = callSearchBinding.viewModel;
                if (viewModel4 != null) {
                    LiveValue actionHandler6 = viewModel4.searchText;
                    if (actionHandler6 != null) {
                        actionHandler6.setValue(sanitized5);
                    }
                }
                break;
            default:
                DialogTextEntryBindingImpl dialogBinding = (DialogTextEntryBindingImpl) this.delegate;
                String sanitized6 = BindingAdapters.getText(dialogBinding.textInput);
                TextEntryModel holder3 = dialogBinding.model;
                if (holder3 != null) {
                    LiveValue actionHandler7 = holder3.textValue;
                    if (actionHandler7 != null) {
                        actionHandler7.setValue(sanitized6);
                    }
                }
                break;
        }
    }

    @Override
    public int getStartPosition(View rect) {
        // The start is the layout manager's L value for the view minus its left margin, so the
        // margin counts as part of the child.
        ViewGroup.MarginLayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) rect.getLayoutParams();
        return androidx.recyclerview.widget.a.L(rect) - params.leftMargin;
    }

    @Override
    public int getPaddingStart() {
        androidx.recyclerview.widget.a layoutManager = (androidx.recyclerview.widget.a) this.delegate;
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int getEndBound() {
        androidx.recyclerview.widget.a layoutManager = (androidx.recyclerview.widget.a) this.delegate;
        return layoutManager.q - layoutManager.getPaddingRight();
    }

    public RequestItem wrapIfNeeded(RequestItem request) {
        if (!(request instanceof SequencedItem)) {
            ItemSequencer sequencer = (ItemSequencer) this.delegate;
            // Items that are not already SequencedItem are wrapped with the negated current
            // sequence: sequence 5 gives OffsetItem(-5, request). Sequenced items pass through
            // unchanged.
            int requestSequence = sequencer.getSequence();
            request = new OffsetItem(-requestSequence, request);
        }
        return request;
    }

    @Override
    public Object collectFlow(ValueCollector collector, SuspendContinuation completion) {
        ValueFlow flow = (ValueFlow) this.delegate;
        // The caller's collector is wrapped in a CollectorWrapper before the wrapped flow
        // collects.
        return flow.collectFlow(new CollectorWrapper(collector, null, (byte) 0), completion);
    }

    public KeyDataMessage buildKeyData(ByteSequence keyTemplate) throws GeneralSecurityException {
        KeyTypeSupport keyManager = (KeyTypeSupport) this.delegate;
        InvalidProtoException cause;
        try {
            // Parses the template as a key format, validates it, then creates the key whose
            // serialized bytes become the key data value.
            KeyFormatFactory primitiveSet = keyManager.keyFactory();
            ProtoMessage keyData = primitiveSet.parseKeyFormat(keyTemplate);
            primitiveSet.validateKeyFormat(keyData);
            ProtoMessage keyDataPublic = primitiveSet.createKey(keyData);
            AbstractMessageBuilder builder = KeyDataMessage.newBuilder();
            String name = keyManager.getTypeUrl();
            // copyOnWrite runs before every setter so the builder writes to its own instance.
            builder.copyOnWrite();
            ((KeyDataMessage) builder.instance).setTypeUrl(name);
            ByteSequence value = keyDataPublic.toByteString();
            builder.copyOnWrite();
            ((KeyDataMessage) builder.instance).setValue(value);
            byte kmType = keyManager.kind;
            KeyMaterialKind keyMaterialType = KeyMaterialKind.SYMMETRIC;
            // Key managers of kind 8 or 9 mark the material REMOTE; every other kind stays
            // SYMMETRIC.
            switch (kmType) {
                case 8:
                case 9:
                    keyMaterialType = KeyMaterialKind.REMOTE;
                    break;
            }
            builder.copyOnWrite();
            ((KeyDataMessage) builder.instance).setKeyMaterialType(keyMaterialType);
            return (KeyDataMessage) builder.build();
        } catch (InvalidProtoException e) {
            // A template that fails to parse comes out as GeneralSecurityException, with the proto
            // error as its cause.
            cause = e;
            throw new GeneralSecurityException("Unexpected proto", cause);
        }
    }

    @Override
    public int getEndPosition(View rect) {
        ViewGroup.MarginLayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) rect.getLayoutParams();
        // The end is the layout manager's O value for the view plus its right margin, mirroring
        // getStartPosition.
        return androidx.recyclerview.widget.a.O(rect) + params.rightMargin;
    }

    /**
     * Recommends the speaker only when speaker use is enabled, audio is on the earpiece (type 1),
     * and a speaker (type 4) is listed. An empty list therefore returns false. Bluetooth (type 2)
     * blocks the switch unless every listed Bluetooth device is a watch.
     */
    public boolean shouldSwitchToSpeaker(boolean isSpeakerEnabled, AudioOutput currentDevice, List availableDevices) {
        // A null list throws here before any other check.
        availableDevices.getClass();
        boolean hasNonWatchBt = false;
        if (!isSpeakerEnabled) {
            return false;
        }
        // A missing current device counts as not being on the earpiece.
        if (currentDevice == null || currentDevice.type != 1) {
            Log.d("SpeakerSwitch", "shouldSwitchToSpeaker: Skipping, audio not on earpiece.");
            return false;
        }

        boolean hasSpeaker = false;
        Iterator it = availableDevices.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (((AudioOutput) it.next()).type == 4) {
                hasSpeaker = true;
                break;
            }
        }
        if (!hasSpeaker) {
            Log.d("SpeakerSwitch", "shouldSwitchToSpeaker: Skipping, no speaker available.");
            return false;
        }

        // The Bluetooth scan is separate from the speaker scan and stops at the first type 2
        // device.
        boolean hasBluetooth = false;
        Iterator it2 = availableDevices.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            if (((AudioOutput) it2.next()).type == 2) {
                hasBluetooth = true;
                break;
            }
        }
        boolean switchToSpeaker = false;

        if (!hasBluetooth) {
            Log.i("SpeakerSwitch", "shouldSwitchToSpeaker: No BT devices found. Recommending switch to speaker.");
            return true;
        }

        BluetoothDeviceClassifier classifier = (BluetoothDeviceClassifier) this.delegate;
        // With Bluetooth permission, devices are checked through the system adapter, and a missing
        // manager or adapter leaves hasNonWatchBt false, so the speaker is recommended. A
        // SecurityException or a missing permission falls back to matching device names.
        if (ResourceTable.hasBluetoothPermission(classifier.context)) {
            try {
                Object systemService = classifier.context.getSystemService("bluetooth");
                BluetoothManager bluetoothManager = null;
                if (systemService instanceof BluetoothManager) {
                    bluetoothManager = (BluetoothManager) systemService;
                }
                if (bluetoothManager != null) {
                    BluetoothAdapter adapter = bluetoothManager.getAdapter();
                    if (adapter != null) {
                        hasNonWatchBt = ResourceTable.hasNonWatchDevice(classifier.context, availableDevices, new TypedTask(classifier, adapter, (byte) 6));
                    }
                }
            } catch (SecurityException e) {
                Log.i("BluetoothDeviceClassifier", "Security Exception hit. Falling back to name heuristic.");
                hasNonWatchBt = ResourceTable.hasNonWatchDeviceByName(availableDevices);
            }
        } else {
            Log.i("BluetoothDeviceClassifier", "Permission denied. Falling back to name heuristic.");
            hasNonWatchBt = ResourceTable.hasNonWatchDeviceByName(availableDevices);
        }

        if (hasNonWatchBt) {
            Log.i("SpeakerSwitch", "shouldSwitchToSpeaker: Skipping, a non-watch BT device is available.");
        } else {
            Log.i("SpeakerSwitch", "shouldSwitchToSpeaker: Only watch BT device is available, recommending switch to SPEAKER.");
        }

        // Example: audio on the earpiece, a speaker and one Bluetooth watch listed, and the watch
        // classified as such; hasNonWatchBt is false, so this returns true.
        if (!hasNonWatchBt) {
            switchToSpeaker = true;
        }
        return switchToSpeaker;
    }

    @Override
    public View getChildAt(int index) {
        androidx.recyclerview.widget.a layoutManager = (androidx.recyclerview.widget.a) this.delegate;
        // Child lookup is forwarded to the layout manager's F method.
        return layoutManager.F(index);
    }

    public void clearEntry(String key) {
        StoreLookup provider = (StoreLookup) this.delegate;
        LazyValue mediatorState = provider.state;
        EntryRegistry owner = (EntryRegistry) mediatorState.getValue();
        DisposableEntry entry = owner.entries.get(key);
        // An unknown key does nothing; a found entry is marked disposable before it is removed and
        // its store is cleared.
        if (entry != null) {
            entry.isDisposable = true;
            DisposableEntry removed = owner.entries.remove(key);
            if (removed != null) {
                removed.store.clear();
            }
        }
    }

    public void skipBytes(int count) {
        // Moves the position forward by count; zero leaves it where it is, a negative count goes
        // to Failures.fail, and a position past the limit makes Buffer.position throw
        // IllegalArgumentException.
        if (count >= 0) {
            ByteBuffer buffer = (ByteBuffer) this.delegate;
            ((Buffer) buffer).position(buffer.position() + count);
        } else {
            Failures.fail(TextJoin.joinCount("Cannot skip negative amount: ", "", count));
        }
    }

    @Override
    public String toString() {
        // Kind 10 prints its store lookup in a NavControllerViewModel form; other kinds use
        // Object's default.
        switch (this.kind) {
            case 10:
                return "NavControllerViewModel(provider=" + ((StoreLookup) this.delegate) + ")";
            default:
                return super.toString();
        }
    }
}
