package unnamed;

/**
 * The theme variant a message row draws its bubble in (ThemeVariant: the bubble colours are kept per variant), as
 * GroupComposables.showGroupDetails takes it; the row compares it by its ordinal. The conversation hands one value
 * down under a name in each file: BubbleStyle (ConversationScreen), SessionLauncher (ConversationLoadContent),
 * TextFormatter (ThreadMessageRenderer), OverlayMode here.
 */
public interface OverlayMode {
    /** The variant's position in ThemeVariant (Light 0, Dark 1, Amoled 2). */
    int ordinal();
}
