package unnamed;

/** A unique marker object that prints as its name. */
public final class NamedMarker {
    public final String name;

    public NamedMarker(String name, byte kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
