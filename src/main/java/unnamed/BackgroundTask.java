/*
 * Runs one of two background jobs picked by the mode byte: deleting a file, or checking a release
 * list for a newer app version. invoke and create each build a fresh task that carries the same
 * argument and is bound to the given continuation. invoke then runs invokeSuspend on that copy
 * with UnitValue.INSTANCE. The update path reads the list URL from core config and fetches it with
 * an HTTP GET. It reads the whole body as UTF-8 and parses it as a JSON array, then needs a tag
 * and an .apk link on the first release before comparing normalized versions. Any exception along
 * that path turns into UpdateCheckFailed carrying the exception message.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.linphone.core.tools.Log;

/**
 * mode 0 deletes the file at path argument and always yields UnitValue.INSTANCE. Any other mode treats argument
 * as the current version, checks the release list, and yields UpdateAvailable, NoUpdateAvailable
 * or UpdateCheckFailed.
 */
public final class BackgroundTask extends SuspendLambda implements Function2 {
    /**
     * 0 selects file deletion and any other value selects the update check. Copies made by invoke
     * and create turn every non-zero mode into 1, so mode 7 and mode 1 behave the same.
     */
    public final byte mode;
    /**
     * Holds the file path in mode 0 and the current version string in every other mode.
     */
    public final String argument;

    public BackgroundTask(String str, SuspendContinuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        argument = str;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Mode 0 returns UnitValue.INSTANCE whatever deleting did. Other modes return the result of invokeSuspend.
        switch (mode) {
            case 0 -> {
                // The scope argument is ignored. Each call runs on a new instance tied to the
                // supplied continuation, not on this one.
                BackgroundTask task = new BackgroundTask(argument, (SuspendContinuation) completion, (byte) 0);
                UnitValue unit = UnitValue.INSTANCE;
                // The return value of invokeSuspend is dropped here, so the caller gets the shared
                // unit object even if deleting failed.
                task.invokeSuspend(unit);
                return unit;
            }
            default -> {
                BackgroundTask task = new BackgroundTask(argument, (SuspendContinuation) completion, (byte) 1);
                UnitValue unit = UnitValue.INSTANCE;
                // Here the caller receives UpdateAvailable, NoUpdateAvailable.INSTANCE or
                // UpdateCheckFailed straight from invokeSuspend.
                return task.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion, Object value) {
        switch (mode) {
            case 0 -> {
                return new BackgroundTask(argument, completion, (byte) 0);
            }
            default -> {
                return new BackgroundTask(argument, completion, (byte) 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0 -> {
                RuntimeChecks.throwOnFailure(result);

                File file = new File(argument);
                // A missing or undeletable file is only logged. The result is UnitValue.INSTANCE either way, so
                // a caller cannot tell success from failure.
                if (!file.exists()) {
                    Log.e("[File Utils] File [" + argument + "] doesn't exists");
                } else {
                    try {
                        // File.delete reports most failures by returning false. The catch only
                        // covers calls that throw, such as a SecurityException.
                        if (file.delete()) {
                            Log.i("[File Utils] Deleted [" + argument + "]");
                        } else {
                            Log.e("[File Utils] Can't delete [" + argument + "]");
                        }
                    } catch (Exception exception) {
                        Log.e("[File Utils] Can't delete [" + argument + "], exception: " + exception);
                    }
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                RuntimeChecks.throwOnFailure(result);

                Log.i("[Update Checker] Checking for update, current version is [" + argument + "]");
                // An unset "releases_url" key in section "app" falls back to the built-in default,
                // so the check can run without any configuration.
                String releasesUrl = CoreManager.getInstance().core.getConfig().getString("app", "releases_url",
                        "https://gitlab.example/api/v4/projects/team%2Fphone-app/releases");
                Log.i("[Update Checker] Fetching releases from [" + releasesUrl + "]");
                try {
                    URL url = new URL(releasesUrl);
                    URLConnection urlConnection = url.openConnection();
                    // A URL whose scheme does not give an HttpURLConnection fails this cast with a
                    // ClassCastException. A malformed URL fails earlier with
                    // MalformedURLException. Both are caught below and returned as
                    // UpdateCheckFailed.
                    HttpURLConnection connection = (HttpURLConnection) urlConnection;
                    connection.setRequestMethod("GET");
                    // 15000 ms is 15 seconds, applied separately to connecting and to each read. A
                    // timeout throws and so ends in UpdateCheckFailed.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestProperty("Accept", "application/json");
                    try {
                        int responseCode = connection.getResponseCode();
                        Log.i("[Update Checker] GitLab responded with HTTP [" + responseCode + "]");
                        // Only exactly 200 counts as success. For example, 404 returns
                        // UpdateCheckFailed("HTTP 404"), and the finally still disconnects.
                        if (responseCode != 200) {
                            return new UpdateCheckFailed("HTTP " + responseCode);
                        }
                        InputStream inputStream = connection.getInputStream();
                        Charset charset = StandardCharsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                        String body;
                        try {
                            StringWriter stringWriter = new StringWriter();
                            char[] buffer = new char[8192];
                            // read returns -1 at end of stream, which ends the loop. Each pass
                            // appends between 1 and 8192 characters.
                            int read = reader.read(buffer);
                            while (read >= 0) {
                                stringWriter.write(buffer, 0, read);
                                read = reader.read(buffer);
                            }
                            body = stringWriter.toString();
                        } catch (Throwable th) {
                            // Close the reader while keeping the original failure
                            Closeables.closeFinally(reader, th);
                            throw th;
                        }
                        // This close runs only after a complete read. The failure path above
                        // closes the reader itself before rethrowing.
                        reader.close();

                        // A JSON object or malformed text here throws JSONException, which the
                        // outer catch reports as a failed check.
                        JSONArray releases = new JSONArray(body);
                        int length = releases.length();

                        // An empty array is not treated as an error: it logs a warning and falls
                        // through to NoUpdateAvailable.
                        if (length == 0) {
                            Log.w("[Update Checker] No releases found on GitLab");
                        } else {
                            // Element 0 is taken as the latest release. No sorting or date
                            // comparison is done here.
                            JSONObject latest = releases.getJSONObject(0);
                            String tagName = latest.optString("tag_name", "");
                            // Trimming makes " v2.1 " into "v2.1". A tag made only of spaces
                            // becomes empty and is rejected just below.
                            String latestTag = Strings.trim(tagName).toString();
                            // The name falls back to the tag and appears only in the log line.
                            String latestName = latest.optString("name", latestTag);
                            String description = latest.optString("description", "");
                            String latestBody = Strings.take(2000, description);
                            Log.i("[Update Checker] Latest release tag is [" + latestTag + "] (" + latestName + ")");
                            if (latestTag.length() == 0) {
                                return new UpdateCheckFailed("Latest release has no tag_name");
                            }
                            // If "assets" or its "links" array is missing, assets stays null, no
                            // link is examined, and the check fails at the APK test.
                            JSONObject assetsObject = latest.optJSONObject("assets");
                            String apkUrl = null;
                            JSONArray assets;
                            if (assetsObject != null) {
                                assets = assetsObject.optJSONArray("links");
                            } else {
                                assets = null;
                            }
                            if (assets != null) {
                                int assetCount = assets.length();
                                for (int i = 0; i < assetCount; i++) {
                                    JSONObject asset = assets.getJSONObject(i);
                                    // direct_asset_url is preferred, url is the fallback, and an
                                    // empty string is used when neither exists, which never
                                    // matches ".apk".
                                    String assetUrl = asset.optString("direct_asset_url",
                                            asset.optString("url", ""));
                                    if (Strings.endsWith(assetUrl, ".apk", true)) {
                                        Log.i("[Update Checker] Found APK asset at [" + assetUrl + "]");
                                        apkUrl = assetUrl;
                                        // The first matching link wins, and later links are not
                                        // examined.
                                        break;
                                    }
                                }
                            }
                            // The APK test runs before the version comparison. A release with no
                            // .apk link is reported as a failure even when it is not newer than
                            // the current version.
                            if (apkUrl == null) {
                                Log.w("[Update Checker] No APK asset found in latest release");
                                return new UpdateCheckFailed("No APK asset in latest release");
                            }
                            String normalizedCurrent = VersionUtils.normalizeVersion(argument);
                            String normalizedLatest = VersionUtils.normalizeVersion(latestTag);
                            Log.i("[Update Checker] Normalized versions: current=[" + normalizedCurrent + "] latest=[" + normalizedLatest + "]");
                            // Only a positive comparison result reports an update. Zero, meaning
                            // equal normalized versions, or a negative result falls through to
                            // NoUpdateAvailable.
                            if (VersionUtils.compareVersions(normalizedLatest, normalizedCurrent) > 0) {
                                Log.i("[Update Checker] Update available: [" + latestTag + "] > [" + argument + "]");
                                return new UpdateAvailable(latestTag, latestBody, apkUrl);
                            }
                            Log.i("[Update Checker] App is up to date ([" + argument + "] >= [" + latestTag + "])");
                        }
                        return NoUpdateAvailable.INSTANCE;
                    } finally {
                        // The finally covers every return and exception in the inner try,
                        // including the early HTTP-error return, so the connection is released on
                        // all of them.
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    Log.e("[Update Checker] Update check failed: " + e);
                    String message = e.getMessage();
                    // Some exceptions carry no message. This substitute keeps UpdateCheckFailed
                    // from receiving null.
                    if (message == null) {
                        message = "Unknown error";
                    }
                    return new UpdateCheckFailed(message);
                }
            }
        }
    }
}
