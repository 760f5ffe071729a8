package unnamed;

/** The server URL types (ServerUrlType) under the name ChatAppUtils reads them by. */
public final class AvatarSource {
    public static final ServerUrlType ENCRYPTED_GROUP = ServerUrlType.ENCRYPTED_GROUP;

    private AvatarSource() {
    }
}
