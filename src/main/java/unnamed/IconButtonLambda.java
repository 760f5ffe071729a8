/*
 * Stores the arguments of an IconButtonComposables.IconButton call, including three composable
 * slots and four colors, and replays that call against whatever composer the runtime passes on
 * restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Has no mutable state, so every invoke re-issues the same call; changing what is drawn means
 * building a new instance.
 */
public final class IconButtonLambda implements Function2 {
   public final Function0 action;
   public final ComposableLambda shape;
   public final Modifier modifier;
   public final Function2 content;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final ComponentStyle colors;
   public final long containerColor;
   public final long contentColor;
   public final long borderColor;
   public final long disabledColor;
   public final ElevationSpec elevation;
   /**
    * Packed flags from the first call: changedFlags records which arguments changed and
    * defaultFlags which took defaults; both are read only in invoke.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public IconButtonLambda(
      Function0 action,
      ComposableLambda shape,
      Modifier modifier,
      Function2 content,
      Function2 leadingIcon,
      Function2 trailingIcon,
      ComponentStyle colors,
      long containerColor,
      long contentColor,
      long borderColor,
      long disabledColor,
      ElevationSpec elevation,
      int changedFlags,
      int defaultFlags
   ) {
      super();
      this.action = action;
      this.shape = shape;
      this.modifier = modifier;
      this.content = content;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.colors = colors;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
      this.elevation = elevation;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      IconButtonComposables.IconButton(
         this.action,
         this.shape,
         this.modifier,
         this.content,
         this.leadingIcon,
         this.trailingIcon,
         this.colors,
         this.containerColor,
         this.contentColor,
         this.borderColor,
         this.disabledColor,
         this.elevation,
         (Composer)composer,
         IntUtils.updateChangedFlags(
            this.changedFlags | 1),
         IntUtils.updateChangedFlags(this.defaultFlags));
      return Unit.INSTANCE;
   }
}
