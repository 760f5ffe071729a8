/*
 * Checks RangeVerdictStore over the app's shared preferences. With tag 1 it persists boolean
 * verdicts by name across new instances and ignores an empty name. With tag 0 it wipes preferences
 * that were restored without a no-backup marker file, creates that marker, and then keeps later
 * writes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RangeVerdictStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesVerdictsByNameAndIgnoresEmptyNames() {
        RangeVerdictStore store = new RangeVerdictStore(context, (byte) 1);
        assertNull(store.getRangeVerdict("volume"));
        store.setRangeVerdict("volume", false);
        store.setRangeVerdict("", true);
        // A fresh instance reading false shows that the verdict was stored, not only held in
        // memory.
        assertEquals(Boolean.FALSE, new RangeVerdictStore(context, (byte) 1).getRangeVerdict("volume"));
        assertNull(store.getRangeVerdict(""));
    }

    @Test
    public void clearsRestoredPreferencesOnceWhenTheNoBackupMarkerIsMissing() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putBoolean("range_verdict.restored", true).commit();
        new RangeVerdictStore(context, (byte) 0);
        assertTrue(prefs.getAll().isEmpty());
        // The marker in the no-backup directory records that the wipe has already run.
        assertTrue(new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());

        RangeVerdictStore store = new RangeVerdictStore(context, (byte) 0);
        store.setRangeVerdict("kept", true);
        // Because the marker now exists, constructing the store again does not wipe anything, so
        // the stored verdict survives.
        assertEquals(Boolean.TRUE, new RangeVerdictStore(context, (byte) 0).getRangeVerdict("kept"));
    }
}
