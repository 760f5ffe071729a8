package unnamed

/**
 * StateAction 10's name for ThemeVariant: the theme whose bubble colours are kept (saveBubbleColor's
 * scheme, AccountBubbleColorSlot's theme).
 */
typealias BubblePalette = ThemeVariant
