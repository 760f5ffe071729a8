package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The relay queries the update check and the event cards run (RelayClient through the first commit's
 * RelaySubscriber and queryRelays), against relays on this machine: a REQ each, events until EOSE or CLOSED.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayClientTest {
    private final List<MockWebServer> servers = new ArrayList<>();

    @After
    public void tearDown() {
        servers.forEach(MockWebServer::close);
    }

    /** A relay that answers its REQ with [events] then [end] ("EOSE", or CLOSED with a reason), and records the REQ. */
    private String relay(List<JSONObject> requests, String end, JSONObject... events) throws IOException {
        MockWebServer server = new MockWebServer();
        servers.add(server);
        server.enqueue(new MockResponse.Builder().webSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                try {
                    JSONArray req = new JSONArray(text);
                    String subscription = req.getString(1);
                    requests.add(req.getJSONObject(2));
                    for (JSONObject event : events) {
                        socket.send(new JSONArray().put("EVENT").put(subscription).put(event).toString());
                    }
                    socket.send(end.equals("EOSE") ? new JSONArray().put("EOSE").put(subscription).toString()
                            : new JSONArray().put("CLOSED").put(subscription).put(end).toString());
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
            }
        }).build());
        return url(server);
    }

    /** A relay URL that refuses every connection: a server's, once it has closed. */
    private String refusingRelay() throws IOException {
        MockWebServer server = new MockWebServer();
        String url = url(server);
        server.close();
        return url;
    }

    /** [server]'s web-socket URL, the server started. */
    private static String url(MockWebServer server) throws IOException {
        server.start();
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/";
    }

    private static JSONObject event(String id) throws org.json.JSONException {
        return new JSONObject().put("id", id).put("pubkey", "ab").put("created_at", 1700000000L).put("kind", 1)
                .put("tags", new JSONArray().put(new JSONArray().put("t").put("x"))).put("content", "hello " + id).put("sig", "cd");
    }

    @Test
    public void theRelaysEventsComeOnceEachThoughOneRelayFails() throws Exception {
        List<JSONObject> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
        String first = relay(requests, "EOSE", event("e1"), event("e2"));
        // A relay that sent an event before closing gives what it sent; a duplicate id is kept once.
        String second = relay(requests, "auth-required: no", event("e2"), event("e3"));
        RelayClient client = new RelayClient(List.of(first, second, refusingRelay()), new okhttp3.OkHttpClient());
        JSONObject filter = new JSONObject().put("kinds", new JSONArray().put(1)).put("limit", 5);

        List<RelayEvent> events = FolderSectionTest.await((scope, c) -> client.query(filter, 10000L, c));

        List<String> ids = new ArrayList<>();
        events.forEach(e -> ids.add(e.id));
        assertEquals(List.of("e1", "e2", "e3"), ids);
        assertEquals("hello e1", events.get(0).content);
        assertEquals(List.of(List.of("t", "x")), events.get(0).tags);
        assertEquals(2, requests.size());
        assertEquals(1, requests.get(0).getJSONArray("kinds").getInt(0));
        assertEquals(5, requests.get(0).getInt("limit"));
    }

    @Test
    public void everyRelayFailingFailsTheQuery() throws Exception {
        String closing = relay(new ArrayList<>(), "blocked: not allowed");
        RelayClient client = new RelayClient(List.of(closing, refusingRelay()), new okhttp3.OkHttpClient());
        IOException e = assertThrows(IOException.class,
                () -> FolderSectionTest.await((scope, c) -> client.query(new JSONObject(), 10000L, c)));
        assertEquals("Public relay query failed", e.getMessage());
        // The first relay's failure is the cause: it closed the subscription before EOSE with nothing sent.
        assertEquals("Relay closed before EOSE: blocked: not allowed", e.getCause().getMessage());
    }
}
