/*
 * Turns an envelope into an event record and hands it to an executor for sending. send builds a
 * transport context from the stored identity plus the envelope's priority. It then builds the
 * record with the channel as subscription id and the marker-converted payload as body, and queues
 * both in a SendTask.
 */
package unnamed;

import java.util.HashMap;

public final class EventSender {
    public final TransportContext identity;
    public final String channel;

    public final EncodingName encoding;
    public final Marker marker;
    public final ExecutorHolder executor;

    public EventSender(
            TransportContext identity,
            String channel,
            EncodingName encoding,
            Marker marker,
            ExecutorHolder executor) {
        this.identity = identity;
        this.channel = channel;
        this.encoding = encoding;
        this.marker = marker;
        this.executor = executor;
    }

    /**
     * Returns as soon as the task is queued; the outcome goes to the SendCallback created here.
     */
    public final void send(MessageEnvelope envelope) {
        SendCallback callback = new SendCallback((byte) 11);

        ExecutorHolder executorHolder = this.executor;
        ExecutorPair executor = executorHolder.executor;
        PriorityLevel priority = envelope.priority;

        TransportBuilder builder = TransportContext.createBuilder();
        TransportContext transportContext = this.identity;

        builder.setName(transportContext.name);
        builder.priority = priority;
        builder.payload = transportContext.payload;

        TransportContext result = builder.build();

        NotificationSettingsApi apiBuilder = new NotificationSettingsApi((byte) 2, false);
        apiBuilder.headers = new HashMap<>();
        // Sink and source come fresh from their factories on each send, so two records do not
        // share them.
        apiBuilder.sink = executorHolder.sinkFactory.create();
        apiBuilder.source = executorHolder.sourceFactory.create();
        apiBuilder.subscriptionId = this.channel;

        Object data = envelope.data;
        // marker must turn the envelope data into a byte array; any other result fails this cast
        // with ClassCastException before anything is queued.
        byte[] applied = (byte[]) this.marker.apply(data);
        EncodingName encodingName = this.encoding;
        EncodedBody encoded = new EncodedBody(encodingName, applied);
        apiBuilder.body = encoded;

        apiBuilder.extras = null;

        EventRecord eventRecord = apiBuilder.build();

        RegistrationToken token = executor.executor;
        token.execute(new SendTask(executor, result, callback, eventRecord));
    }
}
