package unnamed;

/**
 * The candidate GroupComposableLambda builds for the key typed into the add-member sheet; its effect (WorkerCoroutine
 * 4) takes it as a ChatOwner and its tap (DispatchedLambda 12) as a MessageDraft.
 */
public class MemberCandidate extends ChatOwner {

    public MemberCandidate(String key, String displayName, String npub, Object third, Object fourth, Object fifth,
            Object sixth, boolean seventh, int defaults) {
        super(key, displayName, npub, third, fourth, fifth, sixth, seventh, defaults);
    }
}
