package unnamed;

/**
 * Continuation for OpenChatRoute.execute. Its fields keep that call's values across suspension,
 * and result holds the value it resumes with.
 */
public final class SuspendStateMachine extends Continuation2 {

    public GroupRecord dispatcher;
    public int stepIndex;
    public long startTime;
    public MutableState headerState;
    public MutableState cursorState;
    public MutableState statusState;
    public ParcelableLongState counter;
    public MutableState bodyState;
    public MutableState footerState;
    public Function0 action;
    public MutableState badgeState;
    public ChatState2 visibleState;
    public MutableState subtitleState;
    public MutableState labelState;
    public MutableState titleState;
    public MutableState iconState;
    public AccountRepository session;
    public Object result;
    public AccountInfo account;
    public Function2 chatState;
    public int suspendFlags;
    public MutableState detailState;
    public MutableState summaryState;

    public SuspendStateMachine(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The high bit of suspendFlags marks a resumed call, so execute takes its state from this
        // object.
        this.suspendFlags |= Integer.MIN_VALUE;

        return OpenChatRoute.execute(
                false,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this
        );
    }
}
