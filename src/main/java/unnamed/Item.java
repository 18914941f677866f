package unnamed;

/** An item of a list, with the value it shows. */
public class Item {
    public final Object value;

    public Item(Object value) {
        this.value = value;
    }
}
