package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** A view model: kept per lifecycle owner and cleared (onCleared) when that owner is destroyed. */
public abstract class BaseViewModel {
    private static final Map<LifecycleOwner, Map<Class<?>, BaseViewModel>> STORES = new WeakHashMap<>();

    protected void onCleared() {
    }

    /** The owner's view model of that type, made on first use by the app's factory. */
    public static <T extends BaseViewModel> T get(LifecycleOwner owner, Class<T> type) {
        Map<Class<?>, BaseViewModel> store = STORES.get(owner);
        if (store == null) {
            Map<Class<?>, BaseViewModel> models = store = new HashMap<>();
            STORES.put(owner, models);
            Lifecycle lifecycle = owner.getLifecycle();
            lifecycle.addListener(() -> {
                if (lifecycle.getState() == Lifecycle.DESTROYED) {
                    STORES.remove(owner);
                    models.values().forEach(BaseViewModel::onCleared);
                }
            });
        }
        BaseViewModel model = store.get(type);
        if (model == null) {
            if (FactoryResolver.instance == null) {
                FactoryResolver.instance = new FactoryResolver();
            }
            model = FactoryResolver.instance.findFactory(type);
            store.put(type, model);
        }
        return type.cast(model);
    }
}
