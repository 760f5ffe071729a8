package unnamed;

/** The first commit's name of com.google.android.gms.common.api.OptionalModuleApi, as its class implements it. */
public interface ModuleApi extends com.google.android.gms.common.api.OptionalModuleApi {
}
