/*
 * Runs one of several small coroutine bodies, chosen by the id byte, each acting on the two
 * objects held in arg and captured. m is the entry point: it calls create to build a fresh copy
 * with the same id and objects, then runs invokeSuspend on that copy with Unit. create copies arg
 * across for most ids, but for ids 3, 4, 7, 14 and 15 it stores the value passed to m there
 * instead, so those bodies read that scope, status or interface. The bodies cover a camera capture
 * request, swipe settling, service shutdown, a startup timeout, fetching, removal, sharing, work
 * scheduling and license loading.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import dev.ipf.whitenoise.android.audio.tts.TtsPlaybackForegroundService;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Holds several coroutine bodies; id selects the one that runs.
public final class BootstrapCoroutine extends SuspendLambdaBase implements oy3 {
   /**
    * Not final because create fills it after construction for ids 3, 4, 7, 14 and 15; for other
    * ids the constructor sets it and create copies it.
    */
   public Object arg;
   /**
    * The second object each body works on; create passes it to the copy unchanged, cast to the
    * type that id expects.
    */
   public final Object captured;
   /**
    * create, invokeSuspend and m all switch on this value, so a new id needs a case in each; any
    * unmatched value falls to the license-loading default.
    */
   public final byte id;

   /**
    * Leaves arg null; create uses this form for the ids whose arg is the value passed in.
    */
   public BootstrapCoroutine(Object captured, Continuation completion, byte id) {
      super(2, completion);
      this.id = id;
      this.captured = captured;
   }

   public BootstrapCoroutine(Object arg, Object captured, Continuation completion, byte id) {
      super(2, completion);
      this.id = id;
      this.arg = arg;
      this.captured = captured;
   }

   /**
    * Fixed to id 0, the camera body, with the session in arg and the capture target in captured.
    */
   public BootstrapCoroutine(Continuation completion, CameraSession session, CaptureTarget target) {
      super(2, completion);
      this.id = 0;
      this.arg = session;
      this.captured = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte kind = this.id;
      Object captured = this.captured;
      switch(kind) {
         case 0:
            return new BootstrapCoroutine(completion, (CameraSession)this.arg, (CaptureTarget)captured);
         case 1:
            return new BootstrapCoroutine((SwipeController)this.arg, (Function1)captured, completion, (byte)1);
         case 2:
            return new BootstrapCoroutine((StatusUpdate)this.arg, (ThemeHolder2)captured, completion, (byte)2);
         case 3:
            {
               BootstrapCoroutine task = new BootstrapCoroutine((ToggleState)captured, completion, (byte)3);
               task.arg = value;
               return task;
            }
         case 4:
            {
               BootstrapCoroutine task = new BootstrapCoroutine((TtsPlaybackForegroundService)captured, completion, (byte)4);
               task.arg = value;
               return task;
            }
         case 5:
            return new BootstrapCoroutine((TokenConsumer)this.arg, (SessionToken)captured, completion, (byte)5);
         case 6:
            return new BootstrapCoroutine((AudioHandle)this.arg, (VoiceRecorder)captured, completion, (byte)6);
         case 7:
            {
               BootstrapCoroutine task = new BootstrapCoroutine((AudioHandle)captured, completion, (byte)7);
               task.arg = value;
               return task;
            }
         case 8:
            return new BootstrapCoroutine((AppController)this.arg, (Function0)captured, completion, (byte)8);
         case 9:
            return new BootstrapCoroutine((AppController)this.arg, (SpeechController)captured, completion, (byte)9);
         case 10:
            return new BootstrapCoroutine((MarmotInterface)this.arg, (String)captured, completion, (byte)10);
         case 11:
            return new BootstrapCoroutine((MediaSendOperation)this.arg, (AppController)captured, completion, (byte)11);
         case 12:
            return new BootstrapCoroutine((AppController)this.arg, (FetchRequest)captured, completion, (byte)12);
         case 13:
            return new BootstrapCoroutine((AppController)this.arg, (Set)captured, completion, (byte)13);
         case 14:
            {
               BootstrapCoroutine task = new BootstrapCoroutine((MediaQuery)captured, completion, (byte)14);
               task.arg = value;
               return task;
            }
         case 15:
            {
               BootstrapCoroutine task = new BootstrapCoroutine((PlaybackController)captured, completion, (byte)15);
               task.arg = value;
               return task;
            }
         case 16:
            return new BootstrapCoroutine((AppController)this.arg, (ShareRequest)captured, completion, (byte)16);
         case 17:
            return new BootstrapCoroutine((Function0)this.arg, (WhiteNoiseApplication)captured, completion, (byte)17);
         default:
            return new BootstrapCoroutine((Application)this.arg, (NamedParcelable)captured, completion, (byte)18);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.id;
      // AF mode that case 0 asks for; it stays 3 only when flash is 3.
      int requestedAfMode = 3;
      // AWB value case 0 uses when the camera does not list mode 1.
      int off = 0;
      // Case 15 returns this null when there is no player to release.
      Object outcome = null;
      switch(kind) {
         case 0:
            {
               kz1.c1(result);
               CameraSession session = (CameraSession)this.arg;
               long requestId = ((CaptureTarget)this.captured).id;
               Integer autoMode = 1;
               SessionHandle handle = session.captureSession;
               // With no open session, nothing is submitted and the failure is reported through
               // session.fail.
               if (handle == null) {
                  session.fail(new CameraError("Camera is not active.", (byte)1));
               } else {
                  int current;
                  // Only the request whose id equals activeRequestId goes ahead; a stale id ends
                  // quietly and submits no capture.
                  synchronized(session.stateLock) {
                     current = requestId == session.activeRequestId ? 1 : 0;
                  }

                  if (current != 0) {
                     int mode;
                     int flash;
                     boolean torch;
                     Integer exposure;
                     // All four settings are read in one locked block, so they come from the same
                     // state.
                     synchronized(session.stateLock) {
                        mode = session.mode;
                        flash = session.flash;
                        torch = session.torch;
                        exposure = session.exposure;
                     }

                     int aeMode = session.computeAeMode(mode, torch, exposure);
                     int afMode = 4;
                     // Any flash value other than 3 switches the requested AF mode to 4: flash 1
                     // or 2 gives 4, flash 3 keeps 3.
                     if (flash == 1 || flash != 3) {
                        requestedAfMode = 4;
                     }

                     CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                     // The mode from computeAeMode is matched against the camera's info before it
                     // goes into the request.
                     Integer aeValue = CameraCapabilities.aeModeFor(session.camera.info, aeMode);
                     Pair aeEntry = new Pair(aeKey, aeValue);
                     CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                     CameraInfo afInfo = session.camera.info;
                     // Falls back to mode 4, then to 1, then to 0 when the camera lacks the requested one.
                     if (CameraCapabilities.afModes(afInfo).contains(requestedAfMode)) {
                        afMode = requestedAfMode;
                     } else if (!CameraCapabilities.afModes(afInfo).contains(4)) {
                        afMode = CameraCapabilities.afModes(afInfo).contains(autoMode) ? 1 : 0;
                     }

                     Integer afValue = afMode;
                     Pair afEntry = new Pair(afKey, afValue);
                     CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                     CameraInfo awbInfo = session.camera.info;
                     // AWB is 1 when the camera lists mode 1, otherwise 0.
                     int awbMode = CameraCapabilities.awbModes(awbInfo).contains(autoMode) || CameraCapabilities.awbModes(awbInfo).contains(autoMode) ? 1 : off;
                     Pair[] entries = new Pair[3];
                     entries[0] = aeEntry;
                     entries[1] = afEntry;
                     Integer awbValue = awbMode;
                     entries[2] = new Pair(awbKey, awbValue);
                     // The three key/value pairs form the parameter map passed to submitRequest.
                     Map params = CapacityUtils.mapOf(entries);

                     try {
                        // The returned operation is treated as a Job so a callback can run when it
                        // completes.
                        MediaSendOperation operation = handle.submitRequest(params, CameraCaptureKey.DEFAULT, DefaultValues2.defaultPolicy);
                        List callbacks;
                        // pendingCallbacks is read under the same lock as the other session state,
                        // and the resulting list goes to the CompletionCallback.
                        synchronized(session.stateLock) {
                           callbacks = CollectionUtils.toList(session.pendingCallbacks);
                        }

                        CompletionCallback callback = new CompletionCallback(callbacks, session, (byte)6);
                        ((Job)operation).invokeOnCompletion(callback);
                     } catch (Exception e) {
                        session.fail(e);
                     }
                  }
               }

               return tp9.a;
            }
         case 1:
            {
               kz1.c1(result);
               SwipeController controller = (SwipeController)this.arg;
               // Nothing happens once the swipe is already Settled.
               SwipeValue value = (SwipeValue)controller.state.currentValue.getValue();
               SwipeValue target = SwipeValue.Settled;
               if (value != target) {
                  Function1 onSettled = (Function1)this.captured;
                  FloatState offset = controller.state.offset;
                  // The direction follows the sign of the offset: 12.5 gives StartToEnd, -12.5
                  // gives EndToStart, and 0 or NaN keeps Settled.
                  if (offset.getFloatValue() != 0.0F && !Float.isNaN(offset.getFloatValue())) {
                     if (offset.getFloatValue() > 0.0F) {
                        target = SwipeValue.StartToEnd;
                     } else {
                        target = SwipeValue.EndToStart;
                     }
                  }

                  onSettled.invoke(target);
               }

               return tp9.a;
            }
         case 2:
            kz1.c1(result);
            // Any status except PendingStatus clears the holder: active becomes false and payload
            // null.
            if (!((StatusUpdate)this.arg instanceof PendingStatus)) {
               ThemeHolder2 holder = (ThemeHolder2)this.captured;
               holder.active.setValue(Boolean.FALSE);
               holder.payload.setValue(null);
            }

            return tp9.a;
         case 3:
            {
               kz1.c1(result);
               CoroutineScope scope = (CoroutineScope)this.arg;
               ToggleState state = (ToggleState)this.captured;
               // Hands two ToggleStateTask objects, kinds 1 and 2, to xp2.V with the same scope;
               // this body returns the result of the second call.
               xp2.V(scope, null, null, new ToggleStateTask(state, null, (byte)1), 3);
               return xp2.V(scope, null, null, new ToggleStateTask(state, null, (byte)2), 3);
            }
         case 4:
            {
               Service service = (TtsPlaybackForegroundService)this.captured;
               PlaybackStatus status = (PlaybackStatus)this.arg;
               kz1.c1(result);
               // An inactive status takes the service out of the foreground and stops it; the
               // returned flag tells the caller whether playback is still active.
               if (!status.active) {
                  service.stopForeground(1);
                  service.stopSelf();
               }

               return status.active;
            }
         case 5:
            kz1.c1(result);
            ((TokenConsumer)this.arg).accept(((SessionToken)this.captured).value);
            return tp9.a;
         case 6:
            kz1.c1(result);
            ((AudioHandle)this.arg).close();
            ((VoiceRecorder)this.captured).stop();
            return tp9.a;
         case 7:
            {
               CoroutineScope scope = (CoroutineScope)this.arg;
               kz1.c1(result);
               AudioHandle audio = (AudioHandle)this.captured;
               Object closeResult;
               // A failure from close is caught and wrapped in Result.Failure, so the caller gets
               // the error as a value instead of an exception.
               try {
                  audio.close();
                  closeResult = tp9.a;
               } catch (Throwable e) {
                  closeResult = new Result.Failure(e);
               }

               return ResultBoxes.box(closeResult);
            }
         case 8:
            {
               kz1.c1(result);
               AppController app = (AppController)this.arg;
               // The callback runs only when the app is ready and busyState is false.
               if (app.isReady() && !(Boolean)app.busyState.getValue()) {
                  ((Function0)this.captured).invoke();
               }

               return tp9.a;
            }
         case 9:
            kz1.c1(result);
            if (((AppController)this.arg).isReady()) {
               ((SpeechController)this.captured).start();
            }

            return tp9.a;
         case 10:
            kz1.c1(result);
            return ((MarmotInterface)this.arg).accountIdHex((String)this.captured);
         case 11:
            {
               AppController app = (AppController)this.captured;
               kz1.c1(result);
               // Startup is marked failed only while the operation is still pending and the state
               // is still StartupLoading, so a startup that has already finished or failed is left
               // alone.
               if (((MediaSendOperation)this.arg).isPending() && UiUtils.equalsNullSafe(app.getStartupState(), StartupLoading.INSTANCE)) {
                  app.setStartupState(new StartupFailed(AppErrors.build("APP_BOOTSTRAP_TIMEOUT",
                        new IllegalStateException("bootstrap stage exceeded deadline"),
                        new StringResource(R.string.startup_taking_too_long), false, 120)));
               }

               return tp9.a;
            }
         case 12:
            {
               kz1.c1(result);
               AppController app = (AppController)this.arg;
               FetchRequest request = (FetchRequest)this.captured;
               Object fetched;
               try {
                  // CancellationException is rethrown so cancelling the coroutine still stops it;
                  // every other throwable becomes a Result.Failure value.
                  fetched = app.repository.fetch(request.key, request.options);
               } catch (CancellationException e) {
                  throw e;
               } catch (Throwable e) {
                  fetched = new Result.Failure(e);
               }

               return ResultBoxes.box(fetched);
            }
         case 13:
            {
               kz1.c1(result);
               // The count from removeAll is returned boxed as an Integer.
               int removed = ((AppController)this.arg).store.removeAll((Set)this.captured);
               return new Integer(removed);
            }
         case 14:
            {
               MarmotInterface marmot = (MarmotInterface)this.arg;
               kz1.c1(result);
               MediaQuery query = (MediaQuery)this.captured;
               // Lists media for the query's target and page; the third argument is always null
               // here.
               return marmot.listMedia_At9poAI(query.target, query.page, null);
            }
         case 15:
            {
               CoroutineScope scope = (CoroutineScope)this.arg;
               kz1.c1(result);
               PlayerHandle player = ((PlaybackController)this.captured).player;
               // With no player, nothing is released and null is returned; otherwise the release
               // outcome, success or a caught Failure, is returned boxed.
               if (player != null) {
                  Object releaseResult;
                  try {
                     player.release();
                     releaseResult = tp9.a;
                  } catch (Throwable e) {
                     releaseResult = new Result.Failure(e);
                  }

                  outcome = ResultBoxes.box(releaseResult);
               }

               return outcome;
            }
         case 16:
            {
               kz1.c1(result);
               AppController app = (AppController)this.arg;
               ShareHelper shareHelper = app.shareHelper;
               Context context = app.context;
               return shareHelper.share(context, (ShareRequest)this.captured);
            }
         case 17:
            {
               WorkScheduleState scheduleState = ((WhiteNoiseApplication)this.captured).workScheduleState;
               kz1.c1(result);

               try {
                  // Blocks on each handle's result in list order; the first failure ends the loop.
                  for (WorkRequestHandle request : (Iterable<WorkRequestHandle>)((Function0)this.arg).invoke()) {
                     request.result.get();
                  }
               } catch (CancellationException e) {
                  scheduleState.scheduled.set(false);
                  throw e;
               } catch (Exception e) {
                  scheduleState.scheduled.set(false);
                  Log.w("WhiteNoiseApplication", "periodic work scheduling failed");
               }

               return tp9.a;
            }
         default:
            {
               kz1.c1(result);
               Application application = (Application)this.arg;
               NamedParcelable licenses = (NamedParcelable)this.captured;
               // Loads the third_party_licenses resource with the timestamp and priority held in
               // captured.
               return LicenseLoader.load(application, "third_party_licenses", licenses.timestamp, licenses.priority);
            }
      }
   }

   @Override
   public final Object m(Object scope, Object completion) {
      // Builds a fresh copy through create and runs it at once with Unit; for ids 0, 1, 2, 5, 6,
      // 8, 9, 11 and 17 the body's result is dropped and Unit returned, while the other ids return
      // what the body produced.
      byte kind = this.id;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 1:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 2:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 3:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 4:
            // Id 4 receives a PlaybackStatus instead of a scope, and create stores it in arg.
            return ((BootstrapCoroutine)this.create((PlaybackStatus)scope, (Continuation)completion)).invokeSuspend(unit);
         case 5:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 6:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 7:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 8:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 9:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 10:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 11:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         case 12:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 13:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 14:
            // Id 14 receives the MarmotInterface that its body reads from arg.
            return ((BootstrapCoroutine)this.create((MarmotInterface)scope, (Continuation)completion)).invokeSuspend(unit);
         case 15:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 16:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         case 17:
            {
               ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
               return unit;
            }
         default:
            return ((BootstrapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
      }
   }
}
