/*
 * A single-argument callback over an account manager and a string tag, with behavior chosen by the
 * index. Case 0 takes a Boolean and returns without acting, case 1 reports recording failures, and
 * cases 2 to 4 resolve a display name for a key. Any other index returns the npub for the stored
 * tag. Cases 0 and 1 return Unit, and the rest return strings.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback on an {@link AccountManager} whose behaviour is selected by {@link #caseIndex}.
 */
public final class VoiceRecordingCallback implements Function1 {
    public final byte caseIndex;
    public final AccountManager context;
    /**
     * Passed as the first argument to readPreference in the name lookups, and converted to the
     * npub in the default case.
     */
    public final String tag;

    public VoiceRecordingCallback(AccountManager context, String tag, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0:
                boolean started = (Boolean) input;
                if (!started) {
                    // No cancel here: nothing constructs kinds 0 and 1, and no recorder is kept to cancel.
                }
                return Unit.INSTANCE;
            case 1:
                // Recording failure handling
                Throwable throwable = (Throwable) input;
                throwable.getClass();
                // An IllegalStateException with exactly this message is dropped without any
                // report.
                if (throwable instanceof IllegalStateException &&
                        UiUtils.equalsNullSafe(throwable.getMessage(), "voice recording too short")) {
                    // No cancel here either (see kind 0).
                } else {
                    String recordingMessage = throwable.getMessage();
                    // A message containing "audio is in use" is reported under
                    // VOICE_RECORDING_START with the extra microphone-busy detail. Every other
                    // failure, including one with a null message, is reported plainly under
                    // VOICE_RECORDING.
                    if (recordingMessage != null && StringUtils.containsIgnoreCase(recordingMessage, "audio is in use", true)) {
                        ErrorReporter.reportWithDetail(context, R.string.voice_message_recording_failed, "VOICE_RECORDING_START", throwable,
                                new ErrorMessage(R.string.voice_message_microphone_busy));
                    } else {
                        ErrorReporter.report(context, R.string.voice_message_recording_failed, "VOICE_RECORDING", throwable);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String queuedKey = (String) input;
                queuedKey.getClass();
                // The lookup order is the stored preference for the tag, then the display name,
                // then the abbreviated key when both earlier lookups return null.
                String queuedName = context.readPreference(tag, queuedKey);
                if (queuedName == null) queuedName = context.getDisplayName2(queuedKey);
                return queuedName != null ? queuedName : context.abbreviate(queuedKey);
            // Cases 3 and 4 repeat the case 2 lookup unchanged, differing only in the variable
            // names.
            case 3:
                String historyKey = (String) input;
                historyKey.getClass();
                String historyName = context.readPreference(tag, historyKey);
                if (historyName == null) historyName = context.getDisplayName2(historyKey);
                return historyName != null ? historyName : context.abbreviate(historyKey);
            case 4:
                String oldestKey = (String) input;
                oldestKey.getClass();
                String oldestName = context.readPreference(tag, oldestKey);
                if (oldestName == null) oldestName = context.getDisplayName2(oldestKey);
                return oldestName != null ? oldestName : context.abbreviate(oldestKey);
            default:
                String pubkey = (String) input;
                // The input is only null-checked. The returned npub comes from the tag, not from
                // the input.
                pubkey.getClass();
                return context.getMarmot().npub(tag);
        }
    }
}
