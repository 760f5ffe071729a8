/*
 * Checks that the speech rate in a FeatureFlags snapshot follows the RateSettings override when
 * one is set and otherwise falls back to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    @Test
    public void snapshotSpeaksAtTheOverrideElseTheDevicesRate() {
        RateSettings rates = new RateSettings(RuntimeEnvironment.getApplication());
        FeatureFlags flags = new FeatureFlags(rates);
        // No "tts_default_rate" on the device: the normal rate.
        assertEquals(1f, flags.snapshot().speechRate, 0f);
        rates.override.setValue(1.5f);
        assertEquals(1.5f, flags.snapshot().speechRate, 0f);
        // Clearing the override to null returns to the device rate.
        rates.override.setValue(null);
        assertEquals(1f, flags.snapshot().speechRate, 0f);
    }
}
