package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class RecomposeLambda implements Function2 {

   public final Modifier style;
   public final List inputs;
   public final long foreground;
   public final long background;
   public final Shape shape;
   public final int changedFlags;


   public RecomposeLambda(Modifier style, long foreground, long background, Shape shape, List inputs, int changedFlags) {
      this.style = style;
      this.foreground = foreground;
      this.background = background;
      this.shape = shape;
      this.inputs = inputs;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      Modifier style = this.style;
      List inputs = this.inputs;
      int flags = IntUtils.updateChangedFlags(this.changedFlags | 1);
      SqlExecutor.renderContent(style, this.foreground, this.background, this.shape, inputs, composer, flags);
      return Unit.INSTANCE;
   }
}
