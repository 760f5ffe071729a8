package unnamed;

/** The profile search state's reset (ProfileStateTransforms.transform) under the name ChatAppUtils calls it by. */
public final class ChatSearchStates {
    public static ProfileState reset(ProfileState state) {
        return ProfileStateTransforms.transform(state);
    }

    private ChatSearchStates() {
    }
}
