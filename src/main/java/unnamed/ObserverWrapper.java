package unnamed;

/** An observer handing each new value to a one-argument callback (kinds 14, 15 and 16 alike). */
public final class ObserverWrapper implements LiveValue.Observer {
    public final AccountActions action;
    public final byte kind;

    public ObserverWrapper(AccountActions action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
