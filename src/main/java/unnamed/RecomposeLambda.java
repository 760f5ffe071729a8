package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * A restart lambda: composes its function again with the same arguments. The first constructor's is
 * SqlExecutor.renderContent's; the second's, by kind, GroupComposables.showTitle's (2) and showStatusRow's (3)
 * (an account manager, a chat repository, a value and an int).
 */
public final class RecomposeLambda implements Function2 {

   public final Modifier style;
   public final List inputs;
   public final long foreground;
   public final long background;
   public final Shape shape;
   public final int changedFlags;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int number;
   public final byte kind;


   public RecomposeLambda(Modifier style, long foreground, long background, Shape shape, List inputs, int changedFlags) {
      this.style = style;
      this.foreground = foreground;
      this.background = background;
      this.shape = shape;
      this.inputs = inputs;
      this.changedFlags = changedFlags;
      this.first = null;
      this.second = null;
      this.third = null;
      this.number = 0;
      this.kind = -1;
   }

   public RecomposeLambda(Object first, Object second, Object third, int number, int changedFlags, byte kind) {
      this.style = null;
      this.foreground = 0L;
      this.background = 0L;
      this.shape = null;
      this.inputs = null;
      this.first = first;
      this.second = second;
      this.third = third;
      this.number = number;
      this.changedFlags = changedFlags;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      Modifier style = this.style;
      List inputs = this.inputs;
      int flags = IntUtils.updateChangedFlags(this.changedFlags | 1);
      switch (this.kind) {
         case 2:
            GroupComposables.showTitle((AccountManager) this.first, (ChatRepository) this.second, (String) this.third, this.number, composer, flags);
            return Unit.INSTANCE;
         case 3:
            GroupComposables.showStatusRow((AccountManager) this.first, (ChatRepository) this.second, (IndicatorState) this.third, this.number, composer, flags);
            return Unit.INSTANCE;
         default:
            break;
      }
      SqlExecutor.renderContent(style, this.foreground, this.background, this.shape, inputs, composer, flags);
      return Unit.INSTANCE;
   }
}
