/*
 * Keeps push state in one SharedPreferences file: the FCM token, sets of user ids waiting for a
 * clear or a native push disable, a registration-sync flag and a catch-up generation counter.
 * Every write takes the static lock. The set getters read without it, so the add methods call them
 * inside the lock to make the read and the rewrite one step. Catch-up works by generations:
 * bumpCatchUpSequence raises both the sequence and the pending generation, and isExpired tells the
 * holder of an older generation that a newer one has been issued.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class PushPreferences {

    /**
     * Static, so every instance shares it, including instances that separate forContext calls
     * create for the same file.
     */
    public static final Object lock = new Object();
    /** The same lock under the name NotificationServiceTask takes it by. */
    public static final Object LOCK = lock;
    public final SharedPreferences prefs;
    /** The same preferences under the name BackgroundTaskCoroutine 1 reads the pending registration sync from. */
    public final SharedPreferences preferences;

    public PushPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = prefs;
    }

    /** The app's push preferences (the FCM token, the pending clears and the push wake's catch-up). */
    public static PushPreferences forContext(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and going through the application context means no
        // Activity is held.
        return new PushPreferences(context.getApplicationContext().getSharedPreferences("whitenoise.push", 0));
    }

    /**
     * Records that a catch-up is owed (BackgroundTask 14, the stream service's start): a new pending
     * generation, which the next wake's catch-up runs and clears.
     */
    public final void runCatchUp() {
        bumpCatchUpSequence();
    }

    public final void clearFcmToken() {
        synchronized (lock) {
            // apply writes in the background and reports nothing, unlike the commit calls in
            // removePendingClear and bumpCatchUpSequence.
            prefs.edit().remove("fcm_token").apply();
        }
    }

    public final void addPendingClear(String userId) {
        // Blank ids are dropped silently, and an id already in the set skips the write, so
        // repeated adds leave one entry.
        if (!StringsKt.isBlank(userId)) {
            synchronized (lock) {
                Set pending = getPendingClears();
                if (!pending.contains(userId)) {
                    prefs.edit().putStringSet("pending_clears", SetsKt.plus(pending, userId)).apply();
                }
            }
        }
    }

    public final Set getPendingNativePushDisables() {
        EmptySet empty = EmptySet.INSTANCE;
        // Reads without the lock; callers that rewrite the set take the lock first. The default
        // covers a missing key, so the null branch is reached only if getStringSet still returns
        // null.
        Set stored = prefs.getStringSet("pending_native_push_disables", empty);
        if (stored != null) {
            return ListUtils.toSet(stored);
        }
        return EmptySets.INSTANCE;
    }

    public final Set getPendingClears() {
        EmptySet empty = EmptySet.INSTANCE;
        Set stored = prefs.getStringSet("pending_clears", empty);
        if (stored != null) {
            return ListUtils.toSet(stored);
        }
        return EmptySets.INSTANCE;
    }

    public final long getPushWakeCatchUpGeneration() {
        synchronized (lock) {
            return readPushWakeCatchUpGeneration();
        }
    }

    public final long readPushWakeCatchUpGeneration() {
        long generation = prefs.getLong("pending_push_wake_catch_up_generation", 0L);
        // For example, a stored generation of 0 with the boolean key true reads as 1, and a
        // generation of 5 reads as 5 whatever the boolean holds.
        if (generation > 0L) {
            return generation;
        }
        return prefs.getBoolean("pending_push_wake_catch_up", false) ? 1L : 0L;
    }

    public final void addPendingNativePushDisable(String userId) {
        if (!StringsKt.isBlank(userId)) {
            synchronized (lock) {
                Set pending = getPendingNativePushDisables();
                if (!pending.contains(userId)) {
                    prefs.edit().putStringSet("pending_native_push_disables", SetsKt.plus(pending, userId)).apply();
                }
            }
        }
    }

    public final void clearPendingRegistrationSync() {
        synchronized (lock) {
            prefs.edit().remove("pending_native_push_registration_sync").apply();
        }
    }

    public final boolean removePendingClear(String userId) {
        if (StringsKt.isBlank(userId)) {
            return false;
        }
        synchronized (lock) {
            Set pending = getPendingClears();
            // Returns the result of commit, which is true once the write has reached storage. The
            // set is rewritten even when userId was not in it.
            return prefs.edit().putStringSet("pending_clears", SetsKt.minus(pending, userId)).commit();
        }
    }

    public final void bumpCatchUpSequence() {
        synchronized (lock) {
            // Taking the larger of the pending generation and the last sequence keeps the number
            // rising even when the pending generation reads as 0. For example, pending 0 with the
            // boolean true reads as 1 and the sequence is 3, so the next generation is 4.
            long generation = Math.max(readPushWakeCatchUpGeneration(), prefs.getLong("push_wake_catch_up_sequence", 0L));
            // A value below 1 or at Long.MAX_VALUE restarts at 1, so generation + 1 never
            // overflows.
            long nextGeneration = (generation < 1L || generation >= Long.MAX_VALUE) ? 1L : generation + 1L;
            // commit is synchronous, so the new generation is stored before the lock is released.
            // The boolean key is dropped because the generation now carries the pending state.
            prefs.edit()
                    .putLong("push_wake_catch_up_sequence", nextGeneration)
                    .putLong("pending_push_wake_catch_up_generation", nextGeneration)
                    .remove("pending_push_wake_catch_up")
                    .commit();
        }
    }

    /** Whether a push wake later than {@code generation} has been taken ({@link #bumpCatchUpSequence}). */
    public final boolean isExpired(long generation) {
        synchronized (lock) {
            // With the default sequence of 0, no non-negative generation counts as expired. A
            // holder of generation 4 sees true once another bump sets the sequence to 5.
            return prefs.getLong("push_wake_catch_up_sequence", 0L) > generation;
        }
    }

    /**
     * Replaces any earlier token; the write finishes in the background.
     */
    public final void setFcmToken(String token) {
        synchronized (lock) {
            prefs.edit().putString("fcm_token", token).apply();
        }
    }
}
