package unnamed;

/**
 * The attachment whose install a permission-recovery claim belongs to (PermissionRecoveryCheck):
 * its reference, whose identity key the claim registers in CachePinner.recoveryKeys. The installer
 * (MediaUtils2.handleInstallResult) reads the reference as its source, with the group epoch its
 * message was sent in (0: none known), which the downloaded reference must carry. Its one kind is
 * AccountInfo: the install request that AccountSelectionManager keeps pending and running, and that
 * MediaUtils2.downloadAttachment's continuation keeps as its state.
 */
public abstract class DispatchCallback {
    public final GroupId id;
    /** {@link #id} under the installer's name. */
    public final GroupId source;
    /** The group epoch of the attachment's message, as a signed value (Kotlin reads sourceEpoch). */
    public final long epoch;

    protected DispatchCallback(GroupId id, long epoch) {
        this.id = id;
        this.source = id;
        this.epoch = epoch;
    }
}
