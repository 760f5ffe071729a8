package unnamed;

import kotlin.jvm.functions.Function8;

/**
 * The video viewer's file resolver as its holders name it (ResolveVideoViewerFileFunction, the
 * reference to VideoAttachmentKt.resolveVideoViewerFile: seven arguments and the continuation):
 * Kotlin's Function8 under that name.
 */
public interface ErrorAction extends Function8 {
}
