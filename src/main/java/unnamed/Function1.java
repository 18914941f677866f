package unnamed;

/** A callback taking one argument (Kotlin's Function1 as compiled). */
public interface Function1 {
    Object invoke(Object value);
}
