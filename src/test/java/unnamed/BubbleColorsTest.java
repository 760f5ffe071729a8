package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The bubble colour settings' key per account, theme variant and side; AMOLED's text on a bubble colour. */
public class BubbleColorsTest {
    @Test
    public void slotKeysOneColourPerAccountVariantAndSide() {
        AccountBubbleColorSlot mine = new AccountBubbleColorSlot(BubbleSide.Mine, ThemeVariant.Dark, "ab");
        AccountBubbleColorSlot same = new AccountBubbleColorSlot(BubbleSide.Mine, ThemeVariant.Dark, "ab");
        assertEquals(mine, same);
        assertEquals(mine.hashCode(), same.hashCode());
        assertNotEquals(mine, new AccountBubbleColorSlot(BubbleSide.Other, ThemeVariant.Dark, "ab"));
        assertNotEquals(mine, new AccountBubbleColorSlot(BubbleSide.Mine, ThemeVariant.Amoled, "ab"));
    }

    @Test
    public void amoledTextIsBlueFreeWhiteOrBlackWhicheverIsReadable() {
        assertEquals(0xFFFFFF00L, ReadableBlueFreeTextArgbFunction.INSTANCE.invoke(0xFF000000L));
        assertEquals(0xFF000000L, ReadableBlueFreeTextArgbFunction.INSTANCE.invoke(0xFFFFFF00L));
        // A mid grey reads neither way at 4.5:1: no text colour, so the picker refuses it.
        assertNull(ReadableBlueFreeTextArgbFunction.INSTANCE.invoke(0xFF737373L));
    }
}
