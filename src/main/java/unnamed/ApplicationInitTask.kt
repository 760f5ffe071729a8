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

/**
 * The start step that needs the main thread (as WhiteNoiseApplication.onCreate takes it): the audio focus helper's
 * manager from the application's context, written under the helper's lock.
 */
internal fun initOnMainThread(application: WhiteNoiseApplication) {
    synchronized(AudioFocusHelper.lock) {
        AudioFocusHelper.audioManager = application.applicationContext.getSystemService(android.media.AudioManager::class.java)
    }
}

/** The start step in the background (as onCreate launches it): the media caches' cleanup, BackgroundTaskCoroutine 2. */
@Suppress("UNCHECKED_CAST")
internal suspend fun initInBackground(application: WhiteNoiseApplication) {
    kotlinx.coroutines.coroutineScope {
        (BackgroundTaskCoroutine(application, null, 2.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
}
