package unnamed;

import java.util.List;

/** A scanned nprofile (QrCodes.parse): target is its public key in hex, relays its relay hints. */
public final class ProfileWithRelaysResult implements QrResult {
    public final String target;
    public final List<String> relays;

    public ProfileWithRelaysResult(String target, List<String> relays) {
        this.target = target;
        this.relays = relays;
    }
}
