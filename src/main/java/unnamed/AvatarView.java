package unnamed;

/** AvatarKt's round avatar (Avatar) under the name that ChatScreenContent 0 calls it by. */
public abstract class AvatarView extends AvatarKt {
}
