/*
 * One coroutine-body class that runs one of five jobs, picked by kind. Kinds 0 and 1 deselect or
 * select an account, and kind 2 applies a cache entry; each works under the shared
 * PreferenceStore2.lock and only while label is still current for the manager's counter. Kind 3
 * reads a list of content URIs into pending attachments within a byte budget, and kind 4 copies
 * label into two Compose states. m builds a fresh instance through create, which copies kind,
 * receiver, argument and label, and then runs invokeSuspend on it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableLongState;

public final class ContentUriCollector extends SuspendLambdaBase implements oy3 {
   /**
    * Selects the branch in create, invokeSuspend and m; any value of 4 or above takes the
    * state-sync branch.
    */
   public final byte kind;
   /**
    * A generation to check in kinds 0 to 2, the byte budget in kind 3 and the value to publish in
    * kind 4.
    */
   public final long label;
   /**
    * Job-specific objects that each branch casts back, so the casts in create and invokeSuspend
    * must match what the constructor stored.
    */
   public final Object receiver;
   public final Object argument;

   public ContentUriCollector(Object receiver, Object argument, long label, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
      this.label = label;
   }

   public ContentUriCollector(List uris, long label, AttachmentResolver attachmentResolver, Continuation completion) {
      super(2, completion);
      this.kind = 3;
      this.receiver = uris;
      this.label = label;
      this.argument = attachmentResolver;
   }

   /**
    * Kind 4: label is the value to publish, receiver the long state it is compared with, and
    * argument the state that receives it boxed.
    */
   public ContentUriCollector(long label, MutableLongState snapshot, MutableState display, Continuation completion) {
      super(2, completion);
      this.kind = 4;
      this.label = label;
      this.receiver = snapshot;
      this.argument = display;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0:
            return new ContentUriCollector((AccountSelectionManager) this.receiver, (GroupId) this.argument, this.label, completion, (byte) 0);
         case 1:
            return new ContentUriCollector((AccountSelectionManager) this.receiver, (AccountInfo) this.argument, this.label, completion, (byte) 1);
         case 2:
            return new ContentUriCollector((AttachmentOpenManager) this.receiver, (CacheEntry2) this.argument, this.label, completion, (byte) 2);
         case 3:
            return new ContentUriCollector((List) this.receiver, this.label, (AttachmentResolver) this.argument, completion);
         default:
            return new ContentUriCollector(this.label, (MutableLongState) this.receiver, (MutableState) this.argument, completion);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            // Every branch first passes the resumed value to ChatSupport.rethrowIfFailed before
            // doing any work.
            ChatSupport.rethrowIfFailed(result);
            AccountSelectionManager manager = (AccountSelectionManager) this.receiver;
            PreferenceStore2 config = manager.config;
            GroupId group = (GroupId) this.argument;
            long target = this.label;
            // The check and the change happen under one lock, so a newer generation cannot get in
            // between them, and a stale label leaves the selection untouched.
            synchronized (PreferenceStore2.lock) {
               if (manager.generationCounter.isCurrent(target)) {
                  AccountSelection selection = config.currentSelection();
                  AccountInfo match;
                  // The current account is deselected only if its id equals group; with no
                  // selection, no account or a different id, nothing changes.
                  if (selection == null || (match = selection.account) == null || !match.id.equals(group)) {
                     match = null;
                  }
                  if (match != null) {
                     config.deselect(match);
                  }
               }
            }

            return tp9.a;
         }
         case 1: {
            ChatSupport.rethrowIfFailed(result);
            AccountSelectionManager manager = (AccountSelectionManager) this.receiver;
            PreferenceStore2 config = manager.config;
            AccountInfo account = (AccountInfo) this.argument;
            long target = this.label;
            boolean selected;
            synchronized (PreferenceStore2.lock) {
               // A stale label reports false and does not touch the selection.
               if (!manager.generationCounter.isCurrent(target)) {
                  selected = false;
               } else {
                  AccountSelection current = config.currentSelection();
                  // While the current selection came from install-permission recovery and its
                  // account's key is still in pendingRecovery, that selection is kept. The result
                  // is then only whether the requested account is already the selected one.
                  if ((current != null ? current.source : null) == RecoveryState.InstallPermissionRecovery
                        && PreferenceStore2.pendingRecovery.contains(GroupIdKeys.of(current.account.id))) {
                     selected = BoxModifierFactory.areEqual(current.account, account);
                  } else {
                     RecoveryState fresh = RecoveryState.Fresh;
                     // Otherwise the account is selected with a Fresh source. When that succeeds,
                     // the previous account's key, if there is one, is dropped from
                     // pendingRecovery.
                     selected = config.select(new AccountSelection(account, fresh));
                     if (selected && current != null) {
                        AccountInfo previous = current.account;
                        if (previous != null) {
                           PreferenceStore2.pendingRecovery.remove(GroupIdKeys.of(previous.id));
                        }
                     }
                  }
               }
            }

            Boolean boxed = selected;
            // Read after the lock is released and paired with the flag, so callers get both
            // whether this call selected and what is selected now.
            AccountInfo selectedAccount = ((AccountSelectionManager) this.receiver).config.selectedAccount();
            return new Pair(boxed, selectedAccount);
         }
         case 2: {
            ChatSupport.rethrowIfFailed(result);
            AttachmentOpenManager manager = (AttachmentOpenManager) this.receiver;
            PreferenceStore2 preferences = manager.preferences;
            CacheEntry2 cacheEntry = (CacheEntry2) this.argument;
            long target = this.label;
            boolean applied;
            synchronized (PreferenceStore2.lock) {
               // A stale label yields false; otherwise the result of preferences.apply is returned
               // boxed.
               applied = !manager.lock.isCurrent(target) ? false : preferences.apply(cacheEntry);
            }

            return applied;
         }
         case 3: {
            ChatSupport.rethrowIfFailed(result);
            // out collects attachments, error marks a URI that could not be read, over marks
            // content that did not fit, and total counts the accepted bytes against the budget in
            // label.
            ArrayList out = new ArrayList<>();
            boolean error = false;
            boolean over = false;
            long total = 0L;

            for (Uri uri : (List<Uri>) this.receiver) {
               long limit = this.label;
               // Once the budget is used up, the remaining URIs are not looked at: over is set and
               // the loop ends.
               if (total >= limit) {
                  over = true;
                  break;
               }

               AttachmentResolver attachmentResolver = (AttachmentResolver) this.argument;
               Context context = (Context) attachmentResolver.secondary;
               ContentResolver contentResolver = context.getContentResolver();
               String mime = ContentUtils.queryMimeType(contentResolver, uri);
               // A blank or missing MIME type becomes application/octet-stream.
               if (StringUtils.isBlank(mime)) {
                  mime = null;
               }
               if (mime == null) {
                  mime = "application/octet-stream";
               }
               // The bytes still allowed for this URI; for example, limit 1,000,000 with total
               // 999,990 leaves 10.
               long remaining = limit - total;
               if (remaining < 0L) {
                  remaining = 0L;
               }

               Set signatures = ImageDecoder2.mimeSignatures;
               ContentResolver headerResolver = context.getContentResolver();
               // Sniff the leading bytes; a failed read counts as no header.
               byte[] header;
               try {
                  InputStream stream = headerResolver.openInputStream(uri);
                  if (stream == null) {
                     header = null;
                  } else {
                     byte[] read;
                     try {
                        read = ImageDecoder2.readStreamBytes(stream, 12);
                     } catch (Throwable t) {
                        NotificationUiHelpers.closeSafely(stream, t);
                        throw t;
                     }
                     stream.close();
                     header = read;
                  }
               } catch (IOException | RuntimeException e) {
                  header = null;
               }

               // A URI counts as an image if its declared type starts with image/ or its first 12
               // bytes match a known signature. Images go to loadImage; other content is read
               // directly.
               String detectedMime = header == null ? null : ImageDecoder2.detectMimeType(header);
               boolean isImage = StringChecks.startsWith(mime, "image/", true);
               if (!isImage && detectedMime == null) {
                  ContentResolver sizeResolver = context.getContentResolver();
                  QueryHelper queryHelper = ContentUtils.queryHelper;
                  // Declared size of the content, or -1 when it can't be queried.
                  long size;
                  try {
                     Cursor cursor = sizeResolver.query(uri, new String[]{"_size"}, null, null, null);
                     if (cursor == null) {
                        size = -1L;
                     } else {
                        long found;
                        try {
                           found = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : -1L;
                        } catch (Throwable t) {
                           NotificationUiHelpers.closeSafely(cursor, t);
                           throw t;
                        }
                        cursor.close();
                        size = found;
                     }
                  } catch (Throwable t) {
                     size = -1L;
                  }

                  // Content is read only when its size is unknown (-1 or 0) or at most 32 MiB; a
                  // larger declared size falls through and marks error.
                  if (size <= 0L || size <= 33554432L) {
                     // One byte past 32 MiB, or past the remaining budget if smaller, so content
                     // that does not fit can be told apart.
                     long max = Math.min(33554432L, remaining) + 1L;
                     Object read;
                     try {
                        // The cap is clamped to the int range before the narrowing cast.
                        if (max > 2147483647L) {
                           max = 2147483647L;
                        }
                        int cap = (int) max;
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                           read = null;
                        } else {
                           Object bytesRead;
                           try {
                              signatures = ImageDecoder2.mimeSignatures;
                              bytesRead = ImageDecoder2.readAtMost(stream, cap);
                           } catch (Throwable t) {
                              NotificationUiHelpers.closeSafely(stream, t);
                              throw t;
                           }
                           stream.close();
                           read = bytesRead;
                        }
                     } catch (Throwable t) {
                        // Any failure while opening or reading becomes a Failure, then null, and
                        // so counts as an error below.
                        read = new Result.Failure(t);
                     }
                     if (read instanceof Result.Failure) {
                        read = null;
                     }

                     byte[] bytes = (byte[]) read;
                     if (bytes != null) {
                        // An empty read skips the URI without setting error or over.
                        if (bytes.length == 0) {
                           continue;
                        }
                        // With 10 bytes remaining the cap is 11. A read of 11 bytes fails this
                        // test and sets over. A read of 10 fits, is added and makes total equal
                        // the limit, so the next URI ends the loop.
                        if (bytes.length <= 33554432L && bytes.length + total <= limit) {
                           total += (long) bytes.length;
                           ContentResolver nameResolver = context.getContentResolver();
                           String name = ContentUtils.queryDisplayName(nameResolver, uri);
                           if (name == null) {
                              name = "file";
                           }
                           out.add(new PendingAttachment(bytes, mime, name, null, 16));
                           continue;
                        }
                        over = true;
                        continue;
                     }
                  }
               } else {
                  ImageAttachmentReadOutcome outcome = attachmentResolver.loadImage(uri, remaining);
                  PendingAttachment imgAtt = outcome.attachment;
                  boolean overflow = outcome.overflowed;
                  // Overflow counts as over only when less than 32 MiB remained. With at least 32
                  // MiB left it falls through as an error, as does a result with no attachment.
                  if (overflow && remaining < 33554432L) {
                     over = true;
                     continue;
                  }
                  if (!overflow && imgAtt != null) {
                     total += (long) imgAtt.plaintextBytes.length;
                     out.add(imgAtt);
                     continue;
                  }
               }

               // Reached when the read gave nothing, the declared size was over 32 MiB, or the
               // image load failed.
               error = true;
            }

            return new Outcome(out, error, over, total);
         }
         default: {
            ChatSupport.rethrowIfFailed(result);
            long target = this.label;
            MutableLongState snapshot = (MutableLongState) this.receiver;
            ArrayList observers = StateObservers.observers;
            // Only a changed value is written. display gets the boxed label first, then snapshot
            // is updated, so a later call with the same label does nothing.
            if (target != snapshot.getLongValue()) {
               ((MutableState) this.argument).setValue(LongBoxing.box(target));
               snapshot.setLongValue(target);
            }

            return tp9.a;
         }
      }
   }

   @Override
   public final Object m(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) p1;
      Continuation completion = (Continuation) p2;
      // Kinds 1 to 3 return what invokeSuspend produced: the pair, the Boolean or the Outcome.
      // Kinds 0 and 4 discard it and return Unit.
      switch (this.kind) {
         case 0: {
            ((ContentUriCollector) this.create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
         case 1:
            return ((ContentUriCollector) this.create(scope, completion)).invokeSuspend(unit);
         case 2:
            return ((ContentUriCollector) this.create(scope, completion)).invokeSuspend(unit);
         case 3:
            return ((ContentUriCollector) this.create(scope, completion)).invokeSuspend(unit);
         default: {
            ((ContentUriCollector) this.create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
      }
   }
}
