package unnamed;

/**
 * How a LegacyMuteEntry's mute is restored. Its entries only hold, compare and print one; no
 * member is read.
 */
public interface RestoreMode {
}
