package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One caller-audio probe (DictationServiceController.startDictation): on the main looper it starts
 * a recognizer for the calling app (SessionRunnable kind 2), whose first error or result
 * (SpeechProbeListener) tells whether the recognition service takes the caller's audio; the answer
 * goes to {@link #callback} once. With no answer within 4 s the timeout (kind 0) reports Unknown.
 * After the answer, the follow-up (kind 1) tears the recognizer down; a cancel (HandlerCancelable)
 * drops the pending {@link #task} and posts {@link #cancelTask}, which tears down without an answer.
 */
public final class DictationSessionBuilder {
    public Context context;
    public CallerAppInfo callerAppInfo;
    public AttachmentResolver dependencies;
    /** The controller's callerAudioProvider reference. */
    public Object audioProviderReference;
    public PairedActionRunnable callback;
    public Object handler;
    public Object completed;
    public Object cancelled;
    public Object timeoutTask;
    public Object followUpTask;
    /** The runnable still pending on the handler for this probe (the timeout once started). */
    public Object task;
    public Object cancelTask;
    public SpeechRecognizer recognizer;
    public final int attempt;

    /** The argument is the number of probes run before this one (the controller starts at 0). */
    public DictationSessionBuilder(int attempt) {
        this.attempt = attempt;
        this.cancelTask = new SessionRunnable(this, (byte) 3);
    }

    /** Starts the recognizer for the caller (kind 2); a cancelled probe starts nothing. */
    public final void start() {
        if (((AtomicBoolean) this.cancelled).get() || ((AtomicBoolean) this.completed).get()) {
            return;
        }
        this.task = this.timeoutTask;
        if (!SpeechRecognizer.isRecognitionAvailable(this.context)) {
            report(CallerAudioSupport.Unsupported);
            return;
        }
        try {
            SpeechRecognizer speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
            this.recognizer = speechRecognizer;
            speechRecognizer.setRecognitionListener(new SpeechProbeListener(this));
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.callerAppInfo.component.getPackageName());
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            speechRecognizer.startListening(intent);
            Log.i("WNDictation", "event=caller_audio_probe_started attempt=" + this.attempt);
        } catch (Throwable e) {
            Log.i("WNDictation", "event=caller_audio_probe_failed type=" + e.getClass().getSimpleName());
            report(CallerAudioSupport.Unknown);
        }
    }

    /**
     * The probe's answer: handed to the callback once, unless the probe was cancelled; the timeout
     * is dropped and the follow-up posted to tear the recognizer down.
     */
    public final void report(CallerAudioSupport support) {
        if (((AtomicBoolean) this.cancelled).get() || !((AtomicBoolean) this.completed).compareAndSet(false, true)) {
            return;
        }
        Handler mainHandler = (Handler) this.handler;
        mainHandler.removeCallbacks((Runnable) this.timeoutTask);
        this.task = this.followUpTask;
        mainHandler.post((Runnable) this.followUpTask);
        Log.i("WNDictation", "event=caller_audio_probe_result support=" + support.name());
        // A definite answer is kept for the app's version (DictationServiceController.callerAudioSupport reads it).
        if (support == CallerAudioSupport.Supported || support == CallerAudioSupport.Unsupported) {
            ((SupportCache) this.dependencies.supportCache).put(
                    "caller_audio_support:" + this.callerAppInfo.component.getPackageName() + ":" + this.callerAppInfo.versionCode,
                    support == CallerAudioSupport.Supported ? "supported" : "unsupported");
        }
        this.callback.report(support);
    }

    /** Stops and destroys the probe's recognizer, if one was made. */
    public final void teardown() {
        SpeechRecognizer speechRecognizer = this.recognizer;
        this.recognizer = null;
        if (speechRecognizer != null) {
            try {
                speechRecognizer.cancel();
                speechRecognizer.destroy();
            } catch (Throwable ignored) {
            }
        }
    }
}
