package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The host rules of the relay URL checks (NetworkHelpers.DEFAULT_RULES, which RelayUrlCheck reads before it runs the
 * check): NetworkHelpers.checkHostAddresses applies them, a host that resolves to no address being unavailable and one
 * with a private address blocked.
 */
open class HostRules

/** The same rules under the name RelayUrlResolveCheck reads them by (NetworkHelpers.config). */
class RelayCheckConfig : HostRules()

/** The result that RelayUrlResolveCheck accepts: the check's [ScanVerdict.Passed] under the name it compares with. */
object ResolveCheckResult {
    @JvmField val Passed = ScanVerdict.Passed
}

/**
 * A relay host's addresses, as the relay URL check resolves them (RelayUrlCheck): the JVM's resolver (an address
 * literal is its own address), null when the name does not resolve.
 */
object HostResolveCheck : (String) -> Array<InetAddress>? {
    override fun invoke(host: String): Array<InetAddress>? = try {
        InetAddress.getAllByName(host)
    } catch (e: UnknownHostException) {
        null
    }
}

/** [HostResolveCheck] under the name RelayUrlResolveCheck hands to the check. */
object DefaultResolveLambda : (String) -> Array<InetAddress>? by HostResolveCheck

/** RelayUrlResolveCheck's base under R8's name: a function reference ([FunctionReferenceBase]) to a static function. */
abstract class ic(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceBase(arity, owner, name, signature, flags)
