package unnamed;

import dev.ipf.marmotkit.UserProfileMetadataFfi;

/**
 * A profile that the profile search (SearchProfilesKt.searchProfiles) can offer: its id, the label it
 * is shown under, its about text, its stored metadata, its details and whether it is hidden.
 */
public final class ProfileCandidate {
    public final String id;
    public final String label;
    public final String about;
    public final UserProfileMetadataFfi metadata;
    public final Object details;
    public final boolean hidden;

    public ProfileCandidate(String id, String label, String about, UserProfileMetadataFfi metadata, Object details, boolean hidden) {
        this.id = id;
        this.label = label;
        this.about = about;
        this.metadata = metadata;
        this.details = details;
        this.hidden = hidden;
    }

    /**
     * The candidate with metadata, details and hidden replaced, as a copy with default arguments:
     * a set bit of mask keeps the candidate's own value (bit 5 metadata, bit 6 details, bit 7 hidden;
     * bits 0 to 4 are the fields that no copy replaces).
     */
    public static ProfileCandidate copy(ProfileCandidate candidate, UserProfileMetadataFfi metadata, Object details, boolean hidden, int mask) {
        return new ProfileCandidate(candidate.id, candidate.label, candidate.about,
                (mask & 32) != 0 ? candidate.metadata : metadata,
                (mask & 64) != 0 ? candidate.details : details,
                (mask & 128) != 0 ? candidate.hidden : hidden);
    }
}
