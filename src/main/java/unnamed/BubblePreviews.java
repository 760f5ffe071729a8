package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The bubble colour screen's preview under the name ChipRowLambda's colour section calls it (kind 8): the two
 * sample bubbles of ChatBubbleUiKt.PreviewBubbles, mine and the other side's, in the colours shown above them
 * (AccountSectionContent draws the same preview through PreviewBubbles).
 */
public final class BubblePreviews {
    private BubblePreviews() {
    }

    /** The sample bubbles in [mineColor] and [otherColor]; [amoled] is PreviewBubbles' dark flag. */
    public static void preview(Long mineColor, Long otherColor, boolean amoled, Composer composer, int changed) {
        ChatBubbleUiKt.PreviewBubbles(mineColor, otherColor, amoled, composer, changed);
    }
}
