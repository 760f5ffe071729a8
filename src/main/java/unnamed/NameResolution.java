package unnamed;

/**
 * What one picked URI gave (SwitchableSuspendLambda's label 7): the attachment, or null when it
 * adds nothing, and whether it hit the batch's byte budget. An image is read by
 * AttachmentResolver.loadImage, whose ImageAttachmentReadOutcome says the same (of).
 */
public final class NameResolution {
    public final PendingAttachment info;
    public final boolean limitReached;

    public NameResolution(PendingAttachment info, boolean limitReached) {
        this.info = info;
        this.limitReached = limitReached;
    }

    /** An image's read outcome (AttachmentResolver.loadImage) as the batch takes it. */
    public static NameResolution of(ImageAttachmentReadOutcome outcome) {
        return new NameResolution(outcome.attachment, outcome.overflowed);
    }
}
