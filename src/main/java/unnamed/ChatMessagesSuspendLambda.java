/*
 * Runs one of three queries against a MarmotInterface for a pubkey and the group of a
 * ChatController, with the byte stored at construction choosing the query. A caller invokes m with
 * the interface and a continuation. m calls create to copy this object with the same selector and
 * captured values, and create stores the interface in the copy's L$0. m then runs invokeSuspend on
 * that copy and not on this object. Each branch returns the interface call's result directly.
 */
package unnamed;

import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatMessagesSuspendLambda extends ox8 implements oy3 {
    /**
     * Selects the body: 0 initializes chat read state, 1 fetches messages, and any other value
     * runs the timeline query.
     */
    public final byte $arity;
    /**
     * Holds the MarmotInterface receiver. Only create sets it, so an instance built directly with
     * the constructor would find it null in invokeSuspend.
     */
    public Object L$0;
    public final ChatController group;
    public final String pubkeyHex;

    public ChatMessagesSuspendLambda(byte b, Continuation continuation, ChatController chatController, String str) {
        super(2, continuation);
        this.$arity = b;
        this.pubkeyHex = str;
        this.group = chatController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.$arity;
        ChatController chatController = this.group;
        String str = this.pubkeyHex;
        switch (b) {
            case 0:
                ChatMessagesSuspendLambda chatMessagesSuspendLambda = new ChatMessagesSuspendLambda((byte) 0, continuation, chatController, str);
                chatMessagesSuspendLambda.L$0 = obj;
                return chatMessagesSuspendLambda;
            case 1:
                ChatMessagesSuspendLambda chatMessagesSuspendLambda2 = new ChatMessagesSuspendLambda((byte) 1, continuation, chatController, str);
                chatMessagesSuspendLambda2.L$0 = obj;
                return chatMessagesSuspendLambda2;
            // Any selector outside 0 and 1 yields a copy with selector 2. invokeSuspend handles
            // that copy through its default branch just as it would the original value.
            default:
                ChatMessagesSuspendLambda chatMessagesSuspendLambda3 = new ChatMessagesSuspendLambda((byte) 2, continuation, chatController, str);
                chatMessagesSuspendLambda3.L$0 = obj;
                return chatMessagesSuspendLambda3;
        }
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        byte b = this.$arity;
        Unit unit = Unit.INSTANCE;
        MarmotInterface marmotInterface = (MarmotInterface) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch builds a fresh copy through create and runs it with Unit as the resume
        // value, so each call starts from a clean state.
        switch (b) {
            case 0:
                return ((ChatMessagesSuspendLambda) create(marmotInterface, continuation)).invokeSuspend(unit);
            case 1:
                return ((ChatMessagesSuspendLambda) create(marmotInterface, continuation)).invokeSuspend(unit);
            default:
                return ((ChatMessagesSuspendLambda) create(marmotInterface, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.$arity;
        ChatController chatController = this.group;
        String str = this.pubkeyHex;
        MarmotInterface marmotInterface = (MarmotInterface) this.L$0;
        switch (b) {
            case 0:
                kz1.c1(obj);
                // The group id is read from the controller when the body runs, not when the lambda
                // was created, so a group change in between is picked up.
                return marmotInterface.initializeChatReadState(str, chatController.getGroup().getGroupIdHex());
            case 1:
                kz1.c1(obj);
                return marmotInterface.messages_HqaIMu8(str, chatController.getGroup().getGroupIdHex(), UnsignedBoxes.uint(120), null);
            default:
                kz1.c1(obj);
                // The query carries the group id first and the unsigned value 50 in its seventh
                // argument. Every other argument is null.
                return marmotInterface.timelineMessages(str, new TimelineMessageQueryFfi(chatController.getGroup().getGroupIdHex(), null, null, null, null, null, UnsignedBoxes.uint(50), null));
        }
    }
}
