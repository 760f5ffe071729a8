package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A section's scope: its content blocks are added to it (DispatchFunction2 1, the app update card), and a
 * block draws with the section's scope as its receiver (ComposeActionLambda 8 and 9).
 */
public interface SectionScope {
    void addContent(Function3 content);
}
