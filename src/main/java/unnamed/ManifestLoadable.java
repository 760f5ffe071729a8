package unnamed;

import android.net.Uri;
import androidx.media3.exoplayer.upstream.Loader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONException;

/**
 * One load of a content steering manifest (SteeringTracker.reload, run by TaskLoader): load fetches
 * uri over HTTP and parses the answer into result (a SteeringManifest); dataSource keeps what the
 * response said (its headers, read for Retry-After, and the bytes that came).
 */
public final class ManifestLoadable implements Loader.Loadable {
    /** The response as the load saw it. */
    public static final class Source {
        public volatile Map<String, List<String>> responseHeaders = Collections.emptyMap();
        public volatile long bytesLoaded;
    }

    public final Uri uri;
    public final Source dataSource = new Source();
    public volatile Object result;
    private volatile boolean canceled;

    public ManifestLoadable(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void cancelLoad() {
        this.canceled = true;
    }

    @Override
    public void load() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.uri.toString()).openConnection();
        try {
            int code = connection.getResponseCode();
            Map<String, List<String>> headers = connection.getHeaderFields();
            this.dataSource.responseHeaders = headers != null ? headers : Collections.emptyMap();
            if (code < 200 || code > 299) {
                throw new HttpException(code, "Response code: " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while (!this.canceled && (read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                    this.dataSource.bytesLoaded += read;
                }
            }
            if (this.canceled) {
                return;
            }
            this.result = SteeringManifest.parse(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("Malformed steering manifest", e);
        } finally {
            connection.disconnect();
        }
    }
}
