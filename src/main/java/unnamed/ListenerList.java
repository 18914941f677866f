package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Values, or while values is null (not ready yet) the sources they will come from. */
public final class ListenerList {
    public List values;
    public final List<ValueSource> pending = new ArrayList<>();
}
