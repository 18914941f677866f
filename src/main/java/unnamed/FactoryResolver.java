/*
 * Creates view models by class. The Kotlin-class and extras entry points both end in findFactory,
 * which builds the instance through BindingAdapters.newModelInstance and ignores the extras.
 */
package unnamed;

public class FactoryResolver implements InstanceFactory {
    public static FactoryResolver instance;

    @Override
    public final BaseViewModel findFactoryForType(KotlinClassRef type, ExtrasBundle modelClass) {
        Class clazz = AppViewUtils.getJavaClass(type);
        return findFactoryWith(clazz, modelClass);
    }

    @Override
    public BaseViewModel findFactory(Class modelClass) {
        return BindingAdapters.newModelInstance(modelClass);
    }

    @Override
    public BaseViewModel findFactoryWith(Class modelClass, ExtrasBundle defaultExtras) {
        return findFactory(modelClass);
    }
}
