package unnamed;
import kotlinx.coroutines.CompletableDeferredKt;

import androidx.compose.ui.focus.FocusRequester;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import dev.ipf.marmotkit.EventsSubscription;
import dev.ipf.marmotkit.OnboardingSubscription;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.notifications.NotificationReactionWorker;
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;

public final class BackgroundTask extends SuspendLambdaBase
    implements Function2 {
  public final byte label;
  public final Object receiver;

  public BackgroundTask(
      Object o, Continuation continuation, byte label) {
    super(2, continuation);
    this.label = label;
    this.receiver = o;
  }

  public BackgroundTask(
      Continuation continuation, Object o, byte label) {
    super(2, continuation);
    this.label = label;
    this.receiver = o;
  }

  private final Object ensureViewModelScope(Object object) {
    ChatSupport.rethrowIfFailed(object);
    LicenseLoadRequest request = (LicenseLoadRequest) receiver;
    if (!(request.state.getValue() instanceof LoadedLicenses)) {
      CloseableCoroutineScope newJob;
      synchronized (ViewModelLocks.LOCK) {
        newJob = (CloseableCoroutineScope) request.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
        if (newJob == null) {
          CoroutineContext pending = EmptyCoroutineContext.INSTANCE;
          try {
            CoroutineContext main = Dispatchers.getMain();
            pending = ApplicationContext.INSTANCE.mainContext;
          } catch (NotImplementedError | IllegalStateException e) {
          }
          newJob = new CloseableCoroutineScope(pending.plus(ComposeMath.emptyDisposable()));
          request.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", newJob);
        }
      }
      BuildersKt.launch(newJob, null, null, new MarmotSuspend(request, null, (byte) 2), 3);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    byte label = this.label;
    Object receiver = this.receiver;
    switch (label) {
      case 0:
        return new BackgroundTask((AccountSelectionManager) receiver, continuation, (byte) 0);
      case 1:
        return new BackgroundTask((AttachmentOpenManager) receiver, continuation, (byte) 1);
      case 2:
        return new BackgroundTask((SessionCloser2) receiver, continuation, (byte) 2);
      case 3:
        return new BackgroundTask((ChatSession2) receiver, continuation, (byte) 3);
      case 4:
        return new BackgroundTask((SubscriptionHolder) receiver, continuation, (byte) 4);
      case 5:
        return new BackgroundTask((ChatFeed) receiver, continuation, (byte) 5);
      case 6:
        return new BackgroundTask((Contact) receiver, continuation, (byte) 6);
      case 7:
        return new BackgroundTask((AttachmentStore) receiver, continuation, (byte) 7);
      case 8:
        return new BackgroundTask(continuation, (NavigationSession) receiver, (byte) 8);
      case 9:
        return new BackgroundTask((EventsSubscription) receiver, continuation, (byte) 9);
      case 10:
        return new BackgroundTask((ChatNotificationManager) receiver, continuation, (byte) 10);
      case 11:
        return new BackgroundTask((OnboardingSubscription) receiver, continuation, (byte) 11);
      case 12:
        return new BackgroundTask((ExoPlayer) receiver, continuation, (byte) 12);
      case 13:
        return new BackgroundTask((NotificationReactionWorker) receiver, continuation, (byte) 13);
      case 14:
        return new BackgroundTask((NotificationStreamForegroundService) receiver, continuation, (byte) 14);
      case 15:
        return new BackgroundTask((SuspendFunction) receiver, continuation, (byte) 15);
      case 16:
        return new BackgroundTask((MutexGuardedRunner) receiver, continuation, (byte) 16);
      case 17:
        return new BackgroundTask((CancellationRequest) receiver, continuation, (byte) 17);
      case 19:
        return new BackgroundTask((MediaPlayer) receiver, continuation, (byte) 19);
      case 20:
        return new BackgroundTask((VoiceRecorder) receiver, continuation, (byte) 20);
      case 21:
        return new BackgroundTask((ObservableStateHolder) receiver, continuation, (byte) 21);
      case 22:
        return new BackgroundTask((NotificationsReader) receiver, continuation, (byte) 22);
      case 23:
        return new BackgroundTask((LicenseLoadRequest) receiver, continuation, (byte) 23);
      default:
        return new BackgroundTask((Application) receiver, continuation, (byte) 24);
    }
  }

  @Override
  public final Object invokeSuspend(Object object) {
    byte label = this.label;
    String prefix;
    switch (label) {
      case 0:
        ChatSupport.rethrowIfFailed(object);
        return ((AccountSelectionManager) receiver).config.resolve();
      case 1:
        {
          ChatSupport.rethrowIfFailed(object);
          AttachmentOpenManager manager = (AttachmentOpenManager) receiver;
          PreferenceStore2 store = manager.preferences;
          Object obj = PreferenceStore2.LOCK;
          synchronized (obj) {
            prefix = null;
            AttachmentOpenDestination cachedIdentity = manager.cachedIdentity;
            if (cachedIdentity != null) {
              Object[] args = new Object[]{cachedIdentity.accountRef, cachedIdentity.groupIdHex.toLowerCase(Locale.ROOT), String.valueOf(cachedIdentity.navigationGeneration)};
              String joined = ListUtils.joinToString(ArithmeticGuard.asList(args), "\u0000", null, null, null, 62);
              prefix = AttachmentKeysKt.sha256Hex(joined).concat(":");
            }

            Set set = store.getStringSet("attachment_download_open_identities");
            Set set2 = store.getStringSet("attachment_install_permission_identities");

            // Keep only the identities that belong to the current navigation session.
            LinkedHashSet keptDownloads = new LinkedHashSet<>();
            for (Object element : (Iterable) set) {
              String it = (String) element;
              if (prefix != null && StringUtil.startsWith(it, prefix, false)) {
                keptDownloads.add(element);
              }
            }

            LinkedHashSet keptInstalls = new LinkedHashSet<>();
            for (Object element : (Iterable) set2) {
              String it = (String) element;
              if (prefix != null && StringUtil.startsWith(it, prefix, false)) {
                keptInstalls.add(element);
              }
            }

            if (!keptDownloads.equals(set) || !keptInstalls.equals(set2)) {
              if (store.prefs.edit().putStringSet("attachment_download_open_identities", keptDownloads)
                  .putStringSet("attachment_install_permission_identities", keptInstalls).commit()) {
                PreferenceStore2.pinned.retainAll(keptInstalls);
              } else {
                store.prefs.edit().putStringSet("attachment_download_open_identities", set)
                    .putStringSet("attachment_install_permission_identities", set2).apply();
                Log.w("AttachmentIntentStore", "navigation-session cleanup failed; stale attachment opens remain fenced");
              }
            }
          }
          return Unit.INSTANCE;
        }
      case 2:
        ChatSupport.rethrowIfFailed(object);
        ((SessionCloser2) this.receiver).close();
        return Unit.INSTANCE;
      case 3:
        ChatSupport.rethrowIfFailed(object);
        ((ChatSession2) this.receiver).setActive(true);
        return Unit.INSTANCE;
      case 4:
        ChatSupport.rethrowIfFailed(object);
        return ((SubscriptionHolder) this.receiver).subscription.snapshot();
      case 5:
        ChatSupport.rethrowIfFailed(object);
        return ((ChatFeed) this.receiver).source.snapshot();
      case 6:
        {
          ChatSupport.rethrowIfFailed(object);
          Contact contact = (Contact) this.receiver;
          StringBuilder sb = new StringBuilder();
          sb.append("BEGIN:VCARD\r\n");
          sb.append("VERSION:3.0\r\n");
          sb.append(
              "N:" + ChatUtils.escapeVCardValue(contact.displayName()) + ";;;;\r\n");
          sb.append(
              "FN:" + ChatUtils.escapeVCardValue(contact.displayName()) + "\r\n");
          String phone = contact.phone;
          if (phone != null) {
            sb.append("TEL;TYPE=CELL:" + ChatUtils.escapeVCardValue(phone) + "\r\n");
          }
          String email = contact.email;
          if (email != null) {
            sb.append("EMAIL:" + ChatUtils.escapeVCardValue(email) + "\r\n");
          }
          sb.append("END:VCARD\r\n");
          String vcard = sb.toString();
          byte[] bytes = vcard.getBytes(Charsets.UTF_8);
          bytes.getClass();
          return bytes;
        }
      case 7:
        {
          ChatSupport.rethrowIfFailed(object);
          AttachmentStore.release(((AttachmentStore) this.receiver).requester);
          return Unit.INSTANCE;
        }
      case 8:
        {
          ChatSupport.rethrowIfFailed(object);
          CameraRequestControl control = ((NavigationSession) this.receiver).control;
          if (control != null) {
            control.close();
          }
          return Unit.INSTANCE;
        }
      case 9:
        ChatSupport.rethrowIfFailed(object);
        ((EventsSubscription) this.receiver).destroy();
        return Unit.INSTANCE;
      case 10:
        ChatSupport.rethrowIfFailed(object);
        List list = (List) ((ChatNotificationManager) this.receiver).iconResolver.get();
        return ByteUtils.normalizeReactions(list);
      case 11:
        ChatSupport.rethrowIfFailed(object);
        ((OnboardingSubscription) this.receiver).close();
        return Unit.INSTANCE;
      case 12:
        {
          ChatSupport.rethrowIfFailed(object);
          VoicePlaybackController controller = VoicePlaybackController.INSTANCE;
          VoicePlaybackController.stopPlayback();
          ((ExoPlayer) this.receiver).prepare();
          ((ExoPlayer) this.receiver).setPlayWhenReady(true);
          return Unit.INSTANCE;
        }
      case 13:
        ChatSupport.rethrowIfFailed(object);
        Toast.makeText(((NotificationReactionWorker) this.receiver).context, R.string.toast_reaction_failed, 1).show();
        return Unit.INSTANCE;
      case 14:
        {
          Unit unit = Unit.INSTANCE;
          ChatSupport.rethrowIfFailed(object);
          Context applicationContext = ((NotificationStreamForegroundService) this.receiver).getApplicationContext();
          applicationContext.getClass();
          try {
            Arrangement2.getInstance(applicationContext).runCatchUp();
            object = unit;
          } catch (Throwable throwable) {
            object = new Failure(throwable);
          }
          Throwable throwable2 = ResultExceptions.exceptionOrNull(object);
          if (throwable2 != null) {
            Arrangement2.recordEvent(AnalyticsEvent.CATCH_UP_RECORD_FAILED, null, 6);
          }
          return unit;
        }
      case 15:
        {
          ChatSupport.rethrowIfFailed(object);
          SuspendFunction holder = (SuspendFunction) this.receiver;
          Context context = holder.context;
          TextKind textKind = holder.kind;
          TextClassificationManager manager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
          String widgetType = null;
          switch(textKind.ordinal()) {
            case 0:
              widgetType = "edittext";
              break;
            case 1:
              widgetType = "textview";
              break;
            default:
              ErrorReporter2.reportUnreachable();
              return widgetType;
          }
          TextClassificationContext tContext = (new TextClassificationContext.Builder(context.getPackageName(), widgetType)).build();
          TextClassifier tClassifier = manager.createTextClassificationSession(tContext);
          holder.classifier = tClassifier;
          return tClassifier;
        }
      case 16:
        ChatSupport.rethrowIfFailed(object);
        ((MutexGuardedRunner) this.receiver).client.session.release();
        return Unit.INSTANCE;
      case 17:
        {
          ChatSupport.rethrowIfFailed(object);
          CancellationRequest req = (CancellationRequest) this.receiver;
          if (req != null) {
            CancellableSource src = req.source;
            if (src != null) {
              src.cancel(req);
            }
          }
          return Unit.INSTANCE;
        }
      case 19:
        {
          Unit unit = Unit.INSTANCE;
          ChatSupport.rethrowIfFailed(object);
          if (VoicePlaybackController.player == (MediaPlayer) receiver) {
            String trackId = VoicePlaybackController.currentTrackId;
            String currentSource = VoicePlaybackController.currentSource;
            VoicePlaybackController controller = VoicePlaybackController.INSTANCE;
            VoicePlaybackController.releasePlayer();
            MutableStateFlow stateFlow = VoicePlaybackController.state;
            VoicePlaybackState idleState = new VoicePlaybackState();
            stateFlow.setValue(idleState);
            StatusSink statusSink = ActiveGroupRegistry.current;
            String source = statusSink != null ? statusSink.source : null;
            if (trackId != null && currentSource != null && UiUtils.equalsNullSafe(source, currentSource)) {
              statusSink.notifier.reset(trackId);
            }
          }
          return unit;
        }
      case 20:
        {
          ChatSupport.rethrowIfFailed(object);
          try {
            CacheCleaner.clean(((VoiceRecorder) receiver).cacheDir);
          } catch (CancellationException e) {
            throw e;
          } catch (Throwable e) {
            // ignore
          }
          return Unit.INSTANCE;
        }
      case 21:
        {
          ChatSupport.rethrowIfFailed(object);
          ((ActionLambda) ((ObservableStateHolder) receiver).listenerMap).run();
          return Unit.INSTANCE;
        }
      case 22:
        ChatSupport.rethrowIfFailed(object);
        ((NotificationsReader) receiver).subscription.close();
        return Unit.INSTANCE;
      case 23:
        return ensureViewModelScope(object);
      default:
        ChatSupport.rethrowIfFailed(object);
        return AppInitializer.initialize((Application) receiver);
    }
  }

  @Override
  public final Object invoke(Object object, Object continuation) {
    byte label = this.label;
    Unit unit = Unit.INSTANCE;
    CoroutineScope scope = (CoroutineScope) object;
    Continuation completion = (Continuation) continuation;
    switch (label) {
      case 0:
        return ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
      case 1:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 2:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 3:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 4:
        return ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
      case 5:
        return ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
      case 6:
        return ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
      case 7:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 8:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 9:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 10:
        return ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
      case 11:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 12:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 13:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 14:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 15:
        return ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
      case 16:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 17:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 18:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 19:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 20:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 21:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 22:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      case 23:
        {
          ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
          return unit;
        }
      default:
        return ((BackgroundTask) create(scope, completion)).invokeSuspend(unit);
    }
  }
}
