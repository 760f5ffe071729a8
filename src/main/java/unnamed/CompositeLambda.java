/*
 * One Function1 class whose byte kind picks among six behaviors, with four generic fields whose
 * meaning depends on kind. Kinds 0 and 1 fill a LazyListScope with rows, and kind 2 registers
 * back-press actions on a dispatcher and returns their disposal result. Kind 3 runs close and
 * cleanup callbacks on a resource, and kind 4 computes text highlight rectangles in a cache draw
 * scope. Any other kind validates a relay event and turns it into an AppUpdateEvent, or null.
 * Three constructors fix the kind, while the five-argument one takes it from the caller.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

public final class CompositeLambda implements Function1 {
    /**
     * Selects the branch in invoke. The constructor used must match it, because each branch casts
     * the fields to the types its constructor stored.
     */
    public final byte kind;
    public final Object callback;
    public final Object state;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Kind 2: the dispatcher goes in callback, and the three states go in state, secondary and
     * tertiary.
     */
    public CompositeLambda(OnBackInvokedDispatcher dispatcher, MutableState state, MutableState secondary, MutableState tertiary) {
        this.kind = (byte) 2;
        this.callback = dispatcher;
        this.state = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The caller chooses the kind, and the four objects must have the types that branch casts to.
     * For example, kind 3 expects two Function0 values, a ToggleState and a ToggleListener, and
     * the default branch expects four Strings.
     */
    public CompositeLambda(Object state, Object secondary, Object callback, Object tertiary, byte kind) {
        this.kind = kind;
        this.state = state;
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
    }

    /**
     * Kind 1: the list goes in state, the repository in secondary, the text in tertiary and the
     * click callback in callback.
     */
    public CompositeLambda(ArrayList list, AccountRepository secondary, String tertiary, Function1 callback) {
        this.kind = (byte) 1;
        this.state = list;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callback = callback;
    }

    /**
     * Kind 0: holds the items state, the item callback, the visibility state and the launcher.
     */
    public CompositeLambda(MutableState state, Function1 callback, MutableState secondary, LauncherDelegate tertiary) {
        this.kind = (byte) 0;
        this.state = state;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object target) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MutableState itemsState = (MutableState) this.state;
                Function1 onItem = (Function1) this.callback;
                MutableState manageVisible = (MutableState) this.secondary;
                LauncherDelegate launcher = (LauncherDelegate) this.tertiary;
                LazyListScope scope = (LazyListScope) target;
                scope.getClass();
                // The list is read from state when invoke runs. Its size, key function,
                // content-type function and item content all take that same list, so they stay
                // index-aligned.
                List value = (List) itemsState.getValue();
                PaddingLambda padding = new PaddingLambda((byte) 19);
                int size = value.size();
                FilterLambda keys = new FilterLambda(padding, value, (byte) 5);
                ListLambda types = new ListLambda(value, (byte) 23, false);
                ItemLambda itemContent = new ItemLambda(value, onItem, (byte) 1);
                scope.items(size, keys, types, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                // The manage entry comes after the items and only when the visibility state holds
                // true. ChatViewModel.sendMessage receives the scope, the key
                // "recent_media_manage" and the composable.
                if (((Boolean) manageVisible.getValue()).booleanValue()) {
                    MediaLambda manageContent = new MediaLambda(launcher, (byte) 17);
                    ChatViewModel.sendMessage(scope, "recent_media_manage", new ComposableLambdaImpl(-1125411839, true, manageContent), 2);
                }
                return unit;
            case 1:
                ArrayList list = (ArrayList) this.state;
                AccountRepository accountRepository = (AccountRepository) this.secondary;
                String text = (String) this.tertiary;
                Function1 onClick = (Function1) this.callback;
                LazyListScope scope2 = (LazyListScope) target;
                scope2.getClass();
                ChatListDefaults defaults = ChatListDefaults.defaults;
                // Row count, keys, types and row content all take the same list, so they stay in
                // step index by index.
                int size2 = list.size();
                ItemCountLambda keys2 = new ItemCountLambda(list);
                ItemCountLambda types2 = new ItemCountLambda(list, (byte) 5);
                ListItemContent rowContent = new ListItemContent(list, accountRepository, text, onClick);
                scope2.items(size2, keys2, types2, (Function4) new ComposableLambdaImpl(802480018, true, rowContent));
                return unit;
            case 2:
                OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) this.callback;
                MutableState state = (MutableState) this.state;
                MutableState secondary = (MutableState) this.secondary;
                MutableState tertiary = (MutableState) this.tertiary;
                DisposableEffectScope holder = (DisposableEffectScope) target;
                holder.getClass();
                IconLambda icon = new IconLambda(state, (byte) 29);
                StateSetterAction setter = new StateSetterAction(secondary, (byte) 11);
                StateSetterAction setter1 = new StateSetterAction(tertiary, (byte) 12);
                // The group receives the icon action, then the tertiary setter, then the secondary
                // setter.
                ActionGroup group = new ActionGroup(icon, setter1, setter);
                TtsPickAction pick = null;
                // Without a dispatcher nothing is registered and pick stays null, so the returned
                // ActionResult holds null.
                if (dispatcher != null) {
                    BackHandlerRegistry.register(dispatcher, CallbackWrapper.wrap(group));
                    // pick holds the dispatcher together with the same group that was registered.
                    pick = new TtsPickAction(dispatcher, group, (byte) 0);
                }
                return new ActionResult(pick, (byte) 1);
            case 3:
                Function0 onClose = (Function0) this.state;
                Function0 shouldClose = (Function0) this.secondary;
                ToggleState toggleState = (ToggleState) this.callback;
                ToggleListener listener = (ToggleListener) this.tertiary;
                ManagedResource resource = (ManagedResource) target;
                // onClose always runs first. The resource is closed when shouldClose is null or
                // returns true. The listener is unregistered last in every case, even when the
                // close is skipped.
                onClose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    resource.close();
                }
                toggleState.unregister(listener);
                return unit;
            case 4:
                ArrayList ranges = (ArrayList) this.state;
                TextRange selection = (TextRange) this.secondary;
                TextLayoutResult layout = (TextLayoutResult) this.callback;
                ResultHolderSource holderSource = (ResultHolderSource) this.tertiary;
                androidx.compose.ui.draw.CacheDrawScope cacheScope = (androidx.compose.ui.draw.CacheDrawScope) target;
                cacheScope.getClass();
                ArrayList rects = new ArrayList();
                int size3 = ranges.size();
                // Each range's rectangles come from TextRangeHelper.rectsFor against the same
                // layout and go to CollectionUtils.j0 together with rects, in range order.
                for (int i = 0; i < size3; i++) {
                    CollectionUtils.j0(rects, TextRangeHelper.rectsFor(((TextRange) ranges.get(i)).a, layout));
                }
                Object selectionRects = null;
                // A null selection, or one for which TextRange.d reports true, contributes
                // EmptyList; otherwise its own rectangles are computed from the layout.
                if (selection != null) {
                    boolean isCollapsed = TextRange.d(selection.a);
                    TextRange activeSelection = selection;
                    if (isCollapsed) {
                        activeSelection = null;
                    }
                    if (activeSelection != null) {
                        selectionRects = TextRangeHelper.rectsFor(activeSelection.a, layout);
                    }
                }
                if (selectionRects == null) {
                    selectionRects = EmptyList.INSTANCE;
                }
                // The range rectangles, the selection rectangles and holderSource go into a
                // ResultHolder, which the SupportCache handed to onDrawBehind wraps.
                ResultHolder resultHolder = new ResultHolder(rects, selectionRects, holderSource, (byte) 5);
                return cacheScope.onDrawBehind(new SupportCache(resultHolder, (byte) 20));
            default:
                // Validates a release event against the expected values and builds the update from its tags
                String expectedId = (String) this.state;
                String expectedVersion = (String) this.secondary;
                String expectedHost = (String) this.callback;
                String expectedTag = (String) this.tertiary;
                RelayEvent event = (RelayEvent) target;
                event.getClass();
                String author = event.pubkey;
                Locale locale = Locale.US;
                // The pubkey is lowered with Locale.US, so comparisons and the returned author do
                // not depend on the device locale.
                String normalizedAuthor = GeneralUtils.lowerCase(locale, author, locale);
                // Gate: the event kind must be 3063, the content must equal the expected tag, the
                // author must match its lowercased form ignoring case, and EventValidator.isValid
                // must pass; any failure returns null.
                if (event.kind == 3063 && event.content.equals(expectedTag) && author.equalsIgnoreCase(normalizedAuthor) && EventValidator.isValid(event) && event.pubkey.equalsIgnoreCase(normalizedAuthor)) {
                    List tags = event.tags;
                    // Tag checks run in the order i, version, x, m. Each tag must be present and
                    // match, and the first miss falls through to the null at the end.
                    String id = Sha256Utils.tagValue(event, "i");
                    if (id != null && id.equals(expectedId)) {
                        String version = Sha256Utils.tagValue(event, "version");
                        if (version != null && version.equals(expectedVersion)) {
                            String hash = Sha256Utils.tagValue(event, "x");
                            if (hash != null) {
                                // The x value is lowercased with Locale.US before
                                // Sha256Utils.isSha256 runs, so an uppercase value passes and the
                                // lowercase form is what gets returned.
                                String lowerCase = hash.toLowerCase(locale);
                                lowerCase.getClass();
                                String sha256 = Sha256Utils.isSha256(lowerCase) ? lowerCase : null;
                                String mimeType;
                                // The m tag must equal the Android package archive MIME type
                                // exactly.
                                if (sha256 != null && (mimeType = Sha256Utils.tagValue(event, "m")) != null && mimeType.equals("application/vnd.android.package-archive")) {
                                    // Values from the tags that WorkDbDispatcher kind 13 keeps,
                                    // mapped by kind 14 with nulls dropped, form a set. That set
                                    // must contain expectedHost, and the whole set is returned
                                    // with the event.
                                    Set set = SequencesKt.toSet(SequencesKt.mapNotNull(new FilteringSequence(CollectionsKt.asSequence(tags), true, new WorkDbDispatcher((byte) 13)), new WorkDbDispatcher((byte) 14)));
                                    if (set.contains(expectedHost)) {
                                        // name is the first non-null value from the tags kept by
                                        // kind 15 and mapped by kind 16; without one the method
                                        // returns null.
                                        String name = (String) SequencesKt.firstOrNull(SequencesKt.mapNotNull(new FilteringSequence(CollectionsKt.asSequence(tags), true, new WorkDbDispatcher((byte) 15)), new WorkDbDispatcher((byte) 16)));
                                        if (name != null) {
                                            ArrayList sizeTags = new ArrayList();
                                            // Collects every tag for which ListUtils.B0 equals
                                            // "size", keeping duplicates so the count below can
                                            // detect them.
                                            ListIterator iterator = tags.listIterator(0);
                                            while (true) {
                                                ListIterator stringListIterator = (ListIterator) iterator;
                                                if (stringListIterator.hasNext()) {
                                                    Object next = stringListIterator.next();
                                                    if (BoxModifierFactory.equalsNullSafe(ListUtils.B0((List) next), "size")) {
                                                        sizeTags.add(next);
                                                    }
                                                } else {
                                                    int size4 = sizeTags.size();
                                                    SizeZero zero = SizeZero.INSTANCE;
                                                    SizeMany many = SizeMany.INSTANCE;
                                                    SizeInvalid invalid = SizeInvalid.INSTANCE;
                                                    // Exactly one positive "size" tag gives a size; none means unknown size
                                                    SizeResult sizeResult;
                                                    // Two or more size tags give many. A single tag is
                                                    // invalid when its value is null, blank, not a
                                                    // base-10 long, or not above zero. For example, one
                                                    // tag with "0" is invalid and the method returns
                                                    // null, while "1048576" gives a size of 1048576.
                                                    if (size4 != 0) {
                                                        if (size4 != 1) {
                                                            sizeResult = many;
                                                        } else {
                                                            String sizeText = (String) ListUtils.C0(1, (List) sizeTags.get(0));
                                                            if (sizeText != null && !TextChecks.isBlank(sizeText)) {
                                                                Long parsed = NumberParsing.toLongOrNull(10, sizeText);
                                                                if (parsed != null) {
                                                                    long longValue = parsed;
                                                                    if (longValue > 0L) {
                                                                        sizeResult = new SizeValue(longValue);
                                                                    } else {
                                                                        sizeResult = invalid;
                                                                    }
                                                                } else {
                                                                    sizeResult = invalid;
                                                                }
                                                            } else {
                                                                sizeResult = invalid;
                                                            }
                                                        }
                                                    } else {
                                                        sizeResult = zero;
                                                    }
                                                    Long sizeBytes = null;
                                                    // No size tag leaves sizeBytes null, and a parsed
                                                    // value is copied out. Many or invalid returns null,
                                                    // and any other result goes to
                                                    // UnreachableHandler.unreachable before that null.
                                                    if (!sizeResult.equals(zero)) {
                                                        if (!(sizeResult instanceof SizeValue)) {
                                                            if (!sizeResult.equals(many) && !sizeResult.equals(invalid)) {
                                                                UnreachableHandler.unreachable();
                                                            }
                                                            return null;
                                                        }
                                                        sizeBytes = ((SizeValue) sizeResult).value;
                                                    }
                                                    Locale locale3 = Locale.US;
                                                    // The author is lowercased again with Locale.US; id,
                                                    // version, hash and name are the tag values checked
                                                    // above.
                                                    return new AppUpdateEvent(GeneralUtils.lowerCase(locale3, author, locale3), id, version, sha256, name, sizeBytes, set);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the earlier checks fails.
                return null;
        }
    }
}
