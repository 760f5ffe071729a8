package unnamed;

import kotlin.jvm.functions.Function2;

/** What takes a composable content to show (DispatchFunction3 8 hands it a RestartableLambda of a padded text). */
public interface ComposeBuilder {
    void setContent(Function2 content);
}
