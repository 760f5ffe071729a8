/*
 * Wrappers around platform calls. The EdgeEffect helpers try the newer stretch calls and fall back
 * to the older ones when those throw. Translation support works through semantics nodes looked up
 * via hn. buildTranslationRequests turns node text into ViewTranslationRequests, and
 * cleanUpTranslationResponses routes responses to the main thread, where applyTranslationResponses
 * hands each translated text to its node's action. The remaining methods clamp a job stop reason,
 * copy EncoderProfiles into kd0, and query camcorder profiles.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class CompatUtils {

    /**
     * Any throw, such as a missing method on older platforms, is reported as a distance of 0.
     */
    public static float getDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable e) {
            return 0.0F;
        }
    }

    /**
     * Each id is truncated to int for the node lookup. A request uses the host view's autofill id
     * and the node's virtual id f. Missing nodes, missing semantics nodes or no list under h88.C
     * produce no request, so consumer may get fewer requests than ids.
     */
    public static void buildTranslationRequests(hn owner, long[] ids, Consumer consumer) {
        for (long id : ids) {
            e88 node = (e88) owner.c().b((int) id);
            if (node != null) {
                c88 semanticsNode = node.a;
                if (semanticsNode != null) {
                    AutofillId autofillId = owner.X.getAutofillId();
                    long virtualId = semanticsNode.f;
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, virtualId);
                    x78 config = semanticsNode.d;
                    k88 key = h88.C;
                    Object value = config.X.g(key);
                    if (value == null) {
                        value = null;
                    }
                    List list = (List) value;
                    if (list != null) {
                        // The text list goes through j55.a with "\n" and becomes the android:text
                        // value.
                        String joined = j55.a(list, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new fw(joined)));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }

    /**
     * An entry is silently skipped when the response, its value, its text, the node, the semantics
     * node, the action under w78.l or its handler is null. The handler's Boolean result is not
     * used.
     */
    public static void applyTranslationResponses(hn owner, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long keyAt = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = fl.k(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        e88 node = (e88) owner.c().b((int) keyAt);
                        if (node != null) {
                            c88 semanticsNode = node.a;
                            if (semanticsNode != null) {
                                x78 config = semanticsNode.d;
                                k88 key = w78.l;
                                Object action = config.X.g(key);
                                if (action == null) {
                                    action = null;
                                }
                                k2 translateAction = (k2) action;
                                if (translateAction != null) {
                                    ay3 handler = (ay3) translateAction.b;
                                    if (handler != null) {
                                        Boolean handled = (Boolean) handler.c(new fw(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The constructor taking an attribute set is tried first, with the single-argument one as the
     * fallback.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static void cleanUpTranslationResponses(hn owner, LongSparseArray responses) {
        // Below SDK 31 the method returns without doing anything.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        // Responses have to be applied on the main thread.
        if (uo4.l(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyTranslationResponses(owner, responses);
            return;
        }
        // Off the main thread, the same work is posted to owner.X as an en.
        owner.X.post(new en(owner, responses, (byte) 0));
    }

    /**
     * If onPullDistance throws, onPull is used instead and 0 is returned.
     */
    public static float onPullDistanceCompat(EdgeEffect effect, float deltaDistance, float displacement) {
        try {
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }

    public static int sanitizeStopReason(JobParameters parameters) {
        int stopReason = parameters.getStopReason();
        String tag = SystemJobService.d0;
        // Reasons outside the known range are reported as unknown.
        if (stopReason < 0 || stopReason > 15) {
            return -512;
        }
        return stopReason;
    }

    /**
     * Audio profiles are copied field by field into jd0. Video profiles go into ld0 followed by
     * the fixed values 8, 0, 0. List order is kept.
     */
    public static kd0 toEncoderProfiles(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
        ArrayList audioList = new ArrayList<>();
        for (EncoderProfiles.AudioProfile profile : audioProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int sampleRate = profile.getSampleRate();
            int channels = profile.getChannels();
            int audioProfile = profile.getProfile();
            audioList.add(new jd0(codec, mediaType, bitrate, sampleRate, channels, audioProfile));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
        ArrayList videoList = new ArrayList<>();
        for (EncoderProfiles.VideoProfile profile : videoProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int frameRate = profile.getFrameRate();
            int width = profile.getWidth();
            int height = profile.getHeight();
            int videoProfile = profile.getProfile();
            videoList.add(new ld0(codec, mediaType, bitrate, frameRate, width, height, videoProfile, 8, 0, 0));
        }
        return kd0.a(defaultDurationSeconds, recommendedFileFormat, audioList, videoList);
    }

    /**
     * The arguments are swapped: getAll takes the camera id first.
     */
    public static EncoderProfiles getCamcorderProfiles(int quality, String cameraId) {
        return CamcorderProfile.getAll(cameraId, quality);
    }
}
