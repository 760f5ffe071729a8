package unnamed;

/** A voice player's state while a clip plays (SwitchTask tests the player's state against it); no member is read. */
public interface ActivePlayback {
}
