package unnamed;

/**
 * What the voice message player's pause for an interruption hands back to resume it with (ThunkAction 16 keeps it in
 * the interruption's BufferedResult, 17 hands it to the resume): the player's MediaPlayerRequest.
 */
public interface SnapshotValue {
}
