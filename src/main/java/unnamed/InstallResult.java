/*
 * Lists twelve outcomes of an install or open attempt, from Opened to the catch-all Error.
 */
package unnamed;

public enum InstallResult {
    Opened,
    DestinationNotVisible,
    InstallPermissionRequired,
    InstallPermissionDenied,
    InstallPermissionUnavailable,
    InstallUnsupported,
    InvalidPackage,
    MissingArtifact,
    NoInstaller,
    NoHandler,
    SecurityFailure,
    Error;
}
