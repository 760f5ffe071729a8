/*
 * Counts frames passed as Bitmap-backed images (format -1) and logs a warning when they arrive at
 * a sustained rate. A five-entry window of arrival times is kept, and each such frame first adds
 * to it and then checks it. The warning fires when the oldest of five stamps is under five seconds
 * old, and at most once per five seconds.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;

public final class BitmapFrameChecker {
	public static final TaggedLogger LOGGER = new TaggedLogger("StreamingFormatChecker", "");
	public final LinkedList recentFrameTimes = new LinkedList();
	public long lastWarningTime = -1L;

	public final void checkFrame(InputImage taskInput) {
		if (taskInput.getFormat() != -1) {
			return;
		}

		long now = SystemClock.elapsedRealtime();
		Long boxedNow = Long.valueOf(now);
		LinkedList linkedList = this.recentFrameTimes;
		linkedList.add(boxedNow);
		// Drops the oldest stamp so the window never holds more than five arrival times.
		if (linkedList.size() > 5) {
			linkedList.removeFirst();
		}

		if (linkedList.size() == 5) {
			Long l = (Long) linkedList.peekFirst();
			NullChecks.checkNotNull(l);
			// Example: stamps at 0..4000 ms with now=4000 give 4000-0 < 5000, so the warning fires
			// and lastWarningTime=4000; none fires again before 9000.
			if (now - l.longValue() < 5000L && (this.lastWarningTime == -1L || now - this.lastWarningTime >= 5000L)) {
				this.lastWarningTime = now;
				TaggedLogger logger = LOGGER;
				if (Log.isLoggable((String) logger.primary, 5)) {
					Log.w("StreamingFormatChecker", logger.prefixWith("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
				}
			}
		}
	}
}
