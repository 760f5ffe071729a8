package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument source that AttachmentResolver hands out (getFirstSource, getSecondSource). */
public interface SourceFunction extends Function3 {
}
