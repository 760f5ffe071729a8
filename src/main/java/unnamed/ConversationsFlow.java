package unnamed;

/**
 * What SwitchableSuspendLambda 20 is made over beside the chat items it measures; its body reads only the items,
 * so it reads nothing of this one. (LowLightBoostListener, left out, reads its target, boostEnabled, stateData and
 * postState, which are not written yet.)
 */
public final class ConversationsFlow {
}
