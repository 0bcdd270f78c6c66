/*
 * Stand-in for Firebase Remote Config, written from the app's callers. One instance per process.
 * There is no config server: fetch reads a flat JSON object of key/values from the
 * local file named by the system property "remoteconfig.file". With no property set, it holds no
 * values and succeeds, so the app keeps its defaults. An unreadable or bad file gives a failed Task
 * and leaves the values as they were. The file is read on every fetch; the interval is not used.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class FirebaseRemoteConfig {
    static final String FILE_PROPERTY = "remoteconfig.file";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> values = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The value as text; "" when the key is missing. */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** true for "true", "1", "yes" or "on" (any case); false otherwise and when missing. */
    public boolean getBoolean(String key) {
        String value = values.get(key);
        if (value == null) {
            return false;
        }
        switch (value.toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The value as a whole number; 0 when missing or not a number. */
    public long getLong(String key) {
        String value = values.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            values = Collections.emptyMap();
            return Tasks.forResult(null);
        }
        try {
            values = read(file);
            return Tasks.forResult(null);
        } catch (IOException | JSONException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static Map<String, String> read(String file) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        JSONObject json = new JSONObject(text);
        Map<String, String> read = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value != JSONObject.NULL) {
                read.put(key, String.valueOf(value));
            }
        }
        return Collections.unmodifiableMap(read);
    }
}
