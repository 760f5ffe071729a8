package unnamed;

/**
 * ChatRecordStore's name for a draft attachment's key (DraftRecord), which reads its parts as X
 * (the account), Y (the group) and Z (the attachment id). It equals a DraftRecord of the same values.
 */
public final class vh9 extends DraftRecord {
    public final Object X;
    public final Object Y;
    public final Object Z;

    public vh9(Object accountRef, Object groupIdHex, Object attachmentId) {
        super(accountRef, groupIdHex, attachmentId);
        this.X = accountRef;
        this.Y = groupIdHex;
        this.Z = attachmentId;
    }
}
