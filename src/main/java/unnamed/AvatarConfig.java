package unnamed;

/**
 * The avatar a group row already holds, under the name MediaAttachmentView's group row hands it on by
 * (GroupAvatar.show): an AvatarImage is one.
 */
public interface AvatarConfig {
}
