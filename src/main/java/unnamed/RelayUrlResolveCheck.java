/*
 * Function object that wraps NetworkHelpers.relayUrlPassesResolveTimeCheck. Its c method takes a
 * URL string and returns a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Function reference to the relay URL resolve-time check. */
public final class RelayUrlResolveCheck extends ic implements ay3 {

    public static final RelayUrlResolveCheck RELAY_URL_CHECK = new RelayUrlResolveCheck(1, NetworkHelpers.class, "relayUrlPassesResolveTimeCheck", "relayUrlPassesResolveTimeCheck(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)Z", 1);

    public RelayUrlResolveCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object bl) {
        String url = (String) bl;
        RelayCheckConfig config = NetworkHelpers.config;
        // True only when the check run with DefaultResolveLambda returns Passed; any other result
        // gives false.
        return NetworkHelpers.resolveTimeCheck(url, DefaultResolveLambda.INSTANCE) == ResolveCheckResult.Passed;
    }
}
