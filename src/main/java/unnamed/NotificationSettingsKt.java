/*
 * Composable UI for one conversation's notification settings, plus small helpers.
 * NotificationSettingsSection reads the system notification channel for the conversation to work
 * out which vibration really applies, then hands that and its inputs to the settings content.
 * NotificationSettingsContent resolves the conversation key, builds a ChatNotificationRequest,
 * loads the conversation's channels through an effect and shows either a loading row or
 * NotificationChannelSection. NotificationChannelSection remembers the selected message kind and
 * list state and renders the channel list. Every composable brackets its body in a restart group
 * and registers a restart object holding its arguments.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import kotlin.collections.EmptyList;

public abstract class NotificationSettingsKt {
    /**
     * Uppercase hexadecimal digits indexed by nibble value, so index 11 gives 'B'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Each parameter owns a three-bit slot in $dirty, starting at bit 1 for accountManager and bit
     * 4 for conversationKey and so on; a comparison sets the slot to 4 when changed or 2 when the
     * same, shifted into place, while a slot the caller already filled in $changed is kept as
     * given.
     */
    public static final void NotificationSettingsSection(AccountManager accountManager, String conversationKey,
            String title, String subtitle, boolean isDirect, boolean notificationsEnabled, boolean showMuted,
            Long mutedUntil, NotificationLevel level, ConversationFilter vibrationFilter, Function0 onClick,
            Function1 onNotifyLevelChange, Function0 onNotifyLevelClick, Function0 onSetVibration, Composer $composer, int $changed) {
        $composer.startRestartGroup(-321220187);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed chooses between changed, which compares by equality, and
            // changedInstance, which compares by identity, for accountManager.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(accountManager) : $composer.changedInstance(accountManager)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(conversationKey) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(title) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(subtitle) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isDirect) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(notificationsEnabled) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(showMuted) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(mutedUntil) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(level.ordinal()) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            $dirty |= $composer.changed(vibrationFilter.ordinal()) ? 536870912 : 268435456;
        }
        // The second flag word covers the four lambdas: onClick and onNotifyLevelChange are
        // compared by instance, while onNotifyLevelClick and onSetVibration get the fixed 0xd80,
        // whose masked bits match the unchanged pattern below, so only the first two can make this
        // word report a change.
        int $dirty1 = 0xd80 | ($composer.changedInstance(onClick) ? 4 : 2) | ($composer.changedInstance(onNotifyLevelChange) ? 32 : 16);
        // The body runs unless every slot shows its unchanged bit (2, 16, 128 and so on) with bit
        // 0 clear, leaving the rest to shouldExecute; for example a changed title puts 256 instead
        // of 128 in its slot, the masked value stops equalling 306783378 (0x12492492), and the
        // section recomposes.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170, $dirty & 1)) {
            Context context = (Context) $composer.consume(bn.b);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(u75.a);
            // refreshCounter lives across recompositions; the lifecycle effect is rebuilt only
            // when lifecycleOwner changes or nothing is stored yet, and it always receives this
            // same counter instance.
            Object refreshCounterValue = $composer.rememberedValue();
            Object empty = iq1.a;
            if (refreshCounterValue == empty) {
                refreshCounterValue = StringFormatter.rememberCounter(0, $composer);
            }
            MutableIntState refreshCounter = (MutableIntState) refreshCounterValue;
            boolean lifecycleChanged = $composer.changedInstance(lifecycleOwner);
            Object lifecycleEffect = $composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleRefreshEffect(lifecycleOwner, refreshCounter, (byte) 1);
                $composer.updateRememberedValue(lifecycleEffect);
            }
            kz1.g(lifecycleOwner, (Function1) lifecycleEffect, $composer);
            String activePubkeyHex = accountManager.getActivePubkeyHex();
            int refreshCount = refreshCounter.getIntValue();
            // The vibration lookup re-runs when the active pubkey, conversationKey (slot value
            // 32), isDirect (16384), vibrationFilter (536870912) or refreshCounter changes, so a
            // new counter value re-reads the system channels even when no argument changed.
            boolean invalid = $composer.changed(activePubkeyHex) | ($dirty & 0x70) == 32 | ($dirty & 0xe000) == 16384
                    | ($dirty & 0x70000000) == 536870912 | $composer.changed(refreshCount);
            Object vibrationValue = $composer.rememberedValue();
            if (invalid || vibrationValue == empty) {
                String resolvedPubkey = accountManager.getActivePubkeyHex();
                String resolvedKey;
                if (resolvedPubkey != null) {
                    resolvedKey = ChatEditPolicy.resolveKey(resolvedPubkey, conversationKey);
                } else {
                    resolvedKey = null;
                }
                resolve: {
                    // With no active account or no resolved key, the requested filter is reported
                    // as in effect: (vibrationFilter, true, false).
                    if (resolvedKey == null) {
                        vibrationValue = new EffectiveConversationVibration(vibrationFilter, true, false);
                    } else {
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        MessageKind groupKind = MessageKind.GROUP_MESSAGES;
                        MessageKind directKind = MessageKind.DIRECT_MESSAGES;
                        // The channel id is built by StringFormatter.joinParts from the kind's
                        // key, ":conv:" and the resolved key, with ":vibration:" and the filter's
                        // key added only for filters other than SYSTEM_DEFAULT, so each
                        // non-default filter looks up its own channel.
                        String channelId = StringFormatter.joinParts((isDirect ? directKind : groupKind).key, ":conv:",
                                resolvedKey);
                        ConversationFilter systemDefault = ConversationFilter.SYSTEM_DEFAULT;
                        if (vibrationFilter != systemDefault) {
                            channelId = StringFormatter.joinParts(channelId, ":vibration:", vibrationFilter.key);
                        }
                        NotificationChannel conversationChannel;
                        // notificationManager can be null, and then no channel is read; as a
                        // result the parent lookup further down only runs with a non-null manager.
                        if (notificationManager != null) {
                            conversationChannel = notificationManager.getNotificationChannel(channelId);
                        } else {
                            conversationChannel = null;
                        }
                        // Outcomes in order: no channel gives (vibrationFilter, true, false); a
                        // channel that does not vibrate gives (null, false, true); a vibrating
                        // channel is matched against the filters below.
                        if (conversationChannel == null) {
                            vibrationValue = new EffectiveConversationVibration(vibrationFilter, true, false);
                        } else if (!conversationChannel.shouldVibrate()) {
                            vibrationValue = new EffectiveConversationVibration(null, false, true);
                        } else {
                            Object matchedFilter = null;
                            // A conversation channel that still matches its parent channel counts as the system default.
                            if (vibrationFilter == systemDefault) {
                                NotificationChannel parentChannel = notificationManager.getNotificationChannel((isDirect
                                        ? directKind : groupKind).key);
                                if (parentChannel != null
                                        && parentChannel.shouldVibrate() == conversationChannel.shouldVibrate()) {
                                    // Patterns match when both are null or Arrays.equals holds;
                                    // one null and one present counts as different, and a match
                                    // leaves the resolve block keeping the requested filter.
                                    long[] parentPattern = parentChannel.getVibrationPattern();
                                    long[] childPattern = conversationChannel.getVibrationPattern();
                                    boolean samePattern;
                                    if (parentPattern == null) {
                                        samePattern = childPattern == null;
                                    } else if (childPattern != null) {
                                        samePattern = Arrays.equals(parentPattern, childPattern);
                                    } else {
                                        samePattern = false;
                                    }
                                    if (samePattern) {
                                        vibrationValue = new EffectiveConversationVibration(vibrationFilter, true, false);
                                        break resolve;
                                    }
                                }
                            }
                            // The channel's pattern picks the first ConversationFilter entry with
                            // an equal non-null pattern; a null pattern or no match gives null,
                            // and the third argument is true whenever that result differs from
                            // vibrationFilter, so a pattern equal to another filter's yields that
                            // filter with true.
                            long[] channelPattern = conversationChannel.getVibrationPattern();
                            ConversationFilter effectiveFilter;
                            if (channelPattern != null) {
                                Iterator iterator = ConversationFilter.entries.iterator();
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    long[] candidatePattern = ((ConversationFilter) candidate).pattern;
                                    if (candidatePattern != null && Arrays.equals(candidatePattern, channelPattern)) {
                                        matchedFilter = candidate;
                                        break;
                                    }
                                }
                                effectiveFilter = (ConversationFilter) matchedFilter;
                            } else {
                                effectiveFilter = null;
                            }
                            vibrationValue = new EffectiveConversationVibration(effectiveFilter, true,
                                    effectiveFilter != vibrationFilter);
                        }
                    }
                }
                // Storing the result lets later passes reuse it until one of the inputs listed
                // above changes.
                $composer.updateRememberedValue(vibrationValue);
            }
            EffectiveConversationVibration effectiveVibration = (EffectiveConversationVibration) vibrationValue;
            // The top bar lambda holds onClick and the body lambda holds every input plus
            // effectiveVibration, each passed through tp0.E with its own fixed key.
            tp0.d(null, tp0.E(-648874135, new TopBarContent(onClick, (byte) 1), $composer), null, null, null, 0, 0L,
                    0L, null,
                    tp0.E(-273125132, new NotificationSettingsContent(notificationsEnabled, mutedUntil, showMuted,
                            onNotifyLevelChange, level, onNotifyLevelClick, effectiveVibration, vibrationFilter,
                            onSetVibration, accountManager, conversationKey, title, subtitle, isDirect), $composer),
                    $composer, 805306416, 509);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart object captures every argument and the original $changed so the composer can
        // run this section again with the same inputs.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsSectionRestart(accountManager, conversationKey, title, subtitle, isDirect,
                    notificationsEnabled, showMuted, mutedUntil, level, vibrationFilter, onClick, onNotifyLevelChange,
                    onNotifyLevelClick, onSetVibration, $changed));
        }
    }

    /**
     * The selected message kind and list state are remembered per conversationKey and start over
     * when it changes; the kind-change handler and the row content are rebuilt only when their own
     * inputs change.
     */
    public static final void NotificationChannelSection(AccountManager activeAccount, GroupNotificationState groupState,
            ChatNotificationRequest request, List conversationChannels, Composer $composer, int $changed) {
        String conversationKey = request.conversationKey;
        $composer.startRestartGroup(-501135746);
        // All four slots are computed without checking $changed first, and the body is skipped
        // only when the masked slots equal 1170 (0x492), meaning every one reads unchanged with
        // bit 0 clear.
        int $dirty = $changed | ($composer.changedInstance(activeAccount) ? 4 : 2) | ($composer.changedInstance(groupState) ? 32 : 16)
                | ($composer.changed(request) ? 256 : 128) | ($composer.changed(conversationChannels) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Context context = (Context) $composer.consume(bn.b);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(u75.a);
            Object scopeValue = $composer.rememberedValue();
            Object empty = iq1.a;
            if (scopeValue == empty) {
                // The coroutine scope from kz1.I is remembered once and reused on every pass.
                scopeValue = kz1.I($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            boolean keyChanged = $composer.changed(conversationKey);
            Object selectedKindValue = $composer.rememberedValue();
            // Keyed on conversationKey: switching conversation resets the selected kind and, just
            // below, gives a fresh ListStateHolder.
            if (keyChanged || selectedKindValue == empty) {
                selectedKindValue = mca.a0(null);
                $composer.updateRememberedValue(selectedKindValue);
            }
            State selectedKind = (MutableState) selectedKindValue;
            boolean keyChanged1 = $composer.changed(conversationKey);
            Object holderValue = $composer.rememberedValue();
            if (keyChanged1 || holderValue == empty) {
                holderValue = new ListStateHolder();
                $composer.updateRememberedValue(holderValue);
            }
            ListStateHolder params = (ListStateHolder) holderValue;
            boolean bindingInvalid = $composer.changedInstance(params) | $composer.changedInstance(lifecycleOwner);
            Object bindingValue = $composer.rememberedValue();
            // The binding is rebuilt whenever the holder or lifecycle owner instance changes, and
            // kz1.h receives both alongside it.
            if (bindingInvalid || bindingValue == empty) {
                bindingValue = new ListStateBinding(lifecycleOwner, params, (byte) 2);
                $composer.updateRememberedValue(bindingValue);
            }
            kz1.h(lifecycleOwner, params, (Function1) bindingValue, $composer);
            // Collects each ChannelItem's id in list order; an empty channel list gives an empty
            // id list.
            ArrayList channelIds = new ArrayList<>(xk1.h0(conversationChannels, 10));
            Iterator iterator = conversationChannels.iterator();
            while (iterator.hasNext()) {
                channelIds.add(((ChannelItem) iterator.next()).id);
            }
            MessageKind kind = (MessageKind) selectedKind.getValue();
            boolean kindChangeInvalid = $composer.changedInstance(params) | ($dirty & 0x1c00) == 2048 | $composer.changedInstance(context);
            int accountBits = $dirty & 0xe;
            // accountBits == 4 means the caller already marked activeAccount as changed, and then
            // changedInstance is not called at all.
            boolean kindChangeInvalid1 = kindChangeInvalid | (accountBits == 4 || $composer.changedInstance(activeAccount));
            Object kindChangeValue = $composer.rememberedValue();
            if (kindChangeInvalid1 || kindChangeValue == empty) {
                // The kind-change handler is rebuilt when the holder, the channel list (slot value
                // 2048), context or account changes.
                StateMachineTask stateMachineTask = new StateMachineTask(params, conversationChannels, context,
                        activeAccount, (byte) 6);
                $composer.updateRememberedValue(stateMachineTask);
                kindChangeValue = stateMachineTask;
            }
            Function1 onSelectedKindChange = (Function1) kindChangeValue;
            // Row content depends on the selected-kind state object, scope, groupState (slot value
            // 32), request (256) and account.
            boolean rowInvalid = $composer.changed(selectedKind) | $composer.changedInstance(scope)
                    | (($dirty & 0x70) == 32 || $composer.changedInstance(groupState)) | ($dirty & 0x380) == 256
                    | (accountBits == 4 || $composer.changedInstance(activeAccount));
            Object rowValue = $composer.rememberedValue();
            if (rowInvalid || rowValue == empty) {
                ChannelRowContent channelRow = new ChannelRowContent(scope, selectedKind, groupState, request,
                        activeAccount, (byte) 4);
                $composer.updateRememberedValue(channelRow);
                rowValue = channelRow;
            }
            // The ids, the current selected kind, the handler and the row content all go to
            // NotificationSettings.renderChannelList.
            NotificationSettings.renderChannelList(channelIds, kind, onSelectedKindChange, (Function2) rowValue, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // RestartLambda kind 7 carries the original $changed and all four arguments for
            // running this section again.
            restartScope.updateScope(new RestartLambda((byte) 7, $changed, activeAccount, groupState, request,
                    conversationChannels));
        }
    }

    /**
     * Composes a full-width row holding an icon, a column with the mute label and optional
     * subtitle, and a switch; slots follow checked at bits 1-3, subtitle 4-6, enabled 7-9 and
     * onCheckedChange 10-12.
     */
    public static final void MuteSwitchRow(int $changed, Function1 onCheckedChange, Composer $composer, String subtitle,
            boolean checked, boolean enabled) {
        $composer.startRestartGroup(-1060396343);
        int $dirty = $changed | ($composer.changed(checked) ? 4 : 2) | ($composer.changed(subtitle) ? 32 : 16)
                | ($composer.changed(enabled) ? 256 : 128) | ($composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // cjb.c attaches checked, enabled, fx7.box(2) and onCheckedChange to the tagged row
            // modifier before xp2.d0 applies 16 and 8.
            Modifier rowModifier = xp2.d0(cjb.c(kz1.b1(fi8.j(fi8.f(Modifier.Companion, 1.0F), 56.0F, 0.0F, 2),
                    "conversation-mute-switch-row"), checked, enabled, fx7.box(2), onCheckedChange, 8), 16.0F, 8.0F);
            Alignment.Vertical centerVertically = nj1.k0;
            MeasurePolicy rowPolicy = ny7.a(Arrangement2.spacedBy(16.0F), centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = uo4.Y($composer, rowModifier);
            cq1.i.getClass();
            // Node emission order matters: a reusable node is started, created when inserting or
            // reused otherwise, then measure policy, local map, key hash and modifier are set; the
            // column below repeats this nested inside the row, and the two endNode calls close the
            // column and then the row.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = jw4.R0;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = o56.e0;
            lc9.e(setMeasurePolicy, $composer, rowPolicy);
            Function2 setLocalMap = o56.d0;
            lc9.e(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = o56.f0;
            lc9.e(setKeyHash, $composer, keyHashValue);
            lc9.d($composer);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, $composer, materializedRow);
            ImageVector icon = jgb.b();
            ProvidableCompositionLocal localTheme = ThemeLocals.localTheme;
            je4.a(icon, null, null, ((ThemeHolder) $composer.consume(localTheme)).colors.onSurfaceVariant, $composer, 48, 4);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = vl1.a(Arrangement2.spacedBy(2.0F), nj1.m0, $composer, 0);
            int keyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = uo4.Y($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            lc9.e(setMeasurePolicy, $composer, columnPolicy);
            lc9.e(setLocalMap, $composer, localMap1);
            OutlinedHelpers.updateCompositeKeyHash(keyHash1, $composer, setKeyHash, $composer);
            lc9.e(setModifier, $composer, materializedColumn);
            h79.b(gj5.r0(R.string.mute, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeHolder) $composer.consume(localTheme)).typography.bodyStyle, $composer, 0, 0, 131070);
            // Separate replace groups for the with-subtitle and without-subtitle cases keep the
            // slot layout consistent when subtitle switches between null and a value.
            if (subtitle != null) {
                $composer.startReplaceGroup(1891266227);
                TextStyle labelStyle = ((ThemeHolder) $composer.consume(localTheme)).typography.labelStyle;
                // $dirty >> 3 & 0xe moves subtitle's slot (bits 4-6) down into the first slot of
                // h79.b, which takes subtitle as its first argument.
                h79.b(subtitle, null, ((ThemeHolder) $composer.consume(localTheme)).colors.onSurfaceVariant, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, $dirty >> 3 & 0xe, 0, 131066);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1891464627);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            // The switch gets checked's slot as is and enabled's slot moved up six bits into
            // 0xe000; for example a changed enabled value of 256 becomes 16384.
            ay8.a(checked, null, null, enabled, null, $composer, $dirty & 0xe | 0x30 | 0xe000 & $dirty << 6, 108);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MuteSwitchRowRestart(checked, subtitle, enabled, onCheckedChange, $changed));
        }
    }

    /**
     * There are no parameters, so any nonzero $changed forces the body and 0 leaves the decision
     * to shouldExecute; the restart goes through ChangedFlagsRestart kind 20.
     */
    public static final void NotificationCategoriesLoading(int $changed, Composer $composer) {
        $composer.startRestartGroup(-245248297);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            ChatComposablesKt.LabeledListItem(ya5.d(), gj5.r0(R.string.notification_categories_loading, $composer),
                    null, null, null, false, true, 0L, 0L, null, null, $composer, 12582912, 0, 3964);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedFlagsRestart($changed, (byte) 20));
        }
    }

    /**
     * Slots run accountManager, conversationKey, title, subtitle, isDirect and vibrationFilter in
     * three-bit steps from bit 1.
     */
    public static final void NotificationSettingsContent(AccountManager accountManager, String conversationKey,
            String title, String subtitle, boolean isDirect, ConversationFilter vibrationFilter, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(771761551);
        int $dirty = $changed | ($composer.changedInstance(accountManager) ? 4 : 2) | ($composer.changed(conversationKey) ? 32 : 16)
                | ($composer.changed(title) ? 256 : 128) | ($composer.changed(subtitle) ? 2048 : 1024)
                | ($composer.changed(isDirect) ? 16384 : 8192) | ($composer.changed(vibrationFilter.ordinal()) ? 131072 : 65536);
        ScopeUpdateScope scope;
        SettingsContentRestart restart;
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            GroupNotificationState groupState = (GroupNotificationState) accountManager.groupCache.getValue();
            // The map read from channelStates is one of the load effect's keys below, so a new map
            // restarts the loading.
            State channelStates = qkb.b(groupState.channelStates, $composer);
            Context context = (Context) $composer.consume(bn.b);
            String activePubkeyHex = accountManager.getActivePubkeyHex();
            boolean pubkeyChanged = $composer.changed(activePubkeyHex);
            int keyBits = $dirty & 0x70;
            boolean keyInvalid = pubkeyChanged | keyBits == 32;
            Object keyValue = $composer.rememberedValue();
            Object empty = iq1.a;
            // The resolved conversation key is recomputed only when the active pubkey or
            // conversationKey (slot value 32) changes; without an active account it is null.
            if (keyInvalid || keyValue == empty) {
                if (activePubkeyHex != null) {
                    keyValue = ChatEditPolicy.resolveKey(activePubkeyHex, conversationKey);
                } else {
                    keyValue = null;
                }
                $composer.updateRememberedValue(keyValue);
            }
            String realConversationKey = (String) keyValue;
            boolean requestInvalid = ($dirty & 0x380) == 256
                    | ($composer.changed(realConversationKey) | ($dirty & 0xe000) == 16384) | (0x70000 & $dirty) == 131072;
            Object requestValue = $composer.rememberedValue();
            // A request exists only with a resolved key and is rebuilt when title, the resolved
            // key, isDirect or vibrationFilter changes.
            if (requestInvalid || requestValue == empty) {
                if (realConversationKey != null) {
                    requestValue = new ChatNotificationRequest(realConversationKey, isDirect, title, vibrationFilter);
                } else {
                    requestValue = null;
                }
                $composer.updateRememberedValue(requestValue);
            }
            ChatNotificationRequest notificationRequest = (ChatNotificationRequest) requestValue;
            boolean appContextChanged = $composer.changed(context.getApplicationContext());
            Object publisherValue = $composer.rememberedValue();
            // One ChannelShortcutPublisher is kept per application context; a different
            // application context gets a new one.
            if (appContextChanged || publisherValue == empty) {
                publisherValue = new ChannelShortcutPublisher();
                $composer.updateRememberedValue(publisherValue);
            }
            ChannelShortcutPublisher channelShortcutPublisher = (ChannelShortcutPublisher) publisherValue;
            boolean realKeyChanged = $composer.changed(realConversationKey);
            Object channelsValue = $composer.rememberedValue();
            // The channel list state starts from oc3.X and is reset to it whenever the resolved
            // key changes, so one conversation's channels are not shown for another.
            if (realKeyChanged || channelsValue == empty) {
                channelsValue = mca.a0(oc3.X);
                $composer.updateRememberedValue(channelsValue);
            }
            MutableState conversationChannels = (MutableState) channelsValue;
            // The effect restarts when any of these five keys changes: the request, the
            // channel-state map, the pubkey, conversationKey or subtitle.
            Object[] effectKeys = {notificationRequest, (Map) channelStates.getValue(), activePubkeyHex, conversationKey,
                    subtitle};
            // The load lambda is rebuilt when any captured value changes; keyBits == 32 and the
            // 0x1c00 test stand for conversationKey and subtitle changing.
            boolean loadInvalid = $composer.changed(conversationChannels) | $composer.changedInstance(notificationRequest)
                    | $composer.changed(activePubkeyHex) | $composer.changedInstance(groupState) | $composer.changedInstance(channelShortcutPublisher)
                    | $composer.changedInstance(context) | keyBits == 32 | ($dirty & 0x1c00) == 2048;
            Object loadValue = $composer.rememberedValue();
            if (loadInvalid || loadValue == empty) {
                LoadConversationChannels loadChannels = new LoadConversationChannels(notificationRequest,
                        activePubkeyHex, channelShortcutPublisher, context, conversationKey, subtitle,
                        conversationChannels, groupState, null);
                $composer.updateRememberedValue(loadChannels);
                loadValue = loadChannels;
            }
            kz1.n(effectKeys, (Function2) loadValue, $composer);
            // The loading row shows while there is no request, no active account or an empty
            // channel list; this branch ends the restart group itself and returns, so each path
            // calls endRestartGroup exactly once.
            if (notificationRequest == null || activePubkeyHex == null
                    || ((List) conversationChannels.getValue()).isEmpty()) {
                $composer.startReplaceGroup(591330994);
                NotificationCategoriesLoading(0, $composer);
                $composer.endReplaceGroup();
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new SettingsContentRestart(accountManager, conversationKey, title, subtitle, isDirect,
                            vibrationFilter, $changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(591393459);
            $composer.endReplaceGroup();
            // Passes the account slot from $dirty with the fixed bits 0x48 for the other
            // arguments.
            NotificationChannelSection(accountManager, groupState, notificationRequest,
                    (List) conversationChannels.getValue(), $composer, $dirty & 0xe | 0x48);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The loading path registers restart byte 0 and this path byte 1, both with the same
        // arguments and the original $changed.
        restart = new SettingsContentRestart(accountManager, conversationKey, title, subtitle, isDirect,
                vibrationFilter, $changed, (byte) 1);
        scope.updateScope(restart);
    }

    public static IntStream charsAsStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static IntStream codePointsAsStream(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    public static final int negativeDp(float value) {
        // Negates whatever gj5.o0 returns for value, so a result of 3 becomes -3.
        return gj5.o0(value) * -1;
    }

    public static final String notifyLevelLabel(NotificationLevel level, Composer $composer) {
        int stringRes;
        // Ordinals 0, 1 and 2 map to all messages, mentions only and nothing; any other ordinal
        // calls v63.a and returns null.
        int i = level.ordinal();
        switch (i) {
            case 0:
                stringRes = R.string.notify_all_messages;
                break;
            case 1:
                stringRes = R.string.notify_only_mentions;
                break;
            case 2:
                stringRes = R.string.notify_nothing;
                break;
            default:
                v63.a();
                return null;
        }
        return gj5.r0(stringRes, $composer);
    }

    /** notifyLevelLabel under the name NotificationSettingsContent's "notify for" row calls. */
    public static final String notifyForLabel(NotificationLevel level, Composer $composer) {
        return notifyLevelLabel(level, $composer);
    }

    /** MuteSwitchRow under the name NotificationSettingsContent calls (the same parameters). */
    public static final void muteRow(int $changed, Function1 onCheckedChange, Composer $composer, String subtitle,
            boolean checked, boolean enabled) {
        MuteSwitchRow($changed, onCheckedChange, $composer, subtitle, checked, enabled);
    }

    /**
     * NotificationSettingsContent (the conversation's channel categories, or their loading row) under
     * the name NotificationSettingsContent's section calls (the same parameters).
     */
    public static final void categoryRows(AccountManager accountManager, String conversationKey, String title,
            String subtitle, boolean isDirect, ConversationFilter vibrationFilter, Composer $composer, int $changed) {
        NotificationSettingsContent(accountManager, conversationKey, title, subtitle, isDirect, vibrationFilter,
                $composer, $changed);
    }

    /** NotificationCategoriesLoading under the name ComposableLambdaDispatcher's kind 20 (its restart, as ChangedFlagsRestart 20) composes it by. */
    public static final void d(int $changed, Composer $composer) {
        NotificationCategoriesLoading($changed, $composer);
    }
}
