package unnamed;

/** What shows a dialog-like screen with its dismiss callback, flags, tag and layout direction (MultiActionTask 1 hands the latest ones on). */
public interface ScreenPresenter {
    void present(kotlin.jvm.functions.Function0 onDismiss, ScreenFlags flags, String tag, androidx.compose.ui.unit.LayoutDirection direction);
}
