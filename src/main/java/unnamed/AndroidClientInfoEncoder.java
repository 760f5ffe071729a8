package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

public final class AndroidClientInfoEncoder implements ObjectEncoder {
    public static final FieldKey CLIENT_TYPE_KEY = FieldKey.named("clientType");
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    public static final FieldKey ANDROID_CLIENT_INFO_KEY = FieldKey.named("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        ClientInfoValue clientInfoValue = (ClientInfoValue) clientInfo;
        valueWriter.writeValue(CLIENT_TYPE_KEY, PushProvider.ANDROID_FIREBASE);
        AndroidClientInfo info = clientInfoValue.info;
        valueWriter.writeValue(ANDROID_CLIENT_INFO_KEY, info);
    }
}
