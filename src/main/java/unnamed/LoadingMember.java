package unnamed;

/** A selected member whose profile is being read (MemberRowComposable shows its row selected). */
public final class LoadingMember implements MemberSelection {
    public final String memberIdHex;

    public LoadingMember(String memberIdHex) {
        this.memberIdHex = memberIdHex;
    }
}
