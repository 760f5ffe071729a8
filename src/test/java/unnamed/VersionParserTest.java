package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VersionParserTest {
    @Test
    public void extractsTheDottedVersionAfterTheKey() {
        assertEquals("1.2.3", VersionParser.extractVersion("marmot@1.2.3", "marmot"));
    }

    @Test
    public void returnsNullWithoutTheKeyOrForAnythingButDottedDigits() {
        assertNull(VersionParser.extractVersion("1.2.3", "marmot"));
        assertNull(VersionParser.extractVersion("marmot@", "marmot"));
        assertNull(VersionParser.extractVersion("marmot@1.2.", "marmot"));
        assertNull(VersionParser.extractVersion("marmot@v1", "marmot"));
    }
}
