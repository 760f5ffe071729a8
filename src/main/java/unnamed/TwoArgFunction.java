package unnamed;

import kotlin.jvm.functions.Function2;

/** The first commit's name for a two-argument function (kotlin's Function2), as its lambda classes implement it. */
public interface TwoArgFunction extends Function2 {
}
