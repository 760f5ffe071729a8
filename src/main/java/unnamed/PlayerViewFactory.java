package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.ui.PlayerView;
import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

public final class PlayerViewFactory implements Function1 {
   public final ExoPlayer player;
   public final byte kind;

   public PlayerViewFactory(ExoPlayer player, byte kind) {
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      ExoPlayer player = this.player;
      Object result;
      PlayerView view;
      switch(kind) {
      case 0: {
         Context context = (Context)arg;
         context.getClass();
         view = new PlayerView(context);
         view.setPlayer(player);
         view.setUseController(true);
         view.setShowBuffering(1);
         view.setControllerShowTimeoutMs(2500);
         result = view;
         break;
      }
      case 1: {
         Context context = (Context)arg;
         context.getClass();
         view = new PlayerView(context);
         view.setPlayer(player);
         view.setUseController(true);
         view.setShowBuffering(1);
         view.setControllerShowTimeoutMs(2500);
         result = view;
         break;
      }
      default:
         ((DisposableEffectScope)arg).getClass();
         result = new PlayerCallback(player, (byte)20);
      }

      return result;
   }
}
