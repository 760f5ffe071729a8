package unnamed;

/**
 * An attachment reference's identity key under ContentUriCollector's name: the key that the
 * install-permission recovery set holds (AttachmentKeysKt.attachmentIdentityKey, as
 * PermissionRecoveryCheck registers it).
 */
public final class GroupIdKeys {
    private GroupIdKeys() {
    }

    public static String of(GroupId id) {
        return AttachmentKeysKt.attachmentIdentityKey(id);
    }
}
