package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import dev.ipf.marmotkit.ExternalAccountSignerFfi;
import dev.ipf.marmotkit.MarmotKitException;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AmberExternalSigner implements ExternalAccountSignerFfi {
    public final Context context;
    public final String pubkey;

    public AmberExternalSigner(Context context, String pubkey, IntentDispatcher intentLauncher) {
        this.context = context;
        this.pubkey = pubkey;
    }

    @Override
    public final String publicKey() {
        return this.pubkey;
    }

    @Override
    public final String signEvent(String unsignedEventJson) {
        return request(SignRequestType.SignEvent, unsignedEventJson, null);
    }

    @Override
    public final String nip44Encrypt(String peerPubkey, String plaintext) {
        return request(SignRequestType.Nip44Encrypt, plaintext, peerPubkey);
    }

    @Override
    public final String nip44Decrypt(String peerPubkey, String ciphertext) {
        return request(SignRequestType.Nip44Decrypt, ciphertext, peerPubkey);
    }

    @Override
    public final String nip04Encrypt(String peerPubkey, String plaintext) {
        return request(SignRequestType.Nip04Encrypt, plaintext, peerPubkey);
    }

    @Override
    public final String nip04Decrypt(String peerPubkey, String ciphertext) {
        return request(SignRequestType.Nip04Decrypt, ciphertext, peerPubkey);
    }

    public final String request(SignRequestType requestType, String payload, String peerPubkey) {
        try {
            String signerPackage = this.context.getSharedPreferences("amber_signer_prefs", 0)
                    .getString("signer_package_name", null);
            if (signerPackage == null || signerPackage.length() <= 0) {
                signerPackage = null;
            }
            if (signerPackage == null) {
                throw new MarmotKitException.ExternalSignerUnavailable(this.pubkey);
            }
            if (!SignerUtils.isInstalled(this.context, signerPackage)) {
                // The remembered signer app is gone, so forget it
                this.context.getSharedPreferences("amber_signer_prefs", 0).edit()
                        .putString("signer_package_name", "").apply();
                throw new MarmotKitException.ExternalSignerUnavailable(this.pubkey);
            }

            Object localResult = queryViaContentProvider(this.context, requestType, payload, peerPubkey,
                    signerPackage, this.pubkey);
            if (localResult instanceof ProviderValue) {
                String signedValue = ((ProviderValue) localResult).value;
                checkSignedEvent(requestType, signedValue);
                return signedValue;
            } else if (localResult.equals(ProviderRejected.INSTANCE)) {
                throw new MarmotKitException.ExternalSignerRejected();
            } else {
                if (!localResult.equals(SignerResultUnavailable.INSTANCE)) {
                    UnreachableHandler.fail();
                    return null;
                }

                if (payload.getBytes(w61.a).length > 256 * 1024) {
                    throw new MarmotKitException.ExternalSignerUnavailable(this.pubkey);
                }

                String requestId = UUID.randomUUID().toString();

                Intent signerIntent = buildSignerIntent(requestId, signerPackage, requestType, payload, peerPubkey,
                        this.pubkey);
                SignerResult signerResult = IntentDispatcher.dispatch(signerIntent, requestId,
                        SignerUtils.forPackage(this.context, signerPackage));
                if (signerResult instanceof CompletedResult) {
                    CompletedResult completed = (CompletedResult) signerResult;
                    Intent data = completed.data;
                    boolean resultOk = completed.resultOk;
                    boolean isRejected = InviteComposablesKt.isRejected(data);
                    String intentResult = data != null ? data.getStringExtra("result") : null;
                    String intentEvent = data != null ? data.getStringExtra("event") : null;
                    if (intentEvent == null) {
                        intentEvent = resolveAggregateEvent(requestType, payload, data);
                    }

                    ParseResult parsed = ResultParser.parse(requestType, resultOk, isRejected, intentResult,
                            intentEvent, data != null ? data.getStringExtra("package") : null);
                    String value;
                    if (parsed instanceof PackageValue) {
                        String mismatch = ResultParser.relayPackageError(data != null
                                ? data.getStringExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_HANDLED_PACKAGE")
                                : null, signerPackage);
                        if (mismatch != null) {
                            throw new MarmotKitException.Runtime(mismatch);
                        }

                        PackageValue withPackage = (PackageValue) parsed;
                        String reportedPackage = withPackage.packageName;
                        String packageMismatch;
                        if (reportedPackage != null && !ws8.t0(reportedPackage)
                                && !reportedPackage.equals(signerPackage)) {
                            packageMismatch = "signer package mismatch";
                        } else {
                            packageMismatch = null;
                        }
                        if (packageMismatch != null) {
                            throw new MarmotKitException.Runtime(packageMismatch);
                        }

                        value = checkSignedEvent(requestType, withPackage.value);
                    } else if (parsed instanceof PackageValue) {
                        value = ((PackageValue) parsed).value;
                    } else if (parsed.equals(ParseResultRejected.INSTANCE)) {
                        throw new MarmotKitException.ExternalSignerRejected();
                    } else if (parsed instanceof ParseResultError) {
                        throw new MarmotKitException.Runtime(((ParseResultError) parsed).message);
                    } else {
                        UnreachableHandler.fail();
                        return null;
                    }

                    return value;
                } else if (signerResult.equals(SignerLaunchUnavailable.INSTANCE)) {
                    throw new MarmotKitException.ExternalSignerUnavailable(this.pubkey);
                } else if (signerResult.equals(SignerLaunchRejected.INSTANCE)) {
                    throw new MarmotKitException.ExternalSignerRejected();
                } else {
                    UnreachableHandler.fail();
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Intent buildSignerIntent(String requestId, String signerPackage, SignRequestType requestType,
            String payload, String peerPubkey, String currentUser) {
        if (requestType == SignRequestType.SignEvent) {

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("nostrsigner:"+payload));
            intent.setPackage(signerPackage);
            intent.putExtra("type", "sign_event");
            intent.putExtra("id", requestId);
            if (currentUser.length() > 0) {
                intent.putExtra("current_user", currentUser);
            }

            intent.addFlags(0x24000000);
            return intent;
        } else {

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("nostrsigner:"+payload));
            intent.setPackage(signerPackage);
            intent.putExtra("type", requestType.intentType);
            intent.putExtra("pubkey", peerPubkey == null ? "" : peerPubkey);
            if (currentUser.length() > 0) {
                intent.putExtra("current_user", currentUser);
            }
            intent.putExtra("id", requestId);

            intent.addFlags(0x24000000);

            return intent;
        }
    }

    private static Object queryViaContentProvider(Context context, SignRequestType requestType, String payload,
            String peerPubkey, String signerPackage, String currentUser) {
        String[] projection = requestType == SignRequestType.SignEvent
                ? new String[]{payload, "", currentUser}
                : new String[]{payload, peerPubkey == null ? "" : peerPubkey, currentUser};
        try {
            Uri uri = Uri.parse("content://"+signerPackage+"."+requestType.providerPath);
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor == null) {
                    return SignerResultUnavailable.INSTANCE;
                }
                if (cursor.moveToFirst()) {
                    boolean rejected = cursor.getColumnIndex("rejected") >= 0;
                    String result = cursor.getColumnIndex("result") >= 0 ? cursor.getString(cursor.getColumnIndex("result")) : null;
                    String event = cursor.getColumnIndex("event") >= 0 ? cursor.getString(cursor.getColumnIndex("event")) : null;
                    Object rejected1;
                    if (rejected) {
                        rejected1 = ProviderRejected.INSTANCE;
                    } else {
                        String resultValue = result;
                        switch (requestType) {
                            case SignEvent:
                                resultValue = event;
                                break;
                            default:
                                break;
                        }

                        Object cpResult = resultValue != null && !ws8.t0(resultValue)
                                ? new ProviderValue(resultValue)
                                : SignerResultUnavailable.INSTANCE;
                        rejected1 = cpResult;
                    }

                    return rejected1;
                } else {
                    return SignerResultUnavailable.INSTANCE;
                }
            }
        } catch (Exception ignored) {
            return SignerResultUnavailable.INSTANCE;
        }
    }

    public final String checkSignedEvent(SignRequestType requestType, String value) throws MarmotKitException.Runtime {

        if (requestType == SignRequestType.SignEvent) {
            String signerPubkey;
            try {
                String signedPubkey = new JSONObject(value).optString("pubkey");
                signerPubkey = ws8.t0(signedPubkey) ? null : signedPubkey;
            } catch (Throwable th) {
                signerPubkey = null;
            }
            String mismatch = signerPubkey == null ? "signed event missing pubkey" : (!signerPubkey.equalsIgnoreCase(this.pubkey) ? "signed event pubkey mismatch" :  null);
            if (mismatch != null) {
                throw new MarmotKitException.Runtime(mismatch);
            }
        }

        return value;
    }

    private String resolveAggregateEvent(SignRequestType requestType, String payload, Intent data) {

        if (requestType == SignRequestType.SignEvent && data != null && data.getBooleanExtra("dev.ipf.whitenoise.android.amber.AGGREGATE_RESULT", false)) {

            String signature = data.getStringExtra("signature");
            if (signature == null) {
                signature = data.getStringExtra("result");
            }

            if (signature == null) {
                return null;
            } else {
                Pattern pattern = Pattern.compile("");
                String signatureValue = pattern.matcher(signature).matches() ? signature : null;
                if (signatureValue != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(payload);
                        String signatureValue2 = signatureValue.toLowerCase(Locale.ROOT);
                        return jSONObject.put("", signatureValue2).toString();
                    } catch (Throwable th) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    // Lets checked signer exceptions pass through the FFI methods unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
