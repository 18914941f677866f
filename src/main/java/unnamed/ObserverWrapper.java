package unnamed;

/** An observer handing each new value to a one-argument callback (kinds 14, 15 and 16 alike). */
public final class ObserverWrapper implements LiveValue.Observer {
    public final Function1 action;
    public final byte kind;

    public ObserverWrapper(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
