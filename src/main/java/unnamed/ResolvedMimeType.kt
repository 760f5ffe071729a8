package unnamed

// The outcome of SuspendActionLambda2 25, the type a shared file is sent with: the resolved MIME type
// (the declared one, or the APK type for an APK), or RejectedApk when a file named as an APK under a
// generic type fails the APK check.

data class ResolvedMimeType(val mimeType: String)

data object RejectedApk
