package unnamed;

/** An image transform's scale, one factor per axis (EmojiPickerKt.computeTargetSize multiplies the sides by them). */
public record Scale(float scaleX, float scaleY) {
}
