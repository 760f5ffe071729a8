/*
 * Packs the spoken-text units of one message into a batch of chunks whose total length stays
 * within maxLength, capped at 32000 characters. Each nextChunk call does one of three things. It
 * stores the unit and returns null, or returns a RejectedChunk when cancelled or when an oversized
 * unit has no usable break. Otherwise it returns a MessageContinuation holding the batch from
 * toResult and a SpeechCursor from which a later TextChunker resumes. The counters start from that
 * cursor when one is passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;

public final class TextChunker {
    public final SpeechPreparationRequest request;
    public final Function0 cancelSignal;
    public final SpeechProvenance config;
    public final SpeechCursor previousState;
    public final int maxLength;
    public final ArrayList chunks;
    public int chunkIndex;
    public int totalLength;
    public int lastChunkIndex;
    public int sequenceNumber;
    public int extraState;

    public TextChunker(SpeechPreparationRequest bundle, Function0 isCancelled) {
        this.request = bundle;
        this.cancelSignal = isCancelled;
        // The provenance's language tag and mode become part of every chunk id.
        this.config = SpeechProvenanceFactory.create(bundle.context, bundle.sourceRevisionId);

        this.previousState = bundle.cursor;
        this.maxLength = Math.min(bundle.maxOutputChars, 32000);
        this.chunks = new ArrayList();
        this.chunkIndex = previousState != null ? previousState.nextSentenceOrdinal : 0;
        this.lastChunkIndex = previousState != null ? previousState.runIndex : 0;
        this.extraState = previousState != null ? previousState.traversalOffset : 0;
    }

    public final NextChunkResult nextChunk(AnnotatedString text, ContentKind2 nextKind, String firstTraversalStackCsv, int nextTraversalCounterInContent) {
        ChunkContext context;

        // 如果已取消，返回被拒绝的块
        if ((Boolean) cancelSignal.invoke()) {
            return new RejectedChunk(SourceRejection.Cancelled);
        }

        // 增加块索引；本块使用增加前的索引
        int index = chunkIndex;
        int nextIndex = chunkIndex = index + 1;
        // A blank unit still uses up an index but adds no chunk.
        if (StringUtils.isBlank(text.getText())) {
            return null;
        }

        // 处理发送者注释（如果有）
        String prefix = null;
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
        // The sender announcement is applied only to index 0, so a resumed run with a later
        // ordinal never repeats it. A non-blank announcement A becomes the prefix "A: ".
        if (index == 0 && request.senderAnnouncement != null) {
            String prefix2 = request.senderAnnouncement;
            if (StringUtils.isBlank(prefix2)) {
                prefix = null;
            } else {
                prefix = prefix2;
            }
            if (prefix != null) {
                prefix = prefix.concat(": ");
            }
        }

        // 添加前缀（如果存在）
        if (prefix != null) {
            AnnotatedStringBuilder.appendString(builder, prefix);
        }

        // 添加文本
        builder.append(text);
        AnnotatedString chunked = AnnotatedStringBuilder.toAnnotatedString(builder);

        // 创建块 id
        StringBuilder nextStringPiece = new StringBuilder();
        nextStringPiece.append(request.sourceRevisionId).append(":").append(config.effectiveLanguageTag).append(":").append(config.mode);
        // buildId joins the index with the revision id, language tag and mode, so ids from
        // different revisions or language settings do not collide.
        String id = BrushRadialOptions.buildId(index, ":", nextStringPiece);

        // 创建上下文
        SpeechProvenance config = this.config;
        if (prefix == null) {
            context = new ChunkContext(chunked.getText(), chunked.getSpanStyles(), config, null);
        } else {
            // The range covers exactly the prefix characters, 0 up to its length, so the
            // announcement can be told apart from the message text.
            TtsTextRange context2 = new TtsTextRange(0, prefix.length());
            context = new ChunkContext(chunked.getText(), chunked.getSpanStyles(), config, context2);
        }

        // 创建块项
        ChunkRequest item2 = new ChunkRequest(id, index, context, nextKind);

        // 累计长度未超出上限或尚无已收集的块时继续收集，否则先输出已收集的块
        if (totalLength + chunked.getText().length() <= maxLength || chunks.isEmpty()) {
            // 单个文本超出最大长度时在断点处拆分
            if (chunked.getText().length() > maxLength) {
                List breakPoints = ChunkSplitter.findBreakPoints(chunked.getText());
                // 找到最接近但不超过最大长度的断点
                ListIterator iter = breakPoints.listIterator(breakPoints.size());
                Integer bestBreak = null;
                while (true) {
                    if (!iter.hasPrevious()) {
                        break;
                    }
                    int element = ((Number) iter.previous()).intValue();
                    if (1 <= element && element <= maxLength) {
                        bestBreak = element;
                        break;
                    }
                }
                // 没有可用断点时拒绝
                if (bestBreak == null) {
                    return new RejectedChunk(SourceRejection.UnsupportedInput);
                }
                // 根据断点拆分工作项
                int breakPoint = bestBreak.intValue();
                // The head slice joins the current batch. The tail travels in the cursor together
                // with breakPoint, so resuming starts mid-unit.
                chunks.add(ChunkFactory.slice(item2, 0, breakPoint));

                // 转换为数据
                ChunkedMessage data = toResult();

                // 创建下一块数据
                ChunkRequest continuation = ChunkFactory.slice(item2, breakPoint, chunked.getText().length());
                String sourceRevisionId = request.sourceRevisionId;
                int totalLength = this.lastChunkIndex;
                // The split path advances the sequence number by one, while the full-batch path
                // below reuses the current one.
                int lastChunkIndex = this.sequenceNumber + 1;
                int maxLength = this.extraState;
                int i4 = nextIndex;
                // The cursor points at nextIndex because this unit's remainder is carried in the
                // continuation rather than re-read.
                SpeechCursor speechCursor = new SpeechCursor(sourceRevisionId, nextTraversalCounterInContent, i4, firstTraversalStackCsv, config, totalLength, lastChunkIndex, maxLength, continuation, breakPoint);
                return new MessageContinuation(data, speechCursor);
            }

            // 正常处理工作项
            totalLength += chunked.getText().length();
            chunks.add(item2);
            return null;
        } else {
            // 转换为块数据
            ChunkedMessage workData = toResult();

            // 创建继续
            int i3 = index;
            String sourceRevisionId2 = request.sourceRevisionId;
            int totalLength2 = this.lastChunkIndex;
            int lastChunkIndex2 = this.sequenceNumber;
            int maxLength2 = this.extraState;
            SpeechCursor speechCursor2 = new SpeechCursor(sourceRevisionId2, nextTraversalCounterInContent, i3, firstTraversalStackCsv, config, totalLength2, lastChunkIndex2, maxLength2, null, 0);
            return new MessageContinuation(workData, speechCursor2);
        }
    }

    /**
     * nextChunk under the name DescriptionUtils calls: the spoken text of one unit of the run at
     * leafPath, whose source starts at sourceOffset.
     */
    public final NextChunkResult append(AnnotatedText text, ContentKind2 kind, String leafPath, int sourceOffset) {
        return nextChunk(text, kind, leafPath, sourceOffset);
    }

    /** toResult under the name DescriptionUtils calls: the chunks collected so far as one part. */
    public final ChunkResult takeChunks() {
        return toResult();
    }

    public final int pendingCount() {
        // Yields the cursor's unitIndex only while lastChunkIndex still equals the cursor's
        // runIndex; otherwise, or with no cursor, it returns 0.
        return previousState != null && lastChunkIndex == previousState.runIndex ? previousState.unitIndex : 0;
    }

    public final ChunkedMessage toResult() {
        String messageIdHex = request.messageIdHex;
        List chunks = ListUtils.copyOf(this.chunks);
        List runs = request.runs;
        // The runs are joined with an empty separator after each passes through SectionTransform.
        String joined = ListUtils.joinToString(runs, "", null, null, new SectionTransform((byte) 1), 30);
        List runsCopy = ListUtils.copyOf(runs);
        return new ChunkedMessage(messageIdHex, chunks, this.config, joined, runsCopy);
    }
}
