package unnamed;

import com.google.firebase.FirebaseApp;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory3 implements yx3 {
    public final WhiteNoiseApplication application;

    public final byte kind;

    public ServiceFactory3(WhiteNoiseApplication whiteNoiseApplication, byte b) {
        this.kind = b;
        this.application = whiteNoiseApplication;
    }

    @Override
    public final Object b() {
        // kind selects the product: 0 gives an AccountRepository, 1 gives the FirebaseApp, and any
        // other value gives a ChatSubscriptionMap. Cases 0 and default build a new object on every
        // call.
        switch (this.kind) {
            case 0:
                int i = WhiteNoiseApplication.DEFAULT_ZERO;
                return new AccountRepository(this.application);
            case 1:
                int i2 = WhiteNoiseApplication.DEFAULT_ZERO;
                return FirebaseApp.initializeApp(this.application);
            default:
                int i3 = WhiteNoiseApplication.DEFAULT_ZERO;
                return new ChatSubscriptionMap(this.application.getAppState());
        }
    }
}
