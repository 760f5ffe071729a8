/*
 * Compose screens for the app's settings area. SettingsScreen routes by section id: a null section
 * shows the home list, and any other section shows one detail page. It also installs a back
 * handler and gives each page a remembered back callback that reports through onSectionChange.
 * SettingsHomeScreen derives the home data, the account header and the update state from
 * AccountManager and passes them to SettingsHomeContent, which restores the list position from a
 * SettingsHomeViewport and reports position changes through onViewportChange. The row composables
 * style themselves through settingsCardModifier. Each composable starts a restart group, folds its
 * arguments into dirty bits, then either runs or skips its body, ends the group and registers a
 * lambda that re-invokes it with the same arguments.
 */
package unnamed;

import kotlin.reflect.KFunction;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ListItemColors;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class SettingsScreensKt {
   /**
    * Declared volatile, so a value written on one thread is seen by reads on any other thread.
    */
   public static volatile Handler mainHandler;
   public static ImageVector cachedIcon;
   /**
    * Starts null and is filled by the first getInfoIcon call; later calls return this same vector
    * without rebuilding it.
    */
   public static ImageVector infoIcon;

   /**
    * Fills the screen with a surface in the theme's background color. Its content, ChipRowLambda,
    * receives the text, onBack and the current Context read from the composition.
    */
   public static final void ToastTextSurface(ToastText text, Function0 onBack, Composer composer, int changed) {
      // The getClass call throws NullPointerException when onBack is null, so a null callback
      // fails here before any composition work is done.
      onBack.getClass();
      composer.startRestartGroup(-1529474159);
      // Each argument has a 3-bit slot in dirty: text uses bits 1–3 (4 when changed, 2 when
      // unchanged) and onBack uses bits 4–6 (32 or 16). The caller's own bits are OR'd in
      // alongside them.
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
      // Mask 0x13 keeps the force bit and the low bit of both slots. The result equals 18 only
      // when both arguments read unchanged (2 + 16) and nothing forces a run; in that case the
      // previous output is reused through skipToGroupEnd.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Warnings.show(0, 1, composer, false);
         Context context = (Context) composer.consume(PlatformLocals.localContext);
         SurfaceBox.render(
            PaddingModifiers.fillMaxSize,
            null,
            ((ThemeHolder) composer.consume(AppThemeKt.localTheme)).colors.background,
            0L,
            0.0F,
            0.0F,
            null,
            ComposeUi.lambda(1816023404, new ChipRowLambda(text, onBack, context, (byte) 0), composer),
            composer,
            12582918,
            122
         );
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when the body read nothing that could invalidate it.
      // Otherwise the scope stores a lambda that calls this method again with the same text,
      // onBack and changed bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SwitchedLambda((byte) 9, changed, text, onBack));
      }
   }

   /**
    * The settings home's "App updates" row under the name its restart (ScopedContentLambda, which
    * AppUpdateSettingsItem hands its state to) and DispatchFunction2 1's section item call.
    */
   public static final void AppUpdateStatus(AppUpdateState state, Function0 onClick, Composer composer, int changed) {
      AppUpdateSettingsItem(state, onClick, composer, changed);
   }

   /**
    * Builds the "App updates" row. It picks a summary string from AppUpdateState and renders it
    * through SettingsNavigationItem with the update icon, so that tapping the row calls onClick.
    */
   public static final void AppUpdateSettingsItem(AppUpdateState state, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-984519965);
      int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         String latestVersion = state.latestVersion;
         Integer availableCount = state.availableCount;
         String currentVersion = state.currentVersion;
         String summary;
         // Order of precedence: a non-null error wins even when a latest version is known, then an
         // unknown latest version, then no update, then an update with a count, and finally an
         // update without a count.
         if (state.error != null) {
            summary = GroupedStrings.stringInGroup(composer, -1230874756, R.string.app_update_settings_check_failed, composer, false);
         } else if (latestVersion == null) {
            // Each branch wraps its lookup in its own replace group with a distinct key. When the
            // state moves from one branch to another, Compose therefore replaces that group
            // instead of reusing the previous branch's slots.
            composer.startReplaceGroup(-1230871922);
            summary = NotificationUiHelpers.stringResourceWithArgs(R.string.app_update_settings_unknown, new Object[]{currentVersion}, composer);
            composer.endReplaceGroup();
         } else if (!state.hasUpdate()) {
            composer.startReplaceGroup(-1230868242);
            summary = NotificationUiHelpers.stringResourceWithArgs(R.string.app_update_settings_current, new Object[]{currentVersion}, composer);
            composer.endReplaceGroup();
         } else if (availableCount != null) {
            composer.startReplaceGroup(-1230863781);
            summary = NotificationUiHelpers.stringResourceWithArgs(
               R.string.app_update_settings_available_with_count, new Object[]{currentVersion, latestVersion, availableCount}, composer
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1230856328);
            summary = NotificationUiHelpers.stringResourceWithArgs(
               R.string.app_update_settings_available, new Object[]{currentVersion, latestVersion}, composer
            );
            composer.endReplaceGroup();
         }

         // dirty << 9 & 0xe000 moves onClick's slot from bits 4–6 to bits 13–15, which is
         // SettingsNavigationItem's fifth slot, its onClick. The defaults value 8 marks the
         // modifier as omitted, so the callee substitutes Modifier.Companion for the null.
         SettingsNavigationItem(
            NotificationUiHelpers.stringResource(R.string.app_update_settings_title, composer),
            summary,
            InviteComposablesKt.getUpdateIcon(),
            null,
            onClick,
            composer,
            dirty << 9 & 0xe000,
            8
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda stores state, onClick and the caller's changed bits so the row can
         // be recomposed on its own.
         scope.updateScope(new ScopedContentLambda(state, onClick, changed));
      }
   }

   /**
    * A list row with a title and a trailing ActionIconLambda that receives the selected flag. The
    * whole row is a selectable target that calls onClick.
    */
   public static final void SelectableSettingItem(String title, boolean selected, Function0 onClick, Composer composer, int changed) {
      title.getClass();
      onClick.getClass();
      composer.startRestartGroup(-118580148);
      // Title and selected are always compared. The selected slot is bits 4–6, and a changed
      // Boolean sets 32.
      int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16);
      // onClick is compared only when the caller has left bits 7–8 of changed at zero. Otherwise
      // the caller's own verdict for that slot is used as it stands.
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      // 0x93 covers the force bit and three slots. A value of 146 (2 + 16 + 128) means title,
      // selected and onClick all read unchanged, so the body is skipped.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Card styling is applied first, then the selectable behaviour is added on top, carrying
         // the selected flag and onClick.
         Modifier modifier = ComposeEffects.selectable(
            settingsCardModifier(Modifier.Companion, composer, 6), selected, false, new ClickRole(3), onClick, 10
         );
         int colorVersion = ColorFactory.version;
         ListItemColors colors = ColorFactory.colors(ColorTokens.listContainer, composer);
         ListItemComposable.render(
            ComposeUi.lambda(-557779158, new TitleLambda(title, (byte) 15), composer),
            modifier,
            null,
            null,
            ComposeUi.lambda(-383659473, new ActionIconLambda((byte) 15, selected), composer),
            colors,
            composer,
            196614,
            412
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingsSectionUpdater(title, selected, onClick, changed, (byte) 1));
      }
   }

   /**
    * The same selectable row under the name the read-aloud voice status row calls (MediaMixUi's
    * VoiceStatusLine: the voice's name, its status line, whether it is the chosen one, whether it
    * can be used, its spoken description, the tap).
    */
   public static final void SettingsRow(String title, String subtitle, boolean checked, boolean enabled, String stateDescription, Function0 onClick, Composer composer, int changed, int defaults) {
      ToggleSettingItem(title, subtitle, checked, enabled, stateDescription, onClick, composer, changed, defaults);
   }

   /**
    * A row with a title, a subtitle and a trailing ToggleContent driven by checked and enabled.
    * Bit 8 of defaults marks enabled as omitted and bit 0x10 marks stateDescription as omitted. A
    * present description is attached to the row as semantics.
    */
   public static final void ToggleSettingItem(
      String title,
      String subtitle,
      boolean checked,
      boolean enabled,
      String stateDescription,
      Function0 onClick,
      Composer composer,
      int changed,
      int defaults
   ) {
      // Title, subtitle and onClick must be non-null. stateDescription may be null; a null
      // description simply gets no semantics block.
      title.getClass();
      subtitle.getClass();
      onClick.getClass();
      composer.startRestartGroup(-206249698);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(checked) ? 256 : 128);
      // Bit 8 set means the caller omitted enabled. Its slot is then not compared; it is filled
      // with 0xc00, whose low bit makes the skip test count it as unchanged.
      int enabledDefault = defaults & 8;
      int dirtyWithEnabled;
      if (enabledDefault != 0) {
         dirtyWithEnabled = dirty | 0xc00;
      } else {
         // When enabled is supplied, its slot is bits 10–12: 2048 when changed, 1024 when
         // unchanged.
         dirtyWithEnabled = dirty | (composer.changed(enabled) ? 2048 : 1024);
      }

      int descriptionDefault = defaults & 0x10;
      int dirtyAll;
      String description;
      // Bit 0x10 means the description was omitted. The slot gets 0x6000, which includes the
      // unchanged low bit, and the null default is applied only inside the body.
      if (descriptionDefault != 0) {
         dirtyAll = dirtyWithEnabled | 0x6000;
         description = stateDescription;
      } else {
         description = stateDescription;
         dirtyAll = dirtyWithEnabled | (composer.changed(stateDescription) ? 16384 : 8192);
      }

      // onClick's slot is bits 16–18. It is compared only when the caller passed zero bits there.
      if ((changed & 0x30000) == 0) {
         dirtyAll |= composer.changedInstance(onClick) ? 131072 : 65536;
      }

      // 0x12493 picks the force bit and the low bit of six slots. 74898 (0x12492) means all six
      // read unchanged; for example, every argument equal to the previous call plus both defaults
      // omitted gives that value.
      if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
         // Defaults are substituted only when the body runs: enabled becomes true and description
         // becomes null. The restart lambda below later receives these resolved values.
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (descriptionDefault != 0) {
            description = null;
         }

         // The row is selectable with checked as its selected state and enabled as its enabled
         // state. Card styling is applied before the selectable behaviour.
         Modifier modifier = ComposeEffects.selectable(
            settingsCardModifier(Modifier.Companion, composer, 6), checked, enabled, new ClickRole(3), onClick, 8
         );
         // Each branch gets its own replace-group key, so the remembered semantics slot exists
         // only while a description is present.
         if (description == null) {
            composer.startReplaceGroup(1713994393);
         } else {
            composer.startReplaceGroup(1714046566);
            // 16384 in bits 13–15 means the caller reported a new description string. That forces
            // a fresh semantics object.
            int descriptionChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            // The ValueSemanticsAction is rebuilt only on a new description or on first
            // composition, when the slot holds the empty sentinel. In every other case the same
            // instance is reused across recompositions.
            Object semantics = composer.rememberedValue();
            if (descriptionChanged != 0 || semantics == ComposerDefaults.empty) {
               semantics = new ValueSemanticsAction(description, (byte) 20);
               composer.updateRememberedValue(semantics);
            }

            modifier = SemanticsModifiers.semantics(modifier, true, (ValueCallback) semantics);
         }

         composer.endReplaceGroup();
         int colorVersion = ColorFactory.version;
         ListItemColors colors = ColorFactory.colors(ColorTokens.listContainer, composer);
         // Title content receives enabled as well as the title, the subtitle uses TitleLambda kind
         // 14, and the trailing toggle gets checked and enabled.
         ListItemComposable.render(
            ComposeUi.lambda(1214710908, new RelayButtonContent(title, enabled), composer),
            modifier,
            ComposeUi.lambda(40116415, new TitleLambda(subtitle, (byte) 14), composer),
            null,
            ComposeUi.lambda(688709185, new ToggleContent(checked, enabled, (byte) 3), composer),
            colors,
            composer,
            199686,
            404
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart passes the resolved enabled and description values together with the
         // original defaults mask.
         scope.updateScope(new SettingsRowUpdater(title, subtitle, checked, enabled, description, onClick, changed, defaults));
      }
   }

   /**
    * Draws the home list inside a scaffold tagged "settings-home-content". The top bar wraps
    * onBack, and the body is SettingsHomeBody. The list state is seeded from the saved viewport,
    * and a launched effect reports scrolling back through the latest onViewportChange.
    */
   public static final void SettingsHomeContent(
      SettingsHomeData data,
      AccountHeaderData accountHeader,
      AppUpdateState updateState,
      boolean stagingBuild,
      Function0 onBack,
      Function0 onOpenAccountSettings,
      Function0 onOpenAccountDetails,
      ValueCallback onNavigate,
      Function0 onCheckUpdates,
      Function0 onOpenUpdate,
      SettingsHomeViewport viewport,
      ValueCallback onViewportChange,
      Composer composer,
      int changed,
      int changed1
   ) {
      updateState.getClass();
      onBack.getClass();
      onOpenAccountSettings.getClass();
      onOpenAccountDetails.getClass();
      onNavigate.getClass();
      onCheckUpdates.getClass();
      composer.startRestartGroup(1309956921);
      int dirty;
      // There are fourteen arguments, which do not fit in one int, so dirty carries ten slots and
      // dirty1 carries the last four. In dirty, slots 4 and 5 track two fixed string constants
      // instead of parameters.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(data) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(accountHeader) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // Bit 0x200 from the caller decides how updateState is compared: by equality through
         // changed, or by identity through changedInstance.
         dirty |= ((changed & 0x200) == 0 ? composer.changed(updateState) : composer.changedInstance(updateState)) ? 256 : 128;
      }

      int unchangedFlag = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed("2026.9.10") ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed("2f44f6b6") ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(stagingBuild) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changedInstance(onOpenAccountSettings) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(onOpenAccountDetails) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(onNavigate) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         // dirty1 restarts the slot layout at bits 1–3: onCheckUpdates at 1–3, onOpenUpdate at
         // 4–6, viewport at 7–9 and onViewportChange at 10–12.
         dirty1 = changed1 | (composer.changedInstance(onCheckUpdates) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changedInstance(onOpenUpdate) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.changed(viewport) ? 256 : 128;
      }

      int dirty1All = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onViewportChange) ? 2048 : unchangedFlag) : dirty1;
      // The body runs when any slot in either word differs from the unchanged pattern. 306783378
      // (0x12492492) is ten unchanged slots, and 1170 (0x492) is four.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170, dirty & 1)) {
         // Wraps onViewportChange in remembered state that always holds the newest callback. The
         // effect therefore calls the current callback even when it was created during an earlier
         // composition.
         MutableState viewportCallback = StateFactory.rememberUpdated(onViewportChange, composer);
         List sections = data.sections;
         // A null viewport throws here. This happens only when the body runs, not on a skipped
         // recomposition.
         viewport.getClass();
         // Restores the list position from the saved viewport, preferring the anchored section.
         int initialIndex;
         // With no sections there is nothing to scroll to, so the list starts at index 0.
         if (sections.isEmpty()) {
            initialIndex = 0;
         } else {
            SettingsSection anchor = viewport.anchorSection;
            Integer anchorIndex;
            if (anchor != null) {
               int indexOf = sections.indexOf(anchor);
               anchorIndex = indexOf;
               // An anchor missing from the current sections gives indexOf -1. That falls back to
               // the saved index, just as when no anchor is saved at all.
               if (indexOf < 0) {
                  anchorIndex = null;
               }
            } else {
               anchorIndex = null;
            }

            // The saved index is clamped to the list. With 5 sections, a firstVisibleIndex of 9
            // becomes 4 and -3 becomes 0. The list is non-empty here, so size - 1 is never below
            // 0.
            initialIndex = anchorIndex != null ? anchorIndex.intValue() : ComposeMath.coerceIn(viewport.firstVisibleIndex, 0, sections.size() - 1);
         }

         // A negative saved offset is raised to 0, so -12 restores at offset 0, while 40 is kept
         // as it is.
         int offset = viewport.scrollOffset;
         LazyListState listState = ListStateHolder.rememberListState(initialIndex, offset < 0 ? 0 : offset, composer, 0);
         // The effect object is rebuilt when the list state or the callback holder changes. It is
         // launched with listState as its key.
         boolean effectChanged = composer.changed(listState) | composer.changed(viewportCallback);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == ComposerDefaults.empty) {
            effect = new SettingsHomeEffect(listState, viewportCallback, null, (byte) 2);
            composer.updateRememberedValue(effect);
         }

         ComposeEffects.launchedEffect((Function2) effect, composer, listState);
         // viewport and onViewportChange are not passed into the body; they reach the list only
         // through the seeding above and the effect. The body receives the data, the header, the
         // update state and every callback.
         ComposeUi.scaffold(
            ComposeEffects.withTestTag(Modifier.Companion, "settings-home-content"),
            ComposeUi.lambda(335302397, new ComposableWrapper(onBack, (byte) 20), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposeUi.lambda(
               -1392576760,
               new SettingsHomeBody(
                  listState,
                  data,
                  accountHeader,
                  onOpenAccountSettings,
                  onOpenAccountDetails,
                  onNavigate,
                  onOpenUpdate,
                  updateState,
                  onCheckUpdates,
                  stagingBuild,
                  (byte) 0
               ),
               composer
            ),
            composer,
            805306422,
            508
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps both original changed words, so a re-invocation repeats the
         // caller's comparison verdicts.
         scope.updateScope(new RecomposeSettingsHomeContent(
            data,
            accountHeader,
            updateState,
            stagingBuild,
            onBack,
            onOpenAccountSettings,
            onOpenAccountDetails,
            onNavigate,
            onCheckUpdates,
            onOpenUpdate,
            viewport,
            onViewportChange,
            changed,
            changed1
         ));
      }
   }

   /**
    * Stateful wrapper around SettingsHomeContent. It remembers which account's details are open,
    * whether the account-settings and account-switcher sheets are visible, and one coroutine
    * scope. It rebuilds the home data from AccountManager on every composition and composes the
    * open sheets after the content.
    */
   public static final void SettingsHomeScreen(
      AccountManager accounts,
      Function0 onBack,
      ValueCallback onNavigate,
      ValueCallback onOpenUpdate,
      SettingsHomeViewport viewport,
      ValueCallback onViewportChange,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(-1342337716);
      // Slots: accounts at 1–3, onBack at 4–6, onNavigate at 7–9 and onOpenUpdate at 10–12 are
      // always compared. viewport at 13–15 and onViewportChange at 16–18 are compared only when
      // the caller left them at zero.
      int dirty = (composer.changedInstance(accounts) ? 4 : 2)
         | changed
         | (composer.changedInstance(onBack) ? 32 : 16)
         | (composer.changedInstance(onNavigate) ? 256 : 128)
         | (composer.changedInstance(onOpenUpdate) ? 2048 : 1024);
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(viewport) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onViewportChange) ? 131072 : 65536;
      }

      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // Each rememberedValue/updateRememberedValue pair reads and writes the next slot in
         // order. These remembers must therefore keep their order and must not become conditional,
         // or one of them would receive another's stored value.
         Object remembered = composer.rememberedValue();
         Object empty = ComposerDefaults.empty;
         if (remembered == empty) {
            // Holds the account id hex whose details sheet is open. Null means no details sheet is
            // shown.
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
         }

         MutableState detailsAccountHex = (MutableState) remembered;
         Object rememberedSettingsVisible = composer.rememberedValue();
         if (rememberedSettingsVisible == empty) {
            rememberedSettingsVisible = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedSettingsVisible);
         }

         MutableState accountSettingsVisible = (MutableState) rememberedSettingsVisible;
         Object rememberedSwitcherVisible = composer.rememberedValue();
         if (rememberedSwitcherVisible == empty) {
            rememberedSwitcherVisible = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedSwitcherVisible);
         }

         MutableState accountSwitcherVisible = (MutableState) rememberedSwitcherVisible;
         Context context = (Context) composer.consume(PlatformLocals.localContext);
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == empty) {
            // The coroutine scope is created on first composition and read back from its slot
            // afterwards, so callbacks built below keep a single scope.
            rememberedScope = ComposeEffects.createCoroutineScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         AccountSummaryFfi summary = accounts.activeAccountSummary();
         // The number of account summaries is boxed as the key of the effect below.
         Integer accountCount = accounts.accountSummaries().size();
         Object countEffect = composer.rememberedValue();
         if (countEffect == empty) {
            // The effect is created once and holds the switcher-visible state. It is launched with
            // accountCount as its key, so it runs again whenever the number of accounts changes.
            countEffect = new CollectorLambda(accountSwitcherVisible, null, (byte) 3);
            composer.updateRememberedValue(countEffect);
         }

         ComposeEffects.launchedEffect((Function2) countEffect, composer, accountCount);
         // The user counts as signed in exactly when AccountManager reports an active account
         // summary.
         boolean signedIn = summary != null;
         List sectionBuilder = Flow2.newList();
         // The fixed section order: Account, AppPreferences, Support, AppUpdates, BuildInfo.
         // SettingsHomeContent restores its index against this list, so a saved firstVisibleIndex
         // of 3 lands on AppUpdates.
         sectionBuilder.add(SettingsSection.Account);
         sectionBuilder.add(SettingsSection.AppPreferences);
         sectionBuilder.add(SettingsSection.Support);
         sectionBuilder.add(SettingsSection.AppUpdates);
         sectionBuilder.add(SettingsSection.BuildInfo);
         List sectionList = Flow2.build(sectionBuilder);
         // Four account pages and nine preference pages. addSettingsPageItems turns each one into
         // a row that opens its own section.
         SettingsPage[] accountPageArray = new SettingsPage[]{
            SettingsPage.Profile, SettingsPage.AccountAndKeys, SettingsPage.Relays, SettingsPage.KeyPackages
         };
         List accountPages = Flow2.listOf(accountPageArray);
         SettingsPage[] preferencePageArray = new SettingsPage[]{
            SettingsPage.Appearance,
            SettingsPage.ChatFolders,
            SettingsPage.DataAndStorage,
            SettingsPage.Notifications,
            SettingsPage.TextToSpeech,
            SettingsPage.Dictation,
            SettingsPage.DevicePrivacy,
            SettingsPage.AiAgents,
            SettingsPage.Help
         };
         List preferencePages = Flow2.listOf(preferencePageArray);
         SettingsHomeData homeData = new SettingsHomeData(sectionList, accountPages, preferencePages, signedIn);
         // The header exists only with an active account. Title, picture and subtitle are all
         // looked up by that account's id hex.
         AccountHeaderData accountHeader = summary != null
            ? new AccountHeaderData(
               accounts.titleFor(summary.getAccountIdHex()),
               accounts.pictureFor(summary.getAccountIdHex()),
               summary.getAccountIdHex(),
               accounts.subtitleFor(summary.getAccountIdHex())
            )
            : null;
         AppUpdateState updateState = accounts.appUpdateState();
         // The staging flag comes from a boolean resource read through the composition's
         // Resources.
         boolean stagingBuild = ((Resources) composer.consume(PlatformLocals.localResources)).getBoolean(R.bool.staging_build);
         Object rememberedOpenSettings = composer.rememberedValue();
         if (rememberedOpenSettings == empty) {
            // Captures only the visibility state holder, which stays the same across compositions,
            // so it is created once.
            rememberedOpenSettings = new StateSetterAction(accountSettingsVisible, (byte) 7);
            composer.updateRememberedValue(rememberedOpenSettings);
         }

         Function0 openAccountSettings = (Function0) rememberedOpenSettings;
         boolean summaryChanged = composer.changed(summary);
         Object rememberedOpenDetails = composer.rememberedValue();
         // Rebuilt whenever the active summary changes, so opening details always targets the
         // account that is currently active.
         if (summaryChanged || rememberedOpenDetails == empty) {
            rememberedOpenDetails = new DispatchingCallback(summary, detailsAccountHex, (byte) 28);
            composer.updateRememberedValue(rememberedOpenDetails);
         }

         Function0 openAccountDetails = (Function0) rememberedOpenDetails;
         boolean scopeChanged = composer.changedInstance(coroutineScope);
         // accountsBits equal to 4 means the caller already reported accounts as changed.
         // Otherwise changedInstance decides.
         int accountsBits = dirty & 0xe;
         boolean checkInputsChanged = (accountsBits == 4 || composer.changedInstance(accounts)) | scopeChanged | composer.changedInstance(context);
         Object rememberedCheck = composer.rememberedValue();
         // SwitchTask captures the scope, the accounts and the context. It is replaced when any of
         // the three changes, so an update check never uses a stale one.
         if (checkInputsChanged || rememberedCheck == empty) {
            rememberedCheck = new SwitchTask(coroutineScope, accounts, context, (byte) 0);
            composer.updateRememberedValue(rememberedCheck);
         }

         Function0 checkUpdates = (Function0) rememberedCheck;
         // 2048 in bits 10–12 means onOpenUpdate changed. Together with a changed accounts value,
         // this rebuilds the ScrollAnchorTask that joins them.
         int updateInputsChanged = (accountsBits != 4 && !composer.changedInstance(accounts) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
         Object rememberedOpenUpdate = composer.rememberedValue();
         if (updateInputsChanged != 0 || rememberedOpenUpdate == empty) {
            rememberedOpenUpdate = new ScrollAnchorTask(accounts, onOpenUpdate);
            composer.updateRememberedValue(rememberedOpenUpdate);
         }

         // Translates the changed bits into the callee's layout. << 15 moves onBack from bits 4–6
         // to 19–21, and << 21 moves onNavigate from 7–9 to 28–30. 0xc06c00 marks both constant
         // slots and onOpenAccountSettings as unchanged. >> 6 & 0x1f80 moves viewport and
         // onViewportChange into dirty1's bits 7–12.
         SettingsHomeContent(
            homeData,
            accountHeader,
            updateState,
            stagingBuild,
            onBack,
            openAccountSettings,
            openAccountDetails,
            onNavigate,
            checkUpdates,
            (Function0) (KFunction) rememberedOpenUpdate,
            viewport,
            onViewportChange,
            composer,
            dirty << 15 & 0x380000 | 0xc06c00 | dirty << 21 & 0x70000000,
            dirty >> 6 & 0x1f80
         );
         // Each sheet is composed after the content. It is bracketed by one of two replace-group
         // keys, so the group structure stays aligned whether or not the sheet shows.
         String detailsHex = (String) detailsAccountHex.getValue();
         if (detailsHex == null) {
            composer.startReplaceGroup(860473028);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(860473029);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               // Remembered once because it captures only the details state holder. It is used as
               // the details sheet's dismiss action.
               dismiss = new StateSetterAction(detailsAccountHex, (byte) 8);
               composer.updateRememberedValue(dismiss);
            }

            SettingsAccountRow.render(accounts, detailsHex, (Function0) dismiss, false, composer, 0x188 | accountsBits, 8);
            composer.endReplaceGroup();
         }

         if ((Boolean) accountSettingsVisible.getValue()) {
            composer.startReplaceGroup(860682527);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterAction(accountSettingsVisible, (byte) 9);
               composer.updateRememberedValue(dismiss);
            }

            Function0 dismissSettings = (Function0) dismiss;
            Object openSwitcher = composer.rememberedValue();
            if (openSwitcher == empty) {
               // Captures both the account-settings state and the account-switcher state. It is
               // the settings sheet's action for moving to the switcher.
               openSwitcher = new StateResetAction(accountSettingsVisible, accountSwitcherVisible, (byte) 28);
               composer.updateRememberedValue(openSwitcher);
            }

            // dirty << 6 & 0x1c00 moves onBack's slot from bits 4–6 to 10–12, the fourth argument
            // of render, which is where onBack is passed.
            AccountSettingsUi.render(accounts, dismissSettings, (Function0) openSwitcher, onBack, composer, 0x1b8 | accountsBits | dirty << 6 & 0x1c00);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(860981398);
            composer.endReplaceGroup();
         }

         // The switcher sheet uses the same pattern: a dismiss action remembered once, and a
         // two-key replace group.
         if ((Boolean) accountSwitcherVisible.getValue()) {
            composer.startReplaceGroup(861010104);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterAction(accountSwitcherVisible, (byte) 10);
               composer.updateRememberedValue(dismiss);
            }

            ProfileComposables2.render(accounts, (Function0) dismiss, composer, 0x38 | accountsBits);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(861100438);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingsHomeScreenUpdate(accounts, onBack, onNavigate, onOpenUpdate, viewport, onViewportChange, changed));
      }
   }

   /**
    * A clickable list row with a title, a subtitle and an optional leading icon. Bit 4 of defaults
    * omits the icon and bit 8 omits the modifier. Card styling is applied to the given modifier
    * before the click handling.
    */
   public static final void SettingsNavigationItem(
      String title,
      String subtitle,
      ImageVector icon,
      Modifier modifier,
      Function0 onClick,
      Composer composer,
      int changed,
      int defaults
   ) {
      title.getClass();
      subtitle.getClass();
      onClick.getClass();
      composer.startRestartGroup(548308202);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }

      int iconDefault = defaults & 4;
      ImageVector currentIcon;
      // An omitted icon gets 0x180 in its slot, so it counts as unchanged. Inside the body it
      // becomes null and no leading content is drawn.
      if (iconDefault != 0) {
         dirty |= 0x180;
         currentIcon = icon;
      } else if ((changed & 0x180) == 0) {
         currentIcon = icon;
         dirty |= composer.changed(icon) ? 256 : 128;
      } else {
         currentIcon = icon;
      }

      int modifierDefault = defaults & 8;
      Modifier currentModifier;
      // An omitted modifier is marked unchanged in the same way (0xc00) and becomes
      // Modifier.Companion once the body runs.
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      // 0x2493 and 9362 (0x2492) check the force bit and five slots, all of which must read
      // unchanged for the body to be skipped.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         ComposableLambdaImpl iconContent = null;
         if (iconDefault != 0) {
            currentIcon = null;
         }

         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         // dirty >> 9 & 0xe moves the modifier's slot from bits 10–12 to bits 1–3, the first slot
         // of settingsCardModifier, where the modifier is passed.
         Modifier clickableModifier = ClickModifiers.clickable(
            settingsCardModifier(currentModifier, composer, dirty >> 9 & 0xe), false, null, null, onClick, 15
         );
         int colorVersion = ColorFactory.version;
         ListItemColors colors = ColorFactory.colors(ColorTokens.listContainer, composer);
         // Without an icon, iconContent stays null and the row has no leading content. The two
         // adjacent group keys keep the two cases apart.
         if (currentIcon == null) {
            composer.startReplaceGroup(889430248);
         } else {
            composer.startReplaceGroup(889430249);
            iconContent = ComposeUi.lambda(-1219631552, new IconLambda(currentIcon, (byte) 1), composer);
         }

         composer.endReplaceGroup();
         ListItemComposable.render(
            ComposeUi.lambda(-315923896, new TitleLambda(title, (byte) 16), composer),
            clickableModifier,
            ComposeUi.lambda(-1714202741, new TitleLambda(subtitle, (byte) 17), composer),
            iconContent,
            null,
            colors,
            composer,
            3078,
            420
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart receives the resolved icon and modifier together with the original defaults
         // mask, so defaults are applied the same way on re-invocation.
         scope.updateScope(new SettingsItemUpdate(title, subtitle, currentIcon, currentModifier, onClick, changed, defaults));
      }
   }

   /**
    * Routes the settings area by section. It installs the back handler first, then composes either
    * the home screen (null section) or a single detail page. Each page receives an
    * onSectionChange-backed callback that is remembered per page.
    */
   public static final void SettingsScreen(
      AccountManager accounts,
      Function0 onBack,
      Function0 onOpenLink,
      ValueCallback onOpenUpdate,
      SettingsSectionId section,
      ValueCallback onSectionChange,
      SettingsHomeViewport viewport,
      ValueCallback onViewportChange,
      Composer composer,
      int changed
   ) {
      onBack.getClass();
      onOpenLink.getClass();
      onOpenUpdate.getClass();
      onSectionChange.getClass();
      viewport.getClass();
      onViewportChange.getClass();
      composer.startRestartGroup(49459477);
      // The section is compared by its ordinal, with -1 for null. This uses the slot at bits
      // 13–15, while onSectionChange uses bits 16–18.
      int dirty = changed
         | (composer.changedInstance(accounts) ? 4 : 2)
         | (composer.changedInstance(onBack) ? 32 : 16)
         | (composer.changedInstance(onOpenLink) ? 256 : 128)
         | (composer.changedInstance(onOpenUpdate) ? 2048 : 1024)
         | (composer.changed(section == null ? -1 : section.ordinal()) ? 16384 : 8192)
         | (composer.changedInstance(onSectionChange) ? 131072 : 65536)
         | (composer.changed(viewport) ? 1048576 : 524288)
         | (composer.changedInstance(onViewportChange) ? 8388608 : 4194304);
      // 0x492493 and 4793490 (0x492492) check eight slots. The body is skipped only when all eight
      // read unchanged and no force bit is set.
      if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         int onBackBits = dirty & 0x70;
         // Reshapes the bits for SettingsBackHandler. >> 12 moves section from 13–15 to 1–3,
         // onBack stays at 4–6, and >> 9 moves onSectionChange from 16–18 to 7–9.
         SettingsBackHandler(section, onBack, onSectionChange, composer, dirty >> 9 & 0x380 | (dirty >> 12 & 0xe | onBackBits));
         // The switch map turns the section's ordinal into a page number. Null maps to -1, which
         // is the home screen.
         int page = section == null ? -1 : SettingsSwitchMap.$SwitchMap$unnamed$SettingsAction[section.ordinal()];
         Object empty = ComposerDefaults.empty;
         switch (page) {
            case -1: {
               composer.startReplaceGroup(286028986);
               // 131072 in bits 16–18 means onSectionChange changed. Every page callback below
               // depends only on it, so only this test rebuilds them.
               int sectionChanged = (dirty & 0x70000) != 131072 ? 0 : 1;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  // ActionMapper kind 8 is the home screen's navigation callback. It forwards a
                  // chosen destination through onSectionChange.
                  remembered = new ActionMapper(onSectionChange, (byte) 8);
                  composer.updateRememberedValue(remembered);
               }

               ValueCallback navigate = (ValueCallback) remembered;
               // shifted = dirty >> 6 moves viewport from bits 19–21 to 13–15 and onViewportChange
               // from 22–24 to 16–18. Accounts, onBack and onOpenUpdate stay where they are, and
               // onNavigate's slot is left at zero.
               int shifted = dirty >> 6;
               SettingsHomeScreen(
                  accounts,
                  onBack,
                  navigate,
                  onOpenUpdate,
                  viewport,
                  onViewportChange,
                  composer,
                  shifted & 0x70000 | (8 | dirty & 0xe | onBackBits | dirty & 0x1c00 | 0xe000 & shifted)
               );
               composer.endReplaceGroup();
               break;
            }
            case 1: {
               composer.startReplaceGroup(285954920);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  // Each detail page gets its own ActionCallback kind, built on onSectionChange
                  // and used as that page's back action.
                  remembered = new ActionCallback(onSectionChange, (byte) 3);
                  composer.updateRememberedValue(remembered);
               }

               ProfileSettingsScreen.render(accounts, (Function0) remembered, composer, 8 | dirty & 0xe);
               composer.endReplaceGroup();
               break;
            }
            case 2: {
               composer.startReplaceGroup(285959373);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 4);
                  composer.updateRememberedValue(remembered);
               }

               AccountKeysScreen.render(accounts, (Function0) remembered, null, composer, 8 | dirty & 0xe, 4);
               composer.endReplaceGroup();
               break;
            }
            case 3: {
               composer.startReplaceGroup(286010135);
               int sectionBits = dirty & 0x70000;
               int firstChanged = sectionBits == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (firstChanged != 0 || remembered == empty) {
                  // The support page takes two callbacks, a SectionNavigateAction and an
                  // ActionCallback, both remembered in separate slots.
                  remembered = new SectionNavigateAction(onSectionChange, (byte) 28);
                  composer.updateRememberedValue(remembered);
               }

               Callback firstAction = (Callback) remembered;
               int secondChanged = sectionBits == 131072 ? 1 : 0;
               Object rememberedSecond = composer.rememberedValue();
               if (secondChanged != 0 || rememberedSecond == empty) {
                  rememberedSecond = new ActionCallback(onSectionChange, (byte) 0);
                  composer.updateRememberedValue(rememberedSecond);
               }

               SupportComposables.render(accounts, firstAction, (Function0) rememberedSecond, composer, dirty & 0xe | 0x1b8);
               composer.endReplaceGroup();
               break;
            }
            case 4: {
               composer.startReplaceGroup(286021874);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 1);
                  composer.updateRememberedValue(remembered);
               }

               MediaComposables.render(accounts, (Function0) remembered, onOpenLink, composer, dirty & 0x380 | (8 | dirty & 0xe));
               composer.endReplaceGroup();
               break;
            }
            case 5: {
               composer.startReplaceGroup(285943998);
               int sectionBits = dirty & 0x70000;
               int firstChanged = sectionBits == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (firstChanged != 0 || remembered == empty) {
                  // This page takes three callbacks. Each is rebuilt only when onSectionChange
                  // changes.
                  remembered = new SectionNavigateAction(onSectionChange, (byte) 27);
                  composer.updateRememberedValue(remembered);
               }

               Callback firstAction = (Callback) remembered;
               int secondChanged = sectionBits == 131072 ? 1 : 0;
               Object rememberedSecond = composer.rememberedValue();
               if (secondChanged != 0 || rememberedSecond == empty) {
                  rememberedSecond = new SectionNavigateAction(onSectionChange, (byte) 29);
                  composer.updateRememberedValue(rememberedSecond);
               }

               Callback secondAction = (Callback) rememberedSecond;
               int thirdChanged = sectionBits == 131072 ? 1 : 0;
               Object rememberedThird = composer.rememberedValue();
               if (thirdChanged != 0 || rememberedThird == empty) {
                  rememberedThird = new ActionCallback(onSectionChange, (byte) 2);
                  composer.updateRememberedValue(rememberedThird);
               }

               NavigationScreens.render(accounts, firstAction, secondAction, (Function0) rememberedThird, composer, 8 | dirty & 0xe);
               composer.endReplaceGroup();
               break;
            }
            case 6: {
               composer.startReplaceGroup(285963192);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 5);
                  composer.updateRememberedValue(remembered);
               }

               MediaAutoDownloadSections.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 7: {
               composer.startReplaceGroup(285966451);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 7);
                  composer.updateRememberedValue(remembered);
               }

               ProfileComposables.render(accounts, (Function0) remembered, null, null, null, composer, 8 | dirty & 0xe);
               composer.endReplaceGroup();
               break;
            }
            case 8: {
               composer.startReplaceGroup(285969683);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 8);
                  composer.updateRememberedValue(remembered);
               }

               ProfileDetailComposables.render(accounts, (Function0) remembered, null, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 9: {
               composer.startReplaceGroup(285972750);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 9);
                  composer.updateRememberedValue(remembered);
               }

               RelayListScreens.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 10: {
               composer.startReplaceGroup(285975827);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 10);
                  composer.updateRememberedValue(remembered);
               }

               ChatListComposables.render(accounts, (Function0) remembered, null, null, composer, 8 | dirty & 0xe);
               composer.endReplaceGroup();
               break;
            }
            case 11: {
               composer.startReplaceGroup(285979125);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 6);
                  composer.updateRememberedValue(remembered);
               }

               KeyPackageComposables.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 12: {
               composer.startReplaceGroup(285982927);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 11);
                  composer.updateRememberedValue(remembered);
               }

               PreferenceComposables.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 13: {
               composer.startReplaceGroup(285987920);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 12);
                  composer.updateRememberedValue(remembered);
               }

               AiAgentsConnectorKt.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 14: {
               composer.startReplaceGroup(285990884);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 13);
                  composer.updateRememberedValue(remembered);
               }

               // This page receives only its back callback and no AccountManager.
               DonateTokens.render((Function0) remembered, composer, 0);
               composer.endReplaceGroup();
               break;
            }
            case 15: {
               composer.startReplaceGroup(285993684);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 14);
                  composer.updateRememberedValue(remembered);
               }

               MediaMixUi.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 16: {
               composer.startReplaceGroup(285996889);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 17);
                  composer.updateRememberedValue(remembered);
               }

               SpeechComposables.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 17: {
               composer.startReplaceGroup(286000307);
               int sectionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (sectionChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 18);
                  composer.updateRememberedValue(remembered);
               }

               FolderChatUi.render(accounts, (Function0) remembered, composer, dirty & 0xe | 8);
               composer.endReplaceGroup();
               break;
            }
            case 18: {
               composer.startReplaceGroup(286003785);
               int sectionBits = dirty & 0x70000;
               int firstChanged = sectionBits == 131072 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               if (firstChanged != 0 || remembered == empty) {
                  remembered = new ActionCallback(onSectionChange, (byte) 19);
                  composer.updateRememberedValue(remembered);
               }

               Callback firstAction = (Callback) remembered;
               int secondChanged = sectionBits == 131072 ? 1 : 0;
               Object rememberedSecond = composer.rememberedValue();
               if (secondChanged != 0 || rememberedSecond == empty) {
                  rememberedSecond = new ActionCallback(onSectionChange, (byte) 20);
                  composer.updateRememberedValue(rememberedSecond);
               }

               // The standalone support page receives two callbacks and no AccountManager.
               SupportComposables.renderStandalone(firstAction, (Function0) rememberedSecond, composer, 0);
               composer.endReplaceGroup();
               break;
            }
            default:
               // Any page number that no case handles throws the error built here.
               throw BooleanHashUtils.createError(285944672, composer, false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda repeats every argument, including the nullable section.
         scope.updateScope(new SettingsDetailScreenUpdate(
            accounts, onBack, onOpenLink, onOpenUpdate, section, onSectionChange, viewport, onViewportChange, changed
         ));
      }
   }

   /**
    * A switch row assembled directly from layout nodes: a full-width card with padding, then a
    * column of the title and an optional subtitle given weight 1, then a trailing switch that
    * reports each new checked value through onCheckedChange.
    */
   public static final void SettingsSwitchRow(
      String title,
      String subtitle,
      boolean checked,
      boolean enabled,
      Modifier modifier,
      PaddingValues padding,
      float spacing,
      ValueCallback onCheckedChange,
      Composer composer,
      int changed,
      int defaults
   ) {
      title.getClass();
      onCheckedChange.getClass();
      composer.startRestartGroup(1360092928);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(checked) ? 256 : 128;
      }

      // 0x6c00 writes the unchanged pattern into the slots at bits 10–12 and 13–15 without
      // comparing anything.
      int dirtyStable = dirty | 0x6c00;
      int modifierDefault = defaults & 0x20;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         // An omitted modifier also marks its slot at bits 16–18 (0x30000) as unchanged.
         dirtyStable = 0x36c00 | dirty;
         currentModifier = modifier;
      } else if ((0x30000 & changed) == 0) {
         currentModifier = modifier;
         dirtyStable |= composer.changed(modifier) ? 131072 : 65536;
      } else {
         currentModifier = modifier;
      }

      int paddingDefault = defaults & 0x40;
      PaddingValues currentPadding;
      if (paddingDefault != 0) {
         // Omitted padding (defaults bit 0x40) marks bits 19–21 as unchanged, and omitted spacing
         // (bit 0x80) does the same for bits 22–24.
         dirtyStable |= 0x180000;
         currentPadding = padding;
      } else if ((0x180000 & changed) == 0) {
         currentPadding = padding;
         dirtyStable |= composer.changed(padding) ? 1048576 : 524288;
      } else {
         currentPadding = padding;
      }

      int spacingDefault = defaults & 0x80;
      if (spacingDefault != 0) {
         dirtyStable |= 0xc00000;
      } else if ((0xc00000 & changed) == 0) {
         dirtyStable |= composer.changed(spacing) ? 8388608 : 4194304;
      }

      // 0x6000000 marks the slot at bits 25–27 as unchanged. onCheckedChange uses bits 28–30.
      int dirtyWithStable = dirtyStable | 0x6000000;
      int dirtyAll = (0x30000000 & changed) == 0 ? dirtyWithStable | (composer.changedInstance(onCheckedChange) ? 536870912 : 268435456) : dirtyWithStable;
      float currentSpacing;
      // Ten slots are checked: 306783378 is 0x12492492, all of them unchanged.
      if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
         Modifier.Companion root = Modifier.Companion;
         // The modifier argument is applied to the switch, not to the row. The row always starts
         // from a fresh full-width modifier.
         currentModifier = modifierDefault != 0 ? root : currentModifier;
         currentSpacing = 0.0F;
         if (paddingDefault != 0) {
            // Omitted padding becomes zero on all four sides, and omitted spacing becomes 0.
            currentPadding = new PaddingMetricsImpl(0.0F, 0.0F, 0.0F, 0.0F);
         }

         if (spacingDefault == 0) {
            currentSpacing = spacing;
         }

         // Order matters here: full width, then card styling, then padding. The padding therefore
         // sits inside the card's background.
         Modifier rowModifier = BoxModifierFactory.padding(settingsCardModifier(PaddingModifiers.fillMaxWidth(root, 1.0F), composer, 6), currentPadding);
         // Children are spaced by currentSpacing and centered vertically in the row.
         MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(
            Arrangement2.spacedBy(currentSpacing), ColorSchemes.centerVertically, composer, 48
         );
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = UiUtils.materialize(composer, rowModifier);
         UiNodeFactory.companion.getClass();
         // Opens the row node. A new node is created only while inserting; on recomposition the
         // existing node is reused and only its properties are updated.
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = NodeConstructors.layoutNode;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // The measure policy, composition locals, key hash and modifier are written to the node
         // through its setters.
         Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
         CoroutineTimeouts.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocalMap = NodeSetters.setLocalMap;
         CoroutineTimeouts.set(setLocalMap, composer, rowLocals);
         Integer rowKey = rowKeyHash;
         Function2 setKeyHash = NodeSetters.setKeyHash;
         CoroutineTimeouts.set(setKeyHash, composer, rowKey);
         CoroutineTimeouts.flushUpdates(composer);
         Function2 setModifier = NodeSetters.setModifier;
         CoroutineTimeouts.set(setModifier, composer, rowMaterialized);
         composer.startReplaceGroup(-1968152890);
         composer.endReplaceGroup();
         // Weight 1 with fill true gives the text column all width the switch does not take, so
         // the switch sits at the end.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ListHelpers.columnMeasurePolicy(Arrangements.top, ColorSchemes.start, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = UiUtils.materialize(composer, weight);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CoroutineTimeouts.set(setMeasurePolicy, composer, columnPolicy);
         CoroutineTimeouts.set(setLocalMap, composer, columnLocals);
         NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
         CoroutineTimeouts.set(setModifier, composer, columnMaterialized);
         ProvidableCompositionLocal themeLocal = AppThemeKt.localTheme;
         // The title uses the theme's bodyLarge style. dirtyAll & 0xe passes the title's own slot
         // through.
         TextBox.text(
            title,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ((ThemeHolder) composer.consume(themeLocal)).typography.bodyLarge,
            composer,
            dirtyAll & 0xe,
            0,
            131070
         );
         // The subtitle is drawn only when non-null, in the theme's onSurfaceVariant color. >> 3
         // moves its slot from bits 4–6 to 1–3.
         if (subtitle != null) {
            composer.startReplaceGroup(-1273407430);
            TextBox.text(
               subtitle,
               null,
               ((ThemeHolder) composer.consume(themeLocal)).colors.onSurfaceVariant,
               0L,
               null,
               null,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               dirtyAll >> 3 & 0xe,
               0,
               262138
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1273313252);
            composer.endReplaceGroup();
         }

         // The column is closed before the switch, so the switch becomes the row's second child
         // and not part of the column.
         composer.endNode();
         composer.startReplaceGroup(-1967802187);
         // Reshapes the bits: >> 6 moves checked from 7–9 to 1–3, >> 24 moves onCheckedChange from
         // 28–30 to 4–6, and >> 9 moves the modifier from 16–18 to 7–9.
         SwitchControl.render(
            checked,
            onCheckedChange,
            currentModifier,
            true,
            null,
            composer,
            dirtyAll >> 6 & 0xe | dirtyAll >> 24 & 0x70 | dirtyAll >> 9 & 0x380 | 0xe000 & dirtyAll << 3,
            104
         );
         composer.endReplaceGroup();
         composer.endNode();
         enabled = true;
      } else {
         composer.skipToGroupEnd();
         // On a skip, the spacing argument passes through unchanged to the restart lambda.
         currentSpacing = spacing;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TextInputContent(
            title, subtitle, checked, enabled, currentModifier, currentPadding, currentSpacing, onCheckedChange, changed, defaults
         ));
      }
   }

   /**
    * A top app bar with a fixed title and a navigation icon whose content wraps onBack. It has one
    * slot, so the body is skipped when the value is 2 and nothing forces a run.
    */
   public static final void SettingsTopBar(Function0 onBack, Composer composer, int changed) {
      onBack.getClass();
      composer.startRestartGroup(593402363);
      int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ComposableLambdaImpl navigationIcon = ComposeUi.lambda(1639704693, new ComposableWrapper(onBack, (byte) 21), composer);
         BoxAppBar.render(PrefsWriter.title, null, navigationIcon, null, 0.0F, null, null, null, composer, 390, 506);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableWrapper(onBack, changed, (byte) 22));
      }
   }

   /**
    * Builds the 24×24 filled info icon once and caches it in infoIcon. Every later call returns
    * the same vector.
    */
   public static final ImageVector getInfoIcon() {
      ImageVector cached = infoIcon;
      if (cached != null) {
         return cached;
      }

      ImageBitmapConfig builder = new ImageBitmapConfig("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = VectorDefaults.defaultFillType;
      SolidColor fill = xl8.create(ColorTokens.black);
      // Subpath one is a circle of radius 10 centered on (12,12): a cubic from the top point
      // (12,2) to the left point (2,12), then reflective curves down, across and back to the top.
      PathSketch path = Paths.startAt(12.0F, 2.0F);
      path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
      path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
      path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
      path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
      path.close();
      // Subpath two is a bar: from (13,17) left to 11, up 6 to y=11, right to 13 and down to 17,
      // giving a 2×6 rectangle.
      path.moveTo(13.0F, 17.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(-6.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(6.0F);
      path.close();
      // Subpath three is a 2×2 square with corners (11,7) and (13,9), sitting above the bar.
      path.moveTo(13.0F, 9.0F);
      path.horizontalLineToRelative(-2.0F);
      path.lineTo(11.0F, 7.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.close();
      // All three subpaths go into one path with the default fill type and a solid black fill.
      ImageBitmapConfig.addPath(builder, path.nodes, 0, fill);
      return infoIcon = builder.build();
   }

   /**
    * Maps a SettingsAction onto the saved home viewport. Ordinal 0 keeps the viewport as given,
    * and ordinals 1 to 4 reset it to SettingsHomeViewport.DEFAULT, discarding the saved position
    * and anchor.
    */
   public static final SettingsHomeViewport applyViewportAction(SettingsHomeViewport viewport, final SettingsAction action) {
      viewport.getClass();

      switch (action.ordinal()) {
         case 0:
            return viewport;
         case 1:
         case 2:
         case 3:
         case 4:
            viewport = SettingsHomeViewport.DEFAULT;
            return viewport;
         default:
            // Any other ordinal calls UnreachableHandler.fail; if that returns, the method returns
            // null.
            UnreachableHandler.fail();
            return null;
      }
   }

   /**
    * Installs the settings back handler. The remembered DispatchAction captures the section,
    * onBack and onSectionChange, and is replaced whenever any of the three changes.
    */
   public static final void SettingsBackHandler(
      SettingsSectionId section, Function0 onBack, ValueCallback onSectionChange, Composer composer, int changed
   ) {
      composer.startRestartGroup(-1993119497);
      // The section slot compares the ordinal (-1 for null). The section and onBack slots are
      // always compared, while onSectionChange is compared only when the caller left it at zero.
      int dirty = ((changed & 6) == 0 ? (composer.changed(section == null ? -1 : section.ordinal()) ? 4 : 2) | changed : changed)
         | (composer.changedInstance(onBack) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onSectionChange) ? 256 : 128;
      }

      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Each slot is tested against its changed value: 4 for section, 32 for onBack and 256 for
         // onSectionChange. Any one match forces a new handler.
         int inputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0));
         Object handler = composer.rememberedValue();
         if (inputsChanged != 0 || handler == ComposerDefaults.empty) {
            handler = new DispatchAction(section, onBack, onSectionChange, (byte) 29);
            composer.updateRememberedValue(handler);
         }

         ComposeMath.backHandler(0, 1, (Function0) handler, composer, false);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingsPageNavigation(section, onBack, onSectionChange, changed));
      }
   }

   /**
    * For each page in order, finds the section it opens and hands a SettingsScreenLambda row,
    * holding the page, the callback and the section, to d05.n0 with the list scope.
    */
   public static final void addSettingsPageItems(LazyListScope scope, List pages, ValueCallback onSectionChange) {
      for (SettingsPage page : (List<SettingsPage>) pages) {
         SettingsSectionId section;
         switch (page.ordinal()) {
            case 0:
               section = SettingsSectionId.Profile;
               break;
            case 1:
               section = SettingsSectionId.AccountKeys;
               break;
            case 2:
               section = SettingsSectionId.Relays;
               break;
            case 3:
               section = SettingsSectionId.KeyPackages;
               break;
            case 4:
               section = SettingsSectionId.Appearance;
               break;
            case 5:
               section = SettingsSectionId.ChatFolders;
               break;
            case 6:
               section = SettingsSectionId.Data;
               break;
            case 7:
               section = SettingsSectionId.Notifications;
               break;
            case 8:
               section = SettingsSectionId.TextToSpeech;
               break;
            case 9:
               section = SettingsSectionId.Dictation;
               break;
            case 10:
               section = SettingsSectionId.DevicePrivacy;
               break;
            case 11:
               section = SettingsSectionId.AiAgents;
               break;
            case 12:
               section = SettingsSectionId.Help;
               break;
            default:
               UnreachableHandler.fail();
               // An ordinal with no case calls fail and then returns. Pages after it in the list
               // are then not processed.
               return;
         }

         SettingsScreenLambda content = new SettingsScreenLambda(page, onSectionChange, section, (byte) 16);
         // The adapter ignores the item argument and forwards only the composer and changed bits
         // to the row content.
         d05.n0(scope, null, new ComposableLambdaImpl(-810839477, true, (kotlin.jvm.functions.Function3) (item, composer, changed) -> content.invoke(composer, changed)), 1);
      }
   }

   /**
    * A settings section's items (DispatchFunction2 0): one row a page, as addSettingsPageItems lays them in a list,
    * each added to the section's scope with onClick and the page's section (SettingsScreenLambda 16's row).
    */
   public static final void addSectionItems(SectionScope scope, List pages, Function1 onClick) {
      for (SettingsPage page : (List<SettingsPage>) pages) {
         // Unlike addSettingsPageItems, this loop never stops early, because sectionOf sends any
         // unlisted page to Help.
         SettingsScreenLambda content = new SettingsScreenLambda(page, onClick, sectionOf(page), (byte) 16);
         scope.addContent(new ComposableLambdaImpl(-810839477, true, content));
      }
   }

   /** The section a settings page opens, as addSettingsPageItems maps them. */
   private static SettingsSectionId sectionOf(SettingsPage page) {
      // Twelve named pages map to their sections. Help, and any page not listed, falls through to
      // SettingsSectionId.Help.
      switch (page) {
         case Profile:
            return SettingsSectionId.Profile;
         case AccountAndKeys:
            return SettingsSectionId.AccountKeys;
         case Relays:
            return SettingsSectionId.Relays;
         case KeyPackages:
            return SettingsSectionId.KeyPackages;
         case Appearance:
            return SettingsSectionId.Appearance;
         case ChatFolders:
            return SettingsSectionId.ChatFolders;
         case DataAndStorage:
            return SettingsSectionId.Data;
         case Notifications:
            return SettingsSectionId.Notifications;
         case TextToSpeech:
            return SettingsSectionId.TextToSpeech;
         case Dictation:
            return SettingsSectionId.Dictation;
         case DevicePrivacy:
            return SettingsSectionId.DevicePrivacy;
         case AiAgents:
            return SettingsSectionId.AiAgents;
         default:
            return SettingsSectionId.Help;
      }
   }

   /**
    * Rounds corners to 12 and, unless the flatCards style local is true, clips the modifier to
    * that shape and adds the card background in the same shape. With flat cards the modifier is
    * returned unchanged.
    */
   public static final Modifier settingsCardModifier(Modifier modifier, Composer composer, int changed) {
      modifier.getClass();
      RoundedCornerShape shape = ComposableLambdaFactory.rounded(12.0F);
      // Card styling is skipped when the flat style local is set.
      if ((Boolean) composer.consume(StyleLocals.flatCards)) {
         composer.startReplaceGroup(-383778627);
      } else {
         composer.startReplaceGroup(-383751781);
         modifier = CompositionDefaults.cardBackground(UiUtils.clip(modifier, shape), shape, composer, changed & 0x70);
      }

      // A single endReplaceGroup closes whichever group was opened above. Each branch uses its own
      // key, so switching styles replaces the group.
      composer.endReplaceGroup();
      return modifier;
   }

   // The same members under the names their other callers give them.

   /** SelectableSettingItem as ComposeContentLambda2's and SecuritySettingsLambda's choice rows call it. */
   public static final void SettingsSection(String title, boolean selected, Function0 onClick, Composer composer, int changed) {
      SelectableSettingItem(title, selected, onClick, composer, changed);
   }

   /** SettingsNavigationItem as ComposeLambda4's build row and SettingsScreenLambda's rows call it. */
   public static final void settingsRow(
      String title, String subtitle, ImageVector icon, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults
   ) {
      SettingsNavigationItem(title, subtitle, icon, modifier, onClick, composer, changed, defaults);
   }

   /**
    * settingsCardModifier as AccountSettingsUi.settingsHeader calls it: the header row over the full
    * width gets the card, as the settings rows do (its ListItem is transparent so the card shows).
    */
   public static final Modifier applyScreenPadding(Modifier modifier, Composer composer, int changed) {
      return settingsCardModifier(modifier, composer, changed);
   }

   /**
    * SettingsSwitchRow as its own restart (TextInputContent) calls it, under R8's other name: the same
    * row, its switch listener handed on as a Function1 (the row passes each new checked value to it).
    */
   public static final void SettingsCard(
      String title, String subtitle, boolean checked, boolean enabled, Modifier modifier, PaddingValues padding, float spacing,
      Function1 onCheckedChange, Composer composer, int changed, int defaults
   ) {
      SettingsSwitchRow(title, subtitle, checked, enabled, modifier, padding, spacing, value -> onCheckedChange.invoke(value), composer, changed, defaults);
   }

   /** getInfoIcon as ComposeLambda4's build row reads it. */
   public static final ImageVector infoIcon() {
      return getInfoIcon();
   }

   /** applyViewportAction as StateResetAction, StateLambda and PendingStateAction call it. */
   public static final SettingsHomeViewport resolveTab(SettingsHomeViewport viewport, SettingsAction action) {
      return applyViewportAction(viewport, action);
   }

   /** ToastTextSurface as SecuritySettingsLambda and its restart (SwitchedLambda 9) call it. */
   public static final void SettingsSurface(ToastText text, Function0 onBack, Composer composer, int changed) {
      ToastTextSurface(text, onBack, composer, changed);
   }

   /**
    * The pages' back actions under the name this file gives them: SectionNavigateAction's kinds 0
    * to 20. Declared here, it stands for the name in this file only; elsewhere ActionCallback is
    * the first commit's interface (ObjectHolder).
    */
   static final class ActionCallback extends SectionNavigateAction {
      ActionCallback(ValueCallback onSectionChange, byte kind) {
         super(onSectionChange, kind);
      }
   }

   /**
    * The settings destinations as the settings graph's screens (ScopedAction 17, after the profile screen): each page
    * its row of the settings list, as addSettingsPageItems lists them, opening its section through onNavigateTo.
    */
   public static final void addSettingsScreens(ScreenGraphBuilder graph, List pages, Function1 onNavigateTo) {
      // addSettingsPageItems needs a ValueCallback, so onNavigateTo is wrapped in a SectionOpener
      // and the rows are added to the graph's scope.
      addSettingsPageItems(graph.scope, pages, new SectionOpener(onNavigateTo));
   }

   /** onNavigateTo as a row's callback: addSettingsPageItems takes a ValueCallback, the row (SettingsScreenLambda 16) invokes it. */
   static final class SectionOpener implements ValueCallback, Function1 {
      /**
       * The wrapped navigation function. Both entry points below call it with the section that was
       * passed in.
       */
      final Function1 onNavigateTo;

      SectionOpener(Function1 onNavigateTo) {
         this.onNavigateTo = onNavigateTo;
      }

      @Override
      public void accept(Object section) {
         // accept discards the function's result. invoke, below, returns it to the caller.
         onNavigateTo.invoke(section);
      }

      @Override
      public Object invoke(Object section) {
         return onNavigateTo.invoke(section);
      }
   }
}
