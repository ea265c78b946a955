/*
 * Gives each install a stable UUID. The constructor first looks for an id stored in the private
 * "device_id" preferences file, and only when none is stored does it derive one and save it, so
 * later instances return the same value. getInstance builds a new object on every call, and
 * instances agree with each other only through that stored preference.
 */
package com.renvano.chess.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A device id that stays the same for this install: made once from ANDROID_ID (or at random where
 * that is missing or the id shared by many emulators) and kept in shared preferences.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    private final UUID uuid;

    public static DeviceUuidFactory getInstance(Context context) {
        return new DeviceUuidFactory(context);
    }

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        // A stored id always wins, so a later change of ANDROID_ID never changes the UUID
        // returned.
        if (id != null) {
            uuid = UUID.fromString(id);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty() && !SHARED_ANDROID_ID.equals(androidId)) {
            // nameUUIDFromBytes gives a name-based (MD5) UUID, so the same ANDROID_ID always maps
            // to the same UUID even after the preferences are cleared.
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        } else {
            uuid = UUID.randomUUID();
        }
        // apply() writes in the background; the field is already set, so this instance does not
        // depend on the write finishing.
        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
