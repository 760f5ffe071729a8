/*
 * Provides zero-argument default factories whose result is chosen by kind. Some kinds build a
 * fresh value on every call: a random UUID string, a main-looper Handler, the current wall-clock
 * time, a single-thread executor dispatcher, or the lower-cased hosts of UrlConfig.urls. Others
 * return null or Unit. The rest call an errorNotProvided helper with a local's name, and the throw
 * null after each ensures such a branch ends in an exception even if that helper returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.Result.Failure;

public final class CompositionLocalDefaults implements Function0 {
	public final byte kind;
	public CompositionLocalDefaults(byte kind) {
		this.kind = kind;
	}
	
	/**
	 * Kinds with no case of their own, such as 8, 9, 10, 16 and 22, fall to default and report
	 * LocalGraphicsContext.
	 */
	@Override
	public final Object invoke() {
		switch (kind) {
			case 1:
				// Each call yields a different identifier; nothing is cached.
				return UUID.randomUUID().toString();
			case 2:
				return new Handler(Looper.getMainLooper());
			case 3:
				CompositionLocals.errorNotProvided("LocalConfiguration");
				throw null;
			case 4:
				CompositionLocals.errorNotProvided("LocalContext");
				throw null;
			case 5:
				CompositionLocals.errorNotProvided("LocalImageVectorCache");
				throw null;
			case 6:
				CompositionLocals.errorNotProvided("LocalResourceIdCache");
				throw null;
			case 7:
				CompositionLocals.errorNotProvided("LocalView");
				throw null;
			case 11:
				// Lower-cased hosts of the configured URLs; unparsable entries are skipped
				Iterable iterable = UrlConfig.urls;
				ArrayList hosts = new ArrayList();
				Iterator iterator = iterable.iterator();
				while (iterator.hasNext()) {
					String item = (String) iterator.next();
					Object result;
					try {
						URI uri = new URI(item);
						String host = uri.getHost();
						if (host != null) {
							Locale locale = Locale.ROOT;
							locale.getClass();
							// Locale.ROOT keeps lower-casing independent of the device locale, so
							// a host compares the same on every device.
							result = host.toLowerCase(locale);
							result.getClass();
						} else {
							result = null;
						}
					} catch (Throwable t) {
						// A URI that fails to parse is wrapped in Failure and then dropped below,
						// so one bad entry does not stop the rest. An entry with no host yields
						// null and is dropped the same way.
						result = new Failure(t);
					}

					Object o = result instanceof Failure ? null : result;
					if (o != null) {
						hosts.add(o);
					}
				}

				// Order from the configured list is kept; a host named twice is kept once.
				return ListUtils.toUnmodifiableList(hosts);
			case 12:
				// Every invocation starts a new single-thread executor and wraps it as a coroutine
				// dispatcher. Repeated calls therefore create separate threads.
				ExecutorService workerExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 0));
				workerExecutor.getClass();
				return ExecutorsKt.from(workerExecutor);
			case 13:
				return Long.valueOf(System.currentTimeMillis());
			case 14:
				return null;
			case 15:
				return Unit.INSTANCE;
			case 17:
				return null;
			case 18:
				TtsCompositionKeys.errorNotProvided("LocalUriHandler");
				throw null;
			case 19:
				return null;
			case 20:
				TtsCompositionKeys.errorNotProvided("LocalViewConfiguration");
				throw null;
			case 21:
				TtsCompositionKeys.errorNotProvided("LocalWindowInfo");
				throw null;
			case 23:
				return null;
			case 24:
				TtsCompositionKeys.errorNotProvided("LocalAutofillTree");
				throw null;
			case 25:
				TtsCompositionKeys.errorNotProvided("LocalAutofillManager");
				throw null;
			case 26:
				TtsCompositionKeys.errorNotProvided("LocalClipboardManager");
				throw null;
			case 27:
				TtsCompositionKeys.errorNotProvided("LocalClipboard");
				throw null;
			case 28:
				TtsCompositionKeys.errorNotProvided("LocalFontFamilyResolver");
				throw null;
			default:
				TtsCompositionKeys.errorNotProvided("LocalGraphicsContext");
				throw null;
		}
	}
}
