package unnamed;

/**
 * The add-member sheet's candidate as its details action reads it (ActionTask kind 15: c is the candidate's key; the
 * candidate itself is a MessageDraft, which extends this class), and the account switch's update (MultiCaseFunction2
 * kind 4). As a MemberRef its key is also a (InviteMemberAction).
 */
public class eo7 extends MemberRef {
    public final String c;

    public eo7(String value) {
        super(value);
        this.c = value;
    }
}
