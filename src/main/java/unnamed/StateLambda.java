/*
 * Packs many unrelated UI callbacks into one class. Each constructor fixes kind and spreads its
 * captures over seven untyped slots, and c casts them back in the branch that kind selects. The
 * slot names carry no meaning of their own: one slot holds a date state in one kind and a
 * lifecycle owner in another, so a branch and the constructor that feeds it must agree. Kinds 14
 * and 15 also act as Function0, where invoke flips a boolean state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class StateLambda implements ay3, Function0 {
    /**
     * Chooses the branch in c and invoke; the default branch of c serves kind 9 and any other kind
     * without its own case.
     */
    public final byte kind;
    public final Object stateX;
    public final Object stateY;
    public final Object sourceC;
    public final Object sourceD;
    public final Object sourceE;
    public final Object sourceF;
    public final Object sourceG;

    /**
     * Kind 9 reaches the default branch of c: stateX holds the chosen date, sourceE supplies the
     * zone and sourceF the current epoch millis.
     */
    public StateLambda(Function0 state, Function0 clock, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9) {
        this.kind = 9;
        this.sourceE = state;
        this.sourceF = clock;
        this.stateX = state5;
        this.stateY = state6;
        this.sourceC = state7;
        this.sourceD = state8;
        this.sourceG = state9;
    }

    /**
     * Kind 1: stateX is the pager, and the other six slots are the callbacks handed on to each
     * item's content.
     */
    public StateLambda(Pager pager, Function1 fn, Function3 triFunction, Function1 fn3, Function1 fn4, Function1 fn5, Function1 state2) {
        this.kind = 1;
        this.stateX = pager;
        this.stateY = fn;
        this.sourceC = triFunction;
        this.sourceD = fn3;
        this.sourceE = fn4;
        this.sourceF = fn5;
        this.sourceG = state2;
    }

    /**
     * Kind 2: stateX receives each raw Float before the selection update reads the list, selection
     * and filter slots.
     */
    public StateLambda(MutableState state2, LazyListState items, SnapshotStateSet selected, List itemsList, Set selectedItems, MutableState state3, MutableFloatState filter) {
        this.kind = 2;
        this.stateX = state2;
        this.sourceC = items;
        this.sourceD = selected;
        this.sourceE = itemsList;
        this.sourceF = selectedItems;
        this.stateY = state3;
        this.sourceG = filter;
    }

    /**
     * Kind 3: sourceE may be null, in which case c returns a NoOpDisposer and adds no observer.
     */
    public StateLambda(LifecycleOwner owner, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, Function0 state7) {
        this.kind = 3;
        this.sourceE = owner;
        this.stateX = state2;
        this.stateY = state3;
        this.sourceC = state4;
        this.sourceD = state5;
        this.sourceF = state6;
        this.sourceG = state7;
    }

    public StateLambda(ChatPresenter presenter, MutableState state2, MutableState state3, State state4, ChatController controller, LazyListState items, MutableState state5) {
        this.kind = 4;
        this.sourceD = presenter;
        this.stateX = state2;
        this.stateY = state3;
        this.sourceE = state4;
        this.sourceF = controller;
        this.sourceG = items;
        this.sourceC = state5;
    }

    /**
     * Kind 5: sourceC carries the pattern that bounds input length, sourceE the parser and sourceG
     * the label formatter.
     */
    public StateLambda(Config config, MutableState state2, Function1 fn, Parser parser, Locale locale, TimeLabelFormatter messageProvider, MutableState state3) {
        this.kind = 5;
        this.sourceC = config;
        this.stateX = state2;
        this.sourceD = fn;
        this.sourceE = parser;
        this.sourceF = locale;
        this.sourceG = messageProvider;
        this.stateY = state3;
    }

    public StateLambda(Function0 state, MutableState state2, MutableState state3, MutableState chatState, MutableState state4, MutableState state5, MutableState state6) {
        this.kind = 6;
        this.sourceE = state;
        this.stateX = state2;
        this.stateY = state3;
        this.sourceF = chatState;
        this.sourceC = state4;
        this.sourceD = state5;
        this.sourceG = state6;
    }

    public StateLambda(List itemType, Map timeGroup, MutableIntState count, Map status, MutableState state2, Function0 state3, Function0 state4) {
        this.kind = 7;
        this.stateY = itemType;
        this.sourceC = timeGroup;
        this.sourceD = count;
        this.sourceE = status;
        this.stateX = state2;
        this.sourceF = state3;
        this.sourceG = state4;
    }

    /**
     * Kind 0: sourceF and sourceG give deleteRecordingFile its context and its first String.
     */
    public StateLambda(MutableState messageIdState, MutableState state2, MutableLongState messageStampState, MutableState state3, MutableState state4, Context context, String str) {
        this.kind = 0;
        this.stateX = messageIdState;
        this.stateY = state2;
        this.sourceE = messageStampState;
        this.sourceC = state3;
        this.sourceD = state4;
        this.sourceF = context;
        this.sourceG = str;
    }

    public StateLambda(String key, ItemHolder[] holders, Function1 fn2, MutableState state4, MutableState selectedItemIds, MutableState state5, MutableState state6) {
        this.kind = 8;
        this.sourceG = key;
        this.sourceE = holders;
        this.sourceF = fn2;
        this.stateX = state4;
        this.stateY = selectedItemIds;
        this.sourceC = state5;
        this.sourceD = state6;
    }

    @Override
    public final Object c(Object call) {
        Object obj = call;
        byte b = this.kind;
        // i is case 5's digit-scan index, and l stays null unless case 5 hands millis to its
        // callback.
        int i = 0;
        Long l = null;
        switch (b) {
            // Resets the recording state in a set order. It clears the id, installs a fresh
            // session identity, bumps the long counter by one so its readers see a new value and
            // clears sourceC. Then it stops the timer and deletes the file named by the String
            // argument.
            case 0:
                ((MutableState) this.stateX).setValue(null);
                ((MutableState) this.stateY).setValue(new ComposerSessionIdentity(3));
                ((MutableLongState) this.sourceE).setLongValue(((MutableLongState) this.sourceE).getLongValue() + 1L);
                ((MutableState) this.sourceC).setValue(null);
                ProfileMerger.stopTimer((MutableState) this.sourceD);
                ProfileMerger.deleteRecordingFile((Context) this.sourceF, (String) this.sourceG, (String) obj);
                return tp9.a;
            case 1:
                LazyListScope chatViewModel = (LazyListScope) obj;
                Pager pager = (Pager) this.stateX;
                ArrayList pagerItems = pager.items;
                MarmotCatalog keyFactory = new MarmotCatalog((byte) 8);
                // The item count is read once here, so items added to the pager after this call
                // are not seen until c runs again.
                int size = pagerItems.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(keyFactory, pagerItems, (byte) 0);
                ItemTypeLambda itemType = new ItemTypeLambda(pagerItems, (byte) 0);
                SectionContentLambda content = new SectionContentLambda(pagerItems, (Function1) this.stateY, (Function3) this.sourceC, (Function1) this.sourceD, (Function1) this.sourceE, (Function1) this.sourceF, (Function1) this.sourceG);
                chatViewModel.items(size, itemKey, itemType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                return tp9.a;
            case 2:
                // The argument must be a non-null Float, as it is unboxed. The raw object is
                // stored before updateSelectedItems runs, and that call's result becomes c's
                // result.
                float amount = (Float) obj;
                ((MutableState) this.stateX).setValue(obj);
                return ChatAppUtils.updateSelectedItems((LazyListState) this.sourceC, (SnapshotStateSet) this.sourceD, (List) this.sourceE, (Set) this.sourceF, (MutableState) this.stateY, (MutableFloatState) this.sourceG, amount);
            case 3:
                LifecycleOwner owner = (LifecycleOwner) this.sourceE;
                if (owner == null) {
                    return new NoOpDisposer((byte) 3);
                }
                // Each call makes a fresh BooleanHolder for its observer, so separate calls never
                // share the flag.
                BooleanHolder flag = new BooleanHolder();
                StateLifecycleObserver observer = new StateLifecycleObserver(flag, (MutableState) this.stateX, (MutableState) this.stateY, (MutableState) this.sourceC, (MutableState) this.sourceD, (MutableState) this.sourceF);
                owner.getLifecycle().addObserver(observer);
                // The returned disposer keeps sourceG, the owner and this particular observer
                // together.
                return new ObserverDisposer((Function0) this.sourceG, owner, observer, (byte) 2);
            case 4:
                boolean enabled = ((Boolean) obj).booleanValue();
                if (enabled) {
                    ((MutableState) this.stateX).setValue(Boolean.FALSE);
                }
                // stateY is read here before the last line overwrites it, so the test sees the
                // previous value. Turning on while stateY and sourceE are both false stores in
                // sourceC a request built from the current scroll position. Turning off clears
                // sourceC only when sourceE is false.
                if (enabled && !((Boolean) ((MutableState) this.stateY).getValue()).booleanValue() && !((Boolean) ((State) this.sourceE).getValue()).booleanValue()) {
                    ((MutableState) this.sourceC).setValue(((ChatPresenter) this.sourceD).buildRequest(ConversationTimelineKt.scrollPositionOf((ChatController) this.sourceF, (LazyListState) this.sourceG)));
                } else if (!enabled && !((Boolean) ((State) this.sourceE).getValue()).booleanValue()) {
                    ((MutableState) this.sourceC).setValue(null);
                }
                ((MutableState) this.stateY).setValue(obj);
                return tp9.a;
            case 5:
                TextFieldValue fieldValue = (TextFieldValue) obj;
                String text = fieldValue.getAnnotatedString().getText();
                String input = text;
                String pattern = ((Config) this.sourceC).pattern;
                // Input longer than the pattern is ignored outright, leaving every state as it
                // was.
                if (text.length() <= pattern.length()) {
                    while (true) {
                        // The field value is stored only once every character has passed the digit
                        // test; a non-digit anywhere returns at once. With a pattern of length 4,
                        // the input 12a is rejected. The input 123 is stored, but being shorter
                        // than the pattern it clears the label and passes null.
                        if (i >= input.length()) {
                            ((MutableState) this.stateY).setValue(obj);
                            String trimmed = StringUtils.trim(input).toString();
                            if (trimmed.length() == 0 || trimmed.length() < pattern.length()) {
                                ((MutableState) this.stateX).setValue("");
                                ((Function1) this.sourceD).invoke(null);
                            } else {
                                ParsedTime rawParsed = ((Parser) this.sourceE).parse(trimmed, pattern, (Locale) this.sourceF);
                                ((MutableState) this.stateX).setValue(((TimeLabelFormatter) this.sourceG).formatTimeLabel(rawParsed, (Locale) this.sourceF));
                                Function1 callback = (Function1) this.sourceD;
                                // The callback gets the parsed millis only when the formatted
                                // label is empty and parsing succeeded; a non-empty label or a
                                // null parse sends null.
                                if (((CharSequence) ((MutableState) this.stateX).getValue()).length() == 0 && rawParsed != null) {
                                    l = Long.valueOf(rawParsed.millis);
                                }
                                callback.invoke(l);
                            }
                            return tp9.a;
                        } else if (!Character.isDigit(input.charAt(i))) {
                            return tp9.a;
                        } else {
                            i++;
                        }
                    }
                } else {
                    return tp9.a;
                }
            case 6:
                if (this.sourceF == null) {
                    // The one-state form (ChipRowLambda 4's onPlaced): the box's placed coordinates are kept.
                    ((MutableState) this.stateX).setValue(obj);
                    return tp9.a;
                }
                // Loads state for the item's group id and sets stateY false. It then stores the
                // item, sets sourceC to Chats, clears sourceD and moves the tab in sourceG by
                // OpenConversation from its current value.
                ChatListItem chatListItem = (ChatListItem) obj;
                String f = chatListItem.group.getGroupIdHex();
                MessageListReducer2.MessageListReadyLoadState((Function0) this.sourceE, (MutableState) this.stateX, f);
                MessageListReducer2.setBooleanStateAlt((MutableState) this.stateY, false);
                ((MutableState) this.sourceF).setValue(chatListItem);
                ((MutableState) this.sourceC).setValue("Chats");
                ((MutableState) this.sourceD).setValue(null);
                ((MutableState) this.sourceG).setValue(SettingsScreensKt.resolveTab((SettingsHomeViewport) ((MutableState) this.sourceG).getValue(), SettingsAction.OpenConversation));
                return tp9.a;
            case 7:
                LazyListScope chatViewModel2 = (LazyListScope) obj;
                // Registers one item per list element, each built from the same list and maps,
                // then one more item keyed media_preview_add_more_tile after them.
                chatViewModel2.items(((List) this.stateY).size(), new ItemKeyLambda(new MarmotCallDispatcher3((byte) 25), (List) this.stateY, (byte) 27), new ItemSpanLambda((List) this.stateY, (byte) 12, false), (Function4) new ComposableLambdaImpl(2039820996, true, new MediaGridLambda((List) this.stateY, (Map) this.sourceC, (MutableIntState) this.sourceD, (Map) this.sourceE, (MutableState) this.stateX, (byte) 2)));
                ChatViewModel.sendMessage(chatViewModel2, "media_preview_add_more_tile", new ComposableLambdaImpl(998886238, true, new AddMoreLambda((Function0) this.sourceF, (Function0) this.sourceG, (MutableState) this.stateX, (byte) 1)), 2);
                return tp9.a;
            case 8:
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                // The drop callback receives the holders and four states; performItemDropTarget
                // attaches it to the semantics receiver under the key in sourceG.
                DropTargetCallback dropTarget = new DropTargetCallback((ItemHolder[]) this.sourceE, (Function1) this.sourceF, (MutableState) this.stateX, (MutableState) this.stateY, (MutableState) this.sourceC, (MutableState) this.sourceD);
                SinkUtils.performItemDropTarget(target, (String) this.sourceG, dropTarget);
                return tp9.a;
            case 15:
                // A Switch's onCheckedChange (PanelContent): the state takes the value it is given.
                ((MutableState) this.stateX).setValue(obj);
                return tp9.a;
            case 21:
                // The delivery status's semantics block (ComposeActionLambda 21), which
                // clearAndSetSemantics takes: it sets nothing, so the status icon's own semantics
                // are cleared and the message row speaks for it.
                return tp9.a;
            default:
                // Combines the stored date with the picked time in the supplied zone into epoch
                // millis. A result not later than the clock's millis sets stateY to TRUE and
                // changes nothing else, so equal values count as not later.
                LocalTime time = (LocalTime) obj;
                LocalDate value = (LocalDate) ((State) this.stateX).getValue();
                ZoneId zone = (ZoneId) ((Function0) this.sourceE).invoke();
                long millis = value.atTime(time).atZone(zone).toInstant().toEpochMilli();
                // A later instant stores the time and a Timeout for it, sets stateY FALSE and
                // clears sourceG.
                if (millis <= ((Number) ((Function0) this.sourceF).invoke()).longValue()) {
                    ((MutableState) this.stateY).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.sourceC).setValue(time);
                    ((MutableState) this.sourceD).setValue(new Timeout(millis));
                    ((MutableState) this.stateY).setValue(Boolean.FALSE);
                    ((MutableState) this.sourceG).setValue(null);
                }
                return tp9.a;
        }
    }

    /** Kind 21, the semantics block with no captures that ComposeActionLambda 21 remembers; the value fields stay null. */
    public StateLambda(byte kind) {
        this.kind = kind;
        this.stateX = null;
        this.stateY = null;
        this.sourceC = null;
        this.sourceD = null;
        this.sourceE = null;
        this.sourceF = null;
        this.sourceG = null;
    }

    /**
     * Kinds 14 and 15 over a boolean state (PanelContent: 14 is the third item's click, which toggles it; 15 the
     * Switch's onCheckedChange, which sets it to the value given; ClipboardPasteContent's extra button is 15).
     */
    public StateLambda(MutableState open, byte kind) {
        this.kind = kind;
        this.stateX = open;
        this.stateY = null;
        this.sourceC = null;
        this.sourceD = null;
        this.sourceE = null;
        this.sourceF = null;
        this.sourceG = null;
    }

    /** Kinds 14 and 15 as Function0 toggle the state. */
    @Override
    public final Object invoke() {
        if (this.kind != 14 && this.kind != 15) {
            // Another kind has no Function0 branch of its own: it hands on to its one-argument branch.
            return invoke((Object) null);
        }
        ((MutableState) this.stateX).setValue(!((Boolean) ((MutableState) this.stateX).getValue()));
        return tp9.a;
    }
}
