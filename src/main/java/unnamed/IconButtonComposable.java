/*
 * Captures every argument of one IconButtonImpl.IconButton call so the Compose runtime can run
 * that call again when its scope restarts.
 */
package unnamed;

/**
 * All fields are final and set only by the constructor, so each replay uses exactly the values
 * from the original call.
 */
public final class IconButtonComposable implements Function2 {
   public final Modifier modifier;
   public final Function0 onClick;
   public final boolean enabled;
   public final ComposableLambda4 shape;
   public final TextStyle2 colors;
   public final long containerColor;
   public final Function2 content;
   public final ComponentStyle border;
   public final InteractionSpec interaction;
   public final InteractionSourceSpec interactionSource;
   public final ShadowSpec shadow;
   public final float elevation;
   public final ContentPaddingSpec contentPadding;
   public final PaddingMetrics scrollState;
   /**
    * changedFlags and defaultFlags are the caller's packed change and default bit sets, kept as
    * received and only re-packed at replay.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public IconButtonComposable(
      Modifier modifier,
      Function0 onClick,
      boolean enabled,
      ComposableLambda4 shape,
      TextStyle2 colors,
      long containerColor,
      Function2 content,
      ComponentStyle border,
      InteractionSpec interaction,
      InteractionSourceSpec interactionSource,
      ShadowSpec shadow,
      float elevation,
      ContentPaddingSpec contentPadding,
      PaddingMetrics scrollState,
      int changedFlags,
      int defaultFlags
   ) {
      super();
      this.modifier = modifier;
      this.onClick = onClick;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.containerColor = containerColor;
      this.content = content;
      this.border = border;
      this.interaction = interaction;
      this.interactionSource = interactionSource;
      this.shadow = shadow;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.scrollState = scrollState;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      IconButtonImpl.IconButton(
         this.modifier,
         this.onClick,
         this.enabled,
         this.shape,
         this.colors,
         this.containerColor,
         this.content,
         this.border,
         this.interaction,
         this.interactionSource,
         this.shadow,
         this.elevation,
         this.contentPadding,
         this.scrollState,
         (Composer)composer,
         IntUtils.updateChangedFlags(
            this.changedFlags | 1),
         IntUtils.updateChangedFlags(this.defaultFlags));
      // Returns Unit because the work happens as the composable emits into the composer.
      return Unit.INSTANCE;
   }
}
