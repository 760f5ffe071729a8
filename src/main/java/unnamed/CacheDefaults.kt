package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlinx.coroutines.Job

/**
 * Where an account's setup controller gets the core from (CameraController's onboarding layout:
 * `cacheDefaults.load()` before each snapshot sync): the app's loader, which waits until the core
 * has started.
 */
class CacheDefaults(private val loader: suspend () -> MarmotInterface) {
    suspend fun load(): MarmotInterface = loader()

    /**
     * The store of the media an account's setup keeps references to (DmAppStateWorker 5 releases one of them); null
     * while none is set.
     */
    @JvmField var first: ReferenceStore? = null

    /** Where the registries scoped to these defaults run (ScopedRegistry): the default dispatcher. */
    @JvmField val environment = ServiceEnvironment(kotlinx.coroutines.Dispatchers.Default)

    /** The job the registries' scopes run under (ScopedRegistry); one failing leaves the others running. */
    @JvmField val supervisor: Job = kotlinx.coroutines.SupervisorJob()

    /** The actor the registries are published to under their names (ScopedRegistry's start, SwitchCoroutine 10). */
    @JvmField val actor = ActorHandle(SharedEventSink())

    companion object {
        /** The media caches' cleanup settings, which the cleanup (BackgroundTaskCoroutine 2) reads as it starts. */
        @JvmField val SETTINGS = CacheSettings()
    }
}
