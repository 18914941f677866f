// Stands in for androidx.databinding.MergedDataBinderMapper: asks each added module mapper for a layout's binding.
package androidx.databinding;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper {
    /** One module's table of binding layouts. */
    public interface DataBinderMapper {
        /** The binding of view, inflated from layoutId, or null when the layout is not this module's. */
        Object getDataBinder(View view, int layoutId);

        /** The layout id of a root tag such as "layout/name_0", or 0. */
        int getLayoutId(String tag);
    }

    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        mappers.add(mapper);
    }

    /** The binding for a view inflated from layoutId, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            Object binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The layout whose root carries tag, or 0. */
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }
}
