/*
 * Tests the encrypt-then-MAC AEAD and a keyset wrapper that chooses primitives by ciphertext
 * prefix. They also cover byte helpers, building key data through a key-type manager, the
 * generated-message builder and schema factory, and push-token encoding with its size-bounded
 * cache. The last tests check runnables that adapt tasks according to a byte kind. Each test
 * builds its own objects, with keys drawn from RandomBytes, so no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Pair;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    /**
     * Five bytes, which gives the 16 + 5 + 16 ciphertext length checked below.
     */
    private static final byte[] PLAIN = "hello".getBytes();
    private static final byte[] AD = "ad".getBytes();

    /**
     * Every AEAD gets fresh random cipher material, so two calls give AEADs that cannot decrypt
     * each other's output.
     */
    private static EncryptThenMacAead aead(MacPrimitive mac) {
        return new EncryptThenMacAead(new StreamCipher(RandomBytes.randomBytes(16), 16), mac, 16);
    }

    /**
     * HmacSHA256 with a 32-byte random key and 16 as the last argument, matching the 16-byte tag
     * counted in the length check.
     */
    private static MacPrimitive mac() {
        return new MacPrimitive("HmacSHA256", RandomBytes.randomBytes(32), 16);
    }

    @Test
    public void encryptThenMac() throws Exception {
        EncryptThenMacAead aead = aead(mac());
        byte[] ciphertext = aead.encrypt(PLAIN, null);
        // 16 leading bytes, the 5-byte body and a 16-byte tag make 37.
        assertEquals(16 + 5 + 16, ciphertext.length);
        // A null associated data at encryption and an empty array at decryption are treated alike.
        assertArrayEquals(PLAIN, aead.decrypt(ciphertext, new byte[0]));
        assertArrayEquals(PLAIN, aead.decrypt(aead.encrypt(PLAIN, AD), AD));
    }

    @Test
    public void encryptThenMacFailures() throws Exception {
        MacPrimitive mac = mac();
        EncryptThenMacAead aead = aead(mac);
        byte[] ciphertext = aead.encrypt(PLAIN, AD);
        // Decrypting without the associated data used for encryption fails the tag check.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, null));
        // Index 20 is the last body byte (16..20), so flipping it also breaks the tag.
        ciphertext[20] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, AD));
        // Input shorter than the 16-byte tag returns null instead of throwing.
        assertNull(aead.decrypt(new byte[15], null));
        // A valid tag over 4 bytes, too short for the IV.
        byte[] tag = mac.computeMac(new byte[4 + 8]);
        assertNull(aead.decrypt(AppViewUtils.concatByteArrays(new byte[4], tag), null));
    }

    @Test
    public void keysetAead() throws Exception {
        EncryptThenMacAead primaryAead = aead(mac());
        EncryptThenMacAead rawAead = aead(mac());
        byte[] prefix = {1, 0, 0, 0, 7};
        PrimitiveEntry primary = new PrimitiveEntry(primaryAead, prefix);
        TinkAeadWrapper wrapper = new TinkAeadWrapper(new KeyedPrimitiveSet(primary,
                List.of(new PrimitiveEntry(rawAead, prefix), primary, new PrimitiveEntry(rawAead, PrefixFormats.rawPrefix)),
                new MonitoringAnnotationSet(Map.of("monitored", "yes"))));
        byte[] ciphertext = wrapper.encrypt(PLAIN, AD);
        assertArrayEquals(prefix, Arrays.copyOf(ciphertext, 5));
        assertArrayEquals(PLAIN, wrapper.decrypt(ciphertext, AD));
        // A bare rawAead ciphertext decrypts through the raw-prefix entry.
        assertArrayEquals(PLAIN, wrapper.decrypt(rawAead.encrypt(PLAIN, AD), AD));
        // A key in no entry fails every candidate, and the wrapper reports "decryption failed".
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> wrapper.decrypt(aead(mac()).encrypt(PLAIN, AD), AD));
        assertEquals("decryption failed", e.getMessage());
    }

    @Test
    public void byteHelpers() {
        assertArrayEquals(new byte[] {1, 2, 3}, AppViewUtils.concatByteArrays(new byte[] {1}, new byte[0], new byte[] {2, 3}));
        assertArrayEquals(new byte[] {3, 0}, AppViewUtils.xorEqualLength(new byte[] {1, 2}, new byte[] {2, 2}));
        assertArrayEquals(new byte[] {6}, AppViewUtils.xorByteArrays(1, 0, 1, new byte[] {0, 5}, new byte[] {3}));
        assertNull(AppViewUtils.xorEqualLength(new byte[1], new byte[2]));
        assertNull(AppViewUtils.xorByteArrays(1, 0, 2, new byte[2], new byte[2]));
        assertNull(AppViewUtils.xorByteArrays(0, 0, -1, new byte[2], new byte[2]));
        ByteBuffer dest = ByteBuffer.allocate(2);
        // {1,2} xor {3,3} written into dest gives {2,1}.
        AppViewUtils.xorBuffers(dest, ByteBuffer.wrap(new byte[] {1, 2}), ByteBuffer.wrap(new byte[] {3, 3}), 2);
        assertArrayEquals(new byte[] {2, 1}, dest.array());
        ByteBuffer shortSource = ByteBuffer.wrap(new byte[1]);
        // A source with fewer bytes than requested is left unread, its position still 0.
        AppViewUtils.xorBuffers(ByteBuffer.allocate(2), shortSource, ByteBuffer.wrap(new byte[2]), 2);
        assertEquals(0, shortSource.position());
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {9, 9, 1, 2}).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        TypedDelegate reader = new TypedDelegate(buffer);
        reader.skipBytes(2);
        assertEquals(0x0102, buffer.getShort());
        // A negative skip count throws.
        assertThrows(GeneralSecurityException.class, () -> reader.skipBytes(-1));
        // Printable bytes pass through; newline, quote and backslash get backslash escapes; 0x80,
        // 127 and 0 become the three-digit octal escapes 200, 177 and 000.
        assertEquals("a\\n\\\"\\\\\\200\\177\\000", AppViewUtils.escapeBytes(ByteSequence.copyFrom(new byte[] {'a', 10, '"', '\\', (byte) 0x80, 127, 0})));
    }

    /**
     * The kind byte is the only thing that varies. The map links AeadCipher to the factory's aead
     * method, and no other primitive class is registered.
     */
    private static KeyTypeSupport manager(int kind) {
        return new KeyTypeSupport((byte) kind, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", new AesCtrHmacKeyFactory(),
                Map.of(AeadCipher.class, AesCtrHmacKeyFactory::aead));
    }

    /**
     * Only the AES key size varies. The tests below find 16 and 32 accepted and 20 rejected.
     */
    private static ByteSequence format(int aesKeySize) {
        AesCtrHmacKeyFactory.Format format = new AesCtrHmacKeyFactory.Format();
        format.fields = new Object[] {aesKeySize, 16, 32, 16};
        return format.toByteString();
    }

    @Test
    public void buildKeyData() throws Exception {
        KeyTypeSupport manager = manager(0);
        KeyDataMessage data = new TypedDelegate(manager, AeadCipher.class).buildKeyData(format(16));
        assertEquals(manager.getTypeUrl(), data.fields[0]);
        assertEquals(KeyMaterialKind.SYMMETRIC, data.fields[2]);
        AesCtrHmacKeyFactory.Key key = GeneratedMessageType.parseFrom(AesCtrHmacKeyFactory.Key.class, (ByteSequence) data.fields[1]);
        assertEquals(16, ((ByteSequence) key.fields[0]).size());
        AeadCipher aead = (AeadCipher) AesCtrHmacKeyFactory.aead(key);
        assertArrayEquals(PLAIN, aead.decrypt(aead.encrypt(PLAIN, AD), AD));
        // A manager of kind 8 marks its key data REMOTE.
        assertEquals(KeyMaterialKind.REMOTE, new TypedDelegate(manager(8), Void.class).buildKeyData(format(32)).fields[2]);
    }

    @Test
    public void keyDataFailures() {
        TypedDelegate delegate = new TypedDelegate(manager(0), AeadCipher.class);
        // A lone byte with the high bit set ends in the middle of a varint, so parsing fails with
        // "Unexpected proto".
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> delegate.buildKeyData(ByteSequence.copyFrom(new byte[] {(byte) 0x80})));
        assertEquals("Unexpected proto", e.getMessage());
        assertThrows(GeneralSecurityException.class, () -> delegate.buildKeyData(format(20)));
        // String is not a primitive class in the manager's map, so construction throws.
        assertThrows(IllegalArgumentException.class, () -> new TypedDelegate(manager(0), String.class));
    }

    @Test
    public void protoBuilderCloneAndMessageInfo() throws Exception {
        ProtoMessageBuilder builder = (ProtoMessageBuilder) KeyDataMessage.newBuilder();
        ((KeyDataMessage) builder.instance).setTypeUrl("a");
        ProtoMessageBuilder clone = (ProtoMessageBuilder) builder.clone();
        ((KeyDataMessage) clone.instance).setTypeUrl("b");
        ((KeyDataMessage) clone.instance).setKeyMaterialType(KeyMaterialKind.REMOTE);
        assertEquals("a", ((KeyDataMessage) builder.build()).fields[0]);
        KeyDataMessage built = (KeyDataMessage) clone.build();
        assertSame(GeneratedMessageType.getDefaultInstance(KeyDataMessage.class), clone.getDefaultInstanceForType());
        assertArrayEquals(built.fields, GeneratedMessageType.parseFrom(KeyDataMessage.class, built.toByteString()).fields);

        GeneratedInfoFactory factory = GeneratedInfoFactory.DEFAULT_FACTORY;
        assertTrue(factory.isSupported(KeyDataMessage.class));
        assertFalse(factory.isSupported(String.class));
        // A factory built with byte 1 supports nothing; messageInfoFailures shows it throwing
        // IllegalStateException instead.
        assertFalse(new GeneratedInfoFactory((byte) 1).isSupported(KeyDataMessage.class));
        MessageSchemaInfo info = factory.createMessageInfo(KeyDataMessage.class);
        assertSame(clone.getDefaultInstanceForType(), info.defaultInstance);
        assertEquals(KeyMaterialKind.class, info.fieldTypes[2]);
        // Pins the enum order so that NEVER keeps ordinal 4.
        assertEquals(4, DataUsagePolicy.NEVER.ordinal());
    }

    @Test
    public void messageInfoFailures() {
        // No default instance: reported, null.
        assertNull(GeneratedInfoFactory.DEFAULT_FACTORY.createMessageInfo(GeneratedMessageType.class));
        // A class that is not a generated message throws, unlike the null returned just above.
        assertThrows(IllegalArgumentException.class, () -> GeneratedInfoFactory.DEFAULT_FACTORY.createMessageInfo(String.class));
        assertThrows(IllegalStateException.class, () -> new GeneratedInfoFactory((byte) 1).createMessageInfo(KeyDataMessage.class));
    }

    @Test
    public void pushTokenEncodeDecode() {
        PushTokenEntry entry = PushTokenEntry.decodeToken(PushTokenEntry.encodeToken(42L, "tok", "1.0"));
        assertEquals("tok", entry.token);
        assertEquals("1.0", entry.cache);
        assertEquals(42L, entry.timestamp);
        PushTokenEntry bare = PushTokenEntry.decodeToken("bare");
        assertEquals("bare", bare.token);
        assertEquals(0L, bare.timestamp);
        assertNull(PushTokenEntry.decodeToken(""));
        assertNull(PushTokenEntry.decodeToken("{\"token\":\"t\"}"));
    }

    @Test
    public void pushTokenCachePut() {
        TokenStore store = new TokenStore();
        PushTokenEntry cache = new PushTokenEntry(10, store);
        LruSizeCache lru = (LruSizeCache) cache.cache;
        CacheKey a = new CacheKey("a");
        CacheKey b = new CacheKey("b");
        CacheValue v1 = new CacheValue(1);
        CacheValue v2 = new CacheValue(2);
        CacheValue v3 = new CacheValue(3);
        cache.put(a, v1, Map.of(), 5);
        cache.put(a, v2, Map.of(), 3);
        assertEquals(3, lru.size);
        assertSame(v1, store.get(a));
        cache.put(b, v3, Map.of(), 6);
        cache.put(a, v1, Map.of(), 11);
        assertEquals(6, lru.size);
        assertFalse(lru.map.containsKey(a));
        assertSame(v1, store.get(a));
        cache.put(a, v2, Map.of(), 5);
        assertEquals(5, lru.size);
        assertFalse(lru.map.containsKey(b));
        assertSame(v3, store.get(b));
    }

    @Test
    public void suffixResultMapper() throws Exception {
        SuffixResultMapper suffix = new SuffixResultMapper("fid");
        assertEquals("fid", suffix.convert(TaskResults.completed("my-fid")));
        assertThrows(ExecutionException.class, () -> suffix.convert(TaskResults.completed("other")));
        assertThrows(ExecutionException.class, () -> suffix.convert(TaskResults.failed(new IOException())));
        // With a null first argument, results are wrapped in a task of Pair(result, "s"), and a
        // failure passes on the very same exception.
        SuffixResultMapper pair = new SuffixResultMapper(null, "s");
        Pair result = (Pair) ((PendingTask) pair.convert(TaskResults.completed("r"))).getResult();
        assertEquals("r", result.first);
        assertEquals("s", result.second);
        IOException error = new IOException();
        assertSame(error, ((PendingTask) pair.convert(TaskResults.failed(error))).getException());
    }

    @Test
    public void taskHelpers() throws Exception {
        DeferredSource deferred = new DeferredSource();
        ValueSource source = () -> "v";
        new TaskRunnable(deferred, source, (byte) 1).run();
        assertSame(source, deferred.value);
        ListenerList list = new ListenerList();
        new TaskRunnable(list, source, (byte) 2).run();
        assertEquals(List.of(source), list.pending);
        list.values = new ArrayList();
        new TaskRunnable(list, source, (byte) 2).run();
        assertEquals(List.of("v"), list.values);
        CallableFuture future = new CallableFuture();
        new TaskRunnable((Callable) () -> "r", future, (byte) 6).run();
        assertEquals("r", future.get());
        ResultCallback token = new ResultCallback();
        new TaskRunnable(new FirebaseMessaging(RuntimeEnvironment.getApplication()), token, (byte) 8).run();
        assertTrue(token.task.isSuccessful());
        ResultCallback result = new ResultCallback();
        new TaskRunnable((TaskSource) () -> 7, result, (byte) 11).run();
        assertEquals(7, result.task.getResult());
        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).create().get();
        // The job runs on the main looper, so the looper must idle before the finished and
        // no-reschedule state can be checked.
        assertTrue(service.onStartJob(null));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void taskHelperFailures() {
        DeferredSource deferred = new DeferredSource();
        new TaskRunnable(deferred, (ValueSource) () -> 1, (byte) 1).run();
        // A DeferredSource takes a value once; a second value throws.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(deferred, (ValueSource) () -> 2, (byte) 1).run());
        CallableFuture future = new CallableFuture();
        IOException error = new IOException();
        new TaskRunnable((Callable) () -> { throw error; }, future, (byte) 6).run();
        // A Callable's exception reaches the caller as the cause of ExecutionException.
        assertSame(error, assertThrows(ExecutionException.class, future::get).getCause());
        ResultCallback result = new ResultCallback();
        new TaskRunnable((TaskSource) () -> { throw error; }, result, (byte) 11).run();
        // A TaskSource's exception becomes the task's exception, the same instance.
        assertSame(error, result.task.getException());
    }
}
