/*
 * Renders one small piece of Compose UI per variant, usually a line of text or an icon built from
 * the stored string. Compose calls m with the Composer and an Integer of change flags, and the
 * variant byte fixed at construction picks the branch, so an instance draws the same content each
 * time. Most branches first ask shouldExecute and skip the group when it is false, but variants 1
 * and 4 delegate at once. Variants 7 and 24 emit their own layout node around their content, and
 * variant 24 nests a second instance built with variant 25.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Text and variant are final, so an instance is built for one string and one branch; any variant
 * byte outside 0 to 26 falls to the plain-text default branch.
 */
public final class ComposeSwitchLambda implements oy3 {
    /**
     * Depending on the variant, this is drawn as text, passed as a format argument, or handed to
     * an icon as its second argument.
     */
    public final String text;
    public final byte variant;

    public ComposeSwitchLambda(String str, int i, byte b) {
        this.text = str;
        this.variant = b;
    }

    /**
     * Variant 24 uses this to build its nested variant 25 content with the same text.
     */
    public ComposeSwitchLambda(String str, byte b) {
        this.text = str;
        this.variant = b;
    }

    // Each variant renders its content only when the composer reports it must run, otherwise it skips the group.
    @Override
    public final Object m(Object obj, Object obj2) {
        // In every branch obj must be a Composer and obj2 a non-null Integer; a null obj2 throws
        // NullPointerException on unboxing. Each branch returns tp9.a, so the caller gets the same
        // value whichever variant ran.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the two low bits of changed equal 2. For
                // example, changed 2 gives false, while 0, 1 or 3 give true. The second argument
                // passes bit 0 on. The same test guards every branch except 1 and 4.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Looks up the latest_group_error string with the text as its only format
                    // argument and draws the result in the theme's caption style.
                    TextComposables.Text(NotificationUiHelpers.getFormattedStringRes(R.string.latest_group_error, new Object[]{this.text}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).typography.captionStyle, composer, 0, 0, 131070);
                } else {
                    // Skipping to the group end keeps the composer's group structure intact
                    // without running the Text call again.
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 1: {
                // There is no shouldExecute check here: the flags are only unboxed, and
                // DisbandText runs on every call.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DisbandComposables.DisbandText(IntUtils.identity(1), composer2, this.text);
                return tp9.a;
            }
            // Variants 2 and 3 share this branch and draw the text with no modifier, colour or
            // style given.
            case 2:
            case 3: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like variant 1, this calls InviteHeader on every run without consulting the
                // change flags.
                InviteComposables.InviteHeader(IntUtils.identity(1), composer4, this.text);
                return tp9.a;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Differs from the plain-text branch only by passing the theme's body style.
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer5.consume(ComposeLocals.localTheme)).typography.bodyStyle, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer6.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes a modifier from xp2.d0 with 8 and 2, the theme's primary text colour
                    // and its body style; the theme local is consumed once for each of the two
                    // arguments.
                    TextComposables.Text(this.text, xp2.d0(Modifier.Companion, 8.0F, 2.0F), ((ThemeHolder) composer6.consume(ComposeLocals.localTheme)).colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer6.consume(ComposeLocals.localTheme)).typography.bodyStyle, composer6, 48, 0, 131064);
                } else {
                    composer6.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variant 7 builds its own layout node. It resolves a measure policy from the
                    // default scheme, then captures the composite key hash and the current local
                    // map for that node.
                    MeasurePolicy resolveDefault = FetchLocationCoroutine.resolveDefault(ColorSchemes.defaultScheme, false);
                    // Long.hashCode folds the long key into an int by XORing its two 32-bit
                    // halves. For example, 0x1_00000002 gives 3.
                    int compositeKeyHash = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer7.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = UiUtils.withComposedModifierGroup(composer7, Modifier.Companion);
                    // startReusableNode must be matched by the endNode call below; the Text call
                    // between them becomes the node's child.
                    composer7.startReusableNode();
                    // On first composition the composer is inserting, so a new layout node is
                    // created; on later recompositions the existing node is reused instead.
                    if (composer7.getInserting()) {
                        composer7.createNode(NodeFactories.layoutNode);
                    } else {
                        composer7.useNode();
                    }
                    // The measure policy, local map and key hash are pushed to the node before the
                    // modifier, in that order; variant 24 repeats the same sequence.
                    CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer7, resolveDefault);
                    CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer7, localMap);
                    CoroutineTimeouts.updateIfChanged(Keys.setCompositeKeyHash, composer7, Integer.valueOf(compositeKeyHash));
                    CoroutineTimeouts.applyEmptyUpdate(composer7);
                    CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer7, materializeModifier);
                    // Drawn in the theme's label style as the node's only child.
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer7.consume(ComposeLocals.localTheme)).typography.labelStyle, composer7, 0, 0, 131070);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 8, 13, 17 and 18 make this identical call; variant 9 differs only
                    // in passing 2 rather than 1 as the twelfth argument.
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer8, 0, 24960, 241662);
                } else {
                    composer8.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer9, 0, 24960, 241662);
                } else {
                    composer9.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 10: {
                Composer composer10 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer10.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 10, 15, 16, 19, 20, 21, 26 and the default branch repeat the plain
                    // call of variants 2 and 3.
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 11: {
                Composer composer11 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer11.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the vector from IconCache.icon(), with the text as Icon's second
                    // argument.
                    IconComposables.Icon(IconCache.icon(), this.text, null, 0L, composer11, 0, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 12: {
                Composer composer12 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer12.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The modifier starts from fi8.f with 1.0 and then goes through xp2.e0 with
                    // 16, 0 and 2; the colour is the theme's secondary colour and the style its
                    // title style.
                    TextComposables.Text(this.text, xp2.e0(fi8.f(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2), ((ThemeHolder) composer12.consume(ComposeLocals.localTheme)).colors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer12.consume(ComposeLocals.localTheme)).typography.titleStyle, composer12, 0, 0, 131064);
                } else {
                    composer12.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 13: {
                Composer composer13 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer13.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer13, 0, 24960, 241662);
                } else {
                    composer13.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 14: {
                Composer composer14 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer14.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 14 and 23 both draw the text in the theme's accent colour with no
                    // other styling.
                    TextComposables.Text(this.text, null, ((ThemeHolder) composer14.consume(ComposeLocals.localTheme)).colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 15: {
                Composer composer15 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer15.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 16: {
                Composer composer16 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer16.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 17: {
                Composer composer17 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer17.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer17, 0, 24960, 241662);
                } else {
                    composer17.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 18: {
                Composer composer18 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer18.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer18, 0, 24960, 241662);
                } else {
                    composer18.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 19: {
                Composer composer19 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer19.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 20: {
                Composer composer20 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer20.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 21: {
                Composer composer21 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer21.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 22: {
                Composer composer22 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer22.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The close icon vector is built once and cached.
                    ImageVector imageVector = CloseIcons.closeIcon;
                    // The vector is built on the first run only and stored in the static
                    // CloseIcons.closeIcon, so every instance and later run reuses it.
                    if (imageVector == null) {
                        // The builder is given the name Filled.Close and four dimensions of 24.0
                        // each.
                        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        int strokeJoin = gu9.a;
                        SolidColor solidColor = xl8.create(dl1.b);
                        // The points outline a cross centred on (12, 12), with its arms reaching
                        // between coordinates 5 and 19; finishPath adds the last corners and
                        // closes the outline.
                        e07 pathBuilder = PathHelpers.startPath(19.0F, 6.41F, 17.59F, 5.0F);
                        pathBuilder.g(12.0F, 10.59F);
                        pathBuilder.g(6.41F, 5.0F);
                        pathBuilder.g(5.0F, 6.41F);
                        pathBuilder.g(10.59F, 12.0F);
                        pathBuilder.g(5.0F, 17.59F);
                        pathBuilder.g(6.41F, 19.0F);
                        pathBuilder.g(12.0F, 13.41F);
                        pathBuilder.g(17.59F, 19.0F);
                        PathHelpers.finishPath(pathBuilder, 19.0F, 17.59F, 13.41F, 12.0F);
                        // The finished path is filled with the SolidColor made from dl1.b.
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.a, 0, solidColor);
                        imageVector = vectorBuilder.build();
                        // The static is written only after build returns, so a run that throws
                        // partway leaves the cache empty and the next run builds the vector again.
                        CloseIcons.closeIcon = imageVector;
                    }
                    // The text goes to Icon as the second argument, as in variant 11.
                    IconComposables.Icon(imageVector, this.text, null, 0L, composer22, 0, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 23: {
                Composer composer23 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer23.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, ((ThemeHolder) composer23.consume(ComposeLocals.localTheme)).colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262138);
                } else {
                    composer23.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 24: {
                Composer composer24 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer24.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variant 24 starts from fi8.f with 1.0 and applies the chat edit policy
                    // resolved from this composer; vl1.a's result with the surface scheme becomes
                    // the node's measure policy.
                    Modifier then = ChatEditPolicy.applyPolicy(fi8.f(Modifier.Companion, 1.0F), ChatEditPolicy.resolvePolicy(composer24), false, 14);
                    MeasurePolicy rememberColumnMeasurePolicy = vl1.a(n56.c_2, ColorSchemes.surfaceScheme, composer24, 0);
                    int compositeKeyHash = Long.hashCode(composer24.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer24.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = UiUtils.withComposedModifierGroup(composer24, then);
                    // This uses the same node emission as variant 7: start, create or reuse, push
                    // the policy, locals, key hash and modifier, emit the child, then endNode.
                    composer24.startReusableNode();
                    if (composer24.getInserting()) {
                        composer24.createNode(NodeFactories.layoutNode);
                    } else {
                        composer24.useNode();
                    }
                    CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer24, rememberColumnMeasurePolicy);
                    CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer24, localMap);
                    CoroutineTimeouts.updateIfChanged(Keys.setCompositeKeyHash, composer24, Integer.valueOf(compositeKeyHash));
                    CoroutineTimeouts.applyEmptyUpdate(composer24);
                    CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer24, materializeModifier);
                    // The child content is a new instance with variant 25 and the same text,
                    // wrapped under a fixed key, so the inner text is drawn by the variant 25
                    // branch inside Container.
                    ContainerComposables.Container(null, ComposableLambdaFactory.create(987776418, new ComposeSwitchLambda(this.text, (byte) 25), composer24), composer24, 48, 1);
                    composer24.endNode();
                } else {
                    composer24.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 25: {
                Composer composer25 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer25.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The modifier is built from e36.X and fi8.f with 1.0, then passed to kz1.b1
                    // with a fixed string label; the text itself is drawn with no style.
                    TextComposables.Text(this.text, kz1.b1(fi8.f(e36.X, 1.0F), "text-attachment-reader-full-filename"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 48, 0, 262140);
                } else {
                    composer25.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 26: {
                Composer composer26 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer26.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return tp9.a;
            }
            default: {
                Composer composer27 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer27.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return tp9.a;
            }
        }
    }
}
