package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function1;

public final class MessengerIpcClient implements PathShape {
    public static MessengerIpcClient INSTANCE;
    public Object source;
    public Object pendingResponses;
    public Object strategy;
    public int count;
    /**
     * An input session's text state and its handlers (InputConnectionFactory.onCreateInputConnection); for the
     * speech builder (kind 3, MarkdownSpeechRenderer) the text being built (source's AnnotatedStringBuilder) and the
     * runs by path (strategy), with pending, the source texts by key (pendingResponses).
     */
    public Object target;
    public Object handler;
    public Object pending;

    public MessengerIpcClient(int kind, String source, int count, ArrayList list, byte[] strategy) {
        this.source = source;
        this.count = count;
        pendingResponses = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.strategy = strategy;
    }

    public MessengerIpcClient(byte kind) {
        switch (kind) {
            case 3:
                this.source = new SpanTextBuilder((byte) 0);
                pendingResponses = new LinkedHashMap<>();
                strategy = new LinkedHashMap<>();
                target = ((SpanTextBuilder) source).target;
                pending = pendingResponses;
                handler = strategy;
                return;
            default:
                this.source = new Object();
                pendingResponses = null;
                strategy = null;
                count = 0;
                return;
        }
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient instance = MessengerIpcClient.INSTANCE;
        if (instance == null) {
            ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new NamedThreadFactory("MessengerIpcClient")));
            instance = new MessengerIpcClient();
            instance.strategy = new Connection(instance);
            instance.count = 1;
            instance.pendingResponses = service;
            instance.source = context.getApplicationContext();
            MessengerIpcClient.INSTANCE = instance;
        }
        return instance;
    }

    @Override
    public int getLength() {
        TextSnapshot snapshot = (TextSnapshot) this.pendingResponses;
        if (snapshot != null) {
            return snapshot.text.length();
        }
        return ((EditableTextState) source).snapshot().text.length();
    }

    @Override
    public long toTransformed(long offset) {
        EditableTextState state = (EditableTextState) this.source;
        if (state.transformation != null) {
            return state.mapToTransformed(offset);
        }
        return offset;
    }

    @Override
    public long toOriginal(long offset) {
        EditableTextState state = (EditableTextState) this.source;
        if (state.transformation != null) {
            return state.mapToOriginal(offset);
        }
        return offset;
    }

    /** The same mapping under the name ShapePathBuilder calls: {@link #toOriginal}. */
    @Override
    public long mapToOriginal(long offset) {
        return toOriginal(offset);
    }

    /** The same mapping under the name ShapePathBuilder calls: {@link #toTransformed}. */
    @Override
    public long mapToTransformed(long offset) {
        return toTransformed(offset);
    }

    public void appendSegment(AnnotatedText text) {
        SpanTextBuilder builder = (SpanTextBuilder) this.source;
        StringBuilder buffer = builder.text;
        int none = 0;
        AnnotatedText normalized = TextSpans.normalize(TextSpans.replace(TextSpans.replace(TextSpans.replace(TextSpans.normalize(text, false),
                SpanPatterns.LEADING_RULE, new TextTransform((byte) 23)), SpanPatterns.INNER_RULE, DefaultTransforms.PASSTHROUGH),
                SpanPatterns.TRAILING_RULE, new TextTransform((byte) 24)), false);
        String value = normalized.text;
        if (value.length() != 0 && value.length() != 0 && !StringUtils.contentEquals("", StringUtils.trim(value))) {
            Number lastBoundary;
            search: {
                if (value.length() != 0) {
                    int boundary = GraphemeUtils.previousBoundary(value.length(), value);
                    if (boundary != value.length()) {
                        while (true) {
                            if (boundary > 0) {
                                int codePointBefore = value.codePointBefore(boundary);
                                // step back over zero-width joiners
                                if (codePointBefore == 8205) {
                                    int previous = boundary - Character.charCount(codePointBefore);
                                    boundary = GraphemeUtils.previousBoundary(previous, value);
                                    if (boundary == previous) {
                                        break;
                                    }
                                    continue;
                                }
                            }
                            lastBoundary = boundary;
                            break search;
                        }
                    }
                }
                lastBoundary = null;
            }
            if (lastBoundary == null || lastBoundary.intValue() >= value.length()) {
                ArrayList list = new ArrayList<>();
                list.addAll(normalized.spans);
                list.add(null);
                normalized = new AnnotatedText(value.concat("."), CollectionUtils.toList(list));
            }
        }
        if (normalized.text.length() == 0 || buffer.length() >= 32000) {
            return;
        }
        if (buffer.length() > 0) {
            builder.appendText(" ");
        }
        int remaining = 32000 - builder.text.length();
        builder.append(normalized.take(remaining >= 0 ? remaining : none));
    }

    public FormattedText build() {
        LinkedHashMap strategy = (LinkedHashMap) this.strategy;
        LinkedHashMap pending = (LinkedHashMap) this.pendingResponses;
        AnnotatedText text = TextSpans.normalize(((SpanTextBuilder) this.source).build(), true);
        List spans = text.spans;
        ArrayList list = new ArrayList<>();
        int start = 0;
        while (start < spans.size()) {
            SpanTag tag = (SpanTag) spans.get(start);
            if (tag == null) {
                start++;
                continue;
            }
            String key = tag.key;
            int next = tag.index + 1;
            int end = start + 1;
            while (end < spans.size()) {
                SpanTag following = (SpanTag) spans.get(end);
                if (!ObjectUtils.areEqual(following != null ? following.key : null, key)) {
                    break;
                }
                SpanTag current = (SpanTag) spans.get(end);
                if (current == null || current.index != next) {
                    break;
                }
                end++;
                next++;
            }
            list.add(new SpanRange(start, end, tag.index, next, key));
            start = end;
        }
        String value = text.text;
        EmptyMapping empty = EmptyMapping.INSTANCE;
        TextSpans.render(value, list, empty, empty);
        String rendered = TextSpans.render(value, list, pending, strategy);
        Map map = CollectionsUtil2.copyOf(strategy);
        Map map1 = CollectionsUtil2.copyOf(pending);
        return new FormattedText(value, list, rendered, map1, map);
    }

    public boolean finishBatch() {
        EditableTextState state = (EditableTextState) this.source;
        PendingList pending = (PendingList) this.strategy;
        if (--this.count == 0 && pending.size != 0) {
            TextEditor editor = state.editor;
            editor.buffer.changes().clear();
            TextSnapshot buffer = editor.buffer;
            if (state.transformation == null) {
                pendingResponses = buffer;
            }
            Object[] content = pending.content;
            int size = pending.size;
            for (int i = 0; i < size; i++) {
                ((Function1) content[i]).invoke(buffer);
            }
            state.commit(buffer);
            editor.finish(false, UndoMode.MergeIfPossible);
            editor.notifyChanged(true);
            editor.restoreComposition(editor.buffer.composition);
            pending.clear();
        }
        return this.count > 0;
    }

    public boolean isFull() {
        return ((SpanTextBuilder) source).text.length() >= 32000 || count >= 4096;
    }

    public int getMaxLength() {
        switch (this.count) {
            case 2:
                return 2048;
            case 3:
                return 512;
            default:
                return 0;
        }
    }

    public void resetShapes() {
        ShapeModel model = new ShapeModel();
        model.firstCorner = new CornerStyle();
        model.secondCorner = new CornerStyle();
        model.thirdCorner = new CornerStyle();
        model.fourthCorner = new CornerStyle();
        model.firstCornerSize = new CornerExtent(0.0F);
        model.secondCornerSize = new CornerExtent(0.0F);
        model.thirdCornerSize = new CornerExtent(0.0F);
        model.fourthCornerSize = new CornerExtent(0.0F);
        model.firstEdge = new EdgeStyle((byte) 0);
        model.secondEdge = new EdgeStyle((byte) 0);
        model.thirdEdge = new EdgeStyle((byte) 0);
        model.fourthEdge = new EdgeStyle((byte) 0);
        source = model;
        pendingResponses = new int[10][];
        strategy = new ShapeModel[10];
    }

    public void putInline(String content, String id, InlineStyle style) {
        ((LinkedHashMap) strategy).put(id, new InlineEntry(id, StringUtils.take(32000, content), style, null, null, 24));
    }

    public void close() {
        synchronized (source) {
            Preconditions2.checkState(count > 0);
            if (--count == 0) {
                HandlerThread thread = (HandlerThread) this.strategy;
                if (thread != null) {
                    thread.quit();
                    this.strategy = null;
                    pendingResponses = null;
                }
            }
        }
    }

    public AnnotatedText addTruncated(int limit, String content, String id) {
        String truncated = Truncation.truncate(limit, content);
        ((LinkedHashMap) this.pendingResponses).put(id, truncated);
        AnnotatedText empty = AnnotatedText.EMPTY;
        if (limit <= 0) {
            return AnnotatedText.EMPTY;
        }
        return TextSpans.parse(Markup.wrap(Truncation.truncate(limit, content), id)).take(limit);
    }

    /** addTruncated as MarkdownSpeechRenderer appends it: the source text kept under path, cut to limit, with its sources. */
    public MappedText loadSpan(int limit, String content, String path) {
        return TextSpans.toMapped(addTruncated(limit, content, path));
    }

    /** A run of its own kind (code, a diagram, math) kept under path, as the renderer's code block keeps one. */
    public void putEntry(String content, String path, ContentKind2 kind) {
        ((LinkedHashMap) strategy).put(path, new SpeechSourceRun(path, StringUtils.take(32000, content), kind, null, null, 24));
    }

    /** appendSegment for a line as MarkdownSpeechRenderer gives it. */
    public void appendText(MappedText text) {
        appendSegment(TextSpans.fromMapped(text));
    }

    /** build as MarkdownSpeechRenderer hands it on: the text, its ranges as projection units, the digest, the sources and runs. */
    public SpeechSourceRunsResult buildResult() {
        FormattedText built = build();
        return new SpeechSourceRunsResult(built.text, TextSpans.units(built.ranges), built.rendered, built.texts, built.inlines);
    }

    public boolean tryAcquire() {
        if (isFull()) {
            return false;
        }
        count++;
        return true;
    }

    public synchronized RequestFuture enqueue(QueuedRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing " + request.toString());
        }
        if (!((Connection) this.strategy).offer(request)) {
            Connection connection = new Connection(this);
            this.strategy = connection;
            connection.offer(request);
        }
        return request.completion.future;
    }

    public MessengerIpcClient() {
    }
}
