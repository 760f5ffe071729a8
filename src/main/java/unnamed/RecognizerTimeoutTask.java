/*
 * A task run against a SpeechController for one dictation target, with three behaviours chosen by
 * kind. Kind 0 logs a recognizer start timeout and fails with TimedOut. Kind 1 forwards to
 * foregroundActive. Any other kind runs a start check: an access check, then a service and
 * permission probe, then either a failure reason or sessionJob. Before each outcome is applied, it
 * confirms that the session is still on the same generation and not cancelled.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecognizerTimeoutTask implements Function0<Unit> {

    /**
     * Always 0 from the first constructor. The second constructor sets it explicitly.
     */
    public final byte kind;
    public final ConversationDictationTarget target;
    /**
     * In the start check, this must equal the state's generation at every step.
     */
    public final long generation;
    public final SpeechController session;
    /**
     * In the start check this must equal the session's restartCount. Kind 0 passes it, not
     * generation, as failOrFinish's first argument.
     */
    public final long sequence;

    /**
     * Takes the arguments in a different order from the second constructor: generation, session,
     * sequence, then target.
     */
    public RecognizerTimeoutTask(long j, SpeechController dictationSession, long j2, ConversationDictationTarget conversationDictationTarget) {
        this.kind = 0;
        this.generation = j;
        this.session = dictationSession;
        this.sequence = j2;
        this.target = conversationDictationTarget;
    }

    public RecognizerTimeoutTask(SpeechController dictationSession, long j, long j2, ConversationDictationTarget conversationDictationTarget, byte b) {
        this.kind = b;
        this.session = dictationSession;
        this.generation = j;
        this.sequence = j2;
        this.target = conversationDictationTarget;
    }

    @Override
    public final Unit invoke() {
        if (this.kind != 0) {
            SpeechController dictationSession = this.session;
            ConversationDictationTarget conversationDictationTarget = this.target;
            long j = this.sequence;
            long j2 = this.generation;
            // Kind 1 only forwards to foregroundActive with CallerAudioSupport.Unknown.
            if (this.kind != 1) {
                ErrorCode unavailableReason = ErrorCode.Unknown;
                Long currentGeneration = dictationSession.getState().getGeneration();
                // All five conditions must hold or the task does nothing. For example, with
                // generation 7 and sequence 2, a state at generation 8, a non-StartingState, or a
                // restartCount of 3 all end the task here without any report.
                if (currentGeneration != null && currentGeneration.longValue() == j2 && dictationSession.getState() instanceof StartingState && !dictationSession.isCancelled() && dictationSession.restartCount == j) {
                    DictationServiceController dictationServiceController = dictationSession.scheduleTimeout;
                    dictationSession.checkServiceAlive = null;
                    boolean audioInputAllowed;
                    try {
                        // The Boolean is unboxed inside the try, so a null result raises
                        // NullPointerException and is handled like any other RuntimeException.
                        audioInputAllowed = (Boolean) dictationSession.accessChecker.invoke(conversationDictationTarget.accountRef, conversationDictationTarget.groupIdHex);
                    } catch (RuntimeException unused) {
                        Long generationAfterError = dictationSession.getState().getGeneration();
                        // A failed access check reports Unknown only if the same generation is
                        // still current.
                        if (generationAfterError != null && generationAfterError.longValue() == j2) {
                            dictationSession.failOrFinish(j2, conversationDictationTarget, unavailableReason);
                        }
                        return tp9.a;
                    }
                    Long generationAfterCheck = dictationSession.getState().getGeneration();
                    // Generation and cancellation are rechecked after each outside call, so a
                    // result is applied only while the attempt it was computed for is still
                    // current.
                    if (generationAfterCheck != null && generationAfterCheck.longValue() == j2 && !dictationSession.isCancelled()) {
                        if (!audioInputAllowed) {
                            // When access is refused, the session cancels instead of reporting a
                            // reason.
                            dictationSession.cancelIfNotTracked();
                        } else {
                            try {
                                if (!dictationServiceController.isServiceAvailable()) {
                                    unavailableReason = UnavailableReason.ProviderUnavailable;
                                } else {
                                    // Ordinal 0 clears the reason, 1 maps to PermissionDenied, 2
                                    // to PermissionPermanentlyDenied and 3 to MicrophoneMuted. Any
                                    // other ordinal throws.
                                    int ordinal = dictationServiceController.recordAudioPermission().ordinal();
                                    if (ordinal == 0) {
                                        unavailableReason = null;
                                    } else if (ordinal == 1) {
                                        unavailableReason = UnavailableReason.PermissionDenied;
                                    } else if (ordinal == 2) {
                                        unavailableReason = UnavailableReason.PermissionPermanentlyDenied;
                                    } else {
                                        if (ordinal != 3) {
                                            throw new BaseRuntimeException();
                                        }
                                        unavailableReason = UnavailableReason.MicrophoneMuted;
                                    }
                                }
                            } catch (RuntimeException unused) {
                                // Availability could not be determined; the reason stays Unknown.
                            }
                            Long generationAfterProbe = dictationSession.getState().getGeneration();
                            if (generationAfterProbe != null && generationAfterProbe.longValue() == j2 && !dictationSession.isCancelled()) {
                                // A null reason means every probe passed, so control goes to
                                // sessionJob. Otherwise the reason found is reported through
                                // failOrFinish.
                                if (unavailableReason != null) {
                                    dictationSession.failOrFinish(j2, conversationDictationTarget, unavailableReason);
                                } else {
                                    dictationSession.sessionJob(j2, conversationDictationTarget);
                                }
                            }
                        }
                    }
                }
            } else {
                dictationSession.foregroundActive(j2, j, conversationDictationTarget, CallerAudioSupport.Unknown);
            }
            return tp9.a;
        }
        // Logs under the WNDictation tag with the generation, then fails with TimedOut.
        Log.i("WNDictation", "event=recognizer_start_timeout generation=" + this.generation);
        this.session.failOrFinish(this.sequence, this.target, UnavailableReason.TimedOut);
        return tp9.a;
    }
}
