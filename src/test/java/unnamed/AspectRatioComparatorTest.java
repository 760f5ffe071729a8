/*
 * Checks that the aspect-ratio comparator, targeting 16:9, sorts 1:1, 4:3, 2:1 and 16:9 into the
 * order 16:9, 4:3, 2:1, 1:1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Rational;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioComparatorTest {
    @Test
    public void ordersCoveringRatiosBySizeBeforeOthersByOverlap() {
        List<Rational> ratios = Arrays.asList(new Rational(1, 1), new Rational(4, 3), new Rational(2, 1), new Rational(16, 9));
        // Arrays.asList is fixed-size but allows set, so an in-place sort works on it.
        ratios.sort(new AspectRatioComparator(new Rational(16, 9), null));
        assertEquals(Arrays.asList(new Rational(16, 9), new Rational(4, 3), new Rational(2, 1), new Rational(1, 1)), ratios);
    }
}
