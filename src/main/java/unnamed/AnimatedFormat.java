package unnamed;

/** The animated image formats whose metadata AnimatedImageCleaner can remove. */
public enum AnimatedFormat {
    GIF,
    WEBP
}
