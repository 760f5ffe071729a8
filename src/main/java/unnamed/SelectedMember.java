package unnamed;

import dev.ipf.marmotkit.UserProfileMetadataFfi;

/** A selected member with the profile read for it (null when the core could not read it). */
public final class SelectedMember implements MemberSelection {
    public final String memberIdHex;
    public final UserProfileMetadataFfi profile;

    public SelectedMember(String memberIdHex, UserProfileMetadataFfi profile) {
        this.memberIdHex = memberIdHex;
        this.profile = profile;
    }
}
