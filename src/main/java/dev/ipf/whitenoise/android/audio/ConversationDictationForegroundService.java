package dev.ipf.whitenoise.android.audio;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ComposableLambdaDispatcher;
import unnamed.DictationServiceCompanion;
import unnamed.ForegroundServiceStarter;
import unnamed.ServiceState;

/**
 * The dictation's foreground service. SpeechController starts it for a session
 * (ForegroundServiceStarter, with the session's token) and stops it (SettingsAction2 2). It shows
 * the ongoing dictation notification and goes into the foreground as a microphone service
 * (ComposableLambdaDispatcher 18), so that the recognizer may record while the app is in the
 * background; then it hands the token back (ForegroundServiceStarter.ready), which starts the
 * session's recognizer.
 */
public final class ConversationDictationForegroundService extends Service {
    /** The companion, under the names its readers use (see ServiceState, DictationServiceCompanion). */
    public static final DictationServiceCompanion d0 = DictationServiceCompanion.INSTANCE;
    public static final ServiceState serviceState = d0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = d0.notification(this);
        new ComposableLambdaDispatcher((byte) 18).invoke(this, notification);
        // A start without an intent is the system restarting the service: no session waits for it.
        String token = intent == null ? null : intent.getStringExtra(ForegroundServiceStarter.EXTRA_TOKEN);
        if (token != null) {
            ForegroundServiceStarter.ready(token);
        }
        return START_NOT_STICKY;
    }
}
