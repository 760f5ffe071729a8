/*
 * Checks how SharedPrefsReader reads a named preferences file under Robolectric. One test writes a
 * file and compares the map it gets back, and the other reads a name that nothing ever wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app lock's read of a stored preferences file: its text, long and int entries as text. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsReaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aStoredFileGivesItsTextLongAndIntEntriesAsText() {
        context.getSharedPreferences("lock", Context.MODE_PRIVATE).edit()
                .putString("name", "a").putLong("last_unlocked_at_millis", 42L).putInt("tries", 3)
                .putBoolean("enabled", true).commit();

        // The boolean entry is missing from the expected map, while the long and the int come back
        // as decimal text, so 42L is read as "42" and 3 as "3".
        assertEquals(Map.of("name", "a", "last_unlocked_at_millis", "42", "tries", "3"),
                SharedPrefsReader.INSTANCE.readSharedPreferences(context, "lock"));
    }

    @Test
    public void aFileNeverWrittenGivesNull() {
        assertNull(SharedPrefsReader.INSTANCE.readSharedPreferences(context, "never_written"));
    }
}
