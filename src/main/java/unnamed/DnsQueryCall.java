/*
 * A four-argument function object that starts an asynchronous DNS query through the platform
 * DnsResolver and then returns tp9.a.
 */
package unnamed;

import android.net.DnsResolver;
import android.os.CancellationSignal;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DnsQueryCall extends FunctionReferenceImpl implements QuadFunction {
    /**
     * The one shared instance; arity 4 matches the four values that apply unpacks.
     */
    public static final DnsQueryCall keyPackageDeletionQuery = new DnsQueryCall(4, ComposeHelpers.class, "startKeyPackageDeletionDnsQuery", "startKeyPackageDeletionDnsQuery(Ljava/lang/String;ILandroid/os/CancellationSignal;Landroid/net/DnsResolver$Callback;)V", 1);

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3) {
        String domain = (String) p0;
        int queryType = ((Number) p1).intValue();
        CancellationSignal signal = (CancellationSignal) p2;
        DnsResolver.Callback callback = (DnsResolver.Callback) p3;
        // Each getClass call throws NullPointerException on a null argument before any query is
        // sent.
        domain.getClass();
        signal.getClass();
        callback.getClass();
        DnsResolver dnsResolver = DnsResolver.getInstance();
        // A null network makes the resolver use the default network and flags 0 ask for no special
        // handling. Results are delivered to callback on ComposeHelpers.dnsExecutor, and signal
        // can cancel the query.
        dnsResolver.query(null, domain, queryType, 0, ComposeHelpers.dnsExecutor, signal, callback);
        return tp9.a;
    }

    public DnsQueryCall(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
