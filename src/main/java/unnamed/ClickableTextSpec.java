package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A clickable label's look (ChipRowLambda 7): its colour and weight; the rest of its style is the theme's label. */
public final class ClickableTextSpec {
    public final Color color;
    public final FontWeight weight;

    public ClickableTextSpec(Color color, FontWeight weight) {
        this.color = color;
        this.weight = weight;
    }
}
