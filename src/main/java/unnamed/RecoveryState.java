/*
 * Two recovery states: Fresh has ordinal 0 and InstallPermissionRecovery ordinal 1.
 */
package unnamed;

public enum RecoveryState {
    Fresh,
    InstallPermissionRecovery;

    RecoveryState() {}
}
