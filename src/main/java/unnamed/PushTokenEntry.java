/*
 * Plays two roles depending on the constructor. As a token record, encodeToken writes token,
 * appVersion and timestamp as JSON, and decodeToken reads that JSON or a bare token into an entry
 * whose token field holds the token and whose cache field holds the app version. With a
 * TokenStore, the cache field holds an LruSizeCache and put keeps entries no larger than its
 * maxSize in the cache while larger ones go to the store.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushTokenEntry {
    public final Object cache;

    public final long timestamp;
    public final Object token;

    public PushTokenEntry(long j, TokenStore tokenStore) {
        this.timestamp = j;
        this.token = tokenStore;
        this.cache = new LruSizeCache(this, j);
    }

    public static String encodeToken(long j, String str, String str2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("token", str);
            jSONObject.put("appVersion", str2);
            jSONObject.put("timestamp", j);
            return jSONObject.toString();
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }

    /**
     * Null or empty input gives null. Text starting with "{" must contain all three keys,
     * otherwise parsing fails and null is returned. Any other text is a bare token with timestamp
     * 0 and no app version.
     */
    public static PushTokenEntry decodeToken(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.startsWith("{")) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                String token = jSONObject.getString("token");
                String appVersion = jSONObject.getString("appVersion");
                return new PushTokenEntry(jSONObject.getLong("timestamp"), token, appVersion);
            } catch (JSONException e) {
                Log.w("FirebaseMessaging", "Failed to parse token: " + e);
                return null;
            }
        } else {
            return new PushTokenEntry(0L, str, null);
        }
    }

    /**
     * Casts cache and token, so it works only on entries made with the TokenStore constructor; on
     * a decoded entry the cast throws ClassCastException.
     */
    public void put(CacheKey key, CacheValue value, Map map, long j) {
        LruSizeCache cache = (LruSizeCache) this.cache;
        long j2 = cache.maxSize;
        Map map2 = cache.map;
        if (j <= j2) {
            CacheEntry cacheEntry = new CacheEntry(value, map, j);
            Object put = map2.put(key, cacheEntry);
            long totalSize = cache.totalSize();
            cache.size = cache.weigh(key, cacheEntry) + totalSize;
            // When a key was replaced, the old entry's weight comes out of the size and
            // entryRemoved gets both the old and new entries, before trimToSize evicts down to
            // maxSize.
            if (put != null) {
                cache.size = cache.totalSize() - cache.weigh(key, put);
                cache.entryRemoved(key, put, cacheEntry);
            }
            cache.trimToSize(cache.maxSize);
            return;
        }
        // Entries above the cache limit are dropped from it and handed to the store
        Object object = map2.remove(key);
        if (object != null) {
            cache.size = cache.totalSize() - cache.weigh(key, object);
            cache.entryRemoved(key, object, null);
        }
        ((TokenStore) this.token).put(key, value, map, j);
    }

    public PushTokenEntry(long timestamp, String token, String appVersion) {
        this.token = token;
        this.cache = appVersion;
        this.timestamp = timestamp;
    }
}
