/*
 * Exposes NetworkHelpers.relayUrlPassesResolveTimeCheck as a one-argument function singleton: c
 * casts its argument to a String, runs the check with HostResolveCheck.INSTANCE, and answers true
 * only for ScanVerdict.Passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RelayUrlCheck extends FunctionReferenceBase implements ay3 {

    public static final RelayUrlCheck INSTANCE = new RelayUrlCheck(1, NetworkHelpers.class, "relayUrlPassesResolveTimeCheck", "relayUrlPassesResolveTimeCheck(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)Z", 1);

    @Override
    public final Object c(Object p1) {
        // A non-String argument fails with ClassCastException.
        String relay = (String) p1;
        HostRules rules = NetworkHelpers.DEFAULT_RULES;
        return NetworkHelpers.relayUrlPassesResolveTimeCheck(relay, HostResolveCheck.INSTANCE) == ScanVerdict.Passed;
    }

    public RelayUrlCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
