package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** ss3, the table of a font scale: sp to dp and back over the same points. */
public class FontScaleTableTest {
    @Test
    public void convertsBothWaysOverTheSamePoints() {
        ss3 table = new ss3(new float[] {10f, 20f}, new float[] {15f, 30f});
        assertEquals(22.5f, table.convertSpToDp(15f), 0.001f);
        assertEquals(15f, table.convertDpToSp(22.5f), 0.001f);
    }
}
