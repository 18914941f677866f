package unnamed;

/** Makes view models from a class reference or a class, with optional creation extras. */
public interface InstanceFactory {
    BaseViewModel findFactoryForType(KotlinClassRef type, ExtrasBundle extras);

    BaseViewModel findFactory(Class modelClass);

    BaseViewModel findFactoryWith(Class modelClass, ExtrasBundle extras);
}
