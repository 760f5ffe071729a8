package unnamed

/**
 * Thrown by ChatSyncRunner.installArtifact when the installer answers DestinationNotVisible: that
 * outcome reaches the caller as this exception, never through the result callback.
 */
class InstallDeferredException(message: String) : Exception(message)
