package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CountDownLatch
import com.google.common.util.concurrent.ListenableFuture

/*
 * CompositeHandler.w's last branch: the camera provider's shutdown (camera-lifecycle's provider and camera-core's
 * CameraX, copied in with their private state, so the library classes cannot serve). No file builds a provider or a
 * CameraX of this shape: these are plain holders under the called names, each member doing what the branch's own
 * lines say of it.
 */

/** The camera provider as the shutdown reads it: its lock [b], the CameraX it started [d] and its context. */
class g90 {
    /** The configuration provider, dropped on shutdown. */
    @JvmField var a: Any? = null
    @JvmField val b = Any()
    /** The last shutdown's future. */
    @JvmField var c_2: ListenableFuture<Any?>? = null
    /** The CameraX instance ([i21]), null before the first start and after a shutdown. */
    @JvmField var d: Any? = null
    @JvmField var context: Context? = null
    /** The cameras' info by camera. */
    @JvmField val g = HashMap<Any?, Any?>()
    /** The lifecycle cameras bound through this provider. */
    @JvmField val h = HashSet<Any?>()

    /** Sets the CameraX instance and the context (the shutdown clears both). */
    fun y(cameraX: Any?, context: Context?) {
        d = cameraX
        this.context = context
    }
}

/**
 * CameraX as the provider's shutdown reads it: [p] its state, 1 uninitialized, 2 initializing, 3 failed to
 * initialize, 4 initialized, 5 shut down ([vj2.D] gives the 0-based order the shutdown switches on); [e] the
 * scheduler's handler on the thread [r]; [q] the shutdown's future; [n] the camera coordinator with its listeners.
 */
class i21(@JvmField val r: HandlerThread?) {
    @JvmField val b = Any()
    @JvmField val e = Handler(r?.looper ?: Looper.getMainLooper())
    @JvmField var p = 1
    /** The shutdown's future: a done one until a shutdown starts (a second shutdown returns the stored one). */
    @JvmField var q: ListenableFuture<Any?> = ji4.Z
    @JvmField val n = Coordinator()

    /** The camera coordinator: who listens to its camera changes. */
    class Coordinator {
        @JvmField val n = ArrayList<Any?>()
    }

    companion object {
        /** Stops the scheduler's thread, once no retry is queued on it. */
        @JvmStatic
        fun a(thread: HandlerThread?) {
            thread?.quitSafely()
        }
    }
}

/** Kind 0: the provider's main-thread part of its shutdown, its bound lifecycle cameras dropped. */
class j25(@JvmField val provider: g90, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        synchronized(provider.b) { provider.h.clear() }
    }
}

/** Kind 2: runs [task] (posted to the main thread) and then releases the thread that waits on [latch]. */
class b99(@JvmField val task: Runnable, @JvmField val latch: CountDownLatch, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        task.run()
        latch.countDown()
    }
}

/** Kind 21: whether a coordinator listener is this provider (the shutdown removes its registration). */
class v(@JvmField val target: Any?, @JvmField val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(listener: Any?): Boolean = listener === target
}

/** Kind 6: CameraX's shutdown future, done once the scheduler's queued work is dropped. */
class uj2(@JvmField val cameraX: i21, @JvmField val kind: Byte) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        cameraX.e.removeCallbacksAndMessages(null)
        completer.set(null)
        return "CameraX shutdown"
    }
}
