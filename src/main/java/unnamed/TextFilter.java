/*
 * Contract for accepting a character range with an emoji rasterizer, plus exposing state.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface TextFilter {
    boolean acceptRange(CharSequence charSequence, int i, int i2, TypefaceEmojiRasterizer rangeSpec);

    Object getState();
}
