/*
 * Holds up to four captured objects and, on invoke, runs the branch that kind selects. The branch
 * casts the argument and the captured objects to the types it expects. It then updates
 * MutableState values, adds composable items to list or grid scopes, starts work through
 * Tasks.launch or AppViewModel.runJob, opens system screens, or returns a disposer object. Each
 * constructor only decides which parameter lands in which field, so the caller's kind and argument
 * order must match that kind's casts, or invoke throws a ClassCastException. Instances keep no
 * mutable state of their own; every change happens in the captured objects.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableIntState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.UserHandle;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.FloatRef;

// One class backs many small callbacks; kind selects which body invoke runs
// and the four captured values are interpreted per kind.
public final class StateMachineTask implements UnaryCallback {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value
     * runs the default branch, which handles permission results.
     */
    public final byte kind;
    /**
     * The four captured values are final and never reassigned, so one instance may be invoked many
     * times; repeated calls differ only through the state objects these fields point at.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 4 and stores the parameters out of order, to match the casts in case 4: sink goes
     * in fourth, text in second and onCommit in third.
     */
    public StateMachineTask(MutableState valueState, EditorValueSink sink, String text, Function1 onCommit) {
        kind = 4;
        first = valueState;
        this.fourth = sink;
        second = text;
        this.third = onCommit;
    }

    /**
     * Maps its arguments as first, third, second, fourth rather than positionally; a kind built
     * with this overload must read its fields in that arrangement in invoke.
     */
    public StateMachineTask(Object first, Object third, Object second, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Takes the String last among the values and stores it in second; the other three go to first,
     * third and fourth in that order.
     */
    public StateMachineTask(Object first, Object third, Object fourth, String second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * The String comes first and is stored in second; the remaining three go to first, third and
     * fourth in that order.
     */
    public StateMachineTask(String second, Object first, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores its four values positionally; the trailing boolean is never read.
     */
    public StateMachineTask(byte kind, Object first, Object second, Object third, Object fourth, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Places list in first, viewModel in fourth and callback in third, which is the layout that
     * cases 20 and 28 read back.
     */
    public StateMachineTask(List list, Object second, AppViewModel viewModel, Function1 callback, byte kind) {
        this.kind = kind;
        first = list;
        this.second = second;
        fourth = viewModel;
        third = callback;
    }

    /**
     * Fixes kind 17, and the int parameter is not read. Case 17 appends its packed-size sums to
     * list, steps counter toward lines.size() and reads the axis from settings.
     */
    public StateMachineTask(ArrayList list, IntRef counter, List lines, int unused, ScrollSettings settings) {
        kind = 17;
        first = list;
        this.third = counter;
        second = lines;
        this.fourth = settings;
    }

    /**
     * Reads the fields into locals once, then dispatches on kind. Most branches return Unit, while
     * kinds 9, 10, 11, 12 and 27 return the disposer object they build. Kinds 6 and 22 return null
     * on the paths that first call Errors, Checks or Exhaustive.
     */
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Shared scratch counter: it is the list position in cases 7 and 14, the line index in
        // case 17, and a 0/1 granted flag in the default branch.
        int index = 0;
        // Stays null except where cases 6 and 22 set it to Unit at their end. It also serves as
        // the null selection in case 18 and the null fallback in case 24's type check.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Long id = (Long) first;
                    Function1 onClick = (Function1) third;
                    String text = (String) second;
                    ItemModel model = (ItemModel) fourth;
                    ItemListScope scope = (ItemListScope) arg;
                    // The argument is the list scope. The captured id, onClick, text and model are
                    // bundled into ItemContent and added as one composable item under the constant
                    // 489739798.
                    ItemContent content = new ItemContent(id, onClick, text, model, (byte) 0);
                    scope.add(new ComposableLambdaImpl(489739798, true, content));
                    return unit;
                }
            case 1:
                {
                    TextSink clipboard = (TextSink) first;
                    CoroutineScope scope = (CoroutineScope) third;
                    ActionHandler handler = (ActionHandler) fourth;
                    String label = (String) second;
                    String text = (String) arg;
                    // The argument text is written to the sink synchronously first. Only then is
                    // LaunchedAction started in scope with handler and label, so the text is
                    // already stored when that coroutine begins.
                    TextValue value = new TextValue(text);
                    ((TextSinkImpl) clipboard).setText(value);
                    Tasks.launch(scope, null, null, new LaunchedAction(handler, label, null, (byte) 0), 3);
                    return unit;
                }
            case 2:
                {
                    QuadCallback onChange = (QuadCallback) first;
                    String key = (String) second;
                    MutableState inputState = (MutableState) third;
                    State styleState = (MutableState) fourth;
                    InputValue input = (InputValue) arg;
                    // Stores the new input before notifying, so a listener that reads inputState
                    // sees it. onChange is optional; when present it receives the constant
                    // "plain", key, the current style value and the input.
                    inputState.setValue(input);
                    if (onChange != null) {
                        onChange.invoke("plain", key, (StyleValue) styleState.getValue(), input);
                    }
                    return unit;
                }
            case 3:
                {
                    String text = (String) second;
                    MutableState clearedState = (MutableState) first;
                    MutableState textState = (MutableState) third;
                    MutableState amountState = (MutableState) fourth;
                    Float amount = (Float) arg;
                    // Clears the first state to null, then sets the captured text and the argument
                    // amount. Both sets happen on every call, even when the amount is null.
                    clearedState.setValue(null);
                    textState.setValue(text);
                    amountState.setValue(amount);
                    return unit;
                }
            case 4:
                {
                    MutableState valueState = (MutableState) first;
                    EditorValueSink sink = (EditorValueSink) fourth;
                    String text = (String) second;
                    Function1 onCommit = (Function1) third;
                    String newText = (String) arg;
                    // Builds the new TextFieldValue from the current one with its text replaced by
                    // the argument, and always pushes it to sink. onCommit runs only when the
                    // captured text is null.
                    TextFieldValue value = EditorValues.withText((TextFieldValue) valueState.getValue(), newText);
                    sink.accept(value);
                    if (text == null) {
                        onCommit.invoke(value);
                    }
                    return unit;
                }
            case 5:
                {
                    Iterable ids = (List) first;
                    BooleanRef started = (BooleanRef) third;
                    ChatViewModel viewModel = (ChatViewModel) fourth;
                    String groupId = (String) second;
                    CoroutineScope scope = (CoroutineScope) arg;
                    // Launches a FetchTask for an id only when pendingFetches.add returns true for
                    // it. started is set afterwards, even when the list was empty or nothing was
                    // launched.
                    for (String id : (Iterable<String>) ids) {
                        if (viewModel.pendingFetches.add(id)) {
                            Tasks.launch(scope, null, null, new FetchTask((byte) 1, null, viewModel, groupId, id), 3);
                        }
                    }
                    started.element = true;
                    return unit;
                }
            case 6:
                {
                    NavigationGuard guard = (NavigationGuard) first;
                    Iterable rows = (List) third;
                    Context context = (Context) second;
                    AppViewModel viewModel = (AppViewModel) fourth;
                    SettingsEntry entry = (SettingsEntry) arg;
                    // guard.busy blocks re-entry: while it is set, the call does nothing and
                    // returns Unit. It is set before the lookup and cleared at the end only if the
                    // launch reports that nothing opened, so after a successful open it stays set.
                    if (!guard.busy) {
                        guard.busy = true;
                        Iterator iterator = rows.iterator();
                        SettingsRow row;
                        // Finds the first row whose entry equals the argument; if no row matches,
                        // Errors.noSuchElement is called and null is returned.
                        do {
                            if (!iterator.hasNext()) {
                                Errors.noSuchElement("Collection contains no element matching the predicate.");
                                return result;
                            }
                            row = (SettingsRow) iterator.next();
                        } while (!row.entry.equals(entry));
                        SettingsEntry matched = row.entry;
                        // An app-level entry opens its settings section directly. A channel entry
                        // opens that conversation's channel settings for the channel's account.
                        // Any other kind goes to Exhaustive.fail.
                        EntryKind entryKind = matched.kind;
                        ConversationNotificationSettingsLaunchAttempt launch;
                        if (entryKind instanceof AppEntryKind) {
                            launch = SystemSettings.openSection(context, matched.section);
                        } else {
                            if (!(entryKind instanceof ChannelEntryKind)) {
                                Exhaustive.fail();
                                return result;
                            }
                            ConversationChannel channel = row.channel;
                            if (channel != null) {
                                AccountDirectory directory = Accounts.DIRECTORY;
                                UserHandle account = directory.byId(channel.accountId);
                                // The extras name the app package, the channel and the
                                // conversation for the system channel settings page.
                                // SettingsLauncher.open receives the account's UserHandle and the
                                // directory along with the intent.
                                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                                        .putExtra("android.provider.extra.CHANNEL_ID", channel.channelId)
                                        .putExtra("android.provider.extra.CONVERSATION_ID", channel.conversationId).addFlags(268435456);
                                launch = SettingsLauncher.open(context, intent, account, directory);
                            } else {
                                // Without a channel, the user sees the unavailable toast and the
                                // app's own settings page is opened instead. This path needs
                                // row.accountId; a null accountId goes to Checks.illegalState and
                                // returns null.
                                viewModel.showToast(R.string.toast_notification_settings_unavailable, false);
                                Number accountId = row.accountId;
                                if (accountId == null) {
                                    Checks.illegalState("Required value was null.");
                                    return result;
                                }
                                long longValue = accountId.longValue();
                                AccountDirectory directory = Accounts.DIRECTORY;
                                UserHandle account = directory.byId(longValue);
                                launch = SettingsLauncher.open(context, SettingsLauncher.appSettingsIntent(context), account, directory);
                            }
                        }
                        // A fallback launch shows the unavailable toast. A launch that did not
                        // open anything releases guard.busy, so a later call can retry.
                        if (launch.usedFallback) {
                            viewModel.showToast(R.string.toast_notification_settings_unavailable, false);
                        }
                        if (!launch.opened) {
                            guard.busy = false;
                        }
                    }
                    result = unit;
                    return result;
                }
            case 7:
                {
                    ChatViewModel viewModel = (ChatViewModel) first;
                    CoroutineScope scope = (CoroutineScope) third;
                    String groupId = (String) second;
                    Context context = (Context) fourth;
                    String link = (String) arg;
                    // The argument is a link; StringOps.idPart with '#' yields the message id.
                    // That id is matched against each message's hex id to find its position,
                    // giving -1 when absent, in which case nothing is played.
                    String messageId = StringOps.idPart(link, '#');
                    Iterator iterator = viewModel.messages().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Equality.areEqual(((TimelineEntry) iterator.next()).record.getMessageIdHex(), messageId)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        // Skip entries that are filtered out of the visible timeline.
                        int next;
                        // Example: if the match is at 3, the message at 4 is hidden and the one at
                        // 5 is visible, next ends at 5. If every later message is hidden, next
                        // reaches size and getOrNull yields null, so nothing plays.
                        for (next = index + 1; next < viewModel.messages().size(); next++) {
                            Set kinds = MessageFilters.KINDS;
                            if (!MessageFilters.isHidden(((TimelineEntry) viewModel.messages().get(next)).record)) {
                                AppMessageRecordFfi record = ((TimelineEntry) viewModel.messages().get(next)).record;
                                if (!MessageFilters.isHiddenKind(record.getKind_s_VKNKU())) {
                                    break;
                                }
                            }
                        }
                        TimelineEntry entry = (TimelineEntry) Lists.getOrNull(next, viewModel.messages());
                        // Attachments come from the timeline record when it has a non-null media
                        // list, and otherwise from attachmentsFor(entry.key()).
                        List media;
                        if (entry != null) {
                            TimelineMessageRecordFfi timelineRecord = entry.timelineRecord();
                            if (timelineRecord != null) {
                                media = timelineRecord.getMedia();
                                if (media == null) {
                                    media = viewModel.attachmentsFor(entry.key());
                                }
                            } else {
                                media = viewModel.attachmentsFor(entry.key());
                            }
                        } else {
                            media = null;
                        }
                        IndexedValue audio;
                        if (media != null) {
                            // Picks the first attachment whose media type passes
                            // TextMatch.startsWith against "audio/", keeping its position in the
                            // list; the result is null when none matches.
                            Iterator indexed = Lists.withIndex(media).iterator();
                            while (true) {
                                IndexingIterator cursor = (IndexingIterator) indexed;
                                Object candidate;
                                if (cursor.hasNext()) {
                                    candidate = cursor.next();
                                    if (!TextMatch.startsWith(((MediaAttachmentReferenceFfi) ((IndexedValue) candidate).getValue()).getMediaType(), "audio/",
                                            true)) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                audio = (IndexedValue) candidate;
                                break;
                            }
                        } else {
                            audio = null;
                        }
                        if (entry != null && audio != null) {
                            int attachmentIndex = audio.getIndex();
                            MediaAttachmentReferenceFfi attachment = (MediaAttachmentReferenceFfi) audio.getValue();
                            // Playback starts only when both a following message and an audio
                            // attachment were found. The attachment index is its position in the
                            // full media list, so non-audio entries before it are counted.
                            Tasks.launch(scope, null, null, new VoicePlaybackTask(entry, attachmentIndex, attachment, groupId, context, viewModel, null), 3);
                        }
                        return unit;
                    }
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    AppViewModel viewModel = (AppViewModel) third;
                    Context context = (Context) second;
                    MutableState state = (MutableState) fourth;
                    Uri uri = (Uri) arg;
                    // A null Uri launches nothing; otherwise UriImportTask receives the view
                    // model, context, Uri and state and runs in scope.
                    if (uri != null) {
                        Tasks.launch(scope, null, null, new UriImportTask(viewModel, context, uri, state, null, (byte) 15), 3);
                    }
                    return unit;
                }
            case 9:
                {
                    ChatViewModel viewModel = (ChatViewModel) first;
                    LazyListState listState = (LazyListState) second;
                    Function1 callback = (Function1) third;
                    DisposeAction action = (DisposeAction) fourth;
                    // The effect scope argument is not read; the disposer is built from the
                    // captured values alone.
                    return new EffectDisposer(viewModel, listState, callback, action, (byte) 0);
                }
            case 10:
                {
                    LifecycleSource owner = (LifecycleSource) first;
                    ChatViewModel viewModel = (ChatViewModel) third;
                    MutableState state = (MutableState) second;
                    NumberState counter = (NumberState) fourth;
                    Object disposer;
                    // With no lifecycle owner, nothing is registered and a StaticDisposer is
                    // returned. Otherwise a LifecycleWatcher with a fresh BooleanRef is added as
                    // an observer, and the returned ObserverDisposer holds both the owner and that
                    // watcher.
                    if (owner == null) {
                        disposer = new StaticDisposer((byte) 4);
                    } else {
                        BooleanRef flag = new BooleanRef();
                        LifecycleWatcher watcher = new LifecycleWatcher(viewModel, flag, state, counter);
                        owner.lifecycle().addObserver(watcher);
                        disposer = new ObserverDisposer(owner, watcher, (byte) 9);
                    }
                    return disposer;
                }
            case 11:
                {
                    InputSession session = (InputSession) first;
                    InputService service = (InputService) third;
                    TextFieldValue value = (TextFieldValue) second;
                    InputOptions options = (InputOptions) fourth;
                    // Input is started only while the session is active, and both paths return a
                    // StaticDisposer of the same variant. The forwarder is built around an empty
                    // activeRef that is filled only after platform.start returns, so activeRef
                    // holds null while start runs.
                    if (session.isActive()) {
                        InputContext inputContext = session.inputContext;
                        InputHandler onEdit = session.onEdit;
                        InputHandler onAction = session.onAction;
                        ObjectRef activeRef = new ObjectRef();
                        EditForwarder forwarder = new EditForwarder(inputContext, onEdit, activeRef, (byte) 27);
                        PlatformInput platform = service.platform;
                        platform.start(value, options, forwarder, onAction);
                        ActiveSession active = new ActiveSession(service, platform);
                        // The new ActiveSession is stored in service.currentSession, activeRef and
                        // session.current, so all three refer to the same object.
                        service.currentSession.set(active);
                        activeRef.element = active;
                        session.current = active;
                    }
                    return new StaticDisposer((byte) 6);
                }
            case 12:
                {
                    Set registered = (Set) first;
                    Set others = (Set) second;
                    MutableState state = (MutableState) fourth;
                    Object item = this.third;
                    // The captured item (third) is added to registered when the effect starts. The
                    // returned disposer receives the same set, the item, the other set and the
                    // state.
                    registered.add(item);
                    return new EffectDisposer(registered, item, others, state, (byte) 1);
                }
            case 13:
                {
                    String firstLabel = (String) second;
                    Function0 firstAction = (Function0) first;
                    String secondLabel = (String) third;
                    Function0 secondAction = (Function0) fourth;
                    ItemListScope scope = (ItemListScope) arg;
                    // Adds two entries in a fixed order, first label then second label, each with
                    // its own constant and its own ActionEntry variant byte.
                    ActionEntry firstEntry = new ActionEntry(firstLabel, firstAction, (byte) 2);
                    scope.add(new ComposableLambdaImpl(-780816602, true, firstEntry));
                    ActionEntry secondEntry = new ActionEntry(secondLabel, secondAction, (byte) 3);
                    scope.add(new ComposableLambdaImpl(-1146182755, true, secondEntry));
                    return unit;
                }
            case 14:
                {
                    AccountSelectionModel directory = (AccountSelectionModel) first;
                    MutableState labelState = (MutableState) third;
                    MutableState selectionState = (MutableState) second;
                    MutableState editingState = (MutableState) fourth;
                    String label = (String) arg;
                    // The label changes only if it differs from currentLabel and some account
                    // carries it; the selection is then reset to a new empty list. Example: with
                    // currentLabel "Work" and accounts labelled Work and Home, the argument "Home"
                    // sets the label and clears the selection, while "Other" changes neither.
                    // editingState ends false on every path.
                    if (!label.equals((String) directory.currentLabel)) {
                        ArrayList accounts = (ArrayList) directory.accounts;
                        if (!accounts.isEmpty()) {
                            int size = accounts.size();
                            Object account;
                            do {
                                if (index >= size) {
                                    editingState.setValue(Boolean.FALSE);
                                    return unit;
                                }
                                account = accounts.get(index);
                                index++;
                            } while (!Equality.areEqual(((AccountSummaryFfi) account).getLabel(), label));
                            labelState.setValue(label);
                            selectionState.setValue(new ArrayList<>());
                        }
                    }
                    editingState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 15:
                {
                    AppViewModel viewModel = (AppViewModel) first;
                    MutableState busy = (MutableState) third;
                    String groupId = (String) second;
                    MutableState resultState = (MutableState) fourth;
                    List items = (List) arg;
                    // busy acts as a guard: it is set true before the ShareTask is queued, so
                    // calls made while it is true are ignored. The task receives both busy and
                    // resultState.
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        viewModel.runJob(new ShareTask(viewModel, groupId, items, resultState, busy, null, (byte) 0));
                    }
                    return unit;
                }
            case 16:
                {
                    AppViewModel viewModel = (AppViewModel) first;
                    ChatViewModel chat = (ChatViewModel) third;
                    NotificationLevel mode = (NotificationLevel) second;
                    MutableState confirmState = (MutableState) fourth;
                    // A true argument only raises the confirmation flag. A false one applies mode
                    // to the current group when an account is active: NONE mutes the group, and
                    // any other mode is saved for the account and unmutes the group. With no
                    // active account nothing changes.
                    if ((Boolean) arg) {
                        confirmState.setValue(Boolean.TRUE);
                    } else {
                        String groupIdHex = chat.group().getGroupIdHex();
                        String account = viewModel.activeAccountId();
                        if (account != null) {
                            if (mode == NotificationMode.NONE) {
                                viewModel.setGroupMuted(groupIdHex, true);
                            } else {
                                viewModel.getNotificationPrefs().setMode(account, groupIdHex, mode);
                                viewModel.setGroupMuted(groupIdHex, false);
                            }
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    List sizes = (List) first;
                    IntRef counter = (IntRef) third;
                    List lines = (List) second;
                    ScrollSettings settings = (ScrollSettings) fourth;
                    MeasuredLayout layout = (MeasuredLayout) arg;
                    LineSet lineSet = layout.lineSet;
                    // A missing line set counts as zero lines, so a total of 0 is still appended.
                    // Example: a line packed as width 100 and height 40 adds 40 on the vertical
                    // axis and 100 otherwise.
                    int count = lineSet != null ? lineSet.count() : 0;
                    int total = 0;
                    // Each packed size holds the width in the high 32 bits and the height in the low 32 bits.
                    for (; index < count; index++) {
                        total += (int) (settings.orientation == LayoutAxis.Vertical ? layout.lineSize(index) & 0xffffffffL : layout.lineSize(index) >> 32);
                    }
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // counter advances by one per call until it equals lines.size(). Starting from
                    // 0 with three lines, it reads 1, 2, 3 and then stays at 3.
                    if (counter.element != lines.size()) {
                        counter.element++;
                    }
                    return unit;
                }
            case 18:
                {
                    SelectionHolder holder = (SelectionHolder) first;
                    MessageAnchor anchor = (MessageAnchor) third;
                    State viewModelState = (MutableState) second;
                    State idState = (MutableState) fourth;
                    boolean selected = (Boolean) arg;
                    ChatViewModel viewModel = anchor.viewModel;
                    long id = anchor.message.id;
                    ChatViewModel current = (ChatViewModel) viewModelState.getValue();
                    long currentId = ((Number) idState.getValue()).longValue();
                    // The toggle applies only when the anchor's view model is the same object as
                    // the current one and the ids match. A true argument stores a new Selection,
                    // and false stores null.
                    if (viewModel == current && id == currentId) {
                        Object selection = selected ? new Selection(id, viewModel) : result;
                        holder.selection.setValue(selection);
                    }
                    return unit;
                }
            case 19:
                {
                    List baseActions = (List) first;
                    Function1 onAction = (Function1) third;
                    Iterable labels = (List) fourth;
                    String prefix = (String) second;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                    Iterable extraActions;
                    // Without onAction, no extra actions are added. Otherwise each label becomes
                    // one LabeledCommand bound to onAction with that label. Its description joins
                    // prefix, ": " and the label after TextLimits.truncate with 500. These
                    // commands follow baseActions in the final list.
                    if (onAction == null) {
                        extraActions = NoItems.INSTANCE;
                    } else {
                        int capacity = CollectionSizes.sizeOrDefault(labels, 10);
                        ArrayList actions = new ArrayList<>(capacity);
                        extraActions = actions;
                        for (String label : (Iterable<String>) labels) {
                            String description = Concat.concat3(prefix, ": ", TextLimits.truncate(500, label));
                            BoundAction action = new BoundAction((byte) 1, onAction, label);
                            actions.add(new LabeledCommand(action, description));
                        }
                    }
                    SemanticsActions.setCustomActions(semantics, Lists.plus(baseActions, extraActions));
                    return unit;
                }
            case 20:
                {
                    Iterable sections = (List) first;
                    ChatViewModel viewModel = (ChatViewModel) second;
                    AppViewModel appViewModel = (AppViewModel) fourth;
                    Function1 callback = (Function1) third;
                    LazyListScope scope = (LazyListScope) arg;
                    // For each section, the header item is added before its rows, so headers and
                    // rows interleave in section order. The header key comes from Concat.concat2
                    // with the section key and "header-".
                    for (Section section : (Iterable<Section>) sections) {
                        String key = Concat.concat2(section.key, "header-");
                        ContentTypes headerType = new ContentTypes((byte) 18);
                        SectionHeader header = new SectionHeader(section, (byte) 0);
                        scope.item(key, headerType, (Function3) new ComposableLambdaImpl(-206736637, true, header));
                        List rows = section.rows;
                        ContentTypes rowType = new ContentTypes((byte) 19);
                        int size = rows.size();
                        RowKeys keys = new RowKeys(rowType, rows, (byte) 24);
                        RowContentTypes contentTypes = new RowContentTypes(rows, (byte) 9, false);
                        SectionRows content = new SectionRows(rows, viewModel, appViewModel, callback, (byte) 0);
                        scope.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(-1117249557, true, content));
                    }
                    return unit;
                }
            case 21:
                {
                    FloatRef consumed = (FloatRef) first;
                    ScrollHandler handler = (ScrollHandler) third;
                    ScrollContext scrollContext = (ScrollContext) second;
                    StopCondition stop = (StopCondition) fourth;
                    RunningAnimation animation = (RunningAnimation) arg;
                    // delta is how far the animation has moved beyond what was already applied.
                    // Example: value 30 and consumed 10 give delta 20. If scrollBy returns 20,
                    // consumed becomes 30; if it returns 15, the leftover 5 cancels the animation
                    // and consumed stays 10.
                    float delta = ((Number) animation.value.getValue()).floatValue() - consumed.element;
                    if (!FloatChecks.isZero(delta)) {
                        if (!FloatChecks.isZero(delta - handler.scrollBy(scrollContext, delta))) {
                            animation.cancel();
                            return unit;
                        }
                        consumed.element += delta;
                    }
                    // After a full step, stop decides from the total consumed whether to cancel
                    // the animation. A zero delta skips scrolling but still reaches this check.
                    if ((Boolean) stop.invoke(consumed.element)) {
                        animation.cancel();
                    }
                    return unit;
                }
            case 22:
                {
                    Navigator navigator = (Navigator) first;
                    AppViewModel viewModel = (AppViewModel) third;
                    MutableState scannerState = (MutableState) second;
                    MutableState pendingState = (MutableState) fourth;
                    String scanned = (String) arg;
                    // The scanner is closed first on every result. Both profile forms navigate and
                    // clear the pending value. A non-profile code and an invalid one show the same
                    // error toast and leave pending unchanged. Any other result type goes to
                    // Exhaustive.fail and returns null.
                    scannerState.setValue(Boolean.FALSE);
                    QrFormat format = QrCodes.FORMAT;
                    QrResult parsed = QrCodes.parse(scanned, QrPurpose.ViewProfile);
                    if (parsed instanceof ProfileResult) {
                        Navigation.openProfile(navigator, ((ProfileResult) parsed).target);
                        pendingState.setValue(null);
                    } else if (parsed instanceof ProfileWithRelaysResult) {
                        Navigation.openProfile(navigator, ((ProfileWithRelaysResult) parsed).target);
                        pendingState.setValue(null);
                    } else if (parsed.equals(NotProfileResult.INSTANCE)) {
                        viewModel.showToast(R.string.error_not_white_noise_profile_qr, true);
                    } else {
                        if (!(parsed instanceof InvalidResult)) {
                            Exhaustive.fail();
                            return result;
                        }
                        viewModel.showToast(R.string.error_not_white_noise_profile_qr, true);
                    }
                    result = unit;
                    return result;
                }
            case 23:
                {
                    QueryController controller = (QueryController) first;
                    MutableState firstState = (MutableState) third;
                    MutableState secondState = (MutableState) second;
                    MutableState thirdState = (MutableState) fourth;
                    String query = (String) arg;
                    // The query is submitted only when InputGuards.canSubmit accepts the three
                    // states; otherwise the call does nothing.
                    if (InputGuards.canSubmit(firstState, secondState, thirdState)) {
                        controller.submit(query);
                    }
                    return unit;
                }
            case 24:
                {
                    Function2 openArticle = (Function2) first;
                    Function1 playVideo = (Function1) third;
                    Context context = (Context) fourth;
                    String reference = (String) second;
                    DocumentState preview = (DocumentState) arg;
                    // An article preview with non-blank content goes to openArticle. Otherwise, a
                    // video preview with a videoUrl goes to playVideo. Everything else, including
                    // a null preview or an article with blank content, opens "nostr:" plus
                    // reference through a VIEW intent.
                    if ((preview != null ? preview.type : null) == PreviewType.Article) {
                        String content = preview.content;
                        if (content != null && !StringOps.isBlank(content)) {
                            openArticle.invoke(preview, null);
                            return unit;
                        }
                    }
                    if ((preview != null ? preview.type : result) == PreviewType.Video && preview.videoUrl != null) {
                        playVideo.invoke(preview);
                    } else {
                        // Any Throwable from parsing the Uri or starting the activity is caught
                        // and dropped, so the call still returns Unit.
                        try {
                            Uri uri = Uri.parse("nostr:" + reference);
                            context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
                        } catch (Throwable e) {}
                    }
                    return unit;
                }
            case 25:
                {
                    AppViewModel viewModel = (AppViewModel) first;
                    MutableState firstPending = (MutableState) third;
                    MutableState secondPending = (MutableState) second;
                    MutableState thirdPending = (MutableState) fourth;
                    boolean granted = (Boolean) arg;
                    // The permission state is refreshed on every result. On a grant, each pending
                    // flag that is true queues its own PermissionFollowUp variant; a denial shows
                    // a toast instead. All three pending flags are then cleared either way, so a
                    // later result does not rerun them.
                    viewModel.refreshPermissionState();
                    if (granted && (Boolean) firstPending.getValue()) {
                        viewModel.runJob(new PermissionFollowUp(viewModel, null, (byte) 4));
                    }
                    if (granted && (Boolean) secondPending.getValue()) {
                        viewModel.runJob(new PermissionFollowUp(viewModel, null, (byte) 5));
                    }
                    if (granted && (Boolean) thirdPending.getValue()) {
                        viewModel.runJob(new PermissionFollowUp(viewModel, null, (byte) 6));
                    }
                    if (!granted) {
                        viewModel.showToast(R.string.toast_notification_permission_denied, false);
                    }
                    Boolean off = Boolean.FALSE;
                    firstPending.setValue(off);
                    secondPending.setValue(off);
                    thirdPending.setValue(off);
                    return unit;
                }
            case 26:
                {
                    Choice current = (Choice) first;
                    Function2 onSelect = (Function2) third;
                    String key = (String) second;
                    MutableState menuState = (MutableState) fourth;
                    Choice picked = (Choice) arg;
                    // The menu is closed on every pick. onSelect fires only when the picked choice
                    // is a different object from current, and receives the key and that choice's
                    // value.
                    menuState.setValue(null);
                    if (picked != current) {
                        onSelect.invoke(key, picked.value);
                    }
                    return unit;
                }
            case 27:
                {
                    AtomicBoolean running = (AtomicBoolean) first;
                    AtomicReference pending = (AtomicReference) third;
                    AtomicReference latest = (AtomicReference) second;
                    ExecutorService service = (ExecutorService) fourth;
                    DisposableEffectScope scope = (DisposableEffectScope) arg;
                    // Nothing starts here; the running flag, the effect scope, both atomic
                    // references and the executor are handed to the returned EffectDisposer.
                    return new EffectDisposer(running, scope, pending, latest, service);
                }
            case 28:
                {
                    List items = (List) first;
                    String groupId = (String) second;
                    AppViewModel viewModel = (AppViewModel) fourth;
                    Function1 callback = (Function1) third;
                    LazyGridScope scope = (LazyGridScope) arg;
                    // Grid counterpart of case 20 without headers: keys, content types and row
                    // content are built from items, and null is passed in the slot between keys
                    // and content types.
                    GridKeys keyFactory = new GridKeys((byte) 12);
                    int size = items.size();
                    GridRowKeys keys = new GridRowKeys(keyFactory, items, (byte) 4);
                    RowContentTypes contentTypes = new RowContentTypes(items, (byte) 22, false);
                    SectionRows content = new SectionRows(items, groupId, viewModel, callback, (byte) 1);
                    scope.items(size, keys, null, contentTypes, (Function4) new ComposableLambdaImpl(2039820996, true, content));
                    return unit;
                }
            default:
                {
                    Context context = (Context) first;
                    MutableState grantedState = (MutableState) third;
                    MutableState statusState = (MutableState) second;
                    MutableIntState checks = (MutableIntState) fourth;
                    Map results = (Map) arg;
                    // Handles the map of permission results. Example: required [A, B] with results
                    // {A=false, B=true} stops at B and marks access granted. With no true entry,
                    // PermissionHelper.isGranted decides. A permission missing from the map counts
                    // as not granted. The status is re-read and checks is incremented on every
                    // call.
                    String[] permissions = PermissionHelper.requiredPermissions(Build.VERSION.SDK_INT);
                    int length = permissions.length;
                    int position = 0;
                    // index becomes 1 when any requested permission was granted or access already exists.
                    while (true) {
                        if (position < length) {
                            if (!Equality.areEqual(results.get(permissions[position]), Boolean.TRUE)) {
                                position++;
                                continue;
                            }
                        } else if (!PermissionHelper.isGranted(context)) {
                            break;
                        }
                        index = 1;
                        break;
                    }
                    grantedState.setValue(index != 0);
                    statusState.setValue(PermissionHelper.currentStatus(context));
                    checks.setIntValue(checks.getIntValue() + 1);
                    return unit;
                }
        }
    }

    /**
     * The message a selection toggle is anchored on (kind 18): the conversation's view model and the
     * message; the toggle applies only while both are still the screen's current ones. Nested, as the
     * package's Kotlin files hold a typealias MessageAnchor (the scroll restore's position).
     */
    public static final class MessageAnchor {
        public final ChatViewModel viewModel;
        public final Message message;

        public MessageAnchor(ChatViewModel viewModel, Message message) {
            this.viewModel = viewModel;
            this.message = message;
        }

        /** The anchored message, by its timeline id. */
        public static final class Message {
            public final long id;

            public Message(long id) {
                this.id = id;
            }
        }
    }

    /**
     * The picked message that kind 18 stores in SelectionHolder.selection (null when deselected): its
     * id and the view model it belongs to. Nested, as compose's Selection stands under the same name.
     */
    public static final class Selection {
        public final long id;
        public final ChatViewModel viewModel;

        public Selection(long id, ChatViewModel viewModel) {
            this.id = id;
            this.viewModel = viewModel;
        }
    }
}
