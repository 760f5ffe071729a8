package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The chat folder screen's dismiss label (kind 6) under the name ChatFolderScreens.folderStyle still gives it:
 * ActionLabelContent's kind, which holds the body again now that ActionLabelContent is in the build.
 */
public final class FolderLabelContent implements Function3 {
    public final byte variant;

    public FolderLabelContent(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        return new ActionLabelContent(this.variant).invoke(scopeArg, composerArg, flagsArg);
    }
}
