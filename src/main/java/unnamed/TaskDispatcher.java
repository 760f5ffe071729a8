package unnamed;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskDispatcher extends FunctionReferenceImpl implements Function0 {

   public final byte taskType;


   public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte taskType) {
      super(arity, receiver, owner, name, signature, flags);
      this.taskType = taskType;
   }

   public TaskDispatcher(Runnable runnable) {
      super(0, runnable, Runnable.class, "run", "run()V", 0);
      this.taskType = (byte)4;
   }

   public TaskDispatcher(ChatController controller) {
      super(0, controller, ChatController.class, "publishTimelineFromIndexes", "publishTimelineFromIndexes()V", 0);
      this.taskType = (byte)14;
   }

   /** invoke under the name SyncStateMachine reads its account session by. */
   public final Object run() {
      return invoke();
   }

   @Override
   public final Object invoke() {
      byte type = this.taskType;
      SessionFailed errorState = null;
      Object result = null;
      switch(type) {
      case 0: {
         StateFlowImpl uiState = ((ScreenViewModel)this.receiver).uiState;
         if(!((ScreenUiState)uiState.getValue()).isBusy) {
            uiState.updateState(null, ScreenUiState.copy((ScreenUiState)uiState.getValue(), null, false, false, false, false, null, false, 95));
         }
         return Unit.INSTANCE;
      }
      case 1: {
         ScreenViewModel viewModel = (ScreenViewModel)this.receiver;
         viewModel.getClass();
         viewModel.launch(new ScreenRefreshTask(viewModel, null, (byte)0));
         return Unit.INSTANCE;
      }
      case 2: {
         ScreenViewModel viewModel = (ScreenViewModel)this.receiver;
         viewModel.getClass();
         viewModel.launch(new ScreenSubmitTask(viewModel, null, (byte)0));
         return Unit.INSTANCE;
      }
      case 3: {
         StateFlowImpl uiState = ((ScreenViewModel)this.receiver).uiState;
         uiState.updateState(null, ScreenUiState.copy((ScreenUiState)uiState.getValue(), null, false, false, false, false, null, !((ScreenUiState)uiState.getValue()).isExpanded, 63));
         return Unit.INSTANCE;
      }
      case 4:
         ((Runnable)this.receiver).run();
         return Unit.INSTANCE;
      case 5:
         return ((DictationServiceController)this.receiver).callerAudioProvider();
      case 6:
         ((DictationRecognizer)this.receiver).reportCaptureFinished();
         return Unit.INSTANCE;
      case 7:
         ((DictationRecognizer)this.receiver).reportCaptureFinished();
         return Unit.INSTANCE;
      case 8:
         ((DictationRecognizer)this.receiver).reportCaptureFinished();
         return Unit.INSTANCE;
      case 9:
         return ((AccountRepository)this.receiver).awaitReadiness(null, ReadinessCheckpoint.CHAT_LIST_READINESS);
      case 10:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 11:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 12:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 13:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 14:
         ((ChatController)this.receiver).publishTimelineFromIndexes();
         return Unit.INSTANCE;
      case 15:
         ((SpeechController)this.receiver).cancel();
         return Unit.INSTANCE;
      case 16:
         ((SpeechController)this.receiver).cancel();
         return Unit.INSTANCE;
      case 17:
         ((SpeechController)this.receiver).cancel();
         return Unit.INSTANCE;
      case 18:
         ((SpeechController)this.receiver).stop();
         return Unit.INSTANCE;
      case 19:
         ((SpeechController)this.receiver).finish(DeliveryMode.PasteIntoDraft);
         return Unit.INSTANCE;
      case 20:
         ((SpeechController)this.receiver).finish(DeliveryMode.SendOnFinish);
         return Unit.INSTANCE;
      case 21: {
         SpeechController controller = (SpeechController)this.receiver;
         if(controller.getState() instanceof SessionFailed) {
            controller.setState(DictationIdleState.INSTANCE);
         }
         return Unit.INSTANCE;
      }
      case 22: {
         SpeechController controller = (SpeechController)this.receiver;
         if(controller.getState() instanceof DisclosureRequiredState) {
            controller.setState(DictationIdleState.INSTANCE);
         }
         return Unit.INSTANCE;
      }
      case 23: {
         SpeechController controller = (SpeechController)this.receiver;
         if(controller.getState() instanceof NotConfirmedState) {
            controller.setState(DictationIdleState.INSTANCE);
         }
         return Unit.INSTANCE;
      }
      case 24:
         ((SpeechController)this.receiver).stop();
         return Unit.INSTANCE;
      case 25: {
         SpeechController controller = (SpeechController)this.receiver;
         ProviderState state = controller.getState();
         if(state instanceof SessionFailed) {
            errorState = (SessionFailed)state;
            result = errorState;
         }

         if(result != null) {
            ConversationDictationTarget request = errorState.target;
            String ownerId = request.accountRef;
            String itemId = request.groupIdHex;
            controller.retry(ownerId, itemId, controller.store.load(ownerId, itemId).draft, request.mode);
         }
         return Unit.INSTANCE;
      }
      case 26: {
         TtsController session;
         TtsController target = session = (TtsController)this.receiver;
         long position;
         synchronized(session) {
            position = target.tracker.clock.current();
         }
         return position;
      }
      case 27:
         ((TtsController)this.receiver).pause();
         return Unit.INSTANCE;
      case 28:
         ((TtsController)this.receiver).resume();
         return Unit.INSTANCE;
      default: {
         ((VoicePlaybackController)this.receiver).getClass();
         long now = VoicePlaybackController.resumeGuard.next();
         MediaPlayer player = VoicePlaybackController.player;
         String path = VoicePlaybackController.activeMessageId;
         if(player != null && path != null) {
            MutableStateFlow playbackState = VoicePlaybackController.state;
            if(((VoicePlaybackState)playbackState.getValue()).isPlaying) {
               VoicePlaybackController.pause();
               MediaPlayerRequest paused = new MediaPlayerRequest(path, now, player);
               if(VoicePlaybackController.player == player && !((VoicePlaybackState)playbackState.getValue()).isPlaying) {
                  result = paused;
               }
            }
         }
         return result;
      }
      }
   }
}
