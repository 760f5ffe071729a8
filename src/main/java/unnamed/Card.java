package unnamed;

import com.google.android.gms.common.api.Api;

/** The options that a service client is made with: part of its LookupKey2. */
public interface Card extends Api.ApiOptions {
}
