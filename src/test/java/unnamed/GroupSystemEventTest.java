package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import dev.ipf.marmotkit.GroupSystemEventFfi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group system event read from the core's structured event or its stored JSON, and its text. */
@RunWith(RobolectricTestRunner.class)
public class GroupSystemEventTest {
    private static final GroupSystemEvent.Companion EVENTS = GroupSystemEvent.Companion;
    private static final SystemEventStrings TEXT = SystemEventStrings.DEFAULT;

    private static String text(String json, GroupSystemEventFfi ffi, String actor, boolean actorIsSelf) {
        return EVENTS.formatSystemEvent(EVENTS.resolveSystemEvent(json, ffi), actor, "Bob", actorIsSelf, false, null, TEXT);
    }

    private static GroupSystemEventFfi ffi(String type, String name, String oldName, Long newRetention) {
        return new GroupSystemEventFfi(type, "", "a1", "b2", name, oldName, null, newRetention == null ? null : ULongBoxes.box(newRetention), null);
    }

    @Test
    public void aStructuredEventGetsItsText() {
        assertEquals("Ann added Bob", text("", ffi("member_added", null, null, null), "Ann", false));
        assertEquals("You added Bob", text("", ffi("member_added", null, null, null), "Ann", true));
        assertEquals("Bob was added", text("", ffi("member_added", null, null, null), null, false));
    }

    @Test
    public void renamesAndTimers() {
        // The stored JSON gives the old name that the structured event lacks.
        String json = "{\"system_type\":\"group_renamed\",\"data\":{\"name\":\"New\",\"old_name\":\"Old\"}}";
        assertEquals("Ann renamed the group from Old to New", text(json, ffi("group_renamed", "New", null, null), "Ann", false));
        // A blank old name is the group's first name; an equal one is a plain rename.
        assertEquals("Ann named the group New", text("", ffi("group_renamed", "New", " ", null), "Ann", false));
        assertEquals("Ann renamed the group to New", text("", ffi("group_renamed", "New", " New ", null), "Ann", false));
        assertEquals(TEXT.timerDisabled, text("", ffi("disappearing_timer_changed", null, null, 0L), null, false));
        // A timer set without a duration text, and an unknown type, give the fallback.
        assertEquals(TEXT.fallback, text("", ffi("disappearing_timer_changed", null, null, 60L), null, false));
        assertEquals(TEXT.fallback, text("", ffi("pinned", null, null, null), null, false));
    }

    @Test
    public void storedJsonIsOnlyParsedWithinItsLimits() {
        assertNull(EVENTS.parseSystemEvent("{\"system_type\":\" \"}"));
        assertNull(EVENTS.parseSystemEvent("not json"));
        assertNull(EVENTS.parseSystemEvent("{\"system_type\":\"x\",\"text\":\"" + "a".repeat(65536) + "\"}"));
        assertNull(EVENTS.parseSystemEvent("{\"system_type\":\"x\",\"d\":" + "[".repeat(16) + "]".repeat(16) + "}"));
        assertNotNull(EVENTS.parseSystemEvent("{\"system_type\":\"x\",\"d\":" + "[".repeat(15) + "]".repeat(15) + "}"));
        String elements64 = "[" + "1,".repeat(63) + "1]";
        assertNotNull(EVENTS.parseSystemEvent("{\"system_type\":\"x\",\"d\":" + elements64 + "}"));
        assertNull(EVENTS.parseSystemEvent("{\"system_type\":\"x\",\"d\":" + elements64.replace("[", "[1,") + "}"));
        // An absent and a negative retention are both none; zero is kept.
        String data = "{\"system_type\":\"x\",\"data\":{";
        assertEquals(EVENTS.parseSystemEvent(data + "}}"), EVENTS.parseSystemEvent(data + "\"old_retention_seconds\":-5,\"new_retention_seconds\":-5}}"));
        assertNotEquals(EVENTS.parseSystemEvent(data + "}}"), EVENTS.parseSystemEvent(data + "\"new_retention_seconds\":0}}"));
        // The chat list describes a stored event it cannot read with the fallback text.
        assertEquals(TEXT.fallback, GroupSystemEvent.describeSystemEvent("{", TEXT));
    }
}
