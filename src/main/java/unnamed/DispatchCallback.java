package unnamed;

/**
 * The attachment whose install a permission-recovery claim belongs to (PermissionRecoveryCheck):
 * its reference, whose identity key the claim registers in CachePinner.recoveryKeys.
 */
public final class DispatchCallback {
    public final GroupId id;

    public DispatchCallback(GroupId id) {
        id.getClass();
        this.id = id;
    }
}
