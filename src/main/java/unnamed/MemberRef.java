package unnamed;

/**
 * A member named by key (a): the add-member sheet's chosen candidate as InviteMemberAction reads it (the candidate is
 * a MessageDraft, which extends this class through eo7).
 */
public class MemberRef {
    public final String a;

    public MemberRef(String key) {
        this.a = key;
    }
}
