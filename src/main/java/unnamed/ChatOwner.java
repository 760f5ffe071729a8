package unnamed;

/**
 * The add-member sheet's candidate as the effect that adds it takes it (WorkerCoroutine 4): the candidate that
 * GroupComposableLambda builds for the typed key (MemberCandidate), one class with DispatchedLambda's MessageDraft.
 */
public class ChatOwner extends MessageDraft {

    public ChatOwner(String key, String displayName, String npub, Object third, Object fourth, Object fifth, Object sixth,
            boolean seventh, int defaults) {
        super(key, displayName, npub, third, fourth, fifth, sixth, seventh, defaults);
    }
}
