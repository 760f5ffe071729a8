package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Capture-free one-argument lambdas of f3, merged by kind. Kinds 12 and 13 are f3 kind 10's muted
 * check input (a folder's chat count, as FolderChatUi counts it with ListCapturingLambda 1): 12
 * keeps the muted chats, 13 takes a chat's group id. Kind 1 is f3 kind 8's item key: the folder
 * picker row's id (the rows are ScreenContentLambda5 kind 0's FolderPickRows, selected by id).
 */
public final class e81 implements Function1 {
    private final byte kind;

    public e81(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                return ((FolderPickRow) arg).id;
            case 12:
                return ((ChatListItem) arg).isMuted();
            case 13:
                return ((ChatListItem) arg).groupIdHex;
            default:
                throw new IllegalStateException("e81: unknown kind " + kind);
        }
    }
}
