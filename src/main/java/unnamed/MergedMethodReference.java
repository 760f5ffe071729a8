package unnamed;

/**
 * A method reference under the name MainShellViewModel.resolveSession gives it (the chat list
 * session's claim of ChatSubscriptionMap.claimInitialConnectionPresentation): ActionRefAdapter.
 */
public final class MergedMethodReference extends ActionRefAdapter {
    public MergedMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
