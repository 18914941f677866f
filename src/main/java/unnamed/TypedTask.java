package unnamed;

import org.linphone.core.Address;
import org.linphone.ui.call.fragment.NewCallFragment;

/** Core-thread task chosen by kind. Kind 2: the new-call screen calls the picked address. */
public final class TypedTask implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public TypedTask(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((NewCallFragment) target).startCall((Address) value);
        }
    }
}
