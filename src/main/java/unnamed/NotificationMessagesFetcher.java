package unnamed;

import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotificationMessagesFetcher extends SuspendLambdaBase implements Function2 {
    public final byte kind;
    public Object receiver;
    public final NotificationUpdateFfi update;

    public NotificationMessagesFetcher(NotificationUpdateFfi notificationUpdate, Continuation continuation2, byte kind) {
        super(2, continuation2);
        this.kind = kind;
        this.update = notificationUpdate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                NotificationMessagesFetcher fetcher = new NotificationMessagesFetcher(this.update, continuation2, (byte) 0);
                fetcher.receiver = obj;
                return fetcher;
            case 1:
                NotificationMessagesFetcher fetcher2 = new NotificationMessagesFetcher(this.update, continuation2, (byte) 1);
                fetcher2.receiver = obj;
                return fetcher2;
            default:
                NotificationMessagesFetcher fetcher3 = new NotificationMessagesFetcher(this.update, continuation2, (byte) 2);
                fetcher3.receiver = obj;
                return fetcher3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MarmotInterface marmotInterface = (MarmotInterface) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((NotificationMessagesFetcher) create(marmotInterface, continuation2)).invokeSuspend(unit);
            case 1:
                return ((NotificationMessagesFetcher) create(marmotInterface, continuation2)).invokeSuspend(unit);
            default:
                return ((NotificationMessagesFetcher) create(marmotInterface, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).messages_HqaIMu8(this.update.getAccountRef(), this.update.getGroupIdHex(), UnsignedBoxes.uint(30), null);
            case 1:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).timelineMessages(this.update.getAccountRef(), new TimelineMessageQueryFfi(this.update.getGroupIdHex(), null, null, null, null, null, UnsignedBoxes.uint(30), null)).getMessages();
            default:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).listMedia_At9poAI(this.update.getAccountRef(), this.update.getGroupIdHex(), null);
        }
    }
}
