package unnamed;

public final class DefaultPlaceholder extends DictationDialogs {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
