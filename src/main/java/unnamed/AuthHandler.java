/*
 * Forwards each OkHttp authentication challenge to the wrapped Authenticator and returns its
 * answer unchanged.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/** OkHttp's authenticator under OkHttpClientBuilder's name: NONE is OkHttp's, which answers no challenge. */
public final class AuthHandler implements Authenticator {
    public static final AuthHandler NONE = new AuthHandler(Authenticator.NONE);

    public final Authenticator delegate;

    public AuthHandler(Authenticator delegate) {
        this.delegate = delegate;
    }

    @Override
    public Request authenticate(Route route, Response response) throws java.io.IOException {
        // A null answer, as NONE gives, makes OkHttp return the challenged response without
        // retrying.
        return delegate.authenticate(route, response);
    }
}
