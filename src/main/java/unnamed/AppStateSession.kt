package unnamed

import dev.ipf.marmotkit.MarmotInterface
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/** The app's start while its start step (AppStateJob 13) has not run. */
class AuthPending

/** The app's start once its start step (AppStateJob 13) ran. */
object AuthReady

/** A runtime session of the native core, as AppStateJob 14 makes and keeps it: a [ShutdownRequest]. */
interface Session {
    val marmot: MarmotInterface
}

/** Where the session events go: the listener of the newest session (AppStateJob 14 replaces it under [LOCK]). */
object SessionRegistry {
    @JvmField val LOCK = Any()

    @JvmField var listener: Listener? = null

    /**
     * Follows the app's starts and stops for [session] ([foreground]); [onChange] (null: none) runs after each.
     * Reading chosen: no file shows more of what the session's listener is told.
     */
    class Listener(@JvmField val session: Session, private val onChange: (() -> Unit)?) : DefaultLifecycleObserver {
        @Volatile @JvmField var foreground: Boolean = false

        override fun onStart(owner: LifecycleOwner) {
            foreground = true
            onChange?.invoke()
        }

        override fun onStop(owner: LifecycleOwner) {
            foreground = false
            onChange?.invoke()
        }
    }
}

/** The process's starts and stops, handed to [SessionRegistry]'s listener; started once, by the first (AppStateJob 14). */
object SessionEvents {
    @JvmStatic
    fun start() {
        val forward = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                current()?.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                current()?.onStop(owner)
            }
        }
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(forward) }
    }

    private fun current(): SessionRegistry.Listener? = synchronized(SessionRegistry.LOCK) { SessionRegistry.listener }
}
