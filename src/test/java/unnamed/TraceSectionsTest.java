/*
 * Drives TraceSections under Robolectric's ShadowTrace and reads the open async sections by name
 * after each step. After every test both routes are ended, so no route or section carries over
 * into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

/** The notification route's trace sections: one total section per route, each named section open once. */
@RunWith(RobolectricTestRunner.class)
public class TraceSectionsTest {
    private static final String TOTAL = "WhiteNoise.notificationRoute.total";

    /**
     * Names are sorted so the comparison ignores opening order; TOTAL, starting with an uppercase
     * W, sorts before "decrypt" and the x's.
     */
    private static List<String> open() {
        return ShadowTrace.getCurrentAsyncSections().stream().map(ShadowTrace.AsyncTraceSection::getSectionName).sorted().toList();
    }

    @After
    public void endRoutes() {
        TraceSections.endRoute(1);
        TraceSections.endRoute(2);
    }

    @Test
    public void aRouteOpensEachSectionOnceAndOnlyItsOwnEndClosesIt() {
        TraceSections.beginRoute(1);
        TraceSections.beginAsyncSection(1, "decrypt");
        // A second begin of the same name opens nothing more, so "decrypt" appears only once
        // below.
        TraceSections.beginAsyncSection(1, "decrypt");
        // Route 2 was never begun while route 1 is active, so this section is not opened.
        TraceSections.beginAsyncSection(2, "other route");
        String longName = "x".repeat(200);
        // A 200-character name is opened cut to 127 characters, yet ending it at 407 with the full
        // name still closes it.
        TraceSections.beginAsyncSection(1, longName);
        assertEquals(List.of(TOTAL, "decrypt", "x".repeat(127)), open());

        TraceSections.endAsyncSection(1, "decrypt");
        TraceSections.endAsyncSection(1, longName);
        // Ending a route that is not the active one leaves route 1's total section open.
        TraceSections.endRoute(2);
        assertEquals(List.of(TOTAL), open());
        TraceSections.endRoute(1);
        assertEquals(List.of(), open());
        assertNull(TraceSections.activeRoute);
    }

    @Test
    public void aNewRouteEndsThePreviousOneWithItsOpenSections() {
        TraceSections.beginRoute(1);
        TraceSections.beginAsyncSection(1, "decrypt");
        // Beginning route 2 closes route 1's total and its decrypt section, opens route 2's total,
        // and clears the pending sections.
        TraceSections.beginRoute(2);
        assertEquals(List.of(TOTAL), open());
        assertEquals(2L, (long) TraceSections.activeRoute.getFirst());
        assertEquals(0, TraceSections.pendingSections.size());
    }
}
