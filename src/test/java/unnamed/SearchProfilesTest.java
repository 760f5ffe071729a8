package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.UserProfileMetadataFfi;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The profile search: name prefixes first, accents and case ignored, hidden candidates last in their group. */
public class SearchProfilesTest {
    private static ProfileCandidate candidate(String id, String label, UserProfileMetadataFfi metadata) {
        return new ProfileCandidate(id, label, "", metadata, null, false);
    }

    @Test
    public void prefixMatchesComeFirstAndTheOwnerAndHiddenAreHandled() {
        ProfileCandidate rene = candidate("id0", "René", null);
        ProfileCandidate renee = candidate("id1", "Bob", new UserProfileMetadataFfi("bob", "Renée", "", null, null, null, null));
        ProfileCandidate contains = candidate("id2", "Big Rene", null);
        ProfileCandidate owner = candidate("ID3", "Rene", null);
        ProfileCandidate other = candidate("id4", "Zed", null);

        List<?> found = SearchProfilesKt.searchProfiles(" RENE ", List.of(rene, renee, contains, owner, other), List.of(), "id3", Set.of(), Set.of("ID0"));

        assertEquals(3, found.size());
        assertEquals("id1", ((ProfileCandidate) found.get(0)).id);
        assertEquals("id0", ((ProfileCandidate) found.get(1)).id);
        assertEquals(true, ((ProfileCandidate) found.get(1)).hidden);
        assertEquals("id2", ((ProfileCandidate) found.get(2)).id);
    }
}
