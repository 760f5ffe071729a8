package unnamed;

/**
 * The object that ModalTransform kind 0 reads as {@code DatePatterns.SETTINGS} before it drops the
 * year from a localized date pattern; its separator test is TextFormatUtils.isSeparatorChar, and no
 * file reads a member of it.
 */
public final class PatternSettings {
}
