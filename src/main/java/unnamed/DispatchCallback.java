package unnamed;

/**
 * The attachment whose install a permission-recovery claim belongs to (PermissionRecoveryCheck):
 * its reference, whose identity key the claim registers in CachePinner.recoveryKeys. The installer
 * (MediaUtils2.handleInstallResult) reads the reference as its source, with the group epoch its
 * message was sent in (0: none known), which the downloaded reference must carry.
 */
public final class DispatchCallback {
    public final GroupId id;
    /** {@link #id} under the installer's name. */
    public final GroupId source;
    /** The group epoch of the attachment's message, as a signed value (Kotlin reads sourceEpoch). */
    public final long epoch;

    public DispatchCallback(GroupId id) {
        this(id, 0L);
    }

    public DispatchCallback(GroupId id, long epoch) {
        id.getClass();
        this.id = id;
        this.source = id;
        this.epoch = epoch;
    }
}
