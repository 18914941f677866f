package unnamed;

/** A two-argument function (Kotlin's Function2 as compiled). */
public interface Function2 {
    Object invoke(Object first, Object second);
}
