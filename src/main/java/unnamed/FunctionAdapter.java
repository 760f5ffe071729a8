/*
 * Maps one input to a result that depends on the action byte fixed at construction. Action 0
 * resolves a String through the chat controller's resolver. Actions 1 and 2 look up a message
 * index for a GroupResult. Any other value tests whether a group member is absent from the
 * controller. The cast in each branch throws ClassCastException when the input type does not match
 * the action.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;

public final class FunctionAdapter implements Mapper {
    public final byte action;
    public final ChatController chatController;

    public FunctionAdapter(ChatController chatController, byte action) {
        this.action = action;
        this.chatController = chatController;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.action) {
            case 0: {
                String uri = (String)p1;
                // Calling getClass() throws NullPointerException on a null input before the
                // resolver is reached; the other branches do the same.
                uri.getClass();
                return this.chatController.resolver.resolve(uri);
            }
            case 1: {
                GroupResult newMessageLocal = (GroupResult)p1;
                newMessageLocal.getClass();
                return MessageLookup.findMessageIndex(this.chatController, newMessageLocal);
            }
            case 2: {
                GroupResult oldMessageLocal = (GroupResult)p1;
                oldMessageLocal.getClass();
                return MessageLookup.findMessageIndex(this.chatController, oldMessageLocal);
            }
            default: {
                AppGroupMemberRecordFfi oldMember = (AppGroupMemberRecordFfi)p1;
                oldMember.getClass();
                // The result is negated, so it is true when the controller does not contain the
                // member.
                return !this.chatController.containsMember(oldMember);
            }
        }
    }
}
