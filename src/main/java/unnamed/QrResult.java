package unnamed;

/**
 * A profile QR code as the profile scanner reads it (QrCodes.parse, StateMachineTask 22): a profile
 * (ProfileResult), a profile with relay hints (ProfileWithRelaysResult), another Nostr entity
 * (NotProfileResult.INSTANCE) or no Nostr text at all (InvalidResult).
 */
public interface QrResult {
}
