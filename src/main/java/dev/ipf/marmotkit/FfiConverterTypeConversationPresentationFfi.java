/*
 * Encodes a ConversationPresentationFfi as six fields in a fixed order, each handled by its own
 * converter: title, avatar, title source, avatar source, optional peer id and resolution. read,
 * allocationSize_I7RO_PI and write must list them in the same order, because the buffer carries no
 * field names or offsets.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeConversationPresentationFfi implements FfiConverterRustBuffer<ConversationPresentationFfi> {
    public static final FfiConverterTypeConversationPresentationFfi INSTANCE = new FfiConverterTypeConversationPresentationFfi();
    private FfiConverterTypeConversationPresentationFfi() {

    }

    @Override
    public ConversationPresentationFfi read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each converter starts reading where the
        // previous one stopped. The two source fields share one converter, so only their position
        // separates the title source from the avatar source.
        return (new ConversationPresentationFfi(
            FfiConverterTypePresentationTextFfi.INSTANCE.read(buf),
            FfiConverterTypeSelectedAvatarFfi.INSTANCE.read(buf),
            FfiConverterTypePresentationSourceFfi.INSTANCE.read(buf),
            FfiConverterTypePresentationSourceFfi.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypePresentationResolutionFfi.INSTANCE.read(buf)
        ));
    }

    @Override
    public long allocationSize_I7RO_PI(ConversationPresentationFfi value) {
        // The total is the plain sum of each field's encoded size, so an absent peer id still adds
        // whatever the optional-string converter reports for it.
        return (
            FfiConverterTypePresentationTextFfi.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) +
            FfiConverterTypeSelectedAvatarFfi.INSTANCE.allocationSize_I7RO_PI(value.getAvatar()) +
            FfiConverterTypePresentationSourceFfi.INSTANCE.allocationSize_I7RO_PI(value.getTitleSource()) +
            FfiConverterTypePresentationSourceFfi.INSTANCE.allocationSize_I7RO_PI(value.getAvatarSource()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPeerId()) +
            FfiConverterTypePresentationResolutionFfi.INSTANCE.allocationSize_I7RO_PI(value.getResolution())
        );
    }

    @Override
    public void write(ConversationPresentationFfi value, ByteBuffer buf) {
        FfiConverterTypePresentationTextFfi.INSTANCE.write(value.getTitle(), buf);
        FfiConverterTypeSelectedAvatarFfi.INSTANCE.write(value.getAvatar(), buf);
        FfiConverterTypePresentationSourceFfi.INSTANCE.write(value.getTitleSource(), buf);
        FfiConverterTypePresentationSourceFfi.INSTANCE.write(value.getAvatarSource(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPeerId(), buf);
        FfiConverterTypePresentationResolutionFfi.INSTANCE.write(value.getResolution(), buf);
    }
}
