package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A member named by key (a): the add-member sheet's chosen candidate as InviteMemberAction reads it (the candidate is
 * a MessageDraft, which extends this class through eo7). Built as a method reference (ChatGroupCreateTask 0), it is
 * one of the app state's steps of the profile chat, named a: kind 27 the member's name (AccountManager.displayName),
 * 28 a step marked on the creation's trace, 29 the trace given up. A chosen candidate is also the recipient that the
 * new chat screen lists (MemberListItemComposable 2 reads it as a RecipientEntry of its key).
 */
public class MemberRef extends RecipientEntry implements Function1<Object, Object> {
    public final String a;
    private final Object receiver;
    private final int kind;

    public MemberRef(String key) {
        super(key, null, null);
        this.a = key;
        this.receiver = null;
        this.kind = 0;
    }

    public MemberRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(name, null, null);
        this.a = name;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        AccountManager accounts = (AccountManager) receiver;
        switch (kind) {
            case 27:
                return accounts.displayName((String) argument);
            case 28:
                ChatCreateFlowKt.markChatCreateOpenStage(accounts, (String) argument);
                return Unit.INSTANCE;
            case 29:
                ChatCreateFlowKt.abandonChatCreateOpenTiming(accounts, (String) argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MemberRef " + a + " is a key, not a method reference");
        }
    }
}
