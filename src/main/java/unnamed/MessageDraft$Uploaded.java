package unnamed;

/**
 * A media slot's uploaded attachment as a media slot view model caches it by attachment id (SwitchedLambda 24):
 * the quality it was loaded at, which a request that crosses the reduced/full boundary reloads. The package's
 * MessageDraft is a mention draft of another shape, so this one stands under the name SwitchedLambda reads.
 */
public final class MessageDraft$Uploaded {
    public final ChatContext quality;

    public MessageDraft$Uploaded(ChatContext quality) {
        this.quality = quality;
    }
}
