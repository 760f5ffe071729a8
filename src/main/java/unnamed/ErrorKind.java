/*
 * Lists ten error categories and exposes one shared GroupEventHelper, built with the byte 15, as
 * CONVERTER.
 */
package unnamed;

public enum ErrorKind {
    PermissionDenied,
    Connectivity,
    ResourceBusy,
    NotFound,
    PlatformUnavailable,
    InvalidInput,
    CryptoFailure,
    Io,
    Timeout,
    Unexpected;

    public static final GroupEventHelper CONVERTER = new GroupEventHelper((byte) 15);

    ErrorKind() {
    }
}
