package unnamed;

public abstract class s0 {
}
