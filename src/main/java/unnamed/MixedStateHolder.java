/*
 * Holds three untyped fields whose meaning depends on which constructor built the instance. The
 * roles are: a synchronized ImageReader wrapper, a MediaCodec adapter factory, a camera
 * dynamic-range resolver, a pointer-event lookup, a single-timestamp delivery tracker, a locked
 * task queue and a request serializer. Each method casts source and lock to the types its own role
 * needs, so only the methods for the constructor's role can be used. Role state is shared only
 * through these fields, and isActive has a different meaning in each role.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MixedStateHolder implements hh4, lk5 {
   /**
    * Holds the role's main object: the ImageReader, camera characteristics, device, pending
    * timestamp, task deque or request config.
    */
   public Object source;
   /**
    * Serves as the monitor in the image-reader and queue roles. In other roles it holds data: the
    * profiles object, the pointer event, the last delivered timestamp, the encoder options or a
    * handler-thread supplier.
    */
   public Object lock;
   /**
    * Means, by role: no image listener installed, the characteristics constructor's capability
    * check passed, timestamp delivery active, a drain in progress, or that the newer codec
    * enqueuer is allowed.
    */
   public boolean isActive;

   public MixedStateHolder() {
   }

   public MixedStateHolder(ba5 device, f24 pointerEvent) {
      this.source = device;
      this.lock = pointerEvent;
   }

   /**
    * Only kind 7 creates the monitor that enqueue and drainQueue synchronize on. The switch falls
    * through to an empty default, so every other kind leaves all fields unset.
    */
   public MixedStateHolder(byte kind) {
      switch (kind) {
         case 7:
            this.lock = new Object();
         default:
      }
   }

   /**
    * isActive starts true because no image-available listener is installed yet. n() clears it and
    * h() sets it again.
    */
   public MixedStateHolder(ImageReader reader) {
      this.lock = new Object();
      this.isActive = true;
      this.source = reader;
   }

   /**
    * isActive becomes false when the characteristics report no capability array; otherwise it
    * takes the result of x30.p0. lock gets the profiles object that resolveDynamicRanges later
    * reads as rx7.
    */
   public MixedStateHolder(sz0 characteristics) {
      characteristics.getClass();
      this.source = characteristics;
      int[] capabilities = (int[])((fw0)characteristics).c(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
      boolean supported;
      if (capabilities != null) {
         supported = x30.p0(capabilities, 18);
      } else {
         supported = false;
      }

      this.isActive = supported;
      this.lock = aib.b(characteristics);
   }

   /**
    * isActive is derived from mode here, but serializeToBytes uses its own mode argument instead.
    */
   public MixedStateHolder(cy config, int mode) {
      this.lock = new zr(0);
      this.source = config;
      gob.C();
      this.isActive = mode != 0;
   }

   /**
    * The candidate must be fully specified, or the method logs and returns false. For encoding, a
    * requested 2 accepts any candidate except 1, a requested 0 accepts any candidate, and any
    * other value must be equal. A requested bit depth of 0 is a wildcard. For example, requested
    * (2,10) matches candidate (3,10) but not (1,10), and requested (4,0) matches (4,8).
    */
   public static boolean matchesRange(g83 requested, g83 candidate) {
      boolean matches;
      int requestedEncoding;
      if (candidate.b()) {
         matches = false;
         requestedEncoding = requested.a;
         int candidateEncoding = candidate.a;
         if ((requestedEncoding != 2 || candidateEncoding != 1)
               && (requestedEncoding == 2 || requestedEncoding == 0 || requestedEncoding == candidateEncoding)) {
            int requestedBitDepth = requested.b;
            if (requestedBitDepth == 0 || requestedBitDepth == candidate.b) {
               matches = true;
            }
         }
      } else {
         tl7.i("Fully specified range ", candidate, " not actually fully specified.");
         matches = false;
      }

      return matches;
   }

   /**
    * Membership in the constraint set is checked before the encoding and depth rules. The debug
    * message is built only when aya.g allows level 3 for the tag.
    */
   public static boolean isWithinConstraints(g83 requested, g83 candidate, Set constraints) {
      boolean within;
      if (!constraints.contains(candidate)) {
         if (aya.g(3, "CXCP")) {
            StringBuilder message = new StringBuilder("DynamicRangeResolver: Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  ");
            message.append(requested);
            message.append("\nCandidate dynamic range:\n  ");
            message.append(candidate);
            Log.d("CXCP", message.toString());
         }

         within = false;
      } else {
         within = matchesRange(requested, candidate);
      }

      return within;
   }

   /**
    * Returns the first acceptable candidate in the set's iteration order. A request with encoding
    * 1 never matches, and candidates with encoding 1 are skipped. If a candidate is not fully
    * specified, c.g is called and the scan stops with null.
    */
   public static g83 findCompatibleRange(g83 requested, LinkedHashSet candidates, Set constraints) {
      g83 found;
      if (requested.a == 1) {
         found = null;
      } else {
         Iterator iterator = candidates.iterator();
         found = null;

         while(true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            g83 candidate = (g83)iterator.next();
            int candidateEncoding = candidate.a;
            if (!candidate.b()) {
               c.g("Fully specified DynamicRange must have fully defined encoding.");
               break;
            }

            if (candidateEncoding != 1 && isWithinConstraints(requested, candidate, constraints)) {
               found = candidate;
               break;
            }
         }
      }

      return found;
   }

   /**
    * Narrows constraints in place to the ranges that profiles allow alongside range. An empty
    * allowed set leaves constraints untouched. The constraints must be non-empty on entry.
    */
   public static void updateConstraints(Set constraints, g83 range, rx7 profiles) {
      Collection current = (Collection)constraints;
      mca.O("Cannot update already-empty constraints.", !current.isEmpty());
      profiles.getClass();
      range.getClass();
      Set rangeConstraints = ((k83)profiles.Y).c(range);
      Collection rangeCollection = (Collection)rangeConstraints;
      if (!rangeCollection.isEmpty()) {
         // The copy is taken before retainAll so that the error message can show the constraints
         // as they were. If the intersection comes out empty, the set has already been emptied
         // when the exception is thrown.
         Set existing = wk1.k1((Iterable)constraints);
         constraints.retainAll(rangeCollection);
         if (current.isEmpty()) {
            StringBuilder message = new StringBuilder("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  ");
            message.append(range);
            message.append("\nConstraints:\n  ");
            message.append(rangeConstraints);
            message.append("\nExisting constraints:\n  ");
            message.append(existing);
            throw new IllegalArgumentException(message.toString());
         }
      }

   }

   @Override
   public final int b() {
      // Each ImageReader call holds the same monitor as close(), so a query cannot overlap with
      // closing.
      synchronized (this.lock) {
         return ((ImageReader)this.source).getHeight();
      }
   }

   @Override
   public final int c() {
      synchronized (this.lock) {
         return ((ImageReader)this.source).getWidth();
      }
   }

   @Override
   public final void close() {
      synchronized (this.lock) {
         ((ImageReader)this.source).close();
      }
   }

   /**
    * Scans the pending pointer changes in order and returns the h flag of the first change whose
    * id matches according to q97.b. It returns false when no change matches.
    */
   public final boolean isFlaggedAt(long id) {
      ArrayList changes = (ArrayList)((f24)this.lock).Y;
      int count = changes.size();
      int index = 0;

      u97 match;
      while(true) {
         if (index >= count) {
            match = null;
            break;
         }

         match = (u97)changes.get(index);
         if (q97.b(match.a, id)) {
            break;
         }

         ++index;
      }

      if (match != null) {
         return match.h;
      } else {
         return false;
      }
   }

   @Override
   public final eh4 e() {
      synchronized (this.lock) {
         Image image;
         try {
            // A RuntimeException with exactly this message is treated as no image available, and
            // the method returns null. Any other RuntimeException is rethrown.
            image = ((ImageReader)this.source).acquireLatestImage();
         } catch (RuntimeException error) {
            if (!"ImageReaderContext is not initialized".equals(error.getMessage())) {
               throw error;
            }
            image = null;
         }

         if (image != null) {
            return new dp(image);
         }
      }

      return null;
   }

   @Override
   public final int f() {
      synchronized (this.lock) {
         return ((ImageReader)this.source).getImageFormat();
      }
   }

   @Override
   public final Surface getSurface() {
      synchronized (this.lock) {
         return ((ImageReader)this.source).getSurface();
      }
   }

   @Override
   public final void h() {
      synchronized (this.lock) {
         // Marks that no listener is installed, as the reader's listener is cleared next.
         this.isActive = true;
         ((ImageReader)this.source).setOnImageAvailableListener(null, null);
      }
   }

   @Override
   public final w40 a(cy config) throws IOException {
      String codecName = ((qk5)config.b).a;
      w40 adapter = null;
      MediaCodec codec = null;

      try {
         Trace.beginSection("createCodec:" + codecName);
         codec = MediaCodec.createByCodecName(codecName);
         ok5 enqueuer;
         int flags;
         // The a48 enqueuer with base flags 4 is used only when isActive is set and the SDK is at
         // least 36. Otherwise y40 gets the handler thread from lock and the base flags are 0.
         if (this.isActive && Build.VERSION.SDK_INT >= 36) {
            enqueuer = new a48(codec, (byte)6);
            flags = 4;
         } else {
            enqueuer = new y40(codec, (HandlerThread)((v40)this.lock).get());
            flags = 0;
         }

         adapter = new w40(codec, (HandlerThread)((v40)this.source).get(), enqueuer, (f24)config.g);
         Trace.endSection();
         Surface surface = (Surface)config.e;
         // Bit 8 is added only when there is no output surface, qk5.h is set and the SDK is at
         // least 35. For example, base 4 with a null surface on SDK 36 gives 12.
         int configureFlags = surface == null && ((qk5)config.b).h && Build.VERSION.SDK_INT >= 35 ? flags | 8 : flags;
         adapter.c((MediaFormat)config.c_2, surface, (MediaCrypto)config.f, configureFlags);
         return adapter;
      } catch (Exception error) {
         // Release whatever was created before the failure.
         if (adapter == null) {
            if (codec != null) {
               codec.release();
            }
         } else {
            adapter.a();
         }

         throw error;
      }
   }

   /**
    * Used in the pointer-event role, where source holds the device passed to the constructor.
    */
   public final ba5 getDevice() {
      return (ba5)this.source;
   }

   public final MotionEvent getMotionEvent() {
      // The MotionEvent is read from the f24 pointer event stored in lock.
      return (MotionEvent)((f24)this.lock).Z;
   }

   @Override
   public final void n(gh4 listener, Executor executor) {
      synchronized (this.lock) {
         this.isActive = false;
         // The reader posts the ep callback, built from this holder, the executor and the
         // listener, on the shared main-looper handler.
         ep callback = new ep(this, executor, listener);
         ImageReader reader = (ImageReader)this.source;
         Handler handler;
         // Lazily create the shared main-looper handler.
         if (fd5.a != null) {
            handler = fd5.a;
         } else {
            synchronized (fd5.class) {
               // This second check inside the class monitor stops two threads from each creating a
               // handler.
               if (fd5.a == null) {
                  fd5.a = Handler.createAsync(Looper.getMainLooper());
               }
            }
            handler = fd5.a;
         }

         reader.setOnImageAvailableListener(callback, handler);
      }
   }

   public final boolean isEnabled() {
      return this.isActive;
   }

   /**
    * In the timestamp role, source is the pending value and lock is the last delivered one.
    * Activation returns the pending value only if it has not been delivered yet, and records it as
    * delivered. For example, with pending 5 and delivered null the method returns a set of 5 and
    * sets delivered to 5, and a second call returns vc3.X.
    */
   public final Set acquireTimestamp() {
      this.isActive = true;
      Long pending = (Long)this.source;
      if (pending != null) {
         long pendingValue = pending;
         Long delivered = (Long)this.lock;
         if (delivered == null || delivered != pendingValue) {
            this.lock = pending;
            return mca.h0(pending);
         }
      }

      return vc3.X;
   }

   /**
    * Deactivates and hands back any pending value. It then forgets both the pending and the
    * delivered value, so a later acquire has nothing to return.
    */
   public final Set releaseTimestamp() {
      this.isActive = false;
      Long pending = (Long)this.source;
      Set result;
      if (pending != null) {
         result = mca.h0(pending.longValue());
      } else {
         result = null;
      }

      if (result == null) {
         result = vc3.X;
      }

      this.source = null;
      this.lock = null;
      return result;
   }

   @Override
   public final int r() {
      synchronized (this.lock) {
         return ((ImageReader)this.source).getMaxImages();
      }
   }

   /**
    * Accepts only non-null values greater than zero, and ignores others without changing state. A
    * new value resets the delivered marker. If delivery is active, the value is delivered at once;
    * otherwise it waits for acquireTimestamp. For example, offering 7 while inactive returns
    * vc3.X, and a later acquire returns a set of 7.
    */
   public final Set offerTimestamp(Long value) {
      if (value != null && value > 0L) {
         this.source = value;
         this.lock = null;
         if (this.isActive) {
            this.lock = value;
            return mca.h0(value);
         }
      }

      return vc3.X;
   }

   @Override
   public final eh4 t() {
      synchronized (this.lock) {
         Image image;
         try {
            // Same handling as e(), except that the next queued image is taken instead of the
            // latest one.
            image = ((ImageReader)this.source).acquireNextImage();
         } catch (RuntimeException error) {
            if (!"ImageReaderContext is not initialized".equals(error.getMessage())) {
               throw error;
            }
            image = null;
         }

         if (image != null) {
            return new dp(image);
         }
      }

      return null;
   }

   /**
    * Clears state only when value equals the pending timestamp, and returns it. A mismatch or a
    * null value changes nothing.
    */
   public final Set clearTimestamp(Long value) {
      if (value != null) {
         Long pending = (Long)this.source;
         long expected = value;
         if (pending != null && pending.longValue() == expected) {
            this.source = null;
            this.lock = null;
            return mca.h0(value);
         }
      }

      return vc3.X;
   }

   /**
    * Resolves a dynamic range for each use case named by newIndices. The constraint set starts
    * from the supported ranges and is narrowed by each attached surface's range. Each resolved
    * result narrows it again, so later use cases must fit alongside earlier ones. The map keeps
    * resolution order, and any failure throws IllegalArgumentException.
    */
   public final LinkedHashMap resolveDynamicRanges(ArrayList attachedSurfaces, List useCaseConfigs, List newIndices) {
      rx7 profiles = (rx7)this.lock;
      LinkedHashSet attachedRanges = new LinkedHashSet<>();
      int attachedCount = attachedSurfaces.size();
      int attachedIndex = 0;
      while (attachedIndex < attachedCount) {
         Object surface = attachedSurfaces.get(attachedIndex);
         attachedIndex++;
         g83 attachedRange = ((wc0)surface).d;
         attachedRange.getClass();
         attachedRanges.add(attachedRange);
      }

      Set supported = ((k83)profiles.Y).b();
      Set constraints = wk1.j1((Iterable)supported);
      Iterator attachedIterator = attachedRanges.iterator();
      while (attachedIterator.hasNext()) {
         updateConstraints(constraints, (g83)attachedIterator.next(), profiles);
      }

      // Fully specified requests resolve first, then partially specified, then unspecified.
      ArrayList fullySpecified = new ArrayList<>();
      ArrayList partiallySpecified = new ArrayList<>();
      ArrayList unspecified = new ArrayList<>();
      Iterator indexIterator = newIndices.iterator();
      g83 unspecifiedRange;
      while (true) {
         boolean hasNext = indexIterator.hasNext();
         unspecifiedRange = g83.c;
         if (!hasNext) {
            break;
         }

         gm7 config = (hs9)useCaseConfigs.get(((Number)indexIterator.next()).intValue());
         g83 requested = (g83)config.a(wg4.o, unspecifiedRange);
         requested.getClass();
         if (requested.equals(unspecifiedRange)) {
            unspecified.add(config);
            continue;
         }

         int encoding = requested.a;
         int bitDepth = requested.b;
         // A range counts as fully specified when its encoding is neither 0 nor 2 and its bit
         // depth is nonzero. For example, (3,10) is full, while (2,10), (3,0) and (0,8) are
         // partial.
         if (encoding != 2 && (encoding == 0 || bitDepth != 0) && (encoding != 0 || bitDepth == 0)) {
            fullySpecified.add(config);
            continue;
         }

         partiallySpecified.add(config);
      }

      LinkedHashMap resolved = new LinkedHashMap<>();
      LinkedHashSet newRanges = new LinkedHashSet<>();
      ArrayList ordered = new ArrayList<>();
      ordered.addAll(fullySpecified);
      ordered.addAll(partiallySpecified);
      ordered.addAll(unspecified);
      int orderedCount = ordered.size();
      int index = 0;
      while (index < orderedCount) {
         Object item = ordered.get(index);
         index++;
         gm7 config = (hs9)item;
         g83 requested = (g83)config.a(wg4.o, unspecifiedRange);
         requested.getClass();
         String useCaseName = (String)config.d(e09.D);
         useCaseName.getClass();
         g83 result;
         resolve: {
            // A fully specified request is never substituted: it is used only if the constraints
            // still contain it.
            if (requested.b()) {
               if (!constraints.contains(requested)) {
                  result = null;
               } else {
                  result = requested;
               }
            } else {
               int encoding = requested.a;
               int bitDepth = requested.b;
               g83 sdr = g83.d;
               // A request of exactly (1,0) resolves only to the g83.d range, and only if the
               // constraints contain it. Other requests try, in order, the attached ranges, the
               // ranges resolved earlier in this call, g83.d, the 10-bit candidates, and then any
               // matching fully specified constraint.
               if (encoding != 1 || bitDepth != 0) {
                  result = findCompatibleRange(requested, attachedRanges, constraints);
                  if (result != null) {
                     if (aya.g(3, "CXCP")) {
                        Log.d("CXCP",
                              "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseName
                              + " from existing attached surface.\n" + requested + "\n->\n" + result);
                     }
                  } else {
                     result = findCompatibleRange(requested, newRanges, constraints);
                     if (result == null) {
                        if (isWithinConstraints(requested, sdr, constraints)) {
                           if (aya.g(3, "CXCP")) {
                              Log.d("CXCP",
                                    "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseName
                                    + " to no compatible HDR dynamic ranges.\n" + requested + "\n->\n" + sdr);
                           }
                           result = sdr;
                        } else {
                           // The 10-bit fallback applies only to encoding 2 requests with depth 10
                           // or unset.
                           if (encoding == 2 && (bitDepth == 10 || bitDepth == 0)) {
                              LinkedHashSet tenBitCandidates = new LinkedHashSet<>();
                              g83 recommended;
                              // On SDK 33 and above, the range from y2.f is inserted first, so it
                              // is preferred over g83.e when both fit.
                              if (Build.VERSION.SDK_INT >= 33) {
                                 recommended = y2.f((sz0)this.source);
                                 if (recommended != null) {
                                    tenBitCandidates.add(recommended);
                                 }
                              } else {
                                 recommended = null;
                              }
                              tenBitCandidates.add(g83.e);
                              result = findCompatibleRange(requested, tenBitCandidates, constraints);
                              if (result != null) {
                                 if (aya.g(3, "CXCP")) {
                                    Log.d("CXCP",
                                          vj2.s("DynamicRangeResolver: Resolved dynamic range for use case ",
                                          useCaseName, "from ").append(result.equals(recommended) ? "recommended" : "required")
                                          .append(" 10-bit supported dynamic range.\n").append(requested)
                                          .append("\n->\n").append(result).toString());
                                 }
                                 break resolve;
                              }
                           }

                           // Takes the first constraint, in iteration order, that is fully
                           // specified, is not g83.d, and matches the request. Reaching a
                           // constraint that is not fully specified makes the whole method return
                           // null after calling c.g.
                           Iterator constraintIterator = constraints.iterator();
                           while (constraintIterator.hasNext()) {
                              result = (g83)constraintIterator.next();
                              if (result.b()) {
                                 if (result.equals(sdr) || !matchesRange(requested, result)) {
                                    continue;
                                 }
                                 if (aya.g(3, "CXCP")) {
                                    Log.d("CXCP",
                                          "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseName
                                          + " from validated dynamic range constraints or supported HDR dynamic ranges.\n"
                                          + requested + "\n->\n" + result);
                                 }
                                 break resolve;
                              }
                              c.g("Candidate dynamic range must be fully specified.");
                              return null;
                           }
                           result = null;
                        }
                     } else if (aya.g(3, "CXCP")) {
                        Log.d("CXCP",
                              "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseName
                              + " from concurrently bound use case.\n" + requested + "\n->\n" + result);
                     }
                  }
               } else if (!constraints.contains(sdr)) {
                  result = null;
               } else {
                  result = sdr;
               }
            }
         }

         if (result == null) {
            throw new IllegalArgumentException("Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  "
                  + (String)config.d(e09.D) + "\nRequested dynamic range:\n  " + requested
                  + "\nSupported dynamic ranges:\n  " + supported
                  + "\nConstrained set of concurrent dynamic ranges:\n  " + constraints);
         }

         // Only results that are not among the attached ranges join newRanges, where later use
         // cases look for a shareable range before falling back further.
         updateConstraints(constraints, result, profiles);
         resolved.put(config, result);
         if (!attachedRanges.contains(result)) {
            newRanges.add(result);
         }
      }

      return resolved;
   }

   public final void enqueue(fhb task) {
      // The deque is created lazily under the monitor, so the first enqueue and a concurrent drain
      // see the same queue.
      synchronized (this.lock) {
         Queue queue = (ArrayDeque)this.source;
         if (queue == null) {
            queue = new ArrayDeque<>();
            this.source = queue;
         }

         queue.add(task);
      }
   }

   public final void drainQueue(snb target) {
      Object monitor = this.lock;
      synchronized (monitor) {
         // Only one caller drains at a time.
         if ((ArrayDeque)this.source == null || this.isActive) {
            return;
         }

         this.isActive = true;
      }

      while (true) {
         fhb task;
         synchronized (monitor) {
            task = (fhb)((ArrayDeque)this.source).poll();
            // The draining flag is cleared under the same monitor that enqueue holds, so a task
            // added afterwards waits for the next drainQueue call.
            if (task == null) {
               this.isActive = false;
               return;
            }
         }

         // Tasks run outside the monitor, so they can enqueue more work without blocking, and that
         // work is drained in the same loop.
         task.a(target);
      }
   }

   /**
    * Sets the options' i flag to whether mode is 0 and its g flag to false, installs them on the
    * request through vmb, and then encodes the request wrapped in lib. An IOException during
    * encoding is swallowed and returns whatever output was written so far.
    */
   public final byte[] serializeToBytes(int mode) {
      e24 encoderConfig = e24.q0;
      cy request = (cy)this.source;
      ((zr)this.lock).i = mode == 0;
      zr options = (zr)this.lock;
      options.g = Boolean.FALSE;
      request.b = new vmb(options);

      UnsupportedEncodingException failure;
      try {
         gob.C();
         // Mode 0 writes text through a StringWriter; any other mode writes into a byte stream.
         if (mode == 0) {
            lib payload = new lib(request);
            zq4 builder = new zq4();
            encoderConfig.g(builder);
            builder.d = true;
            StringWriter writer = new StringWriter();

            try {
               // The last builder flag is forced to true before the writer context is created, and
               // the text is converted to UTF-8 bytes once flushed.
               ar4 context = new ar4(writer, builder.a, builder.b, builder.c, builder.d);
               context.f(payload);
               context.h();
               context.b.flush();
            } catch (IOException ignored) {
            }

            return writer.toString().getBytes("utf-8");
         }

         lib payload = new lib(request);
         qqa builder = new qqa((byte)1);
         encoderConfig.g(builder);
         HashMap encoders = new HashMap<>(builder.b);
         HashMap valueEncoders = new HashMap<>(builder.c);
         ByteArrayOutputStream stream = new ByteArrayOutputStream();

         try {
            tva context = new tva(stream, encoders, valueEncoders);
            // The binary path needs an encoder registered for lib in the builder's map, and throws
            // jd3 when there is none.
            ed3 encoder = (rp6)encoders.get(lib.class);
            if (encoder == null) {
               throw new jd3("No encoder for " + lib.class);
            }

            encoder.a(payload, context);
         } catch (IOException ignored) {
         }

         return stream.toByteArray();
      } catch (UnsupportedEncodingException error) {
         failure = error;
      }

      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", failure);
   }
}
