/*
 * Four microphone access states, from granted to muted; constants only.
 */
package unnamed;

public enum MicPermissionStatus {
    Granted,
    RuntimePermissionRequired,
    AppOpDenied,
    MicrophoneMuted
}
