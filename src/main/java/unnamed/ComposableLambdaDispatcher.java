/*
 * Puts many unrelated two-argument functions into one class, and the variant byte fixed at
 * construction picks which branch m runs. Cases 0 to 16 are composable bodies that take a Composer
 * and its change flags, then draw an icon, call another composable or emit nothing, and skip when
 * the composer allows it. Cases 19 and 20 call other composables with fixed flags. The remaining
 * cases save UI state, build a search key, rename a file, start a foreground service, pick a list
 * key or hand results to Rust-side subscriptions. Every branch casts its arguments to the types it
 * expects, so a mismatched caller fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.saveable.SaverScope;
import android.app.Notification;
import android.os.Build;

import dev.ipf.marmotkit.EventsSubscription;
import dev.ipf.marmotkit.GroupStateSubscription;
import dev.ipf.marmotkit.UniffiRustCallStatus;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

public final class ComposableLambdaDispatcher implements oy3 {
    /**
     * Selects the branch of m: bytes 0 to 28 each have a case, and any other value, including
     * negative bytes, falls to the default branch.
     */
    public final byte variant;

    /**
     * Both constructors only record the variant; the int here is not kept.
     */
    public ComposableLambdaDispatcher(int i, byte b) {
        this.variant = b;
    }

    public ComposableLambdaDispatcher(byte b) {
        this.variant = b;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        byte b = this.variant;
        // Stays null; case 27 returns it for an unknown date filter, and case 22 uses it when
        // there is no selected range.
        Object obj3 = null;
        // Modifier.Companion is the empty modifier, the starting point of each modifier chain
        // built below.
        Modifier.Companion arrangement = Modifier.Companion;
        boolean z = false;
        // Unit.INSTANCE is the result of each branch that has nothing else to return.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The composer and the packed change flags arrive as plain Objects, so each
                // composable case casts and unboxes them first.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2, nothing changed and the body may be
                // skipped. For example, flags 2 gives false and lets the composer skip, while 0 or
                // 1 gives true and the body runs. Every composable case below opens with the same
                // test.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy intrinsicMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.e0, false);
                    // Long.hashCode folds the 64-bit composite key hash into the int that is later
                    // stored on the node through Keys.f0.
                    int i = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BoxModifierFactory.withComposedModifierGroup(composer, arrangement);
                    cq1.i.getClass();
                    // startReusableNode must be paired with the endNode after the icon. Between
                    // them the node is created on first insertion and reused on later
                    // recompositions.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.R0);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node in this order, and only after createNode or useNode has made the
                    // node current.
                    CoroutineTimeouts.updateIfChanged(Keys.e0, composer, intrinsicMeasurePolicy2);
                    CoroutineTimeouts.updateIfChanged(Keys.d0, composer, l);
                    CoroutineTimeouts.updateIfChanged(Keys.f0, composer, Integer.valueOf(i));
                    CoroutineTimeouts.applyEmptyUpdate(composer);
                    CoroutineTimeouts.updateIfChanged(Keys.c0, composer, modifier);
                    // Inside the node, the ErrorReporter.a() vector is drawn with no content
                    // description and a modifier from PaddingModifiers.p with 16f; case 6 draws
                    // the same vector with a play description.
                    IconComposables.a(ErrorReporter.a(), null, PaddingModifiers.p(arrangement, 16.0f), 0L, composer, 432, 8);
                    composer.endNode();
                } else {
                    // When skipping is allowed, the whole group, including the node, stays as it
                    // was last composed.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Cases 1, 12 and 13 emit nothing; they only skip their group when allowed.
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Content descriptions come from string resources read through
                    // NotificationUiHelpers.r0 with the current composer.
                    IconComposables.a(TtsIcons.b(), NotificationUiHelpers.r0(R.string.tts_bar_stop, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The vector is built only on the first composition that finds the static
                    // PreviousIconCache.h empty, and later compositions reuse the stored instance.
                    // Cases 4, 7 and 8 cache their vectors the same way in their own static
                    // fields.
                    ImageVector codecHolder = PreviousIconCache.h;
                    if (codecHolder == null) {
                        // The boolean argument is false for the two Filled icons and true for the
                        // two AutoMirrored ones in cases 4 and 7.
                        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = ColorStyle.a;
                        // Each built icon path is filled with a solid brush of ColorUtils.b,
                        // created only when the cache is empty.
                        SolidColor solidColorBrush = xl8.create(ColorUtils.b);
                        // The commands go through e07, and its collected nodes in pathBuilder.a
                        // are handed to VectorBuilder.a as the vector's one path.
                        e07 pathBuilder = new e07();
                        pathBuilder.i(6.0f, 6.0f);
                        pathBuilder.f(2.0f);
                        pathBuilder.m(12.0f);
                        pathBuilder.g(6.0f, 18.0f);
                        pathBuilder.b();
                        pathBuilder.i(9.5f, 12.0f);
                        pathBuilder.h(8.5f, 6.0f);
                        pathBuilder.g(18.0f, 6.0f);
                        pathBuilder.b();
                        VectorBuilder.a(vectorBuilder, pathBuilder.a, 0, solidColorBrush);
                        codecHolder = vectorBuilder.build();
                        PreviousIconCache.h = codecHolder;
                    }
                    IconComposables.a(codecHolder, NotificationUiHelpers.r0(R.string.tts_bar_previous_message, composer4), null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ImageVector codecHolder2 = NotificationSettings.a;
                    if (codecHolder2 == null) {
                        ImageVector.Builder vectorBuilder2 = VectorBuilder.create("AutoMirrored.Filled.NavigateBefore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i3 = ColorStyle.a;
                        SolidColor solidColorBrush2 = xl8.create(ColorUtils.b);
                        // 32 is only the list's starting capacity; seven nodes are added.
                        ArrayList arrayList = new ArrayList(32);
                        // Traced from (15.41, 7.41): line to (14, 6), relative steps to (8, 12),
                        // (14, 18) and (15.41, 16.59), line to (10.83, 12), then close back to the
                        // start. The outline is a chevron whose tip points left at x 8.
                        arrayList.add(new PathNode.MoveTo(15.41f, 7.41f));
                        arrayList.add(new PathNode.LineTo(14.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(new PathNode.LineTo(10.83f, 12.0f));
                        arrayList.add(PathClose.c);
                        VectorBuilder.a(vectorBuilder2, arrayList, 0, solidColorBrush2);
                        codecHolder2 = vectorBuilder2.build();
                        NotificationSettings.a = codecHolder2;
                    }
                    IconComposables.a(codecHolder2, NotificationUiHelpers.r0(R.string.tts_bar_skip_previous, composer5), null, 0L, composer5, 0, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    IconComposables.a(TextAttachmentReaderKt.m(), NotificationUiHelpers.r0(R.string.tts_bar_pause, composer6), null, 0L, composer6, 0, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    IconComposables.a(ErrorReporter.a(), NotificationUiHelpers.r0(R.string.tts_bar_play, composer7), null, 0L, composer7, 0, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    ImageVector codecHolder3 = SearchHelpers.b;
                    if (codecHolder3 == null) {
                        ImageVector.Builder vectorBuilder3 = VectorBuilder.create("AutoMirrored.Filled.NavigateNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i4 = ColorStyle.a;
                        SolidColor solidColorBrush3 = xl8.create(ColorUtils.b);
                        ArrayList arrayList2 = new ArrayList(32);
                        // Traced from (10, 6): line to (8.59, 7.41), then to (13.17, 12), relative
                        // step to (8.59, 16.59), line to (10, 18), relative step to (16, 12), then
                        // close to (10, 6). The outline is a chevron whose tip points right at x
                        // 16.
                        arrayList2.add(new PathNode.MoveTo(10.0f, 6.0f));
                        arrayList2.add(new PathNode.LineTo(8.59f, 7.41f));
                        arrayList2.add(new PathNode.LineTo(13.17f, 12.0f));
                        arrayList2.add(new RelativeLineTo(-4.58f, 4.59f));
                        arrayList2.add(new PathNode.LineTo(10.0f, 18.0f));
                        arrayList2.add(new RelativeLineTo(6.0f, -6.0f));
                        arrayList2.add(PathClose.c);
                        VectorBuilder.a(vectorBuilder3, arrayList2, 0, solidColorBrush3);
                        codecHolder3 = vectorBuilder3.build();
                        SearchHelpers.b = codecHolder3;
                    }
                    IconComposables.a(codecHolder3, NotificationUiHelpers.r0(R.string.tts_bar_skip_next, composer8), null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // Built once and then reused, as in case 3, but held in NextIconCache.d.
                    ImageVector codecHolder4 = NextIconCache.d;
                    if (codecHolder4 == null) {
                        ImageVector.Builder vectorBuilder4 = VectorBuilder.create("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i5 = ColorStyle.a;
                        SolidColor solidColorBrush4 = xl8.create(ColorUtils.b);
                        e07 pathBuilder2 = new e07();
                        pathBuilder2.i(6.0f, 18.0f);
                        pathBuilder2.h(8.5f, -6.0f);
                        pathBuilder2.g(6.0f, 6.0f);
                        pathBuilder2.m(12.0f);
                        pathBuilder2.b();
                        pathBuilder2.i(16.0f, 6.0f);
                        pathBuilder2.m(12.0f);
                        pathBuilder2.f(2.0f);
                        pathBuilder2.l(6.0f);
                        pathBuilder2.f(-2.0f);
                        pathBuilder2.b();
                        VectorBuilder.a(vectorBuilder4, pathBuilder2.a, 0, solidColorBrush4);
                        codecHolder4 = vectorBuilder4.build();
                        NextIconCache.d = codecHolder4;
                    }
                    IconComposables.a(codecHolder4, NotificationUiHelpers.r0(R.string.tts_bar_next_message, composer9), null, 0L, composer9, 0, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // No content description is passed here, unlike the playback icons.
                    IconComposables.a(ChatEditPolicy.B(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    ImageVector codecHolder5 = DrawingSerializer.d();
                    // The tint is read from the theme composition local on every execution of this
                    // body; the vector itself comes from DrawingSerializer.d().
                    long j = ((ThemeHolder) composer11.consume(ComposeLocals.themeLocal)).a.d;
                    IconComposables.a(codecHolder5, null, PaddingModifiers.p(xp2.c0(arrangement, 10.0f), 24.0f), j, composer11, 432, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    IconComposables.a(VoiceIcons.n(), NotificationUiHelpers.r0(R.string.voice_message_record, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Cases 14 and 16 make the same call; case 15 calls ChatEditPolicy.e instead.
                    ChatEditPolicy.g(0, composer15);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    ChatEditPolicy.e(0, composer16);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    ChatEditPolicy.g(0, composer17);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                // Takes a message and a throwable, does nothing with either, and returns Unit.
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                return unit;
            case 18:
                ConversationDictationForegroundService conversationDictationForegroundService = (ConversationDictationForegroundService) obj;
                Notification notification = (Notification) obj2;
                DictationServiceCompanion companion = ConversationDictationForegroundService.d0;
                // getClass() on each argument throws NullPointerException for a null before
                // startForeground runs; several cases below use the same guard.
                conversationDictationForegroundService.getClass();
                notification.getClass();
                // Notification id 30673 and the service type flag 128 are passed on both sides of
                // the SDK_INT 34 check.
                if (Build.VERSION.SDK_INT >= 34) {
                    conversationDictationForegroundService.startForeground(30673, notification, 128);
                } else {
                    conversationDictationForegroundService.startForeground(30673, notification, 128);
                }
                return unit;
            case 19:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 19 and 20 take no flags from the caller and call their composable with
                // IntUtils.o0(1) instead.
                ChatBarComposables.a(arrangement, composer18, IntUtils.o0(1));
                return unit;
            case 20:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationSettingsKt.d(IntUtils.o0(1), composer19);
                return unit;
            case 21:
                ((Integer) obj).intValue();
                MessageRecordHolder messageRecordHolder = (MessageRecordHolder) obj2;
                messageRecordHolder.getClass();
                return messageRecordHolder.getKey();
            case 22:
                SaverScope snapshotScope = (SaverScope) obj;
                SelectionTracker selectionTracker = (SelectionTracker) obj2;
                snapshotScope.getClass();
                selectionTracker.getClass();
                // Nine values are passed to ArithmeticGuard.K in this order: start value, enabled
                // flag, reverse flag, message id, sentence index, sentence count, projection id,
                // timeline position and selected index.
                Long l2 = selectionTracker.startValue;
                Boolean b2 = selectionTracker.isEnabled();
                // This is true only for ScrollDirection.Reverse, and any other direction gives false.
                Boolean bool = selectionTracker.direction == ScrollDirection.Reverse;
                ConversationTtsFollowTarget conversationTtsFollowTarget = selectionTracker.selectedRange;
                String str2 = conversationTtsFollowTarget != null ? conversationTtsFollowTarget.messageIdHex : null;
                // When selectedRange is null, arguments 4 to 8 are all null, while arguments 1 to
                // 3 and 9 keep their values.
                Integer valueOf = conversationTtsFollowTarget != null ? Integer.valueOf(conversationTtsFollowTarget.sentenceIndex) : null;
                ConversationTtsFollowTarget conversationTtsFollowTarget2 = selectionTracker.selectedRange;
                Integer valueOf2 = conversationTtsFollowTarget2 != null ? Integer.valueOf(conversationTtsFollowTarget2.sentenceCount) : null;
                ConversationTtsFollowTarget conversationTtsFollowTarget3 = selectionTracker.selectedRange;
                String str3 = conversationTtsFollowTarget3 != null ? conversationTtsFollowTarget3.projectionId : null;
                // Typed Object because the fallback is obj3, the null declared at the top.
                Object valueOf3 = conversationTtsFollowTarget3 != null ? Long.valueOf(conversationTtsFollowTarget3.timelineAt) : obj3;
                Integer num = selectionTracker.selectedIndex;
                return ArithmeticGuard.K(l2, b2, bool, str2, valueOf, valueOf2, str3, valueOf3, num);
            case 23:
                SaverScope snapshotScope2 = (SaverScope) obj;
                FlowHolder flowHolder = (FlowHolder) obj2;
                // Five values go to ArithmeticGuard.K: the selected date, the displayed month, the
                // first and last year of the range, and the display mode from DatePickerCalls.
                return ArithmeticGuard.K(flowHolder.getSelectedDateMillis(), flowHolder.getDisplayedMonthMillis(), flowHolder.getYearRange().getFirst(), flowHolder.getYearRange().getLast(), DatePickerCalls.displayMode(flowHolder));
            case 24:
                SaverScope snapshotScope3 = (SaverScope) obj;
                PagerState flowState = (PagerState) obj2;
                // Three values go to ArithmeticGuard.K: the current page, the offset fraction
                // after ComposeMath.B with the bounds -0.5 and 0.5, and the page count.
                return ArithmeticGuard.K(flowState.getCurrentPage(), ComposeMath.B(flowState.getCurrentPageOffsetFraction(), -0.5f, 0.5f), flowState.getPageCount());
            case 25:
                File file = (File) obj;
                File file2 = (File) obj2;
                file.getClass();
                file2.getClass();
                // File.renameTo reports failure by returning false rather than throwing, so the
                // Boolean result is the only sign that the rename failed.
                return Boolean.valueOf(file.renameTo(file2));
            case 26:
                // Passes the Long handle and the call status to
                // EventsSubscription.completeRustBuffer and returns its result unchanged.
                return EventsSubscription.completeRustBuffer((Long) obj, (UniffiRustCallStatus) obj2);
            case 27:
                SaverScope snapshotScope4 = (SaverScope) obj;
                ProfileState profileState = (ProfileState) obj2;
                snapshotScope4.getClass();
                profileState.getClass();
                // Each chat filter, and below each sender filter, becomes a Pair of its a and b
                // strings. The pair list then goes to SearchHelpers.e, which yields one String per
                // filter kind.
                Iterable chatFilters = (Iterable) profileState.e;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.h0(chatFilters, 10));
                for (GlobalSearchChatFilter chatFilter : (Iterable<GlobalSearchChatFilter>) chatFilters) {
                    String str4 = chatFilter.a;
                    String str5 = chatFilter.b;
                    arrayList3.add(new Pair(str4, str5));
                }
                String e = SearchHelpers.e(arrayList3);
                Iterable senderFilters = (Iterable) profileState.f;
                ArrayList arrayList4 = new ArrayList(CollectionUtils2.h0(senderFilters, 10));
                for (GlobalSearchSenderFilter globalSearchSenderFilter2 : (Iterable<GlobalSearchSenderFilter>) senderFilters) {
                    String str6 = globalSearchSenderFilter2.a;
                    String str7 = globalSearchSenderFilter2.b;
                    arrayList4.add(new Pair(str6, str7));
                }
                String e2 = SearchHelpers.e(arrayList4);
                // getClass() throws on a null date filter before any comparison runs.
                GlobalSearchDateFilter dateFilter = profileState.g;
                dateFilter.getClass();
                String dateKey;
                // The four fixed filters are matched with equals. A CustomDateRange instead gives
                // custom:<start>:<end>:<zone id>, with each LocalDate in its ISO yyyy-MM-dd form.
                if (dateFilter.equals(AnyDate.a)) {
                    dateKey = "any";
                } else if (dateFilter.equals(TodayDate.a)) {
                    dateKey = "today";
                } else if (dateFilter.equals(Last7Days.a)) {
                    dateKey = "last7";
                } else if (dateFilter.equals(Last30Days.a)) {
                    dateKey = "last30";
                } else {
                    if (!(dateFilter instanceof CustomDateRange)) {
                        // Any other filter type is reported through ErrorReporter2.a(), and the
                        // whole key comes back null.
                        ErrorReporter2.a();
                        return obj3;
                    }
                    CustomDateRange customRange = (CustomDateRange) dateFilter;
                    LocalDate start = customRange.a;
                    LocalDate end = customRange.b;
                    String zoneId = customRange.c.getId();
                    dateKey = "custom:" + start + ":" + end + ":" + zoneId;
                }
                // The date part carries the gsd: prefix and the category part carries gsc:; each
                // is passed through SearchHelpers.d once its prefix is attached.
                String d = SearchHelpers.d("gsd:" + dateKey);
                ContentFilterSet categoryFilter = profileState.filter;
                categoryFilter.getClass();
                Set set = categoryFilter.entries;
                String str8 = "gsc:";
                // An empty category set leaves only the bare "gsc:" prefix. Walking
                // ContentKind's values rather than the set makes the result independent of the
                // set's iteration order.
                if (!set.isEmpty()) {
                    ArrayList arrayList5 = new ArrayList();
                    // Keep the selected categories in their declaration order
                    for (Object obj4 : GlobalSearchCategory.Y) {
                        if (set.contains((ContentKind) obj4)) {
                            arrayList5.add(obj4);
                        }
                    }
                    str8 = "gsc:".concat(ListUtils.G0(arrayList5, ",", null, null, new RustFutureFreeCode((byte) 12), 30));
                }
                // Nine parts go to ArithmeticGuard.K in this order: the leading "3", field a as
                // text, field b through SearchHelpers.d, field c as text, field d through
                // SearchHelpers.d, the chat and sender filter strings, then the date and category
                // parts. The result goes to ListUtils.G0 with U+001F, the ASCII unit separator, as
                // its string argument.
                return ListUtils.G0(ArithmeticGuard.K("3", String.valueOf(profileState.a), SearchHelpers.d(profileState.b), String.valueOf(profileState.c), SearchHelpers.d(profileState.d), e, e2, d, SearchHelpers.d(str8)), "\u001f", null, null, null, 62);
            case 28:
                // Null-checks the receiver and ignores the boolean; nothing else happens.
                ToggleReceiver toggleReceiver = (ToggleReceiver) obj;
                ((Boolean) obj2).booleanValue();
                toggleReceiver.getClass();
                return unit;
            default:
                // Passes the Long handle and the call status to
                // GroupStateSubscription.completeFuture and returns its result unchanged.
                return GroupStateSubscription.completeFuture((Long) obj, (UniffiRustCallStatus) obj2);
        }
    }
}
