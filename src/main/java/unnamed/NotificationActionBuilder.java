package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NotificationActionBuilder {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public ArrayList remoteInputs;
    public final Bundle extras;
    public boolean allowGeneratedReplies = true;
    public int semanticAction;
    public boolean showsUserInterface = true;
    public boolean isContextual;
    public boolean authenticationRequired;
    public int contextualFlags;
    public int semanticActionType;

    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras) {
        this.icon = icon;
        this.title = NotificationTextUtils.normalize(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.showsUserInterface = true;
        this.isContextual = false;
        this.authenticationRequired = false;
    }

    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent actionIntent) {
        this(icon, title, actionIntent, new Bundle());
    }

    public NotificationActionBuilder(int iconResId, CharSequence title, PendingIntent actionIntent) {
        this(iconResId != 0 ? IconCompat.createWithResource(null, "", iconResId) : null, title, actionIntent);
    }

    public static NotificationActionBuilder fromNotificationAction(Notification.Action action) {
        NotificationActionBuilder builder;
        if (action.getIcon() != null) {
            Icon actionIcon = action.getIcon();
            PorterDuff.Mode tintMode = IconCompat.DEFAULT_TINT_MODE;
            IconCompat compat;
            if (actionIcon.getType() == 2 && actionIcon.getResId() == 0) {
                compat = null;
            } else {
                compat = NotificationUiHelpers.toIconCompat(actionIcon);
            }

            builder = new NotificationActionBuilder(compat, action.title, action.actionIntent);
        } else {
            builder = new NotificationActionBuilder(action.icon, action.title, action.actionIntent);
        }

        RemoteInput[] inputs = action.getRemoteInputs();
        if (inputs != null) {
            int count = inputs.length;

            for(int index = 0; index < count; ++index) {
                RemoteInput input = inputs[index];
                String resultKey = input.getResultKey();
                HashSet dataTypes = new HashSet();
                Bundle inputExtras = new Bundle();
                if (resultKey == null) {
                    Logger2.reportInvalidArgument("Result key can't be null");
                    return null;
                }

                CharSequence label = input.getLabel();
                CharSequence[] choices = input.getChoices();
                boolean allowFreeFormInput = input.getAllowFreeFormInput();

                Bundle sourceExtras;
                Set<String> allowedDataTypes;
                if ((sourceExtras = input.getExtras()) != null) {
                    inputExtras.putAll(sourceExtras);
                }

                if ((allowedDataTypes = input.getAllowedDataTypes()) != null) {
                    Iterator iterator = allowedDataTypes.iterator();

                    while(iterator.hasNext()) {
                        String dataType = (String)iterator.next();
                        dataTypes.add(dataType);
                    }
                }

                int editChoicesBeforeSending = input.getEditChoicesBeforeSending();
                builder.addRemoteInput(new RemoteInputData(resultKey, label, choices, allowFreeFormInput, editChoicesBeforeSending, inputExtras, dataTypes));
            }
        }

        builder.allowGeneratedReplies = ActionRepliesCompat.getAllowGeneratedReplies(action);
        builder.semanticAction = ActionSemanticsCompat.getSemanticAction(action);
        builder.isContextual = NotificationActionUtils.isContextual(action);
        if (Build.VERSION.SDK_INT >= 31) {
            builder.authenticationRequired = NotificationActions.isAuthRequired(action);
        }

        if (Build.VERSION.SDK_INT >= 37) {
            builder.contextualFlags = ActionTypeCompat.getContextualFlags(action);
            builder.semanticActionType = ActionTypeCompat.getSemanticActionType(action);
        }

        Bundle actionExtras = action.getExtras();
        if (actionExtras != null) {
            builder.extras.putAll(actionExtras);
        }

        return builder;
    }

    public final void addRemoteInput(RemoteInputData input) {
        ArrayList current = this.remoteInputs;
        ArrayList list = current;
        if (current == null) {
            list = new ArrayList();
            this.remoteInputs = list;
        }

        list.add(input);
    }

    public final NotificationAction build() {
        if (this.isContextual && this.actionIntent == null) {
            ContractChecks.fail("Contextual Actions must contain a valid PendingIntent");
            return null;
        } else {
            ArrayList dataOnlyInputs = new ArrayList();
            ArrayList textInputs = new ArrayList();
            RemoteInputData[] inputArray = null;
            ArrayList inputs = this.remoteInputs;
            if (inputs != null) {
                Iterator iterator = inputs.iterator();

                while(iterator.hasNext()) {
                    RemoteInputData input = (RemoteInputData)iterator.next();
                    if (input.allowFreeFormInput) {
                        textInputs.add(input);
                    } else {
                        CharSequence[] choices = input.choices;
                        if (choices != null && choices.length != 0) {
                            textInputs.add(input);
                        } else if (!input.allowedDataTypes.isEmpty()) {
                            dataOnlyInputs.add(input);
                        } else {
                            textInputs.add(input);
                        }
                    }
                }
            }

            if (!dataOnlyInputs.isEmpty()) {
                RemoteInputData[] dataOnlyArray = new RemoteInputData[dataOnlyInputs.size()];
                dataOnlyInputs.toArray(dataOnlyArray);
            }

            if (!textInputs.isEmpty()) {
                RemoteInputData[] textArray = new RemoteInputData[textInputs.size()];
                textInputs.toArray(textArray);
                inputArray = textArray;
            }

            boolean generatedReplies = this.allowGeneratedReplies;
            int semantic = this.semanticAction;
            boolean showsUi = this.showsUserInterface;
            boolean contextual = this.isContextual;
            int semanticType = this.semanticActionType;
            int flags = this.contextualFlags;
            boolean authRequired = this.authenticationRequired;
            IconCompat actionIcon = this.icon;
            CharSequence actionTitle = this.title;
            PendingIntent intent = this.actionIntent;
            Bundle actionExtras = this.extras;
            return new NotificationAction(actionIcon, actionTitle, intent, actionExtras, inputArray, generatedReplies, semantic, showsUi, contextual, semanticType, flags, authRequired);
        }
    }
}
