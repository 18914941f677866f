package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * A key manager: its type URL, the factory of its keys, and a factory per primitive class that
 * makes the primitive from a key. Kinds 8 and 9 manage keys kept remotely.
 */
public final class KeyTypeSupport {
    public final byte kind;
    public final Map<Class<?>, Function<ProtoMessage, Object>> primitiveFactories;
    private final String typeUrl;
    private final KeyFormatFactory keyFactory;

    public KeyTypeSupport(byte kind, String typeUrl, KeyFormatFactory keyFactory, Map<Class<?>, Function<ProtoMessage, Object>> primitiveFactories) {
        this.kind = kind;
        this.typeUrl = typeUrl;
        this.keyFactory = keyFactory;
        this.primitiveFactories = primitiveFactories;
    }

    public KeyFormatFactory keyFactory() {
        return keyFactory;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    @Override
    public String toString() {
        return typeUrl;
    }
}
