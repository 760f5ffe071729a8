package unnamed;

/** The reset copy of a stale search state (ChatAppUtils.ChatListScreen, AppStateCallback 11). */
public final class ProfileStateTransforms {
    private ProfileStateTransforms() {
    }

    /** The search closed: not open, no query, not stale; its scope and filters kept. */
    public static ProfileState transform(ProfileState state) {
        return new ProfileState(false, "", false, state.d, state.e, state.f, state.g, state.h);
    }
}
