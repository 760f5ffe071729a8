package unnamed;

import android.content.Context;
import android.content.Intent;

import dev.ipf.marmotkit.MarmotKitException;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ExternalSignerClient {
    public final Context context;
    public final IntentDispatcher signer;

    public ExternalSignerClient(Context appContext) {
        signer = IntentDispatcher.INSTANCE;
        context = appContext.getApplicationContext();
    }

    public final AmberExternalSigner newClient(String expectedSignerPackageName) {
        return new AmberExternalSigner(Objects.requireNonNull(context), expectedSignerPackageName, signer);
    }

    public final String getPublicKey() {
        try {
            List signerPackages = SignerUtils.SIGNER_PACKAGES;
            Context c = context;
            if (!SignerUtils.isSignerInstalled(c)) throw new MarmotKitException.ExternalSignerUnavailable("");
            String uuid = UUID.randomUUID().toString();
            String pkg = SignerUtils.getSignerPackage(c);
            Intent intent = SignerUtils.createPublicKeyIntent(uuid);
            if (pkg != null) intent.setPackage(pkg);
            SignerResult dispatched = IntentDispatcher.dispatch(intent, uuid, pkg != null);
            if (dispatched instanceof CompletedResult) {
                CompletedResult c2 = (CompletedResult) dispatched;
                boolean okLocal = c2.getResultOk();
                boolean rejected = InviteComposablesKt.isRejected(c2.getData());
                Intent data = c2.getData();
                String payload = data != null ? data.getStringExtra("result") : null;
                data = c2.getData();
                String payloadErr = data != null ? data.getStringExtra("event") : null;
                data = c2.getData();
                String pkgMaybe = data != null ? data.getStringExtra("package") : null;
                ParseResult pr = ResultParser.parse(SignerMethod.GetPublicKey, okLocal, rejected, payload, payloadErr, pkgMaybe);
                ParseResult parsed = pr;
                if (parsed instanceof PackageValue) {
                    data = c2.getData();
                    String handledPackage = data != null ? data.getStringExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_HANDLED_PACKAGE") : null;
                    String err = ResultParser.validatePackage(handledPackage, ((PackageValue) parsed).getPackageName());
                    if (err != null) throw new MarmotKitException.Runtime(err);
                    if (handledPackage != null) {
                        SignerUtils.saveSignerPackage(c, handledPackage);
                        return ((PackageValue) parsed).getValue();
                    }
                    Logger2.illegalState("Required value was null.");
                    return null;
                }
                if (parsed.equals(ParseResultRejected.INSTANCE)) {
                    throw new MarmotKitException.ExternalSignerRejected();
                }
                if (parsed instanceof ParseResultError) {
                    throw new MarmotKitException.Runtime(((ParseResultError) parsed).getMessage());
                }
                if (parsed instanceof PackageValue) {
                    throw new MarmotKitException.Runtime("unexpected signer response");
                }
                ErrorUtils.noWhenBranchMatched();
                return null;
            }
            if (dispatched.equals(SignerResultUnavailable.INSTANCE)) throw new MarmotKitException.ExternalSignerUnavailable("");
            if (dispatched.equals(SignerResultRejected.INSTANCE)) throw new MarmotKitException.ExternalSignerRejected();
            ErrorUtils.noWhenBranchMatched();
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
