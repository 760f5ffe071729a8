package unnamed;

/**
 * The mode an attachment install runs in, as its permission-recovery claim gives it
 * (PermissionRecoveryCheck maps RecoveryState's ordinals 0 and 1 onto these two; an install
 * handoff in InstallPermissionRecovery makes no second permission request).
 */
public enum ChatRoot {
    Fresh,
    InstallPermissionRecovery
}
