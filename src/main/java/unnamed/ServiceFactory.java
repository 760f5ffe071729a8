package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceFactory extends FactoryBase {
    public final byte type;

    public ServiceFactory(byte b) {
        super((byte) 1);
        this.type = b;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.type) {
            case 0:
                ServiceConfig serviceConfig = (ServiceConfig) obj;
                MlKitContext mlKitContext = MlKitContext.getInstance();
                ServiceDeps serviceDeps = new ServiceDeps(MlKitContext.getInstance().getApplicationContext(), serviceConfig);
                Context applicationContext = mlKitContext.getApplicationContext();
                return new ServiceImpl(applicationContext, (ServiceRegistry) mlKitContext.get(ServiceRegistry.class), serviceDeps);
            case 1:
                NotificationConfig notificationConfig = (NotificationConfig) obj;
                MlKitContext mlKitContext2 = MlKitContext.getInstance();
                Context initContext = MlKitContext.getInstance().getApplicationContext();
                ArrayList arrayList = new ArrayList();
                JsonAdapter jsonAdapter = new JsonAdapter();
                JsonFormat jsonFormat = JsonFormat.DEFAULT;
                Registry.init(initContext);
                Registry.getInstance().register(jsonFormat);
                JsonFormat.SUPPORTED_ENCODINGS.contains(new Encoding("json"));
                arrayList.add(jsonAdapter);
                Context applicationContext2 = mlKitContext2.getApplicationContext();
                return new MediaService(applicationContext2, (ServiceRegistry) mlKitContext2.get(ServiceRegistry.class));
            default:
                NamedServiceOptions namedOptions = (NamedServiceOptions) obj;
                MlKitContext mlKitContext3 = MlKitContext.getInstance();
                NamedServiceDeps namedServiceDeps = new NamedServiceDeps(MlKitContext.getInstance().getApplicationContext(), namedOptions);
                String str = namedOptions.name;
                Context applicationContext3 = mlKitContext3.getApplicationContext();
                return new NamedServiceImpl(applicationContext3, (ServiceRegistry) mlKitContext3.get(ServiceRegistry.class), namedServiceDeps, str);
        }
    }
}
