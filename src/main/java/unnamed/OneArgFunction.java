package unnamed;

import kotlin.jvm.functions.Function1;

/** The first commit's name for a one-argument function (kotlin's Function1), as its lambda classes hold it. */
public interface OneArgFunction extends Function1 {
}
