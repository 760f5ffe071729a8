/*
 * Value key for a typeface lookup. Its equals and hashCode cover family, weight, style, synthesis
 * and the resource loader cache key, and toString names the style and synthesis codes.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        }
        if (!(target instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest) target;
        if (!BoxModifierFactory.equalsNullSafe(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.fontWeight, other.fontWeight)) {
            return false;
        }
        // Style and synthesis are compared as plain ints; the cache key is compared last and
        // null-safely, like family and weight.
        if (this.fontStyle == other.fontStyle && this.fontSynthesis == other.fontSynthesis) {
            if (!BoxModifierFactory.equalsNullSafe(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamily family = this.fontFamily;
        int b = family != null ? family.hashCode() : 0;
        Object object = this.resourceLoaderCacheKey;
        // Hash chain: the family hash or 0, times 31, plus the weight number, times 31.
        // GeneralUtils.hashInt then mixes in style and then synthesis, and the cache key's hash or
        // 0 is added.
        return GeneralUtils.hashInt(this.fontSynthesis, GeneralUtils.hashInt(this.fontStyle, ((b * 31) + this.fontWeight.getWeight()) * 31, 31), 31) + (object != null ? object.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String synthesis = "Invalid";
        int fontStyle = this.fontStyle;
        // Style 0 prints Normal and 1 prints Italic; any other value, e.g. 2, prints Invalid.
        String style = fontStyle == 0 ? "Normal" : fontStyle == 1 ? "Italic" : "Invalid";
        int fontSynthesis = this.fontSynthesis;
        // Synthesis 0, 1, 2 and 65535 print None, Weight, Style and All; anything else, e.g. 3,
        // keeps Invalid.
        if (fontSynthesis == 0) {
            synthesis = "None";
        } else if (fontSynthesis == 1) {
            synthesis = "Weight";
        } else if (fontSynthesis == 2) {
            synthesis = "Style";
        } else if (fontSynthesis == 65535) {
            synthesis = "All";
        }
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        // The style name and the synthesis name go to GeneralUtils.appendAll between their labels.
        GeneralUtils.appendAll(builder, style, ", fontSynthesis=", synthesis, ", resourceLoaderCacheKey=");
        return builder.append(this.resourceLoaderCacheKey).append(")").toString();
    }
}
