package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a menu, by title. */
public class MenuBuilder {
    public final List<CharSequence> titles = new ArrayList<>();
}
