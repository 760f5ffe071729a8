/*
 * Sends camera frames through a detector one at a time. A shared isAnalyzing flag drops frames
 * while one is in flight. Each frame becomes a TaskInput: a decoded and rotated bitmap for JPEG,
 * or the media image plus rotation for YUV_420_888. A throttled latency record is logged, then the
 * detection task is chained through a result mapper to success, failure and completion handlers.
 * Early exits close the frame and clear the flag themselves; otherwise both go to the completion
 * handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalyzer implements Analyzer {
    public final AtomicBoolean isAnalyzing;
    public final TaskSource detector;
    public final AtomicBoolean detectorClosed;
    public final AtomicBoolean closedFlag;
    public final Function1 successListener;
    public final Function1 failureListener;
    public final String tag;

    public ImageAnalyzer(AtomicBoolean isAnalyzing, TaskSource detector, AtomicBoolean detectorClosed, AtomicBoolean closedFlag, Function1 successListener, Function1 failureListener, String tag) {
        this.isAnalyzing = isAnalyzing;
        this.detector = detector;
        this.detectorClosed = detectorClosed;
        this.closedFlag = closedFlag;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.tag = tag;
    }

    @Override
    public final void analyze( SizedSurface sizedSurface ) {

        AtomicBoolean isAnalyzing = this.isAnalyzing;
        TaskSource taskSource = this.detector;
        AtomicBoolean detectorClosed = this.detectorClosed;
        AtomicBoolean closedFlag = this.closedFlag;
        Function1 successListener = this.successListener;
        Function1 failureListener = this.failureListener;
        String tag = this.tag;
        // compareAndSet claims the analyzer. If another frame already holds it, this frame is
        // closed and skipped.
        if (!isAnalyzing.compareAndSet(false, true)) {
            sizedSurface.close();
            return;
        }
        Image image = sizedSurface.imageProxy.getImage();
        // Each early return clears isAnalyzing and closes the frame by hand, because no completion
        // listener has been attached yet.
        if (image == null) {
            isAnalyzing.set(false);
            sizedSurface.close();
            return;
        }
        int rotationDegrees = sizedSurface.viewport.getRotationDegrees();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        TaskInput.validateRotation(rotationDegrees);
        // 256 is ImageFormat.JPEG and 35 is ImageFormat.YUV_420_888.
        IntUtils.checkArgument("Only JPEG and YUV_420_888 are supported now", image.getFormat() == 256 || image.getFormat() == 35);
        Image.Plane[] planes = image.getPlanes();
        TaskInput taskInputFromMediaImage;
        int iLimit;
        if (image.getFormat() == 256) {
            // The logged byte size for JPEG is the single plane's buffer limit.
            iLimit = image.getPlanes()[0].getBuffer().limit();
            IntUtils.checkArgument("Only JPEG is supported now", image.getFormat() == 256);
            Image.Plane[] planes2 = image.getPlanes();
            if (planes2 == null || planes2.length != 1) {
                Logger2.log("Unexpected image format, JPEG should have exactly 1 image plane");
                isAnalyzing.set(false);
                sizedSurface.close();
                return;
            }
            ByteBuffer buffer = planes2[0].getBuffer();
            ((Buffer) buffer).rewind();
            int iRemaining = buffer.remaining();
            byte[] bArr = new byte[iRemaining];
            buffer.get(bArr);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bArr, 0, iRemaining);
            if (bitmap == null) {
                isAnalyzing.set(false);
                sizedSurface.close();
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Rotation is baked into the JPEG bitmap here, while the YUV path passes
            // rotationDegrees to TaskInput instead.
            if (rotationDegrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationDegrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            } else {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            }
            taskInputFromMediaImage = new TaskInput(bitmap);
        } else {
            for (Image.Plane plane2 : planes) {
                if (plane2.getBuffer() != null) {
                    ((Buffer) plane2.getBuffer()).rewind();
                }
            }
            int width2 = image.getWidth();
            int height2 = image.getHeight();
            taskInputFromMediaImage = new TaskInput(image, width2, height2, rotationDegrees);
            // The YUV byte size is estimated as 1.5 times the first plane's limit, matching 4:2:0
            // layout. Example: a limit of 307200 gives 460800.
            iLimit = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
        }
        int format = image.getFormat();
        int height3 = image.getHeight();
        int width3 = image.getWidth();
        Class<AppGroupHelper> cls = AppGroupHelper.class;
        DetectorHolder detectorHolder;
        // Both locks are on the same class object, and Java locks are reentrant. The holder comes
        // from a ServiceFactory created on first use and cached in AppGroupHelper.cachedDatabase.
        synchronized (cls) {
            DetectorKey detectorKey = new DetectorKey();
            synchronized (cls) {
                ServiceFactory serviceFactory = AppGroupHelper.cachedDatabase;
                if (serviceFactory == null) {
                    serviceFactory = new ServiceFactory((byte) 0);
                    AppGroupHelper.cachedDatabase = serviceFactory;
                }
                detectorHolder = (DetectorHolder) serviceFactory.create(detectorKey);
            }
        }
        // This measures input construction plus the holder lookup, from the elapsedRealtime taken
        // after the frame was accepted.
        long j = SystemClock.elapsedRealtime() - jElapsedRealtime;
        LatencyMetric latencyMetric = LatencyMetric.INPUT_IMAGE_CONSTRUCTION;
        PendingTask versionTask = detectorHolder.versionTask;
        long jElapsedRealtime2 = SystemClock.elapsedRealtime();
        HashMap lastLogTimes = detectorHolder.lastLogTimes;
        // Report input image construction at most once every 30 seconds
        if (lastLogTimes.get(latencyMetric) == null || jElapsedRealtime2 - (Long) lastLogTimes.get(latencyMetric) > 30000L) {
            lastLogTimes.put(latencyMetric, jElapsedRealtime2);
            RecordBuilder recordBuilder = new RecordBuilder((byte) 7);
            // Maps format codes to the logging enum: -1 to BITMAP, 35 to YUV_420_888, 842094169 to
            // YV12, 16 to NV16, 17 to NV21, and anything else to UNKNOWN_FORMAT.
            recordBuilder.imageFormat = format != -1
                    ? format != 35
                    ? format != 842094169 ? format != 16 ? format != 17 ? InputFormat.UNKNOWN_FORMAT : InputFormat.NV21 : InputFormat.NV16
                    : InputFormat.YV12 : InputFormat.YUV_420_888 : InputFormat.BITMAP;
            recordBuilder.imageSource = InputSource.ANDROID_MEDIA_IMAGE;
            // Each mask clears the sign bit, so a negative value is logged as non-negative.
            // Example: -1 becomes 2147483647.
            recordBuilder.byteSize = iLimit & 0x7fffffff;
            recordBuilder.height = height3 & 0x7fffffff;
            recordBuilder.width = width3 & 0x7fffffff;
            recordBuilder.durationMs = j & 0x7fffffffffffffffL;
            recordBuilder.rotationDegrees = rotationDegrees & 0x7fffffff;
            ImageInfo imageInfo = new ImageInfo(recordBuilder);
            EventBuilder eventBuilder = new EventBuilder((byte) 5);
            eventBuilder.imageInfo = imageInfo;
            LogEvent logEvent = new LogEvent(eventBuilder);
            // The name comes from the version task's result when that task succeeded, and
            // otherwise from a lookup on the holder's source.
            String name = versionTask.isSuccessful() ? (String) versionTask.getResult() : NameLookup.instance.lookup(detectorHolder.source);
            HashCombiner.execute(1, new LogTask(detectorHolder, logEvent, name));
        }
        PendingTask detectionTask;
        // A closed detector gives a failed task with code 14, and inputs under 32 pixels on a side
        // give one with code 3. Because these are tasks rather than thrown exceptions, the
        // listeners below still run.
        synchronized (taskSource) {
            if (taskSource.isClosed.get()) {
                detectionTask = TaskResults.forException(new DetectorException("This detector is already closed!", 14));
            } else if (taskInputFromMediaImage.width >= 32 && taskInputFromMediaImage.height >= 32) {
                detectionTask = taskSource.runner.submit(taskSource.executor, new DetectionCallable(taskSource, taskInputFromMediaImage), (CancelToken) taskSource.cancellation.token);
            } else {
                detectionTask = TaskResults.forException(new DetectorException("InputImage width and height should be at least 32!", 3));
            }
        }
        ResultMapper resultMapper = new ResultMapper(0);
        // getClass serves only as a null check on detectionTask.
        detectionTask.getClass();
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        PendingTask mappedTask = new PendingTask();
        ContinuationListener continuationListener = new ContinuationListener(executor, resultMapper, mappedTask);
        // The mapping listener is attached straight to the task's listener list, then
        // flushIfComplete is called on the task; mappedTask receives the mapped result.
        detectionTask.listeners.add(continuationListener);
        detectionTask.flushIfComplete();
        SuccessHandler successHandler = new SuccessHandler(detectorClosed, closedFlag, successListener, (byte) 18);
        mappedTask.addOnSuccessListener(executor, new SuccessListenerAdapter(successHandler, (byte) 5));
        mappedTask.addOnFailureListener(executor, new FailureHandler(detectorClosed, failureListener, tag, (byte) 8));
        // The completion handler receives isAnalyzing and the frame, the same state the
        // early-return paths reset by hand.
        mappedTask.addOnCompleteListener(new CompletionHandler(isAnalyzing, sizedSurface, (byte) 11));
    }
}
