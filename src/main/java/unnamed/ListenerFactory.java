package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

/** OkHttp's event listener factory as OkHttpClientBuilder's default: each call gets OkHttp's listener that does nothing. */
public final class ListenerFactory implements EventListener.Factory {
    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
