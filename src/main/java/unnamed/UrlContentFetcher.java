/*
 * Downloads an https body under a size cap and an overall deadline, following redirects itself, up
 * to five. Each hop is checked again: scheme, host, user info, port, the NetworkGuards host and
 * address checks and a caller filter. Its host is resolved through httpClient.sizes, and
 * httpClient.positions opens the connection with those addresses. Headers go through unchanged
 * only while the hop matches the original URL's scheme, host and effective port. Failed checks,
 * parse errors, non-2xx codes and IOExceptions end in null. fetchString applies a 1 MiB cap and
 * decodes the result with w61.a.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class UrlContentFetcher {
    public static final UrlContentFetcher INSTANCE = new UrlContentFetcher();
    // Headers that are not forwarded once a redirect leaves the original origin.
    public static final Set SENSITIVE_HEADERS = x30.Q0(new String[]{"authorization", "cookie", "proxy-authorization"});
    public static final MicrophoneArbiter httpClient;

    public static final int getEffectivePort(URL url) {
        if (url.getPort() != -1) {
            return url.getPort();
        }
        if (dt8.U(url.getProtocol(), "https")) {
            return 443;
        }
        return dt8.U(url.getProtocol(), "http") ? 80 : url.getDefaultPort();
    }

    /**
     * Comparing the difference rather than the raw values keeps the test correct even if
     * System.nanoTime wraps around. The result is true once now is at or past the deadline.
     */
    public static final boolean isDeadlinePassed(long deadline) {
        return System.nanoTime() - deadline >= 0;
    }

    /**
     * Returns null once the deadline has passed. Otherwise it returns the smaller of readTimeout,
     * raised to at least 1, and the remaining time rounded up to whole milliseconds, capped at
     * Integer.MAX_VALUE. For example, 2,500,000 ns left gives 3 ms, so readTimeout 5000 becomes 3.
     * Because of the floor, a readTimeout of 0 becomes 1 ms rather than no limit.
     */
    public static Integer computeReadTimeout(UrlContentFetcher fetcher, int readTimeout, long deadline) {
        long remaining = deadline - System.nanoTime();
        if (remaining <= 0) {
            return null;
        }
        return (int) Math.min(readTimeout < 1 ? 1 : readTimeout,
                Math.min((remaining - 1L) / 1000000L + 1L, 2147483647L));
    }

    public final byte[] fetchBytes(String url, int maxBytes, int connectTimeout, int readTimeout, Map headers,
            Function1 urlFilter) {
        MicrophoneArbiter client = httpClient;
        String currentUrl = url;
        Object parsed;
        try {
            parsed = new URL(url);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        // An unparsable starting URL returns null before any deadline is computed.
        URL originalUrl = (URL) (parsed instanceof Result.Failure ? null : parsed);
        if (originalUrl == null) {
            return null;
        }
        long nanoTime = System.nanoTime();
        long readTimeoutMs = readTimeout;
        // The overall budget is the larger of connect plus read and twice read, clamped to at
        // least 1 ms. For example, connect 5000 with read 10000 gives 20000 ms, and connect 10000
        // with read 2000 gives 12000 ms.
        long totalMs = Math.max(connectTimeout + readTimeoutMs, readTimeoutMs * 2L);
        long boundedMs = totalMs < 1L ? 1L : totalMs;
        long deadline = TimeUnit.MILLISECONDS.toNanos(boundedMs) + nanoTime;
        int redirects = 0;
        attempts:
        while (!isDeadlinePassed(deadline)) {
            Object parsedTarget;
            try {
                parsedTarget = new URL(currentUrl);
            } catch (Throwable e) {
                parsedTarget = new Result.Failure(e);
            }
            if (parsedTarget instanceof Result.Failure) {
                parsedTarget = null;
            }
            URL target = (URL) parsedTarget;
            if (target == null) {
                break;
            }
            String protocol = target.getProtocol();
            String scheme;
            if (protocol != null) {
                Locale locale = Locale.ROOT;
                scheme = CaseUtils.toLowerCase(locale, protocol, locale);
            } else {
                scheme = null;
            }
            // Only https URLs without user info on the default port that pass every check are fetched.
            if (!NetworkGuards.areEqual(scheme, "https")) {
                break;
            }
            String host = target.getHost();
            if (host == null || ws8.t0(host)) {
                break;
            }
            String userInfo = target.getUserInfo();
            // The port may be unset or an explicit 443. Any user info, any other port, a
            // restricted host or a false from urlFilter stops the whole fetch.
            if (userInfo != null && userInfo.length() != 0 || target.getPort() != -1 && target.getPort() != 443
                    || NetworkGuards.isRestrictedHost(host) || !(Boolean) urlFilter.invoke(target)) {
                break;
            }
            Object resolved;
            try {
                resolved = (InetAddress[]) ((FunctionHolder) client.sizes).c(host);
            } catch (Throwable e) {
                resolved = new Result.Failure(e);
            }
            if (resolved instanceof Result.Failure) {
                resolved = null;
            }
            InetAddress[] addresses = (InetAddress[]) resolved;
            if (addresses == null || addresses.length == 0) {
                break;
            }
            // A single restricted address among the resolved ones aborts the whole fetch rather
            // than being skipped.
            for (InetAddress address : addresses) {
                if (NetworkGuards.isRestrictedAddress(address)) {
                    break attempts;
                }
            }
            FunctionHolder opener = (FunctionHolder) client.positions;
            Map requestHeaders;
            // Each hop is compared with the original URL, not the previous hop. A redirect chain
            // that leaves the origin and later returns gets the full headers again.
            if (dt8.U(originalUrl.getProtocol(), target.getProtocol())
                    && dt8.U(originalUrl.getHost(), target.getHost())
                    && getEffectivePort(originalUrl) == getEffectivePort(target)) {
                requestHeaders = headers;
            } else {
                LinkedHashMap filtered = new LinkedHashMap<>();
                requestHeaders = filtered;
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    String key = (String) entry.getKey();
                    // The key is lowercased first, so Authorization or COOKIE is dropped just like
                    // the lowercase entries in SENSITIVE_HEADERS.
                    String lowerKey = key.toLowerCase(Locale.ROOT);
                    if (!SENSITIVE_HEADERS.contains(lowerKey)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // The request carries the addresses already checked above, the deadline, both timeouts
            // and the chosen headers. A null connection ends the fetch.
            HttpURLConnection connection = (HttpURLConnection) opener.c(new ConnectionRequest(target, addresses,
                    deadline, connectTimeout, readTimeout, requestHeaders));
            if (connection == null) {
                break;
            }
            try {
                // The read timeout is recomputed for each hop from what remains of the deadline.
                // One slow read cannot run far past the deadline.
                Integer timeout = computeReadTimeout(this, readTimeout, deadline);
                if (timeout == null) {
                    break attempts;
                }
                connection.setReadTimeout(timeout);
                int responseCode = connection.getResponseCode();
                if (isDeadlinePassed(deadline)) {
                    break attempts;
                }
                if (300 <= responseCode && responseCode < 400) {
                    // redirects counts the hops already followed. With 5 done, the sixth 3xx ends
                    // the fetch with null.
                    if (redirects >= 5) {
                        break attempts;
                    }
                    String location = connection.getHeaderField("Location");
                    if (location == null) {
                        break attempts;
                    }
                    Object resolvedLocation;
                    try {
                        resolvedLocation = new URL(target, location).toString();
                    } catch (Throwable e) {
                        resolvedLocation = new Result.Failure(e);
                    }
                    if (resolvedLocation instanceof Result.Failure) {
                        resolvedLocation = null;
                    }
                    currentUrl = (String) resolvedLocation;
                    if (currentUrl == null) {
                        break attempts;
                    }
                    redirects++;
                    // The finally block still disconnects this hop's connection before the next
                    // pass starts.
                    continue attempts;
                }
                // An unknown length is reported as -1, which passes this check. The cap is then
                // enforced while reading.
                if (200 > responseCode || responseCode >= 300 || connection.getContentLengthLong() > maxBytes) {
                    break attempts;
                }
                InputStream inputStream = connection.getInputStream();
                byte[] body;
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    while (true) {
                        if (!isDeadlinePassed(deadline)) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                body = stream.toByteArray();
                                break;
                            }
                            // The total is counted before the chunk is written. For example, with
                            // maxBytes 10000, reads of 8192 and then 8192 reach 16384, and the
                            // result is null rather than a truncated body.
                            total += read;
                            if (total <= maxBytes) {
                                stream.write(buffer, 0, read);
                                continue;
                            }
                        }
                        // Deadline passed or body larger than allowed.
                        body = null;
                        break;
                    }
                } catch (Throwable e) {
                    gj5.J(inputStream, e);
                    throw e;
                }
                inputStream.close();
                return body;
            } catch (IOException e) {
                // IOExceptions from the response code, headers or stream end the fetch with null
                // instead of propagating.
                break attempts;
            } finally {
                connection.disconnect();
            }
        }
        return null;
    }

    public static String fetchString(String url, int connectTimeout, int readTimeout, Map headers) {
        // Callers of this helper get FunctionHolder code 20 as the URL filter and a cap of 1048576
        // bytes.
        FunctionHolder urlFilter = new FunctionHolder((byte) 20);
        byte[] bytes = INSTANCE.fetchBytes(url, 1048576, connectTimeout, readTimeout, headers, urlFilter);
        if (bytes != null) {
            return new String(bytes, w61.a);
        }
        return null;
    }

    static {
        // fetchBytes uses this client's sizes field to resolve hosts and its positions field to
        // open connections.
        httpClient = new MicrophoneArbiter(new FunctionHolder((byte) 21), new FunctionHolder((byte) 22), (byte) 26);
    }
}
