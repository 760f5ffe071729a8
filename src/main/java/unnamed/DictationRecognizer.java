/*
 * Runs a platform SpeechRecognizer for dictation. It feeds the recognizer audio that the caller
 * captures through an AudioPipeSession when that capture starts, and uses the recognizer's own
 * microphone otherwise. start decides which source is live and records the choice in
 * callerAudioActive. cancel, stopListening and destroy park a completion in pendingResult, then
 * either deliver it at once or leave it to the audio session, which reports back through
 * reportCaptureFinished. deliverPendingResult hands a parked completion out on the main thread.
 * start may run only once and not after destroy.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DictationRecognizer {
    public final AudioPipeSession audioSource;
    public final DictationCallback captureCallback;
    public final SpeechRecognizer recognizer;
    public final Intent recognizerIntent;
    public final Handler mainHandler;
    /**
     * Holds at most one parked completion. Every delivery path empties it with getAndSet(null), so
     * each parked completion is handed out at most once; a new set before delivery replaces the
     * earlier completion, which is then never delivered.
     */
    public final AtomicReference pendingResult;

    /**
     * Set by start to whether caller recording began; stop, cancel, stopListening and destroy
     * branch on it to decide whether the audio session must finish first.
     */
    public boolean callerAudioActive;
    public boolean destroyed;
    public boolean started;

    public DictationRecognizer(
        Context context,
        ComponentName service,
        AudioPipeSession audioSource,
        DictationCallback captureCallback
    ) {
        this.audioSource = audioSource;
        this.captureCallback = captureCallback;
        recognizer = SpeechRecognizer.createSpeechRecognizer(context, service);
        recognizerIntent = DictationIntents.createRecognizerIntent();
        pendingResult = new AtomicReference<>(null);
        mainHandler = new Handler(Looper.getMainLooper());
        recognizer.setRecognitionListener(new DictationListener(this, service));
    }

    public final void start() {
        // start runs at most once per instance and never after destroy; if Check.fail returns,
        // start returns with nothing started.
        if (started || destroyed) {
            Check.fail("Check failed.");
            return;
        }
        boolean audioReady = true;
        started = true;
        Object result = tp9.a;
        AudioPipeSession session = audioSource;
        if (session != null) {
            AudioRecord record = (AudioRecord) session.audioRecord;
            AtomicBoolean running = (AtomicBoolean) session.running;
            boolean recording;
            // Only the caller that flips running from false to true starts the recorder. If
            // running was already true, recording stays false and the recognizer falls back to its
            // own microphone.
            if (!running.compareAndSet(false, true)) {
                recording = false;
            } else {
                Object startResult;
                try {
                    record.startRecording();
                    startResult = result;
                } catch (Throwable t) {
                    startResult = new Result.Failure(t);
                }
                // Recording counts only if startRecording did not throw and the record then
                // reports RECORDSTATE_RECORDING.
                recording = !(startResult instanceof Result.Failure)
                        && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
                if (recording) {
                    Log.i("WNDictation", "event=caller_audio_started sample_rate=16000 channels=1 encoding=pcm16");
                    Threads.start(new MultiTask(session, (byte) 26), "dictation-caller-audio");
                } else {
                    Log.i("WNDictation",
                            "event=caller_audio_start_failed recording_state=" + record.getRecordingState());
                    // running goes back to false before the record and both pipe ends are
                    // released, and the session hears onStartFailed last.
                    running.set(false);
                    // Release everything the session opened; failures while closing are ignored.
                    try {
                        record.release();
                    } catch (Throwable ignored) {}
                    ParcelFileDescriptor writeDescriptor = (ParcelFileDescriptor) session.writeDescriptor;
                    try {
                        writeDescriptor.close();
                    } catch (Throwable ignored) {}
                    ParcelFileDescriptor readDescriptor = (ParcelFileDescriptor) session.readDescriptor;
                    try {
                        readDescriptor.close();
                    } catch (Throwable ignored) {}
                    session.onStartFailed();
                }
            }
            if (!recording) {
                audioReady = false;
            }
        } else {
            audioReady = false;
        }
        callerAudioActive = audioReady;
        Log.i("WNDictation", "event=platform_start_listening caller_audio=" + audioReady);
        Intent intent = recognizerIntent;
        // The pipe's read descriptor goes into the intent only when caller audio is live; with no
        // session at all, the base intent is used and no fallback line is logged.
        if (audioReady && audioSource != null) {
            intent = DictationIntents.withAudioInput(intent, (ParcelFileDescriptor) audioSource.readDescriptor);
        } else if (audioSource != null) {
            Log.i("WNDictation", "event=caller_audio_unavailable fallback=provider_microphone");
        }
        try {
            recognizer.startListening(intent);
        } catch (Throwable t) {
            // A throw from startListening is kept as a Result.Failure and does not propagate;
            // otherwise result still holds tp9.a.
            result = new Result.Failure(t);
        }

        Throwable ex = ResultExceptions.exceptionOrNull(result);
        if (ex != null) {
            // A failed startListening ends through stop, so when caller audio is live the teardown
            // also goes through the session's cancel post.
            stop(new MultiTask(this, (byte) 2));
        }
    }

    public final void stop(Function0 on_complete) {
        // With caller audio live, the completion runs only after the session handles its cancel
        // post. Otherwise any parked completion is delivered first and on_complete runs after it.
        if (callerAudioActive) {
            if (audioSource != null) {
                audioSource.post(new ActionLambda(this, on_complete, (byte) 8), "cancel");
            } else {
                on_complete.invoke();
            }
        } else {
            deliverPendingResult();
            on_complete.invoke();
        }
    }

    public final void cancel(yx3 on_complete) {
        Log.i("WNDictation", "event=platform_cancel");
        // The completion is parked before any delivery path runs, so either the immediate delivery
        // below or a later reportCaptureFinished finds it.
        pendingResult.set(on_complete);
        if (callerAudioActive) {
            AudioPipeSession session = audioSource;
            if (session != null) {
                session.post(new TaskDispatcher(0, this, DictationRecognizer.class, "reportCaptureFinished", "reportCaptureFinished()V", 0, (byte) 6), "cancel");
            }
        } else {
            deliverPendingResult();
        }
        recognizer.cancel();
    }

    public final void stopListening(yx3 on_complete) {
        Log.i("WNDictation", "event=platform_stop_listening");
        pendingResult.set(on_complete);
        // Without caller audio nothing is delivered here: the completion stays parked until a
        // later deliverPendingResult, for example from stop, cancel or destroy.
        if (callerAudioActive) {
            AudioPipeSession session = audioSource;
            if (session != null) {
                session.post(new TaskDispatcher(0, this, DictationRecognizer.class, "reportCaptureFinished", "reportCaptureFinished()V", 0, (byte) 8), "stop");
            }
        }
        recognizer.stopListening();
    }

    public final void destroy(yx3 on_complete) {
        pendingResult.set(on_complete);
        if (callerAudioActive) {
            AudioPipeSession session = audioSource;
            if (session != null) {
                session.post(new TaskDispatcher(0, this, DictationRecognizer.class, "reportCaptureFinished", "reportCaptureFinished()V", 0, (byte) 7), "cancel");
            }
        } else {
            deliverPendingResult();
        }
        // Repeated destroy calls still deliver their completion, but only the first one destroys
        // the recognizer and sets destroyed, which also blocks start.
        if (!destroyed) {
            destroyed = true;
            Log.i("WNDictation", "event=platform_destroy");
            recognizer.destroy();
        }
    }

    /**
     * The audio session's report that the caller audio capture is over (posted by cancel,
     * stopListening and destroy with the pipe's "cancel" or "stop"): the completion that was handed
     * to the session is delivered now.
     */
    public final void reportCaptureFinished() {
        deliverPendingResult();
    }

    /** Whether the caller's audio feeds the recognizer ([callerAudioActive] under ActionLambda 8's name). */
    public final boolean getActive() {
        return callerAudioActive;
    }

    public final void setActive(boolean active) {
        callerAudioActive = active;
    }

    /**
     * The end of a stop with caller audio (ActionLambda 8, run once the audio session is released):
     * the completion still pending from an earlier cancel or stopListening is delivered, as stop's
     * direct path delivers it before its own completion.
     */
    public final void teardown() {
        deliverPendingResult();
    }

    /** The recognizer's callback under the results handler's name (ActionLambda 9 reads its session from it). */
    public final DictationCallback getSession() {
        return captureCallback;
    }

    public final void deliverPendingResult() {
        yx3 on_complete = (yx3) pendingResult.getAndSet(null);
        if (on_complete != null) {
            // On the main thread the completion runs inline. On any other thread, including one
            // with no Looper where myLooper is null, it is wrapped in a SwitchRunnable and posted
            // to the main handler.
            if (BoxModifierFactory.equalsNullSafe(Looper.myLooper(), Looper.getMainLooper())) {
                on_complete.b();
            } else {
                mainHandler.post(new SwitchRunnable(on_complete, (byte) 1));
            }
        }
    }
}
