package unnamed;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.service.notification.StatusBarNotification;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.RelayEndpointClassificationFfi;
import dev.ipf.marmotkit.RelayEndpointPolicyFfi;
import dev.ipf.marmotkit.RustBuffer;

import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlinx.coroutines.Job;

public final class ModalTransform implements Function1 {
    public final byte kind;

    public ModalTransform(byte b) {
        this.kind = b;
    }

    public ModalTransform(int flags, TransformHost host) {
        this.kind = 11;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Locale locale = (Locale) obj;
                String pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, null,
                        IsoChronology.INSTANCE, locale);
                PatternSettings settings = DatePatterns.SETTINGS;
                List<Character> chars = new ArrayList<>(pattern.length());
                for (int index = 0; index < pattern.length(); index++) {
                    chars.add(pattern.charAt(index));
                }
                // Remove the year field, with a following quoted literal and surrounding separators
                int index = 0;
                int quoted = 0;
                while (index < chars.size()) {
                    char current = chars.get(index);
                    if (current == '\'') {
                        quoted ^= 1;
                    } else if (quoted == 0 && current == 'y') {
                        int end;
                        for (end = index; end < chars.size() && chars.get(end) == 'y'; end++) {}
                        chars.subList(index, end).clear();
                        while (index < chars.size() && DatePatterns.isSeparator(chars.get(index))) {
                            chars.remove(index);
                        }
                        if (index < chars.size() && chars.get(index) == '\'') {
                            Iterator iterator = CollectionUtils.withIndex(chars).iterator();
                            Object found;
                            IndexedValue entry;
                            do {
                                IndexingIterator indexing = (IndexingIterator) iterator;
                                if (!indexing.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = indexing.next();
                                entry = (IndexedValue) found;
                            } while (entry.getIndex() <= index || ((Character) entry.getValue()).charValue() != '\'');
                            IndexedValue closingQuote = (IndexedValue) found;
                            int closingIndex;
                            if (closingQuote != null) {
                                closingIndex = closingQuote.getIndex();
                            } else {
                                closingIndex = -1;
                            }
                            if (closingIndex > index) {
                                closingIndex++;
                                chars.subList(index, closingIndex).clear();
                                while (index < chars.size() && DatePatterns.isSeparator(chars.get(index))) {
                                    chars.remove(index);
                                }
                            }
                        }
                        for (; index > 0; index--) {
                            int previous = index - 1;
                            if (!DatePatterns.isSeparator(chars.get(previous))) {
                                break;
                            }
                            chars.remove(previous);
                        }
                        if (index > 0) {
                            int previous = index - 1;
                            if (chars.get(previous) == '\'') {
                                int openingQuote = chars.subList(0, previous).lastIndexOf('\'');
                                if (openingQuote >= 0) {
                                    chars.subList(openingQuote, index).clear();
                                    for (; openingQuote > 0; openingQuote--) {
                                        int beforeQuote = openingQuote - 1;
                                        if (!DatePatterns.isSeparator(chars.get(beforeQuote))) {
                                            break;
                                        }
                                        chars.remove(beforeQuote);
                                    }
                                    index = openingQuote;
                                }
                            }
                        }
                        continue;
                    }
                    index++;
                }
                String trimmed = StringUtils.trimChars(StringUtils.trimWhitespace(
                        CollectionUtils.joinToString(chars, "", null, null, null, 62)).toString(), ',', '.', '/', '-', ' ');
                return DateTimeFormatter.ofPattern(StringUtils.isBlank(trimmed) ? "d MMM" : trimmed, locale);
            }
            case 1: {
                LoadedImage image = (LoadedImage) obj;
                return done;
            }
            case 2: {
                Job subscription = (Job) obj;
                subscription.cancel(null);
                return done;
            }
            case 3: {
                String str = (String) obj;
                return str.length() > 0 && str.length() <= 2048;
            }
            case 4: {
                RelayEndpointClassificationFfi classification = (RelayEndpointClassificationFfi) obj;
                return classification.getPolicy() == RelayEndpointPolicyFfi.ALLOWED;
            }
            case 5: {
                Map.Entry entry = (Map.Entry) obj;
                EntryValue value = (EntryValue) entry.getValue();
                return value.code == 0 && !value.state.isEmpty();
            }
            case 6: {
                ((Integer) obj).intValue();
                return null;
            }
            case 7: {
                LoadedImage result = (LoadedImage) obj;
                return done;
            }
            case 8: {
                List values = (List) obj;
                return new IntPair(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            }
            case 9: {
                ((Integer) obj).intValue();
                return EmptyList.INSTANCE;
            }
            case 10: {
                ((Integer) obj).intValue();
                return -1;
            }
            case 11: {
                MapMarker marker = (MapMarker) obj;
                return done;
            }
            case 12: {
                EditedText text = (EditedText) obj;
                return done;
            }
            case 13: {
                List items = (List) obj;
                return done;
            }
            case 14: {
                PlayerHandle player = (PlayerHandle) obj;
                return done;
            }
            case 15: {
                ItemEvent event = (ItemEvent) obj;
                return done;
            }
            case 16: {
                String imageUrl = (String) obj;
                Bitmap bitmap = null;
                if (imageUrl != null) {
                    ImageCache cache = ImageCache.INSTANCE;
                    bitmap = ImageCache.getCachedBitmap(imageUrl);
                }
                return bitmap;
            }
            case 17: {
                Function1 loadUrl = (Function1) obj;
                ComposeHelpers.launch(NotificationCardEnrichment.enrichmentScope, null, null, new EnrichmentTask(loadUrl, null, (byte) 1), 3);
                return done;
            }
            case 18: {
                NotificationManager manager = (NotificationManager) obj;
                StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
                return activeNotifications;
            }
            case 19: {
                Long value = (Long) obj;
                return done;
            }
            case 20: {
                ConversationTransitionContent transition = (ConversationTransitionContent) obj;
                if (transition != null) {
                    String route = transition.chat.groupIdHex;
                    if (route != null) {
                        return route;
                    }
                }
                return "main-shell";
            }
            case 21: {
                Long value = (Long) obj;
                return done;
            }
            case 22: {
                Long value = (Long) obj;
                return done;
            }
            case 23: {
                MappedText empty = MappedText.EMPTY;
                ArrayList<Object> spans = new ArrayList<>(1);
                spans.add(null);
                return new MappedText(" ", spans);
            }
            case 24: {
                MappedText receiver = (MappedText) obj;
                String text = receiver.text;
                return receiver.subText(text.length() - 1, text.length());
            }
            case 25: {
                MatchResult query = (MatchResult) obj;
                int end = query.getRange().getLast() + 1;
                String source = query.getValue();
                int depth = 0;
                int index = 0;
                String rest;
                // Find the first closing parenthesis that has no matching opening one
                while (true) {
                    if (index >= source.length()) {
                        rest = "";
                        break;
                    }
                    char c = source.charAt(index);
                    if (c != '(') {
                        if (c == ')') {
                            if (depth == 0) {
                                rest = source.substring(index);
                                break;
                            }
                            depth--;
                        }
                    } else {
                        depth++;
                    }
                    index++;
                }
                int restLength = rest.length();
                return new TextSpanRange(query.getRange().getFirst(), end, end - restLength);
            }
            case 26:
                return Marmot.X1((RustBuffer.ByValue) obj);
            case 27:
                return Marmot.k1((Long) obj);
            case 28:
                return Marmot.N6((RustBuffer.ByValue) obj);
            default:
                return Marmot.P6((Long) obj);
        }
    }
}
