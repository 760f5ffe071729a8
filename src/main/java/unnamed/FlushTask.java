package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;
import kotlin.jvm.functions.Function0;

/**
 * No-argument tasks over one captured value that share one class; kind selects the body.
 * 16: whether a shared file that only its name calls an APK (a ".apk" name under an empty, octet-stream or generic
 * declared type: SuspendActionLambda2 25) is one: a readable ZIP archive holding an AndroidManifest.xml; the caller
 * then takes the APK type, else RejectedApk.
 * 18: the forward progress bar's fraction while the attachments are prepared (ForwardUiKt.ShowForwardProgress, shown
 * only while Preparing with attachments): the prepared ones over all, from the conversation state it was built with.
 * Kinds 10 (MultiModeHelper's lazy InputMethodManager of its view; MultiModeHelper is left out, so this class, in the
 * build, cannot read its view yet) and 22 (SyncCoordinator's queued flush; no file shows what a flush sends) have no
 * body here.
 */
public final class FlushTask implements Function0 {
    public final Object target;
    public final byte kind;

    public FlushTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 16:
                return isApkArchive((File) this.target);
            case 18: {
                ConversationState state = (ConversationState) this.target;
                return (float) state.preparedAttachments / state.totalAttachments;
            }
            default:
                throw new IllegalStateException("FlushTask kind " + this.kind);
        }
    }

    private static boolean isApkArchive(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getEntry("AndroidManifest.xml") != null;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
