package unnamed;

import java.lang.reflect.Field;

/** The View.mViewFlags field, looked up once per process for the API 28 visibility path. */
public class BaseViewUtils {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;
}
