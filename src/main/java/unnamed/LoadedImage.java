package unnamed;

/**
 * The value that ModalTransform kinds 1 and 7 take (a loaded image's callback argument). Those
 * kinds only cast it, and no file creates them or reads a member of it.
 */
public final class LoadedImage {
}
