package unnamed;

import kotlin.jvm.functions.Function2;

/** The two-argument content function that a TypedWrapper holds (WrapperBase's content). */
public interface WrappedTarget extends Function2 {
}
