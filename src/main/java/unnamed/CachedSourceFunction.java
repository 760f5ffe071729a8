package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument source whose results are kept (AttachmentResolver.getThirdSource). */
public interface CachedSourceFunction extends Function3 {
}
