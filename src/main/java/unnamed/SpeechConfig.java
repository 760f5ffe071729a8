package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpeechConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SpeechConfig DEFAULT_INSTANCE;
    private int bitField;
    private String language = "";
    private String modelName = "";
    private String packageName = "";
    private int state;

    static {
        SpeechConfig speechConfig = new SpeechConfig();
        DEFAULT_INSTANCE = speechConfig;
        GeneratedMessageLite.registerDefaultInstance(SpeechConfig.class, speechConfig);
    }

    public static SpeechConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = {
                    "",
                    "",
                    ProtoSyntax.STATE_VERIFIER,
                    "",
                    "",
                    ""
                };
                SpeechConfig speechConfig = SpeechConfig.DEFAULT_INSTANCE;
                return newMessageInfo(speechConfig, "", (Object[])fields);
            }
            case 3: {
                return new SpeechConfig();
            }
            case 4: {
                return new MessageBuilder(SpeechConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return SpeechConfig.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getState() {
        int result = 1;
        switch(this.state) {
            case 0: {
                break;
            }
            case 1: {
                result = 2;
                break;
            }
            case 2: {
                result = 3;
                break;
            }
            default: {
                result = 0;
            }
        }

        if(result == 0) {
            return 1;
        }

        return result;
    }
}
