/*
 * Checks ChannelConfig's value equality: configs built from equal arguments are equal and hash
 * alike, while a different error policy end position or a different id makes them unequal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelConfigTest {
    @Test
    public void itemsWithEqualSettingsAreEqualAndAnotherIdIsNot() {
        // Each config gets its own freshly built ErrorPolicy, so the equality below depends on the
        // policies' contents, not on shared instances.
        ChannelConfig first = new ChannelConfig("a", new DnPolicy(new ErrorPolicy((byte) 3)), null, new FnPolicy(new ChannelEntry()),
                MediaMetadata.EMPTY, HnSettings.DEFAULT);
        ChannelConfig same = new ChannelConfig("a", new DnPolicy(new ErrorPolicy((byte) 3)), null, new FnPolicy(new ChannelEntry()),
                MediaMetadata.EMPTY, HnSettings.DEFAULT);
        ErrorPolicy clipped = new ErrorPolicy((byte) 3);
        // Only endPositionUs differs from first's policy, so the inequality below shows this field
        // counts in ChannelConfig's equality through DnPolicy.
        clipped.endPositionUs = 1000L;
        ChannelConfig shorter = new ChannelConfig("a", new DnPolicy(clipped), null, new FnPolicy(new ChannelEntry()),
                MediaMetadata.EMPTY, HnSettings.DEFAULT);
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, shorter);
        // Reuses first's own policy objects, so the id "b" is the only difference.
        assertNotEquals(first, new ChannelConfig("b", first.dnPolicy, null, first.fnPolicy, MediaMetadata.EMPTY, HnSettings.DEFAULT));
    }
}
