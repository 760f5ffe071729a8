/*
 * Works out when a downloaded HTTP response expires, and holds a byte-wide priority and a flag set
 * whose bits gate user-agent checks. parseExpiration prefers Cache-Control max-age, then Expires,
 * then a default of seven days after nowMs.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import org.osmdroid.config.Configuration;

public final class HttpCachePolicy {
    public final byte flags;
    public final byte priority;

    public HttpCachePolicy(int priority, int flags) {
        // Both ints are narrowed to byte, which keeps only their low eight bits.
        this.priority = (byte) priority;
        this.flags = (byte) flags;
    }

    public static long parseExpiration(HttpURLConnection httpURLConnection, long nowMs) {
        long result;
        String headerExpires = httpURLConnection.getHeaderField("Expires");
        String headerCacheControl = httpURLConnection.getHeaderField("Cache-Control");
        AnimationUtils.getInstance();
        AnimationUtils.getInstance();
        Long result2 = null;
        if (headerCacheControl != null && headerCacheControl.length() > 0) {
            try {
                // Entries are split on a comma followed by a space, so a directive after a bare
                // comma is not seen. Example: "public, max-age=3600" with nowMs 1000 gives 1000 +
                // 3600 * 1000 = 3601000.
                for (String entry : headerCacheControl.split(", ")) {
                    if (entry.indexOf("max-age=") == 0) {
                        result2 = Long.valueOf(entry.substring(8));
                        break;
                    }
                }
            }
            catch (Exception e) {
                AnimationUtils.getInstance();
            }
        }
        if (result2 != null) {
            result = nowMs + result2 * 1000;
        }
        else {
            if (headerExpires != null && headerExpires.length() > 0) {
                try {
                    // Expires is an absolute time, parsed with the osmdroid Configuration's HTTP
                    // date format and used as is, without adding nowMs.
                    result2 = Long.valueOf(((SimpleDateFormat) Configuration.getInstance().getHttpHeaderDateTimeFormat()).parse(headerExpires).getTime());
                }
                catch (Exception e2) {
                    AnimationUtils.getInstance();
                }
            }
            if (result2 != null) {
                result = result2;
            }
            else {
                // 604800000 ms is seven days.
                result = nowMs + 604800000L;
            }
        }
        AnimationUtils.getInstance();
        return result;
    }

    public boolean isValidUserAgent(String userAgent) {
        // With bit 0x4 clear, any agent passes. With it set, the agent must be non-blank and must
        // not be exactly "osmdroid".
        return (this.flags & 0x4) == 0 || userAgent != null && userAgent.trim().length() > 0 && !userAgent.equals("osmdroid");
    }

    public boolean hasEightFlag() {
        return (this.flags & 0x8) != 0;
    }
}
