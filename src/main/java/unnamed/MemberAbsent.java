package unnamed;

/** No member record to show: the chat is locked (DispatchAction 10 sets it in place of a {@link WrapperB}). */
public final class MemberAbsent {
    public static final MemberAbsent INSTANCE = new MemberAbsent();

    private MemberAbsent() {
    }
}
