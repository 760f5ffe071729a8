/*
 * Helpers for the conversation screen. Two composables show a transient notice, the host placing
 * it above weighted content. Other methods map projection match spans, which are positions in a
 * rendered projection text, back onto a message's own text. Spans are placed in findMatchingSpans,
 * which memoises its result per (chatId, text) pair in a caller-owned map. findWordAt builds on
 * those placements to turn a tapped offset into a source chat id and offset. clipMatches and
 * collectHighlights turn spans into sorted, merged ranges. resolveMimeType picks one container
 * type for a batch of uploads, and isDictationNotificationEnabled checks a notification channel.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.media3.common.MimeTypes;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.ranges.IntProgressionIterator;

public abstract class MessageAttachmentUtils {
   /**
    * Shows the notice only when its reply target's groupId equals groupId and
    * ChatTransients.matchesMessageId accepts the target's messageId against localId. A null
    * notice, null groupId or null target shows nothing.
    */
   public static final void showTransientNotice(TransientNotice notice, String groupId, String localId, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-456073890);
      int dirty;
      // dirty gathers per-parameter change bits, asking the composer only for parameters whose
      // change state the caller did not already supply.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(notice) : composer.changedInstance(notice)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(groupId) ? 32 : 16;
      }

      int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.changed(localId) ? 256 : 128) : dirty) | 3072;
      Modifier resolvedModifier;
      // The body runs unless the compared parameters are all unchanged and the composer permits
      // skipping. When it skips, the previous output stays in place.
      if (composer.shouldExecute((dirtyAll & 1171) != 1170, dirtyAll & 1)) {
         TransientNotice matching = null;
         if (notice != null && groupId != null) {
            GroupReplyTarget target = notice.replyTarget;
            if (target != null && UiUtils.equalsNullSafe(target.groupId, groupId) && ChatTransients.matchesMessageId(target.messageId, localId)) {
               matching = notice;
            }
         }

         resolvedModifier = EmptyModifier.INSTANCE;
         // Each branch uses its own replace group, so switching between shown and hidden replaces
         // the slot contents rather than reusing mismatched ones.
         if (matching == null) {
            composer.startReplaceGroup(-1915454841);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1915454840);
            ChatEditPolicy.showNotice(matching, ChatSupport.withTag(resolvedModifier, "conversation-transient-notice"), composer, 0);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      // A non-null scope means this call can be recomposed on its own. The restart lambda
      // re-invokes it with the same arguments and the original changed flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda((byte) 8, changed, notice, groupId, localId, resolvedModifier));
      }
   }

   /** showTransientNoticeHost under the name its restart (ComposeLambda4 kind 5, ContentRestartLambda 5 here) composes it by. */
   public static final void noticeCard(TransientNotice notice, String groupId, String localId, Modifier modifier, Function3 content, Composer composer, int changed) {
      showTransientNoticeHost(notice, groupId, localId, modifier, content, composer, changed);
   }

   /**
    * Lays out a column padded by PaddingModifiers.DEFAULT_PADDING. The column holds the notice,
    * which showTransientNotice filters, followed by a box that fills the width and takes the
    * leftover space through a weight of 1. The content is composed inside that box. The content
    * lambda itself is not compared, so a change to it alone does not force this body to run.
    */
   public static final void showTransientNoticeHost(TransientNotice notice, String groupId, String localId, Modifier modifier, Function3 content, Composer composer, int changed) {
      composer.startRestartGroup(391464852);
      int dirty = changed | (composer.changed(notice) ? 4 : 2) | (composer.changed(groupId) ? 32 : 16) | (composer.changed(localId) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         // Outer column: the notice on top, then a weighted box for the content.
         Modifier columnModifier = modifier.then(PaddingModifiers.DEFAULT_PADDING);
         MeasurePolicy columnPolicy = ColorProvider.create(ArrangementDefaults.CENTER, ColorSchemes.defaultScheme, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = UiUtils.materializeModifier(composer, columnModifier);
         // When first inserting, a new layout node is created from LayoutNodes.CONSTRUCTOR. On
         // recomposition the existing node is reused, and the setters below update it.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocals = NodeSetters.SET_RESOLVED_COMPOSITION_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.commit(composer);
         Function2 setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, materialized);
         // dirty & 1022 passes on the change bits already computed for notice, groupId and
         // localId. The modifier's 2048/1024 bits lie outside this mask, so the child does not
         // query those three parameters again.
         showTransientNotice(notice, groupId, localId, null, composer, dirty & 1022);
         Modifier boxModifier = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0F).then(new LayoutWeightElement(1.0F, true));
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.primaryScheme, false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = UiUtils.materializeModifier(composer, boxModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(setLocals, composer, boxLocals);
         SharedHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, boxMaterialized);
         Integer contentChanged = 54;
         content.invoke(BoxScopeHolder.INSTANCE, composer, contentChanged);
         // The two endNode calls close the box and then the column. They must pair with the two
         // startReusableNode calls in reverse order.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRestartLambda(notice, groupId, localId, modifier, content, changed, (byte) 5));
      }
   }

   /**
    * True when path equals suffix, or when path ends with the string built from "/" and suffix.
    */
   public static final boolean matchesPathSuffix(String path, String suffix) {
      String normalized = SharedHelpers.concat("/", suffix);
      return UiUtils.equalsNullSafe(path, suffix) || ChatTransients.endsWith(path, normalized, false);
   }

   /**
    * Priority is video, then audio, then HEIC/AVIF images, then "application/mp4". Any video
    * returns "video/mp4" at once. Any audio yields "audio/mp4" once the loop ends. For images only
    * HEIC and AVIF count, and the last one seen wins: [image/heic, image/avif] gives "image/avif".
    * Other images never change the result. For example, [image/jpeg] gives "application/mp4" and
    * [image/png, audio/aac] gives "audio/mp4". Each element must be a PendingAttachment.
    */
   public static String resolveMimeType(ArrayList uploads) {
      int size = uploads.size();
      int hasAudio = 0;
      String flattenedType = null;
      int index = 0;
      while (index < size) {
         Object element = uploads.get(index);
         index++;
         String mimeType = ((PendingAttachment) element).record.descriptor.mimeType;
         if (MimeTypes.isVideo(mimeType)) {
            return "video/mp4";
         }

         if (MimeTypes.isAudio(mimeType)) {
            hasAudio = 1;
            continue;
         }

         if (MimeTypes.isImage(mimeType)) {
            if (Objects.equals(mimeType, "image/heic")) {
               flattenedType = "image/heif";
               continue;
            }

            if (Objects.equals(mimeType, "image/avif")) {
               flattenedType = "image/avif";
            }
         }
      }

      if (hasAudio != 0) {
         return "audio/mp4";
      }

      if (flattenedType != null) {
         return flattenedType;
      }

      return "application/mp4";
   }

   /**
    * Places each projection match whose chatId ends with chatId onto text, returning
    * RenderedProjectionSpans that pair the match with its start in text. It returns null when
    * there are no matches or when a consistent, unambiguous placement cannot be found. A non-null
    * cache is read before the work and written after it.
    */
   public static final List findMatchingSpans(TextIndex projection, String chatId, String text, Map cache) {
      Pair key = new Pair(chatId, text);
      // containsKey rather than get, so a cached null result also counts as a hit and is not
      // recomputed.
      if (cache != null && cache.containsKey(key)) {
         return (List) cache.get(key);
      }

      Iterable projectionMatches = projection.matches;
      String source = projection.text;
      ArrayList filtered = new ArrayList<>();
      for (Object element : projectionMatches) {
         MatchSpan match = (MatchSpan) element;
         int length = source.length();
         if (!matchesPathSuffix(match.chatId, chatId)) {
            continue;
         }

         int start = match.start;
         if (start < 0) {
            continue;
         }

         int end = match.end;
         // Drops empty spans and spans that reach past the projection text. This keeps the
         // substring calls below within bounds.
         if (end <= start || end > length) {
            continue;
         }

         filtered.add(element);
      }

      List matches = CollectionUtils.sortedWith(filtered, new SpanComparator((byte) 17));
      ArrayList result = null;
      if (!matches.isEmpty()) {
         // First try to place the matches in order, each at its recorded source position.
         ArrayList direct = new ArrayList<>(matches.size());
         int offset = 0;
         for (MatchSpan match : (List<MatchSpan>) matches) {
            int renderedStart = match.start;
            int sourceStart = match.sourceStart;
            int sourceEnd = match.sourceEnd;
            String sourceLabel = source.substring(renderedStart, match.end);
            // A direct placement needs several things: an exact chatId match, not just a suffix;
            // source positions that never go backwards or overlap; a source length equal to the
            // label length; an end within text; and the text at sourceStart spelling the label
            // exactly. For example, a label "hello" with sourceStart 4 and sourceEnd 9 requires
            // text.substring(4, 9) to be "hello". Any single failure abandons the whole direct
            // attempt.
            if (!UiUtils.equalsNullSafe(match.chatId, chatId) || sourceStart < offset || sourceEnd - sourceStart != sourceLabel.length() || sourceEnd > text.length()
                  ? true
                  : !text.regionMatches(sourceStart, sourceLabel, 0, sourceLabel.length())) {
               direct = null;
               break;
            }

            direct.add(new RenderedProjectionSpan(match, sourceStart));
            // The next match must start at or after this one's source end, so placements stay in
            // order and do not overlap.
            offset = sourceEnd;
         }

         // Every break search leaves result null, which means no usable placement.
         search: {
            if (direct == null) {
               // Otherwise search the labels in the text; accept only when the earliest and the
               // latest placement of every label coincide.
               ArrayList labels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(matches, 10));
               for (MatchSpan match : (List<MatchSpan>) matches) {
                  labels.add(source.substring(match.start, match.end));
               }

               int[] starts = new int[matches.size()];
               int labelCount = labels.size();
               int from = 0;
               for (int position = 0; position < labelCount; position++) {
                  // The forward pass places each label at its earliest occurrence after the
                  // previous label's end. If any label is missing, the search stops with null.
                  int occurrence = StringUtils.indexOf(text, (String) labels.get(position), from, false, 4);
                  if (occurrence < 0) {
                     break search;
                  }

                  starts[position] = occurrence;
                  from = occurrence + ((String) labels.get(position)).length();
               }

               int[] latestStarts = new int[matches.size()];
               int limit = text.length();
               // The backward pass places labels from last to first, each at its latest occurrence
               // that still ends at or before the next label's latest start. This gives the
               // rightmost possible arrangement.
               int current = labels.size() - 1;
               if (current >= 0) {
                  while (true) {
                     int previous = current - 1;
                     String needle = (String) labels.get(current);
                     int anchor = limit - needle.length();
                     if (anchor < 0) {
                        break search;
                     }

                     int occurrence = StringUtils.lastIndexOf(text, needle, anchor, 4);
                     if (occurrence < 0 || needle.length() + occurrence > limit) {
                        break search;
                     }

                     latestStarts[current] = occurrence;
                     if (previous < 0) {
                        break;
                     }

                     current = previous;
                     limit = occurrence;
                  }
               }

               // Placement is accepted only if the earliest and latest positions agree for every
               // label, meaning each label has just one possible spot. For example, the label "a"
               // in text "a a" has an earliest start of 0 and a latest start of 2, so the result
               // is null.
               Iterable startIndices = ArrayUtils.getIndices(starts);
               allAnchored: {
                  if (!(startIndices instanceof Collection) || !((Collection) startIndices).isEmpty()) {
                     Iterator iterator = startIndices.iterator();
                     int position;
                     do {
                        if (!((IntProgressionIterator) iterator).hasNext()) {
                           break allAnchored;
                        }

                        position = ((IntProgressionIterator) iterator).nextInt();
                     } while (starts[position] == latestStarts[position]);
                     break search;
                  }
               }

               // Once every label is pinned, each sorted match is paired with its unique start in
               // text.
               IntRange matchIndices = ArithmeticGuard.getIndices(matches);
               result = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(matchIndices, 10));
               Iterator iterator = matchIndices.iterator();
               while (((IntProgressionIterator) iterator).hasNext()) {
                  int position = ((IntProgressionIterator) iterator).nextInt();
                  result.add(new RenderedProjectionSpan((MatchSpan) matches.get(position), starts[position]));
               }
            } else {
               result = direct;
            }
         }
      }

      // Null results are stored as well, so a later call with the same chatId and text returns
      // null straight from the cache.
      if (cache != null) {
         cache.put(key, result);
      }

      return result;
   }

   /**
    * Returns true when notifications are enabled for the app and the "composer_dictation" channel
    * either does not exist yet or has a nonzero importance. Importance 0 is
    * NotificationManager.IMPORTANCE_NONE, meaning the user turned the channel off. A null manager
    * gives false.
    */
   public static boolean isDictationNotificationEnabled(Context context) {
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      if (manager != null && manager.areNotificationsEnabled()) {
         NotificationChannel channel = manager.getNotificationChannel("composer_dictation");
         if (channel == null || channel.getImportance() != 0) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns the overlap of the match's start..end with clip, tagged with the match's chatId. For
    * example, match 5..12 and clip 10..20 give 10..12. A match that is negative, empty or past
    * sourceLength gives null, and so does an empty overlap.
    */
   public static final TtsSentenceProjectionSegment intersectRange(MatchSpan match, TextBounds clip, int sourceLength) {
      int matchStart = match.start;
      int matchEnd = match.end;
      if (matchStart >= 0 && matchEnd > matchStart && matchEnd <= sourceLength) {
         int start = Math.max(clip.start, matchStart);
         int end = Math.min(clip.end, matchEnd);
         if (start < end) {
            return new TtsSentenceProjectionSegment(start, end, match.chatId);
         }
      }

      return null;
   }

   /**
    * With no group, it returns a single TextBounds from the smallest sourceStart to the largest
    * sourceEnd of the chunks whose sentenceIndex matches. If there are no such chunks, the list is
    * empty. With a group, it uses the candidate whose index equals sentenceIndex to build
    * highlight ranges in projection coordinates, sorted and merged. A missing candidate, or a
    * sentence with no chunks, gives the empty list.
    */
   public static final List collectHighlights(int sentenceIndex, ArrayList chunks, TextIndex projection, HighlightSettings group) {
      int index = 0;
      List result = null;
      Object found = null;
      if (group == null) {
         ArrayList sentenceChunks = new ArrayList<>();
         int size = chunks.size();
         while (index < size) {
            Object element = chunks.get(index);
            index++;
            if (((TtsChunk) element).sentenceIndex == sentenceIndex) {
               sentenceChunks.add(element);
            }
         }

         if (!sentenceChunks.isEmpty()) {
            Iterator startIterator = sentenceChunks.iterator();
            if (!startIterator.hasNext()) {
               AmberRelayReceiver.throwNoSuchElement();
               return null;
            }

            int start = ((TtsChunk) startIterator.next()).sourceStart;
            while (startIterator.hasNext()) {
               int next = ((TtsChunk) startIterator.next()).sourceStart;
               if (start > next) {
                  start = next;
               }
            }

            Iterator endIterator = sentenceChunks.iterator();
            if (!endIterator.hasNext()) {
               AmberRelayReceiver.throwNoSuchElement();
               return null;
            }

            int end = ((TtsChunk) endIterator.next()).sourceEnd;
            while (endIterator.hasNext()) {
               int next = ((TtsChunk) endIterator.next()).sourceEnd;
               if (end < next) {
                  end = next;
               }
            }

            found = new TextBounds(start, end);
         }

         return ArithmeticGuard.listOfNotNull(found);
      }

      Iterator candidateIterator = group.candidates.iterator();
      Object element;
      do {
         if (!candidateIterator.hasNext()) {
            element = null;
            break;
         }

         element = candidateIterator.next();
      } while (((Candidate) element).index != sentenceIndex);

      Candidate candidate = (Candidate) element;
      EmptyItemList empty = EmptyItemList.INSTANCE;
      if (candidate != null) {
         Iterable spanGroups = candidate.set.spanGroups;
         ArrayList allSpans = new ArrayList<>();
         for (SpanGroup spanGroup : (Iterable<SpanGroup>) spanGroups) {
            CollectionAdditions.addAll(allSpans, spanGroup.spans);
         }

         // Groups every speech span by leafId, keeping first-seen order. Each projection match
         // then looks up its spans using its chatId as the leaf id.
         LinkedHashMap spansByLeaf = new LinkedHashMap<>();
         int spanCount = allSpans.size();
         int spanIndex = 0;
         while (spanIndex < spanCount) {
            Object span = allSpans.get(spanIndex);
            spanIndex++;
            String leafId = ((SpeechSourceSpan) span).leafId;
            Object leafSpans = spansByLeaf.get(leafId);
            if (leafSpans == null) {
               leafSpans = new ArrayList<>();
               spansByLeaf.put(leafId, leafSpans);
            }

            ((List) leafSpans).add(span);
         }

         ArrayList sentenceChunks = new ArrayList<>();
         int chunkCount = chunks.size();
         while (index < chunkCount) {
            Object chunk = chunks.get(index);
            index++;
            if (((TtsChunk) chunk).sentenceIndex == sentenceIndex) {
               sentenceChunks.add(chunk);
            }
         }

         // lower and upperBound are the sentence's smallest chunk start and largest chunk end.
         // They limit how far the whitespace widening below may reach.
         Iterator lowerIterator = sentenceChunks.iterator();
         Integer lower;
         if (!lowerIterator.hasNext()) {
            lower = null;
         } else {
            lower = ((TtsChunk) lowerIterator.next()).sourceStart;
            while (lowerIterator.hasNext()) {
               Integer next = ((TtsChunk) lowerIterator.next()).sourceStart;
               if (lower.compareTo(next) > 0) {
                  lower = next;
               }
            }
         }

         if (lower != null) {
            int lowerBound = lower;
            Iterator upperIterator = sentenceChunks.iterator();
            if (!upperIterator.hasNext()) {
               AmberRelayReceiver.throwNoSuchElement();
               return null;
            }

            int upperBound = ((TtsChunk) upperIterator.next()).sourceEnd;
            while (upperIterator.hasNext()) {
               int next = ((TtsChunk) upperIterator.next()).sourceEnd;
               if (upperBound < next) {
                  upperBound = next;
               }
            }

            Iterable projectionMatches = projection.matches;
            String projectionText = projection.text;
            ArrayList ranges = new ArrayList<>();
            for (MatchSpan match : (Iterable<MatchSpan>) projectionMatches) {
               String leafId = match.chatId;
               int projectionStart = match.start;
               int sourceStart = match.sourceStart;
               Iterable spans = (List) spansByLeaf.get(leafId);
               TextBounds range;
               if (spans != null) {
                  Iterator startIterator = spans.iterator();
                  if (!startIterator.hasNext()) {
                     AmberRelayReceiver.throwNoSuchElement();
                     return null;
                  }

                  int spanStart = ((SpeechSourceSpan) startIterator.next()).start;
                  while (startIterator.hasNext()) {
                     int next = ((SpeechSourceSpan) startIterator.next()).start;
                     if (spanStart > next) {
                        spanStart = next;
                     }
                  }

                  // The match's source range is intersected with the full extent of its leaf's
                  // spans, from the smallest start to the largest end. A match whose leaf has no
                  // spans, or whose overlap is empty, contributes nothing.
                  int start = Math.max(sourceStart, spanStart);
                  int sourceEnd = match.sourceEnd;
                  Iterator endIterator = spans.iterator();
                  if (!endIterator.hasNext()) {
                     AmberRelayReceiver.throwNoSuchElement();
                     return null;
                  }

                  int spanEnd = ((SpeechSourceSpan) endIterator.next()).end;
                  while (endIterator.hasNext()) {
                     int next = ((SpeechSourceSpan) endIterator.next()).end;
                     if (spanEnd < next) {
                        spanEnd = next;
                     }
                  }

                  int end = Math.min(sourceEnd, spanEnd);
                  if (start < end) {
                     // The overlap is shifted from source to projection coordinates by
                     // projectionStart - sourceStart. For example, with projectionStart 20 and
                     // sourceStart 5, an overlap of 7..10 becomes 22..25.
                     int projectedStart = start + projectionStart - sourceStart;
                     int projectedEnd = end + projectionStart - sourceStart;
                     // Widen the range over adjacent whitespace inside the match and the sentence.
                     for (; projectedStart > Math.max(projectionStart, lowerBound) && ChatEditPolicy.isWhitespaceChar(projectionText.charAt(projectedStart - 1)); projectedStart--) {}
                     for (; projectedEnd < Math.min(match.end, upperBound) && ChatEditPolicy.isWhitespaceChar(projectionText.charAt(projectedEnd)); projectedEnd++) {}
                     range = new TextBounds(projectedStart, projectedEnd);
                  } else {
                     range = null;
                  }
               } else {
                  range = null;
               }

               if (range != null) {
                  ranges.add(range);
               }
            }

            // Ranges are merged after sorting. Because the test is start <= lastEnd, touching
            // ranges join as well: 2..5 and 5..8 become 2..8.
            List sorted = CollectionUtils.sortedWith(ranges, new SpanComparator((byte) 18));
            ArrayList merged = new ArrayList<>();
            for (TextBounds range : (List<TextBounds>) sorted) {
               TextBounds last = (TextBounds) CollectionUtils.lastOrNull(merged);
               if (last != null) {
                  int lastEnd = last.end;
                  if (range.start <= lastEnd) {
                     int lastIndex = merged.size() - 1;
                     int end = Math.max(lastEnd, range.end);
                     int start = last.start;
                     merged.set(lastIndex, new TextBounds(start, end));
                     continue;
                  }
               }

               merged.add(range);
            }

            result = merged;
            found = result;
         } else {
            result = empty;
            found = result;
         }
      }

      // found stays null only when no candidate matched sentenceIndex.
      if (found == null) {
         return empty;
      }

      return result;
   }

   /**
    * Each span's match start..end is clipped to clip, then shifted by renderedStart - start into
    * positions in the rendered text. For example, match 10..20 with renderedStart 3 and clip
    * 15..30 overlaps at 15..20, which becomes 8..13. The results are sorted, overlapping or
    * touching ranges are merged, and each is converted with RangeUtils.rangeUntil. If nothing
    * overlaps, the shared empty list is returned.
    */
   public static final List clipMatches(List spans, TextBounds clip) {
      ArrayList clipped = new ArrayList<>();
      for (RenderedProjectionSpan span : (List<RenderedProjectionSpan>) spans) {
         int clipStart = clip.start;
         MatchSpan source = span.source;
         int overlapStart = Math.max(clipStart, source.start);
         int overlapEnd = Math.min(clip.end, source.end);
         SpanRange range;
         if (overlapStart >= overlapEnd) {
            range = null;
         } else {
            int renderedStart = span.renderedStart;
            int sourceStart = source.start;
            range = new SpanRange(overlapStart + renderedStart - sourceStart, renderedStart + overlapEnd - sourceStart);
         }

         if (range != null) {
            clipped.add(range);
         }
      }

      List sorted = CollectionUtils.sortedWith(clipped, new SpanComparator((byte) 19));
      if (sorted.isEmpty()) {
         return EmptyItemList.INSTANCE;
      }

      ArrayList merged = new ArrayList<>();
      for (SpanRange range : (List<SpanRange>) sorted) {
         SpanRange last = (SpanRange) CollectionUtils.lastOrNull(merged);
         if (last != null) {
            int lastEnd = last.end;
            if (range.start <= lastEnd) {
               int lastIndex = merged.size() - 1;
               int end = Math.max(lastEnd, range.end);
               int start = last.start;
               merged.set(lastIndex, new SpanRange(start, end));
               continue;
            }
         }

         merged.add(range);
      }

      ArrayList result = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(merged, 10));
      int size = merged.size();
      int index = 0;
      while (index < size) {
         Object element = merged.get(index);
         index++;
         SpanRange range = (SpanRange) element;
         result.add(RangeUtils.rangeUntil(range.start, range.end));
      }

      return result;
   }

   /** The same for a hit held as a TextMatch (MessageRecordHandler), which TextUtils2.findMatch gives as a TextHitResult. */
   public static final Pair findWordAt(TextIndex projection, TextMatch query, boolean strict, HashMap cache) {
      return findWordAt(projection, (TextHitResult) query, strict, cache);
   }

   /**
    * Maps an offset in query.text to a pair of the source chatId and the matching offset in that
    * source. It returns null when the offset is outside 0..length, when no span can be placed, or
    * when the tap is rejected below. An offset equal to length is allowed.
    */
   public static final Pair findWordAt(TextIndex projection, TextHitResult query, boolean strict, HashMap cache) {
      String fullText = query.text;
      String chatId = query.chatId;
      int length = fullText.length();
      int targetOffset = query.offset;
      if (targetOffset >= 0 && targetOffset <= length) {
         Iterable matches = findMatchingSpans(projection, chatId, fullText, cache);
         if (matches != null) {
            ArrayList candidates = new ArrayList<>();
            for (Object element : matches) {
               MatchSpan source = ((RenderedProjectionSpan) element).source;
               int projectionSlice = source.end - source.start;
               int sourceSlice = source.sourceEnd - source.sourceStart;
               // Only non-empty spans whose projection and source lengths are equal are kept. This
               // makes each rendered character line up with exactly one source character.
               if (matchesPathSuffix(source.chatId, chatId) && projectionSlice > 0 && projectionSlice == sourceSlice) {
                  candidates.add(element);
               }
            }

            if (!candidates.isEmpty()) {
               // When the projection has highlights and strict is false, a tap outside every
               // rendered match is refused (null) if it lands on a word character or inside a
               // detected URL. Otherwise such a tap would snap to a nearby span.
               if (!projection.highlights.isEmpty() && !strict) {
                  boolean inRenderedMatch = false;
                  int candidateCount = candidates.size();
                  for (int position = 0; position < candidateCount; position++) {
                     RenderedProjectionSpan span = (RenderedProjectionSpan) candidates.get(position);
                     int renderedStart = span.renderedStart;
                     MatchSpan source = span.source;
                     int renderedEnd = source.end + renderedStart - source.start;
                     if (targetOffset >= renderedStart && targetOffset < renderedEnd) {
                        inRenderedMatch = true;
                        break;
                     }
                  }

                  Character character = StringUtils.charAtOrNull(targetOffset, fullText);
                  // A word character is one that is neither whitespace nor one of the punctuation
                  // marks listed. A tap past the end gives a null character, which does not count.
                  boolean isOnWordCharacter = character != null && !ChatEditPolicy.isWhitespaceChar(character.charValue())
                        && !StringUtils.containsChar(".!?,;:", character.charValue());
                  // Finds http and https URLs that run up to the next whitespace. The range's last
                  // index is inclusive, so the test covers the URL's final character.
                  Sequence urlMatches = new Regex("https?://\\S+").findAll(fullText, 0);
                  Iterator urlIterator = urlMatches.iterator();
                  boolean overlapsDetectedUrl = false;
                  while (urlIterator.hasNext()) {
                     IntRange range = ((MatchResult) urlIterator.next()).getRange();
                     int first = range.getFirst();
                     int last = range.getLast();
                     if (first > targetOffset || targetOffset > last) {
                        continue;
                     }

                     overlapsDetectedUrl = true;
                     break;
                  }

                  if (!inRenderedMatch && (isOnWordCharacter || overlapsDetectedUrl)) {
                     return null;
                  }
               }

               // Pick the candidate closest to the target offset.
               Iterator iterator = candidates.iterator();
               Object nearest;
               if (!iterator.hasNext()) {
                  nearest = null;
               } else {
                  nearest = iterator.next();
                  if (iterator.hasNext()) {
                     RenderedProjectionSpan first = (RenderedProjectionSpan) nearest;
                     int firstStart = first.renderedStart;
                     MatchSpan firstSource = first.source;
                     int firstEnd = firstSource.end + firstStart - firstSource.start;
                     // The distance is 0 inside a span, and otherwise measured to its start or
                     // end. Because the test is strict (>), ties keep the earlier candidate. For
                     // example, with spans 0..5 and 10..15 and a target of 8, the distances are 3
                     // and 2, so the second span wins.
                     int bestDistance = targetOffset < firstStart ? firstStart - targetOffset : targetOffset > firstEnd ? targetOffset - firstEnd : 0;
                     do {
                        Object element = iterator.next();
                        RenderedProjectionSpan span = (RenderedProjectionSpan) element;
                        int renderedStart = span.renderedStart;
                        MatchSpan source = span.source;
                        int renderedEnd = source.end + renderedStart - source.start;
                        int distance;
                        if (targetOffset < renderedStart) {
                           distance = renderedStart - targetOffset;
                        } else if (targetOffset > renderedEnd) {
                           distance = targetOffset - renderedEnd;
                        } else {
                           distance = 0;
                        }

                        if (bestDistance > distance) {
                           nearest = element;
                           bestDistance = distance;
                        }
                     } while (iterator.hasNext());
                  }
               }

               RenderedProjectionSpan best = (RenderedProjectionSpan) nearest;
               if (best != null) {
                  MatchSpan source = best.source;
                  int renderedStart = best.renderedStart;
                  // The target is clamped to the chosen span's first through last rendered
                  // character, then carried across into source coordinates. For example, take
                  // renderedStart 10, a match of 0..5 and sourceStart 40. A target of 17 clamps to
                  // 14 and maps to 44.
                  int renderedTarget = RangeUtils.clampInt(targetOffset, renderedStart, source.end + renderedStart - source.start - 1);
                  int sourceOffset = source.sourceStart + renderedTarget - renderedStart;
                  String sourceChatId = source.chatId;
                  Integer sourceOffsetValue = sourceOffset;
                  return new Pair(sourceChatId, sourceOffsetValue);
               }
            }
         }
      }

      return null;
   }

    /**
     * A message's read-aloud item (SpeechMessageLoader): MessageSpeech.toSpeechItem, a reply's answered message read
     * first where replies (the group's member check) finds its sender a member (SpeechMessageNamesKt.prepareSpeechItem).
     */
    public static FetchResult prepareSpeechItem(dev.ipf.marmotkit.AppMessageRecordFfi record, dev.ipf.marmotkit.TimelineMessageRecordFfi timeline,
            String senderName, kotlin.jvm.functions.Function1 mentionNames, kotlin.jvm.functions.Function1 nameOf,
            kotlin.jvm.functions.Function1 replies) {
        return SpeechMessageNamesKt.prepareSpeechItem(record, timeline, senderName, mentionNames, nameOf, replies);
    }
}
