package unnamed;

/** A callback taking no argument (Kotlin's Function0 as compiled). */
public interface Function0 {
    Object invoke();
}
