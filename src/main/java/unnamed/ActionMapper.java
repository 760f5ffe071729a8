/*
 * Adapts single-value callbacks into actions for a stored sink, and the byte kind fixed at
 * construction chooses how invoke converts the incoming value. Most kinds check or unwrap the
 * argument, send a wrapped action to the sink and return Unit. Kind 3 and kind 4 return a value
 * computed with the sink's help, and kind 5 returns whatever the sink returns. accept forwards to
 * invoke, so one instance serves as both a Function1 and a ValueCallback.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import android.content.Intent;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class ActionMapper implements Function1, ValueCallback {
    /**
     * Values 0 to 7 have their own branch in invoke, and any other value falls through to the
     * settings-section branch.
     */
    public final byte kind;
    public final Function1 sink;

    public ActionMapper(Function1 function1, byte b) {
        this.kind = b;
        this.sink = function1;
    }

    /**
     * The settings' form (SettingsScreensKt.SettingsScreen, kind 8: a page chosen on the home list goes to
     * the screen's onSectionChange): the callback is the sink, and the mapper is handed on as a
     * ValueCallback itself.
     */
    public ActionMapper(final ValueCallback callback, byte b) {
        // Wrapping the callback in a Unit-returning function means the rest of the class only
        // deals with a Function1 sink.
        this(value -> {
            callback.accept(value);
            return Unit.INSTANCE;
        }, b);
    }

    @Override
    public final void accept(Object obj) {
        // The result of invoke is dropped because ValueCallback returns nothing.
        invoke(obj);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        String str = null;
        Object result = null;
        switch (this.kind) {
            case 0: {
                // Speech recognition result: only RESULT_OK (-1) with a non-null intent that
                // carries the recognizer's results list is used, and only the first entry of that
                // list.
                ActivityResult outcome = (ActivityResult) obj;
                outcome.getClass();
                if (outcome.getResultCode() == -1) {
                    Intent intent = outcome.getData();
                    if (intent != null) {
                        ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (results != null) {
                            String first = (String) CollectionUtils.firstOrNull(results);
                            if (first != null) {
                                str = StringUtils.trim(first).toString();
                            }
                        }
                    }
                    // A missing first entry, or text that is blank after trimming, sends nothing,
                    // so a cancelled or empty recognition leaves the sink untouched.
                    if (str != null && !StringUtils.isBlank(str)) {
                        this.sink.invoke(new ActionDispatcher5(str, (byte) 17));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str2 = (String) obj;
                // getClass() throws NullPointerException on a null argument before anything
                // reaches the sink.
                str2.getClass();
                this.sink.invoke(new ActionDispatcher5(str2, (byte) 19));
                return Unit.INSTANCE;
            }
            case 2: {
                String str3 = (String) obj;
                str3.getClass();
                this.sink.invoke(new ActionDispatcher5(str3, (byte) 18));
                return Unit.INSTANCE;
            }
            case 3: {
                TreeNode node = (TreeNode) obj;
                // The sink's Boolean for the gesture is returned; any other node is logged and
                // null is returned instead of a Boolean.
                if (node instanceof GestureNode) {
                    result = ((Boolean) this.sink.invoke(((GestureNode) node).gesture)).booleanValue();
                } else {
                    Logger2.error("Node is not a GestureNode instance");
                }
                return result;
            }
            case 4: {
                MatchResult availabilityQuery = (MatchResult) obj;
                availabilityQuery.getClass();
                // Group 2 is the name, and the tail is what follows group 1 plus the name inside
                // the whole match. The tail is kept only when it begins with "?relay=" in any
                // letter case.
                String name = (String) ((List) availabilityQuery.getGroupValues()).get(2);
                String tail = StringUtils.substringAfter(availabilityQuery.getValue(), ((List) availabilityQuery.getGroupValues()).get(1) + name);
                if (!StringsKt.startsWith(tail, "?relay=", true)) {
                    tail = null;
                }
                if (tail != null) {
                    // The '=' of the prefix always stops this backward scan, so the result is the
                    // run of trailing punctuation. For example, the tail "?relay=x)." yields ")."
                    // and a tail with no trailing punctuation yields an empty string.
                    int length = tail.length() - 1;
                    // Keep only the trailing punctuation after the link
                    while (true) {
                        if (-1 >= length) {
                            str = tail;
                            break;
                        }
                        if (!StringUtils.containsChar(".,;:!?)]}", tail.charAt(length))) {
                            str = tail.substring(length + 1);
                            break;
                        }
                        length--;
                    }
                }
                if (str == null) {
                    str = "";
                }
                String displayName;
                // The sink is optional here: a null sink or a null answer falls back to the
                // shortened name.
                if (this.sink == null || (displayName = (String) this.sink.invoke(name)) == null) {
                    displayName = DisplayNames.shorten(name);
                }
                return StringFormatter.join("@", displayName, str);
            }
            case 5:
                return this.sink.invoke(obj);
            case 6: {
                MediaViewerPage mediaViewerPage = (MediaViewerPage) obj;
                mediaViewerPage.getClass();
                // The viewer page becomes an attachment id built from its message id and
                // attachment index.
                this.sink.invoke(new ConversationMediaViewerAttachmentId(mediaViewerPage.messageIdHex, mediaViewerPage.attachmentIndex));
                return Unit.INSTANCE;
            }
            case 7: {
                ItemListScope scope = (ItemListScope) obj;
                scope.getClass();
                // Adds one list item per MessageKind entry in the entries' order, and each item's
                // lambda receives that kind and the sink.
                for (MessageKind messageKind : (Iterable<MessageKind>) MessageKind.entries) {
                    ComposeLambda5 composeLambda5 = new ComposeLambda5(messageKind, this.sink, (byte) 29);
                    scope.item(new ComposableLambdaImpl(-612689152, true, composeLambda5));
                }
                return Unit.INSTANCE;
            }
            default: {
                SettingsSectionId settingsSectionId = (SettingsSectionId) obj;
                settingsSectionId.getClass();
                this.sink.invoke(settingsSectionId);
                return Unit.INSTANCE;
            }
        }
    }
}
