/*
 * A three-argument composable lambda with two kinds, chosen by the constructor that built it. Kind
 * 0 lays out a conversation's notification settings in a scrolling column: a mute row, a
 * notify-for row, a vibration row whose subtitle follows Android's vibration state, a divider and
 * category rows. Kind 1 wraps given content. While its flag is set, it remembers which
 * text-processing activities read text aloud and provides a result handler to a
 * ConversationContentLambda; otherwise it runs the content as is. Several fields hold different
 * types per kind and are cast back in invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

public final class NotificationSettingsContent implements TriFunction {
    /**
     * Set to 0 or 1 by the constructor. In invoke, 0 selects the settings column and any other
     * value takes the default branch.
     */
    public final byte variant;
    public final boolean flag;
    /**
     * Holds a Long muted-until for kind 0 and a Context for kind 1. Every field with Or in its
     * name works this way, so each must be read as the type its kind's constructor stored.
     */
    public final Object mutedUntilOrContext;
    public final Object notifyForOrHandler;
    public final Object notifyForClickOrCallback;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String firstText;
    public final Object vibrationClickOrStore;
    public final AccountManager appState;
    public final Object vibrationOrController;
    public final Object patternOrMessage;
    public final String secondText;
    public final Object textOrState;
    /**
     * Kind 0 passes this to muteRow; kind 1 hands it to ConversationContentLambda.
     */
    public final Function1 callback;

    /**
     * Kind 0 constructor. flag is the muted state, mutedUntil may be null, secondFlag inverted
     * becomes muteRow's notify value, and text is passed on to categoryRows.
     */
    public NotificationSettingsContent(boolean flag, Long mutedUntil, boolean secondFlag, Function1 callback,
            NotificationLevel notifyFor, Function0 onNotifyForClick,
            EffectiveConversationVibration vibration, ConversationFilter pattern, Function0 onVibrationClick,
            AccountManager appState, String firstText, String secondText, String text, boolean thirdFlag) {
        this.variant = 0;
        this.flag = flag;
        this.mutedUntilOrContext = mutedUntil;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.notifyForOrHandler = notifyFor;
        this.notifyForClickOrCallback = onNotifyForClick;
        this.vibrationOrController = vibration;
        this.patternOrMessage = pattern;
        this.vibrationClickOrStore = onVibrationClick;
        this.appState = appState;
        this.firstText = firstText;
        this.secondText = secondText;
        this.textOrState = text;
        this.thirdFlag = thirdFlag;
    }

    /**
     * Kind 1 constructor. flag decides whether the remembered activity set and the result handler
     * are built; every other value is forwarded to ConversationContentLambda.
     */
    public NotificationSettingsContent(boolean flag, Context context, ResultHandler resultHandler,
            UpdateCallback updateCallback, boolean secondFlag, boolean thirdFlag, String firstText,
            OrderedValueStore orderedValueStore, AccountManager appState, ChatController chatController,
            AppMessageRecordFfi appMessageRecordFfi, String secondText, MutableState mutableState2,
            Function1 callback) {
        this.variant = 1;
        this.flag = flag;
        this.mutedUntilOrContext = context;
        this.notifyForOrHandler = resultHandler;
        this.notifyForClickOrCallback = updateCallback;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstText = firstText;
        this.vibrationClickOrStore = orderedValueStore;
        this.appState = appState;
        this.vibrationOrController = chatController;
        this.patternOrMessage = appMessageRecordFfi;
        this.secondText = secondText;
        this.textOrState = mutableState2;
        this.callback = callback;
    }

    /**
     * scopeArg is PaddingValues for kind 0 and the content Function2 for kind 1. changedArg is the
     * caller's change bitmask boxed as an Integer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Long mutedUntil = (Long) mutedUntilOrContext;
                NotificationLevel notifyFor = (NotificationLevel) notifyForOrHandler;
                Function0 onNotifyForClick = (Function0) notifyForClickOrCallback;
                EffectiveConversationVibration vibration = (EffectiveConversationVibration) vibrationOrController;
                ConversationFilter pattern = (ConversationFilter) patternOrMessage;
                Function0 onVibrationClick = (Function0) vibrationClickOrStore;
                String text = (String) textOrState;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller set neither the 2 nor the 4 flag, the padding is compared here:
                // 4 means it changed and 2 means it did not. For example, 0 becomes 2 for
                // unchanged padding.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Masked with 0x13, the flags equal 18 only when the 2 and 16 flags are set and
                // the lowest bit is clear. That comparison and the lowest bit go to shouldExecute;
                // when it declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Fill and vertical scroll come first, then the caller's padding, then a fixed
                    // symmetric inset.
                    Modifier modifier = Paddings.symmetricWithDefaults(
                            Paddings.padding(ScrollModifiers.verticalScroll(PaddingModifiers.fillMaxSize,
                                    ScrollModifiers.rememberScrollState(composer), false, 14), padding),
                            0.0F, 8.0F, 1);
                    MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement2.top, Alignments.start,
                            composer, 0);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts, then written into the node by the setters below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = UiUtils.materializeModifier(composer, modifier);
                    // Column layout node
                    composer.startReusableNode();
                    // The layout node is created when first inserted and reused on later
                    // recompositions.
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.localMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.keyHash, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, materialized);
                    ChatComposablesKt.sectionHeader(Helpers.stringResource(R.string.notifications, composer), null,
                            composer, 0);
                    boolean muted = flag;
                    String mutedUntilText;
                    // Muted-until text appears only when muted and a time is known; muted with a
                    // null time shows no text. Each branch opens its own replace group.
                    if (muted && mutedUntil != null) {
                        composer.startReplaceGroup(1207127199);
                        Object[] args = new Object[1];
                        long until = mutedUntil;
                        // Integer division by 1000 truncates, so 90,500 gives 90.
                        args[0] = TimeFormatter.formatTimestamp(until / 1000L, null, null, 14);
                        mutedUntilText = Helpers.formattedStringResource(R.string.notify_muted_until, args, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1233724705);
                        composer.endReplaceGroup();
                        mutedUntilText = null;
                    }
                    // Inverted for muteRow: secondFlag true gives false.
                    boolean notifyEnabled = !secondFlag;
                    NotificationSettingsKt.muteRow(0, callback, composer, mutedUntilText, muted, notifyEnabled);
                    // The notify-for row shows the label for notifyFor and gets onNotifyForClick
                    // as its click handler.
                    ChatComposablesKt.settingsRow(Updater.notificationsIcon(),
                            Helpers.stringResource(R.string.notify_for, composer), null,
                            NotificationSettingsKt.notifyForLabel(notifyFor, composer), null, false, false, 0L, 0L,
                            null, onNotifyForClick, composer, 0, 0, 2036);
                    // Built on first use and kept in a static field, so later compositions reuse
                    // the same ImageVector.
                    ImageVector icon = VibrationIcon.cached;
                    if (icon == null) {
                        // Size and viewport are both 24 by 24 units.
                        ImageVector.Builder builder = VectorBuilder.create("Filled.Vibration", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        SolidColor fill = xl8.create(ColorUtils.black);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(0.0F, 15.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(2.0F, 9.0F);
                        path.lineTo(0.0F, 9.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        path.moveTo(3.0F, 17.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(5.0F, 7.0F);
                        path.lineTo(3.0F, 7.0F);
                        path.verticalLineToRelative(10.0F);
                        path.close();
                        path.moveTo(22.0F, 9.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(24.0F, 9.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(19.0F, 17.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(21.0F, 7.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(10.0F);
                        path.close();
                        path.moveTo(16.5F, 3.0F);
                        path.horizontalLineToRelative(-9.0F);
                        path.curveTo(6.67F, 3.0F, 6.0F, 3.67F, 6.0F, 4.5F);
                        path.verticalLineToRelative(15.0F);
                        path.curveToRelative(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
                        path.horizontalLineToRelative(9.0F);
                        path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                        path.verticalLineToRelative(-15.0F);
                        path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        ExceptionFactory.startSubpath(path, 16.0F, 19.0F, 8.0F, 19.0F);
                        path.lineTo(8.0F, 5.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        VibrationIcon.cached = icon;
                    }
                    String vibrationTitle = Helpers.stringResource(R.string.vibration_pattern, composer);
                    boolean vibrationEnabled = vibration.enabled;
                    ConversationFilter effectivePattern = vibration.pattern;
                    int groupKey;
                    int stringId;
                    String vibrationSubtitle;
                    // If vibration is disabled, the subtitle is the off-in-Android-settings text.
                    // If vibration is enabled and an effective pattern exists, it is either
                    // Android's override text naming that pattern or, without an override, the
                    // label of the constructor's pattern. If vibration is enabled with no
                    // effective pattern, it is the custom-in-Android-settings text.
                    if (!vibrationEnabled) {
                        groupKey = -1041365617;
                        stringId = R.string.vibration_pattern_off_in_android_settings;
                        vibrationSubtitle = StringFormatter.groupedString(composer, groupKey, stringId, composer, false);
                    } else if (effectivePattern != null) {
                        if (vibration.overriddenByAndroid) {
                            composer.startReplaceGroup(-1041358271);
                            vibrationSubtitle = Helpers.formattedStringResource(
                                    R.string.vibration_pattern_android_override,
                                    new Object[]{VibrationComposables.patternLabel(effectivePattern, composer)},
                                    composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1041353108);
                            // Labels the pattern given to the constructor, not vibration.pattern,
                            // which only the override branch shows.
                            vibrationSubtitle = VibrationComposables.patternLabel(pattern, composer);
                            composer.endReplaceGroup();
                        }
                    } else {
                        groupKey = -1041362286;
                        stringId = R.string.vibration_pattern_custom_in_android_settings;
                        vibrationSubtitle = StringFormatter.groupedString(composer, groupKey, stringId, composer, false);
                    }
                    // The vibration row gets onVibrationClick as its click handler.
                    ChatComposablesKt.settingsRow(icon, vibrationTitle, null, vibrationSubtitle, null, false, false,
                            0L, 0L, null, onVibrationClick, composer, 0, 0, 2036);
                    ProvidableCompositionLocal themeLocal = ThemeLocals.theme;
                    // Outline colour at 40% alpha.
                    long dividerColor = ColorUtils.copyWithAlpha(
                            ((ThemeHolder) composer.consume(themeLocal)).colors.outline, 0.4F);
                    Modifier empty = Modifier.Companion;
                    Dividers.horizontalDivider(Paddings.edgesWithDefaults(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F,
                            dividerColor, composer, 0, 2);
                    ChatComposablesKt.sectionHeader(Helpers.stringResource(R.string.notification_categories, composer),
                            null, composer, 0);
                    String subtitle = Helpers.stringResource(R.string.conversation_notification_categories_subtitle,
                            composer);
                    // Style and colour are read from the same theme local as the divider colour.
                    TextStyle bodyStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodySmall;
                    long subtitleColor = ((ThemeHolder) composer.consume(themeLocal)).colors.onSurfaceVariant;
                    TextFormatterBlocksKt.Text(subtitle, Paddings.symmetric(empty, 16.0F, 4.0F), subtitleColor, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
                    // categoryRows receives the app state, both texts, the text value, thirdFlag
                    // and the constructor's pattern, with 8 as its changed value.
                    NotificationSettingsKt.categoryRows(appState, firstText, secondText, text, thirdFlag, pattern,
                            composer, 8);
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Context context = (Context) mutedUntilOrContext;
                ResultHandler resultHandler = (ResultHandler) notifyForOrHandler;
                UpdateCallback updateCallback = (UpdateCallback) notifyForClickOrCallback;
                OrderedValueStore orderedValueStore = (OrderedValueStore) vibrationClickOrStore;
                ChatController chatController = (ChatController) vibrationOrController;
                AppMessageRecordFfi appMessageRecordFfi = (AppMessageRecordFfi) patternOrMessage;
                MutableState mutableState2 = (MutableState) textOrState;
                Function2 content = (Function2) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same check as kind 0, except the content lambda is compared by instance.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    boolean show = flag;
                    if (show) {
                        composer.startReplaceGroup(-438976028);
                        // The set is recomputed when the context changes or no value is remembered
                        // yet; otherwise the stored set is reused across recompositions.
                        boolean contextChanged = composer.changed(context);
                        Object rememberedValue = composer.rememberedValue();
                        if (contextChanged || rememberedValue == EmptySlot.INSTANCE) {
                            // Asks the package manager for activities that handle PROCESS_TEXT for
                            // plain text.
                            Intent intent = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
                            List<ResolveInfo> resolveInfos;
                            // API 33 and later use the overload taking a flags object; older
                            // releases pass 0.
                            if (Build.VERSION.SDK_INT >= 33) {
                                resolveInfos = context.getPackageManager().queryIntentActivities(intent,
                                        IntentFlags.resolveInfoFlags());
                            } else {
                                resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
                            }
                            // Own activities, or exported ones whose permission is held
                            ArrayList<ResolveInfo> candidates = new ArrayList<>();
                            // Entries without activityInfo are skipped. A permission counts as
                            // held when checkSelfPermission returns 0, which is
                            // PERMISSION_GRANTED, and a null permission needs no check.
                            for (ResolveInfo resolveInfo : resolveInfos) {
                                ActivityInfo activityInfo = resolveInfo.activityInfo;
                                if (activityInfo == null) {
                                    continue;
                                }
                                if (!UiUtils.areEqual(activityInfo.packageName, context.getPackageName())) {
                                    if (!activityInfo.exported) {
                                        continue;
                                    }
                                    String permission = activityInfo.permission;
                                    if (permission != null && context.checkSelfPermission(permission) != 0) {
                                        continue;
                                    }
                                }
                                candidates.add(resolveInfo);
                            }
                            // Positions of the candidates that read text aloud
                            ArrayList<Integer> speechIndices = new ArrayList<>();
                            // Indices are positions in candidates, not in the raw query result.
                            // For example, if the candidates are A, B and C and only B's name
                            // contains readaloud, the set is {1}.
                            int size = candidates.size();
                            int index = 0;
                            int position = 0;
                            while (position < size) {
                                ResolveInfo resolveInfo = candidates.get(position);
                                position++;
                                int nextIndex = index + 1;
                                // Stops with an error if the index counter ever goes negative from
                                // overflow.
                                if (index < 0) {
                                    ArithmeticGuard.throwIndexOverflow();
                                    throw null;
                                }
                                ActivityInfo activityInfo = resolveInfo.activityInfo;
                                String name;
                                String componentName;
                                // Names are lowercased with the root locale before the search; a
                                // missing name becomes an empty string, which matches neither
                                // keyword.
                                if (activityInfo != null && (name = activityInfo.name) != null) {
                                    Locale locale = Locale.ROOT;
                                    componentName = Formatter2.lowercase(locale, name, locale);
                                } else {
                                    componentName = null;
                                }
                                if (componentName == null) {
                                    componentName = "";
                                }
                                // Either keyword is enough to record the position.
                                if (StringUtils.containsKeyword(componentName, "selecttospeak", false)
                                        || StringUtils.containsKeyword(componentName, "readaloud", false)) {
                                    speechIndices.add(index);
                                }
                                index = nextIndex;
                            }
                            rememberedValue = ListUtils.toSet(speechIndices);
                            // The set is stored in the composer's slot for later recompositions.
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Set set = (Set) rememberedValue;
                        // resultHandler is provided as a composition local around the
                        // ConversationContentLambda, which receives the set and every other kind-1
                        // value, including the content.
                        Arrangement2.provideLocal(LocalCompositionKeys.resultHandler.provides(resultHandler),
                                ComposableLambdaFactory.create(610479623,
                                        new ConversationContentLambda(updateCallback, secondFlag, thirdFlag, firstText,
                                                set, orderedValueStore, show, appState, chatController,
                                                appMessageRecordFfi, secondText, mutableState2, callback, content),
                                        composer),
                                composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-437874691);
                        // Without the flag, the content runs directly with the caller's 2, 4 and 8
                        // flags (mask 0xe) and gets neither the handler nor the set.
                        Formatter2.invokeContent(changed & 0xe, content, composer, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The default kind's update callback, as it hands it on to the conversation's content (ConversationContentLambda)
     * and calls none of it itself.
     */
    public interface UpdateCallback {
    }
}
