package unnamed;

import java.net.URL;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;

public final class UrlContentFetcher2 {

   public final String fetchText(URL url) {
      UrlContentFetcher fetcher = UrlContentFetcher.INSTANCE;
      String address = url.toString();
      address.getClass();
      Pair userAgent = new Pair("User-Agent", "Mozilla/5.0");
      Pair accept = new Pair("Accept", "application/json,text/html;q=0.9,*/*;q=0.8");
      Map headers = CapacityUtils.mapOf(userAgent, accept);
      TaggedFunction callback = new TaggedFunction((byte)10);
      byte[] body = fetcher.fetchBytes(address, 4194304, 12000, 12000, headers, callback);
      String text;
      if(body != null) {
         text = new String(body, Charsets.UTF_8);
      } else {
         text = null;
      }

      return text;
   }

   /** The page at url as text, null when it cannot be had (the image search's two requests, SuspendActionLambda2 18). */
   public final String fetch(URL url) {
      return fetchText(url);
   }

   public final Object fetchTextAsync(String url, Continuation continuation) {
      CoroutineContext dispatcher = Dispatchers.getIO();
      SuspendActionLambda2 block = new SuspendActionLambda2(url, this, null, (byte)18);
      return BuildersKt.withContext(CoroutineScope3.defaultContext, block, continuation);
   }
}
