package unnamed;

/** Base of media sources. */
public abstract class o93 {
}
