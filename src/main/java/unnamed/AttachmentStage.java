package unnamed;

/** The stage at which saving an attachment failed (AttachmentSaveException names it). */
public enum AttachmentStage {
    MEDIASTORE_INSERT
}
