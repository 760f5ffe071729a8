/*
 * Checks that AudioProfile2 takes its channel count from the mask with the most set bits, that it
 * compares its mask set regardless of order, and that its default profile holds ten masks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioProfile2Test {
    @Test
    public void theChannelCountIsTheWidestMaskAndTheDefaultCoversTenChannels() {
        // The masks have 2, 6 and 1 set bits, so the widest gives 6.
        assertEquals(6, new AudioProfile2(2, Set.of(0b11, 0b111111, 0b1)).maxChannelCount);
        // An empty mask set gives a count of 0.
        assertEquals(0, new AudioProfile2(2, Set.of()).maxChannelCount);
        assertEquals(new AudioProfile2(2, Set.of(3, 63)), new AudioProfile2(2, Set.of(63, 3)));
        // A profile built from the plain int 6 is not equal to one built from the set holding 63,
        // although 63 has six set bits.
        assertNotEquals(new AudioProfile2(2, 6), new AudioProfile2(2, Set.of(63)));

        assertEquals(10, AudioProfile2.defaultProfile.channelMasks.size());
        assertEquals(Integer.bitCount(DefaultStringValue.channelMask(10)), AudioProfile2.defaultProfile.maxChannelCount);
    }
}
