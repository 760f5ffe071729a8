/*
 * Runs one of three background jobs in a single suspend-lambda class, chosen by the kind byte.
 * Kind 0 loads an AccountSession. Kind 1 reads a pending push-registration flag from notification
 * settings. Any other kind prunes and trims cached attachment files. invoke makes a fresh instance
 * with the same receiver and kind through create, then runs invokeSuspend with Unit. Each branch
 * of invokeSuspend first passes the incoming result to ChatSupport.throwOnFailure. The receiver
 * must have the type its kind expects, because every branch casts it.
 */
package unnamed;

import android.content.Context;

import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundTaskCoroutine extends SuspendLambdaBase implements Function2 {
    public final byte kind;
    public final Object receiver;

    /**
     * The 2 passed to the base constructor matches the two arguments that invoke receives.
     */
    public BackgroundTaskCoroutine(Object receiver, Continuation continuation, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BackgroundTaskCoroutine((AccountSession) this.receiver, continuation, (byte) 0);
            case 1:
                return new BackgroundTaskCoroutine((NotificationStreamForegroundService) this.receiver, continuation, (byte) 1);
            default:
                return new BackgroundTaskCoroutine((Context) this.receiver, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ChatSupport.throwOnFailure(result);
                // The coroutine's result is whatever AccountSession.load returns.
                return ((AccountSession) this.receiver).load();
            case 1:
                ChatSupport.throwOnFailure(result);
                Context applicationContext = ((NotificationStreamForegroundService) this.receiver).getApplicationContext();
                // getClass throws NullPointerException here if the application context is null.
                applicationContext.getClass();
                // The default is false, so a missing preference yields Boolean.FALSE.
                return Boolean.valueOf(NotificationSettings.get(applicationContext).preferences.getBoolean("pending_native_push_registration_sync", false));
            default:
                ChatSupport.throwOnFailure(result);
                Context context = (Context) this.receiver;
                CacheSettings cacheSettings = CacheDefaults.SETTINGS;
                context.getClass();
                // Every failure in the sweep or the trims is swallowed, so this branch still
                // returns Unit.
                try {
                    // Cached files older than ten minutes are removed
                    long cutoff = System.currentTimeMillis() - 600000;
                    // Only direct children of these five cache subdirectories are checked. A
                    // nested directory is never deleted, because isFile is false for it.
                    for (String dirName : (List<String>) ArithmeticGuard.listOf(new String[]{"shared_media", "transcripts", "voice_attachments", "video_attachments", "composer_paste"})) {
                        File file = new File(context.getCacheDir(), dirName);
                        if (file.isDirectory()) {
                            File[] files = file.listFiles();
                            // listFiles returns null on an I/O error, and that directory is then
                            // skipped.
                            if (files != null) {
                                for (File child : files) {
                                    // With the cutoff at now minus 600000 ms, a file last modified
                                    // eleven minutes ago is deleted and one modified nine minutes
                                    // ago is kept.
                                    if (child.isFile() && child.lastModified() < cutoff) {
                                        try {
                                            // The boolean result is ignored, so a file that cannot
                                            // be deleted stays until a later run.
                                            child.delete();
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    AttachmentCacheManager attachmentCacheManager = AttachmentCacheManager.INSTANCE;
                    File cacheDir = context.getCacheDir();
                    cacheDir.getClass();
                    // After the age sweep, three directories are trimmed to size limits. Voice
                    // attachments get 67108864; video and shared media get twice that, 134217728.
                    // transcripts and composer_paste get no size trim here.
                    AttachmentCacheManager.trimToLimit(new File(cacheDir, "voice_attachments"), 67108864L, null);
                    AttachmentCacheManager.trimToLimit(new File(cacheDir, "video_attachments"), 134217728L, null);
                    AttachmentCacheManager.trimToLimit(new File(cacheDir, "shared_media"), 134217728L, null);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0: {
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 1: {
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            default: {
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
