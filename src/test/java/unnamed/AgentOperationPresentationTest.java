package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AgentOperationPresentationTest {
    @Test
    public void onlyTextPreviewArgumentsOutcomeOrDurationCountAsContent() {
        assertFalse(new AgentOperationPresentation("tool", "search", " ", null, null, "running", null, null).hasContent());
        assertTrue(new AgentOperationPresentation(null, null, " ", null, null, null, false, null).hasContent());
        assertTrue(new AgentOperationPresentation(null, null, "found 3", null, null, null, null, null).hasContent());
    }
}
