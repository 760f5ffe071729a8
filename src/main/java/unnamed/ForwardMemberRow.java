package unnamed;

/**
 * A member of the open chat as the forward picker lists it (ForwardScreenUtils.buildForwardMembers): the
 * member's id, npub, the name the active account shows for them, their NIP-05 and their contact name; its
 * value is the member id, which picking the row yields.
 */
public final class ForwardMemberRow implements ValueHolder {
    public final String memberIdHex;
    public final String npub;
    public final String displayName;
    public final String nip05;
    public final String contactName;

    public ForwardMemberRow(String memberIdHex, String npub, String displayName, String nip05, String contactName) {
        this.memberIdHex = memberIdHex;
        this.npub = npub;
        this.displayName = displayName;
        this.nip05 = nip05;
        this.contactName = contactName;
    }

    @Override
    public Object getValue() {
        return memberIdHex;
    }
}
