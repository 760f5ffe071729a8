package unnamed;

/**
 * What one picked URI gave (SwitchableSuspendLambda's label 7): the attachment, or null when it
 * adds nothing, and whether it hit the batch's byte budget.
 */
public final class NameResolution {
    public final PendingAttachment info;
    public final boolean limitReached;

    public NameResolution(PendingAttachment info, boolean limitReached) {
        this.info = info;
        this.limitReached = limitReached;
    }
}
