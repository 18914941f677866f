/*
 * Builds, when the class loads, a single TypeAdapterMap that maps seven model classes,
 * ModelRegistry itself included, to their adapter singletons. Object adapters and value adapters
 * are kept in two maps, and the value map gets no entries here.
 */
package unnamed;

import java.util.HashMap;

public abstract class ModelRegistry {
    public static final TypeAdapterMap REGISTRY;

    static {
        HashMap objectAdapters = new HashMap<>();
        HashMap valueAdapters = new HashMap<>();

        // Registering an object adapter drops any value adapter for the same type
        objectAdapters.put(ModelRegistry.class, ModelRegistryAdapter.INSTANCE);
        valueAdapters.remove(ModelRegistry.class);
        objectAdapters.put(ChatMessageModel.class, ChatMessageAdapter.INSTANCE);
        valueAdapters.remove(ChatMessageModel.class);
        objectAdapters.put(ConversationModel.class, ConversationAdapter.INSTANCE);
        valueAdapters.remove(ConversationModel.class);
        objectAdapters.put(ParticipantModel.class, ParticipantAdapter.INSTANCE);
        valueAdapters.remove(ParticipantModel.class);
        objectAdapters.put(CallModel.class, CallAdapter.INSTANCE);
        valueAdapters.remove(CallModel.class);
        objectAdapters.put(AccountModel.class, AccountAdapter.INSTANCE);
        valueAdapters.remove(AccountModel.class);
        objectAdapters.put(SettingsModel.class, SettingsAdapter.INSTANCE);
        valueAdapters.remove(SettingsModel.class);

        // TypeAdapterMap receives copies of both local maps, so the local maps themselves are not
        // shared with REGISTRY.
        REGISTRY = new TypeAdapterMap(new HashMap(objectAdapters), new HashMap(valueAdapters));
    }
}
