package unnamed

import dev.ipf.marmotkit.MarmotInterface

/**
 * One runtime session of the native core, as its callers use it: the core it was started with
 * (`marmot`: start, shutdownAndClose, clearPushRegistration). AccountRepository's `activeSession`
 * holds the current one; a native push fallback's owner names the session it belongs to.
 */
class ShutdownRequest(override val marmot: MarmotInterface) : Session
