package unnamed;

/** A two-argument function (Kotlin's Function2 as compiled). */
public interface b31 {
    Object i(Object first, Object second);
}
