package unnamed

import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Startup step that must run on the main thread, without redispatching when already there.
internal fun mainThreadInitTask(application: WhiteNoiseApplication): suspend () -> Unit = {
    withContext(Dispatchers.Main.immediate) { initOnMainThread(application) }
}

// Startup step that runs on the IO dispatcher.
internal fun backgroundInitTask(application: WhiteNoiseApplication): suspend () -> Unit = {
    withContext(Dispatchers.IO) { initInBackground(application) }
}
