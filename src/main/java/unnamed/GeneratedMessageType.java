/*
 * Encodes and decodes flat messages as protobuf wire bytes, using a per-class table of field
 * types. The first constructor call of a class registers that instance in DEFAULTS.
 * getDefaultInstance forces class initialization so that the entry exists. parseFrom copies the
 * default and fills its fields from the bytes, while toByteString writes the fields in
 * field-number order. Integers and enums use varint wire type 0; strings and byte sequences use
 * length-delimited wire type 2.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated message: field number i + 1 holds fields[i], of type types[i] (Integer, an enum,
 * String or ByteSequence), written in protobuf's wire format. The first instance of each class,
 * made by its static initializer, is the class's default instance.
 */
public abstract class GeneratedMessageType implements ProtoMessage, Cloneable {
    /**
     * Selectors for dynamicMethod; any other number throws UnsupportedOperationException.
     */
    public static final int MESSAGE_INFO = 3;
    public static final int NEW_BUILDER = 4;
    /**
     * A concurrent map, so classes initializing on different threads can register at the same
     * time.
     */
    private static final Map<Class<?>, GeneratedMessageType> DEFAULTS = new ConcurrentHashMap<>();

    public final Class<?>[] types;
    public Object[] fields;

    protected GeneratedMessageType(Class<?>... types) {
        this.types = types;
        this.fields = new Object[types.length];
        // putIfAbsent keeps the first instance of each class, so later instances never replace the
        // default.
        DEFAULTS.putIfAbsent(getClass(), this);
    }

    /** Initializes the class if needed; a class without instances fails with IllegalStateException. */
    public static GeneratedMessageType getDefaultInstance(Class<? extends GeneratedMessageType> type) {
        try {
            // Initializing the class runs its static initializer, which creates and registers the
            // default; without it a loaded but uninitialized class would have no entry.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        GeneratedMessageType instance = DEFAULTS.get(type);
        if (instance == null) {
            throw new IllegalStateException("No default instance of " + type.getName());
        }
        return instance;
    }

    public Object dynamicMethod(int method) {
        GeneratedMessageType defaultInstance = getDefaultInstance(getClass());
        switch (method) {
            case MESSAGE_INFO:
                return new MessageSchemaInfo(defaultInstance, types);
            case NEW_BUILDER:
                return new ProtoMessageBuilder(defaultInstance);
            default:
                throw new UnsupportedOperationException("method " + method);
        }
    }

    public GeneratedMessageType copy() {
        try {
            // The copy is shallow except for the fields array. The copy gets its own array, so
            // setting a field leaves the default unchanged, while the types array and field values
            // stay shared.
            GeneratedMessageType copy = (GeneratedMessageType) super.clone();
            copy.fields = fields.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ByteSequence toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i++) {
            Object value = fields[i];
            if (value instanceof Integer || value instanceof Enum) {
                // The tag is the field number shifted left by three, with wire type 0; for example
                // field 2 gives 16.
                writeVarint(out, (i + 1) << 3);
                // Enums are written by ordinal, so reordering an enum's constants changes the
                // bytes. A negative Integer is sign-extended to a long and takes ten bytes, for
                // example -1.
                writeVarint(out, value instanceof Enum<?> e ? e.ordinal() : (Integer) value);
            } else if (value != null) {
                byte[] bytes = value instanceof String s ? s.getBytes(StandardCharsets.UTF_8) : ((ByteSequence) value).toByteArray();
                // A wire type 2 tag, for example 26 for field 3, followed by the byte length as a
                // varint and then the bytes.
                writeVarint(out, (i + 1) << 3 | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        return ByteSequence.copyFrom(out.toByteArray());
    }

    /** Unknown fields, wrong wire types, unknown enum values and cut-off input all fail. */
    public static <T extends GeneratedMessageType> T parseFrom(Class<T> type, ByteSequence data) throws InvalidProtoException {
        // Starting from the default's copy means fields missing from the input keep the default's
        // values, and a field that appears twice keeps its last value.
        T message = type.cast(getDefaultInstance(type).copy());
        ByteBuffer in = ByteBuffer.wrap(data.toByteArray());
        try {
            while (in.hasRemaining()) {
                long tag = readVarint(in);
                // Dropping the low three wire-type bits leaves the number; for example tag 26 is
                // field 3 with wire type 2.
                long number = tag >>> 3;
                // Rejects 0 and anything above the type count, which also stops huge tags before
                // the int cast.
                if (number < 1 || number > message.types.length) {
                    throw new InvalidProtoException("Unknown field " + number);
                }
                Class<?> fieldType = message.types[(int) number - 1];
                boolean delimited = fieldType == String.class || fieldType == ByteSequence.class;
                // Integer and enum fields must carry wire type 0 and string or byte fields wire
                // type 2; other wire types such as 1 and 5 are always rejected.
                if ((tag & 7) != (delimited ? 2 : 0)) {
                    throw new InvalidProtoException("Wrong wire type for field " + number);
                }
                long value = readVarint(in);
                Object field;
                if (delimited) {
                    // A length longer than the remaining input raises BufferUnderflowException, so
                    // it ends in the same truncated-message error as a cut-off varint. Passing
                    // this check also keeps the int cast in range.
                    if (value > in.remaining()) {
                        throw new BufferUnderflowException();
                    }
                    byte[] bytes = new byte[(int) value];
                    in.get(bytes);
                    field = fieldType == String.class ? new String(bytes, StandardCharsets.UTF_8) : ByteSequence.copyFrom(bytes);
                } else if (fieldType.isEnum()) {
                    Object[] constants = fieldType.getEnumConstants();
                    // The long value is negative only when the varint had its top bit set, for
                    // example from a sign-extended negative.
                    if (value < 0 || value >= constants.length) {
                        throw new InvalidProtoException("Unknown enum value " + value);
                    }
                    field = constants[(int) value];
                } else {
                    // Keeps the low 32 bits, so a ten-byte -1 reads back as -1.
                    field = (int) value;
                }
                message.fields[(int) number - 1] = field;
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtoException("Truncated message");
        }
        return message;
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Writes seven bits per byte, lowest bits first, with the high bit meaning that more bytes
        // follow; for example 300 gives 0xAC then 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(ByteBuffer in) throws InvalidProtoException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            result |= (long) (b & 0x7F) << shift;
            // A byte with its sign bit clear has no continuation bit, so it ends the number.
            if (b >= 0) {
                return result;
            }
        }
        // Reached only after ten continuation bytes in a row.
        throw new InvalidProtoException("Malformed varint");
    }
}
