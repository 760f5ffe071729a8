/*
 * Tracks one process-wide claim on audio focus for voice playback in static fields, so every
 * caller shares the same request, callback and owner. When no AudioManager is set, requestFocus
 * only records the claim locally. When a Voice request is already held, it reuses it. Otherwise it
 * builds a new AudioFocusRequest, asks the system for it, and only on a grant swaps it in and
 * abandons the previous request. A previous owner of another focus type is handed back to the
 * caller and raises focusDepth, which blocks further requests until releaseFocus lowers it.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AudioFocusHelper {
    /** The focus this helper takes: voice-message playback. TtsController's FocusType is another. */
    public enum FocusType { Voice }

    /**
     * Hands a focus change to the callback of the request it was built for: its value holds that
     * request's generation, stamped once the system granted it; a change for an older request, or
     * before the stamp, is dropped.
     */
    public static final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        public final ObservableValue generation;

        public FocusChangeListener(ObservableValue generation) {
            this.generation = generation;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // The callback is picked under lock but invoked after the lock is released, so the
            // lock is not held while it runs.
            Function1 callback;
            synchronized (lock) {
                Object stamp = this.generation.value;
                callback = stamp != null && focusHandler.isCurrent((Long) stamp) ? focusCallback : null;
            }
            if (callback != null) {
                callback.invoke(focusChange);
            }
        }
    }

    /**
     * Null means no system request is made; requestFocus then only records the claim in these
     * fields.
     */
    public static AudioManager audioManager = null;
    public static Function1 focusCallback = null;
    public static Function0 focusOwner = null;
    /**
     * Count of outstanding hand-offs to an owner of another focus type; while above zero
     * requestFocus fails at once, and each releaseFocus lowers it by one.
     */
    public static int focusDepth = 0;
    /**
     * The request currently held from the system; it is replaced only after a new one is granted,
     * and the old one is then abandoned.
     */
    public static AudioFocusRequest focusRequest = null;
    public static FocusType focusType = null;

    static {
        // The built attributes are discarded; only their construction runs when the class loads.
        new AudioAttributes.Builder().setUsage(1).setContentType(1).build().getClass();
    }

    /**
     * Advanced by next() when a claim is recorded locally or a new system request is granted;
     * reusing an already held Voice request does not advance it.
     */
    public static final SequenceCounter focusHandler = new SequenceCounter();
    public static final Object lock = new Object();

    /**
     * Fails while focusDepth is above zero or when the system refuses; otherwise it succeeds and
     * carries the previous owner's key only if that owner held a different focus type. Example:
     * the owner held another type, depth is 0 and the grant succeeds: depth becomes 1 and the old
     * key is returned, and a releaseFocus must bring depth back to 0 before the next request can
     * succeed.
     */
    public static AcquisitionResult requestFocus(AudioAttributes audioAttributes, Function1 callback, Function0 notificationKey) {
        Function0 previousOwner;
        if (focusDepth > 0) {
            return new AcquisitionResult(false);
        }
        FocusType focusType2 = FocusType.Voice;
        SequenceCounter sequenceCounter = focusHandler;
        // Without an AudioManager the claim is written straight into the shared fields and always
        // succeeds.
        if (audioManager == null) {
            previousOwner = focusOwner;
            FocusType focusType3 = focusType;
            // only a holder of another focus type is handed back
            if (focusType3 == null || focusType3 == focusType2) {
                previousOwner = null;
            }
            if (previousOwner != null) {
                focusDepth++;
            }
            focusType = focusType2;
            sequenceCounter.next();
            focusCallback = callback;
            focusOwner = notificationKey;
            return new AcquisitionResult(true, previousOwner);
        }
        // A Voice request is already held, so only the callback and owner are swapped; no new
        // request is made and the generation is not bumped.
        if (focusRequest != null && focusType == focusType2) {
            focusCallback = callback;
            focusOwner = notificationKey;
            return new AcquisitionResult(true);
        }
        ObservableValue observableValue = new ObservableValue();
        FocusChangeListener focusChangeListener = new FocusChangeListener(observableValue);
        AudioFocusRequest build = new AudioFocusRequest.Builder(3).setAudioAttributes(audioAttributes).setOnAudioFocusChangeListener(focusChangeListener).build();
        AudioManager audioManager2 = audioManager;
        // Any result other than 1 counts as refused, and no shared field has been changed yet.
        if (audioManager2.requestAudioFocus(build) != 1) {
            return new AcquisitionResult(false);
        }
        // The stamp is set only after the grant, so a change the listener receives before this
        // line finds a null value and is dropped.
        observableValue.value = sequenceCounter.next();
        AudioFocusRequest audioFocusRequest = focusRequest;
        Function0 relayKey = focusOwner;
        FocusType focusType4 = focusType;
        if (focusType4 == null || focusType4 == focusType2) {
            relayKey = null;
        }
        if (relayKey != null) {
            focusDepth++;
        }
        focusRequest = build;
        focusType = focusType2;
        focusCallback = callback;
        focusOwner = notificationKey;
        // The old request is abandoned only after the new one is granted and installed.
        if (audioFocusRequest != null) {
            AudioManager audioManager3 = audioManager;
            audioManager3.abandonAudioFocusRequest(audioFocusRequest);
        }
        return new AcquisitionResult(true, relayKey);
    }

    public static void releaseFocus() {
        synchronized (lock) {
            int depth = focusDepth;
            // Calling releaseFocus without an outstanding hand-off throws IllegalStateException
            // instead of letting the count go below zero.
            if (depth <= 0) {
                throw new IllegalStateException("Check failed.");
            }
            focusDepth = depth - 1;
        }
    }
}
