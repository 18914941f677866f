package unnamed;

public interface j31 {
}
