package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.Log;

public final class DictationListener implements RecognitionListener {
    public final DictationRecognizer service;
    public final ComponentName component;

    public DictationListener(DictationRecognizer service, ComponentName component) {
        this.service = service;
        this.component = component;
    }

    @Override public void onReadyForSpeech(Bundle params) {
        DictationCallback capture = this.service.captureCallback;
        long generation = capture.generation;
        Log.i("WNDictation", "event=callback_ready generation=" + generation);
        SpeechController controller = capture.getController();
        if (controller.isCurrent(capture.getSessionId(), generation) && controller.currentState() instanceof StartingState) {
            controller.pendingStatus = null;
            TimeoutHandle readyTimeout = controller.readyTimeout;
            if (readyTimeout != null) {
                readyTimeout.cancel();
            }
            controller.readyTimeout = null;
            Long readyAt = (Long) controller.getClock().invoke();
            controller.readyAt = readyAt;
            long sessionId = capture.getSessionId();
            ConversationDictationTarget request = capture.getRequest();
            if (readyAt != null) {
                controller.setState(new ListeningState(sessionId, request, readyAt.longValue()));
                return;
            }
            Logger2.report("Required value was null.");
        }
    }

    @Override public void onBeginningOfSpeech() {
        DictationCallback captureCallback = this.service.captureCallback;
        long generation = captureCallback.generation;
        Log.i("WNDictation", "event=callback_beginning_of_speech generation=" + generation);
        SpeechController controller = captureCallback.getController();
        if (!controller.isCurrent(captureCallback.getSessionId(), generation)) {
            return;
        }
        controller.speechStarted = true;
        controller.pendingStatus = null;
        TimeoutHandle speechTimeout = controller.speechTimeout;
        if (speechTimeout != null) {
            speechTimeout.cancel();
        }
        controller.speechTimeout = null;
        controller.speechWaitStart = null;
    }

    @Override public void onRmsChanged(float rmsdB) {
    }

    @Override public void onBufferReceived(byte[] buffer) {
    }

    @Override public void onEndOfSpeech() {
        DictationRecognizer dictationService = this.service;
        if (!dictationService.callerAudioActive) {
            dictationService.deliverPendingResult();
        }
        DictationCallback captureCallback = dictationService.captureCallback;
        SpeechController controller = captureCallback.getController();
        ConversationDictationTarget request = captureCallback.getRequest();
        long generation = captureCallback.generation;
        Log.i("WNDictation", "event=callback_end_of_speech generation=" + generation);
        long sessionId = captureCallback.getSessionId();
        if (!controller.isCurrent(sessionId, generation)
                || !(controller.currentState() instanceof StartingState) && !(controller.currentState() instanceof ListeningState)) {
            return;
        }
        controller.setState(new FinishingState(sessionId, request));
        long currentSessionId = captureCallback.getSessionId();
        controller.scheduleTimeout(currentSessionId, captureCallback.generation, 20000L,
                new ControllerTask(controller, currentSessionId, request, (byte) 4));
    }

    @Override public void onError(int error) {
        ErrorCode code = providerErrorCode(error);
        this.service.stop(new ErrorEvent(error, code, this.service));
    }

    @Override public void onResults(Bundle bundle) {
        this.service.stop(new ActionLambda(this.service, bundle, (byte)9));
    }

    @Override public void onPartialResults(Bundle bundle) {
        boolean hasResult = RecognitionResults.hasText(bundle);
        Log.i("WNDictation", "event=platform_partial_results has_text=" + hasResult);
    }

    @Override public void onEvent(int eventType, Bundle bundle) {
        Log.i("WNDictation", "event=platform_event type=" + eventType);
    }

    @Override public void onSegmentResults(Bundle segmentResults) {
        segmentResults.getClass();
        boolean hasResult = RecognitionResults.hasText(segmentResults);
        Log.i("WNDictation", "event=platform_segment_results has_text=" + hasResult);
    }

    @Override public void onEndOfSegmentedSession() {
        Log.i("WNDictation", "event=platform_segmented_session_end");
    }

    @Override public void onLanguageDetection(Bundle results) {
        results.getClass();
        Log.i("WNDictation", "event=platform_language_detection");
    }

    private ErrorCode providerErrorCode(int error) {
        String packageName = this.component.getPackageName();
        if (error == 4 && (BoxModifierFactory.equalsNullSafe(packageName, "dev.notune.transcribe") || BoxModifierFactory.equalsNullSafe(packageName, "dev.notune.transcribe.callerfix"))) {
            return ErrorCode.ProviderUnavailable;
        }
        switch (error) {
            case 1:
            case 2:
            case 4:
                return ErrorCode.Network;
            case 3:
                return ErrorCode.MicrophoneInUse;
            case 6:
            case 7:
                return ErrorCode.NoSpeech;
            case 8:
            case 10:
                return ErrorCode.RecognizerBusy;
            case 9:
                return ErrorCode.PermissionDenied;
            case 11:
                return ErrorCode.ProviderDisconnected;
            case 12:
            case 13:
                return ErrorCode.ProviderUnavailable;
            default:
                return ErrorCode.Unknown;
        }
    }
}
