/*
 * Keeps the app lock's last-unlock time in one lazily built PrefsStore that is shared by all
 * callers. The first build of that store moves any value left in the older
 * "whitenoise.app_lock.secure" preferences into it. Reads and writes each try twice, and between
 * tries they throw the cached store away so that it is rebuilt. The class also holds helpers that
 * share no state with the lock code: projections of packed two-float scroll offsets, a cached
 * settings icon, a filter that turns audio descriptors into channel configurations, and thin
 * forwarding wrappers.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDescriptor;
import android.os.Build;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Result.Failure;

public abstract class AppLockStore {
    /**
     * Cached store, set only inside getKeyStore and cleared after a failed read or write; volatile
     * so the unlocked fast path in getKeyStore sees a store that is fully built.
     */
    public static volatile PrefsStore keyStore;
    /**
     * Icon built by the first iconSettings call; later calls return this same instance.
     */
    public static ImageVector _iconSettings;
    /**
     * Guards creation of keyStore so that the migration in deleteStaleLockPrefs runs inside the
     * lock.
     */
    public static final Object lock = new Object();

    /**
     * The offset packs two floats into a long, x in the high 32 bits and y in the low 32 bits.
     * Axis index 1 takes x and index 2 takes y, then puts that value on the orientation's axis and
     * zeroes the other. With no orientation, or any other index, the raw offset is returned.
     * Example: offset (3.0, 5.0), index 2, Horizontal gives (5.0, 0.0).
     */
    public static final long getPackedOffset(ScrollState scrollState, Orientation orientation, Axis axis) {
        if (orientation == null) {
            return scrollState.offset;
        }
        int idx = axis.index;
        float f;
        if (idx == 1) {
            f = Float.intBitsToFloat((int)(scrollState.offset >> 32));
        } else {
            if (idx != 2) {
                return scrollState.offset;
            }
            f = Float.intBitsToFloat((int)(scrollState.offset & 0xFFFFFFFFL));
        }
        long x;
        long y;
        if (orientation == Orientation.Horizontal) {
            x = Float.floatToRawIntBits(f);
            y = Float.floatToRawIntBits(0.0f);
        } else {
            x = Float.floatToRawIntBits(0.0f);
            y = Float.floatToRawIntBits(f);
        }
        // The y bits are masked so that the sign extension of the int bits cannot overwrite x in
        // the high half.
        return (x << 32) | (y & 0xFFFFFFFFL);
    }
    /**
     * Moves the last-unlock value from the old preferences into keyStore. The old file is deleted
     * when it cannot be read, when keyStore already has the key, or when the move succeeds. It is
     * kept only when the new store cannot be read or the write reports false, so a later build can
     * try again.
     */
    public static void deleteStaleLockPrefs(Context context, PrefsStore keyStore, Function2 action) {
        Map encryptedPrefs;
        String lastUnlockedFromEncrypted;
        try {
            // the Kotlin callees may throw these checked exceptions without declaring them
            if (false) {
                throw (GeneralSecurityException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // action reads the named preferences as a map; a null map is treated like a missing
            // key.
            Map map = (Map) action.invoke(context, "whitenoise.app_lock.secure");
            lastUnlockedFromEncrypted = map != null ? (String) map.get("last_unlocked_at_millis") : null;
        } catch (IOException | GeneralSecurityException unused) {
            // An old file that cannot be read or decrypted is dropped, and nothing is migrated.
            context.deleteSharedPreferences("whitenoise.app_lock.secure");
            lastUnlockedFromEncrypted = null;
        }
        if (lastUnlockedFromEncrypted == null) return;
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            // A store that fails to read all of its entries is left untouched, and so is the old
            // file.
            encryptedPrefs = keyStore.readAll();
        } catch (GeneralSecurityException unused) {
            encryptedPrefs = null;
        }
        if (encryptedPrefs == null) return;
        // The new store already holds a value, so it wins and the old copy is discarded without
        // being merged.
        if (encryptedPrefs.containsKey("last_unlocked_at_millis")) {
            context.deleteSharedPreferences("whitenoise.app_lock.secure");
            return;
        }
        boolean stored;
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            Map migrated = Collections.singletonMap("last_unlocked_at_millis", lastUnlockedFromEncrypted);
            // Hands the single-entry map to the store through ActionDispatcher, and reads the
            // Boolean result as success.
            stored = (Boolean) new ActionDispatcher(keyStore, migrated, (byte) 28).invoke();
        } catch (GeneralSecurityException unused) {
            stored = false;
        }
        if (stored) {
            context.deleteSharedPreferences("whitenoise.app_lock.secure");
        }
    }
    /**
     * The vector is a 24 by 24 filled path: an outer gear outline plus an inner circle, each
     * closed. Concurrent first calls may each build one; the last assignment is the one kept.
     */
    public static final ImageVector iconSettings() {
        ImageVector imageVector = _iconSettings;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = VectorBuilder.create("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = xl8.create(Palette.BLACK);
        PathBuilder path = IconPaths.startPath(19.14f, 12.94f);
        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
        path.lineToRelative(2.03f, -1.58f);
        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
        path.lineToRelative(-1.92f, -3.32f);
        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
        path.lineToRelative(-2.39f, 0.96f);
        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
        path.lineTo(14.4f, 2.81f);
        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
        path.horizontalLineToRelative(-3.84f);
        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
        path.lineTo(9.25f, 5.35f);
        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
        path.lineTo(5.24f, 5.33f);
        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
        path.lineTo(2.74f, 8.87f);
        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
        path.lineToRelative(2.03f, 1.58f);
        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
        path.lineToRelative(-2.03f, 1.58f);
        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
        path.lineToRelative(1.92f, 3.32f);
        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
        path.lineToRelative(2.39f, -0.96f);
        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
        path.lineToRelative(0.36f, 2.54f);
        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
        path.horizontalLineToRelative(3.84f);
        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
        path.lineToRelative(0.36f, -2.54f);
        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
        path.lineToRelative(2.39f, 0.96f);
        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
        path.lineToRelative(1.92f, -3.32f);
        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
        path.lineTo(19.14f, 12.94f);
        path.close();
        path.moveTo(12.0f, 15.6f);
        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
        path.close();
        VectorBuilder.addPath(builder, path.getNodes(), 0, fill);
        return _iconSettings = builder.build();
    }
    /**
     * True only when the state is pressed now but was not pressed before.
     */
    public static final boolean isOnlyNegativeSignum(ScrollState scrollState) {
        return !scrollState.previousPressed && scrollState.pressed;
    }
    /**
     * True only when the state was pressed before but is not pressed now.
     */
    public static final boolean isOnlyPositiveSignum(ScrollState scrollState) {
        return scrollState.previousPressed && !scrollState.pressed;
    }
    /**
     * Builds channel configurations from descriptors whose standard is 1. It returns an empty list
     * below API 31 or for a null list.
     */
    public static ImmutableListBase pcmChannelConfigs(List list) {
        if (Build.VERSION.SDK_INT >= 31 && list != null) {
            // Ordered by ChannelSortKey in reverse, so configurations that compare equal under
            // that key collapse into one entry.
            TreeSet set = new TreeSet<>(Comparator.comparing(new ChannelSortKey()).reversed());
            for (AudioDescriptor descriptor : (List<AudioDescriptor>) list) {
                if (descriptor.getStandard() == 1) {
                    byte[] descriptorBytes = descriptor.getDescriptor();
                    // Descriptors that are not exactly 3 bytes long are logged and skipped rather
                    // than failing the whole list.
                    if (descriptorBytes.length != 3) {
                        LogUtil.warn("AudioDescriptorUtil", "Invalid SAD length: " + descriptorBytes.length);
                        continue;
                    }
                    // first byte: format code in bits 3-6, channel count minus one in bits 0-2
                    byte first = descriptorBytes[0];
                    int channelCount = (first & 7) + 1;
                    // Example: a first byte of 0x0F gives format code (0x0F >> 3) & 0xF = 1, which
                    // is kept, and (0x0F & 7) + 1 = 8 channels.
                    if ((first >> 3 & 0xf) == 1) {
                        set.add(AudioChannels.fromCount(channelCount));
                    }
                }
            }
            // The copy keeps the set's descending order.
            return ImmutableListBase.copyOf(set);
        }
        ListItr emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        return ArrayImmutableList.EMPTY;
    }
    /**
     * Projects the clampped offset in the same way as getPackedOffset, then returns the projected
     * offset minus it. When clamped is false and the state is marked consumed, it returns 0
     * instead.
     */
    public static final long clampedPackedOffset(ScrollState scrollState, Orientation orientation, Axis axis, boolean clamped) {
        long value = scrollState.clampped;
        if (orientation != null) {
            int idx = axis.index;
            if (idx == 1 || idx == 2) {
                float f = idx == 1
                        ? Float.intBitsToFloat((int)(value >> 32))
                        : Float.intBitsToFloat((int)(value & 0xFFFFFFFFL));
                long x;
                long y;
                if (orientation == Orientation.Horizontal) {
                    x = Float.floatToRawIntBits(f);
                    y = Float.floatToRawIntBits(0.0f);
                } else {
                    x = Float.floatToRawIntBits(0.0f);
                    y = Float.floatToRawIntBits(f);
                }
                value = (x << 32) | (y & 0xFFFFFFFFL);
            }
        }
        long delta = OffsetMath.minus(getPackedOffset(scrollState, orientation, axis), value);
        if (!clamped && scrollState.consumed) {
            return 0L;
        }
        return delta;
    }
    /**
     * Returns the stored time parsed in base 10. It returns 0 when the key is missing, when the
     * text is not a number (for example "abc"), or when both attempts fail.
     */
    public static long getLastUnlockedAtMillis(Context context) {
        FunctionRef readRef = new FunctionRef(2, SharedPrefsReader.INSTANCE, SharedPrefsReader.class, "read",
                "read(Landroid/content/Context;Ljava/lang/String;)Ljava/util/Map;", 0, (byte) 0);
        int i = 0;
        // Two attempts: after the first failure the cached store is closed and cleared, so the
        // second attempt builds a fresh one through getKeyStore.
        while (i < 2) {
            long result = 0L;
            try {
                Context applicationContext = context.getApplicationContext();
                // The application context is used so that the cached store does not keep a
                // reference to a short-lived context.
                String str = (String) getKeyStore(applicationContext, readRef).readAll().get("last_unlocked_at_millis");
                if (str != null) {
                    Long longOrNull = StringUtil.toLongOrNull(10, str);
                    if (longOrNull != null) {
                        result = longOrNull;
                    }
                }
            } catch (Throwable th) {
                if (Outcome.exceptionOrNull(new Failure(th)) != null) {
                    try {
                        PrefsStore encryptedPrefs = keyStore;
                        if (encryptedPrefs != null) {
                            // Errors from closing are ignored, so that the store is still cleared
                            // and the retry can go ahead.
                            encryptedPrefs.close();
                        }
                    } catch (Throwable unused) {
                    }
                    keyStore = null;
                }
                i++;
                continue;
            }
            return result;
        }
        return 0L;
    }
    /**
     * Double-checked creation: the unlocked read returns a cached store, and otherwise the store
     * is built under lock and migrated before it is published. Other threads therefore get the
     * store only after the migration step has run.
     */
    public static PrefsStore getKeyStore(Context context, Function2 suspendFunction2) {
        PrefsStore keyStore = AppLockStore.keyStore;
        if (keyStore != null) {
            return keyStore;
        }
        synchronized (lock) {
            PrefsStore storeRef = AppLockStore.keyStore;
            if (storeRef == null) {
                PrefsStore newEncryptedPrefs = new PrefsStore(context, "whitenoise.app_lock.keystore", new CipherKey("whitenoise.app_lock.aes_gcm.v1"));
                deleteStaleLockPrefs(context, newEncryptedPrefs, suspendFunction2);
                AppLockStore.keyStore = newEncryptedPrefs;
                storeRef = newEncryptedPrefs;
            }
            return storeRef;
        }
    }
    /**
     * Writes the time as a decimal string, and gives up silently after two failed attempts.
     */
    public static void setLastUnlockedAtMillis(Context context, long millis) {
        FunctionRef readRef = new FunctionRef(2, SharedPrefsReader.INSTANCE, SharedPrefsReader.class, "read",
                "read(Landroid/content/Context;Ljava/lang/String;)Ljava/util/Map;", 0, (byte) 1);
        int i = 0;
        while (i < 2) {
            try {
                Context applicationContext = context.getApplicationContext();
                PrefsStore store = getKeyStore(applicationContext, readRef);
                // Negative times are stored as 0, for example -5 becomes "0".
                String value = String.valueOf(millis < 0 ? 0L : millis);
                new ActionDispatcher(store, value, (byte) 27).invoke();
                return;
            } catch (Throwable th) {
                if (Outcome.exceptionOrNull(new Failure(th)) != null) {
                    try {
                        PrefsStore encryptedPrefs = keyStore;
                        if (encryptedPrefs != null) {
                            encryptedPrefs.close();
                        }
                    } catch (Throwable unused) {
                    }
                    keyStore = null;
                }
                // As in the read path, the cached store has just been closed and cleared, so the
                // next attempt rebuilds it.
                i++;
            }
        }
    }

    /** Compose's produceState(initial, context, producer): the emoji picker's catalog, loaded again for a new context. */
    public static ProducedState produceItems(Object initial, Context context, Function2 producer, Composer composer, int changed) {
        return new ProducedState(SnapshotStateKt.produceState(initial, context, producer, composer, changed));
    }

    /** Compose's produceState(initial, query, items, producer): the emoji picker's search, run again for a new query or list. */
    public static ProducedState produceSearch(Object initial, Object query, Object items, Function2 producer, Composer composer, int changed) {
        return new ProducedState(SnapshotStateKt.produceState(initial, query, items, producer, composer, changed));
    }

    /**
     * foundation's Modifier.clickable with its mask, under the name EmojiPickerKt.EmojiCategoryLabel calls it by
     * (as ClickableModifiers): the picker's category cell, clickable while its items can be chosen.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ClickableModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** iconSettings under the name SettingsPreviewLambda 19 (the notification category settings row) reads it by. */
    public static final ImageVector d() {
        return iconSettings();
    }

    /** setLastUnlockedAtMillis under the name AppLockAuthCallback calls it by. */
    public static void saveLastUnlockTime(Context context, long millis) {
        setLastUnlockedAtMillis(context, millis);
    }
}
