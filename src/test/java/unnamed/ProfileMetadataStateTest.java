package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.UserProfileMetadataFfi;
import org.junit.Test;

/** The profile editor's saved metadata: only a save for the profile being edited is kept. */
public class ProfileMetadataStateTest {
    @Test
    public void updateIfMatchKeepsACopyOnlyForTheRequiredId() {
        ProfileMetadataState state = new ProfileMetadataState();
        UserProfileMetadataFfi saved = new UserProfileMetadataFfi("alice", "Alice", null, null, null, null, null);
        state.getRequiredId().setValue("aa");

        assertFalse(state.updateIfMatch("bb", saved));
        assertNull(state.getMetadata().getValue());
        assertFalse(state.getSaved().getValue());

        assertTrue(state.updateIfMatch("aa", saved));
        assertEquals(saved, state.getMetadata().getValue());
        assertNotSame(saved, state.getMetadata().getValue());
        assertTrue(state.getSaved().getValue());
    }
}
