package unnamed;

/**
 * The dictation failure reasons under the name that the dialogs and the permission result use
 * (Kotlin files import ErrorCode as UnavailableReason): the same ErrorCode values.
 */
public final class UnavailableReason {
    public static final ErrorCode MicrophoneMuted = ErrorCode.MicrophoneMuted;
    public static final ErrorCode PermissionDenied = ErrorCode.PermissionDenied;
    public static final ErrorCode PermissionPermanentlyDenied = ErrorCode.PermissionPermanentlyDenied;
    public static final ErrorCode ProviderUnavailable = ErrorCode.ProviderUnavailable;
    public static final ErrorCode TimedOut = ErrorCode.TimedOut;

    private UnavailableReason() {
    }
}
