package unnamed;

/** The component a binding may be given when made; this app's bindings take none. */
public interface DataBindingComponent {
}
