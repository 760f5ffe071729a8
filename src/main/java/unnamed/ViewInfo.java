package unnamed;

/**
 * The current view's window insets as CoroutineTimeouts.rememberViewInfo remembers them: foundation-layout's
 * WindowInsetsHolder of the view, and the two insets a bar at the window's bottom edge stands on, the keyboard's
 * (start) and the navigation bar's (end), as the conversation's bottom bar reads the same two (WindowInsetsHolder's
 * innerInsets and outerInsets). LayoutUtils2.renderAnimatedContent takes them together (EdgePair).
 */
public final class ViewInfo {
    public final androidx.compose.foundation.layout.WindowInsetsHolder holder;
    public final TtsScope start;
    public final TtsScope end;

    public ViewInfo(androidx.compose.foundation.layout.WindowInsetsHolder holder) {
        this.holder = holder;
        this.start = new TtsScope(holder.getIme());
        this.end = new TtsScope(holder.getNavigationBars());
    }
}
