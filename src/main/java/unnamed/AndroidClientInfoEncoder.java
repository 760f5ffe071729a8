/*
 * Writes a ClientInfo value into a Firebase ObjectEncoderContext as two named fields, through the
 * shared INSTANCE. The encode call casts its first argument to the value and its second to the
 * context, so swapped arguments fail with a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

public final class AndroidClientInfoEncoder implements BiAction {
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ObjectEncoderContext valueWriter = (ObjectEncoderContext) obj2;
        ClientInfo clientInfoValue = (ClientInfo) clientInfo;
        // The client type is always written as the fixed ANDROID_FIREBASE constant and is not read
        // from the value; only the nested Android client info comes from the ClientInfo.
        valueWriter.add(CLIENT_TYPE_KEY, ClientInfo.ClientType.ANDROID_FIREBASE);
        AndroidClientInfo info = clientInfoValue.getAndroidClientInfo();
        valueWriter.add(ANDROID_CLIENT_INFO_KEY, info);
    }
}
