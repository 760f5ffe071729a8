package unnamed;

import android.content.Context;
import android.util.Log;
import androidx.profileinstaller.ProfileInstaller;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Functions that the app calls as MiscUtils.member; they hand on to Kotlin's standard library. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** listOf(element): MarkdownText iterates a table's header window ahead of its rows. */
    public static List toIterable(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements): AvatarKt's avatar background colours. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** ProfileInstaller's diagnostics that ContextRunnable hands on: each code logged. */
    public static final ProfileInstaller.DiagnosticsCallback MAIN_THREAD = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
            Log.d("ProfileInstaller", "diagnostic " + code);
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code);
        }
    };

    /** ProfileInstaller.writeProfile on the given executor (ContextRunnable's kind 1; its one call passes force false, the public writeProfile's own). */
    public static void post(Context context, ActionTask executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        ProfileInstaller.writeProfile(context, executor::execute, diagnostics);
    }
}
