package unnamed;

/**
 * A profile picked from a list (the member list's selected row, MemberRowComposable 0; the picked profiles that
 * DragRecognizer 6 mentions): its public key, which is also the member's id in a group.
 */
public final class SelectedProfile {
    public final String pubkeyHex;
    public final String memberIdHex;

    public SelectedProfile(String pubkeyHex) {
        this.pubkeyHex = pubkeyHex;
        this.memberIdHex = pubkeyHex;
    }
}
