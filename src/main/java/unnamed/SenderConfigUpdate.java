package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A chat folder's update by the folder editor's save (CategoryPrefsUpdater), as MessageSender3.updateFolder
 * applies it: kind 12 gives the folder the argument as its name, kind 13 as its description. Cases
 * moved unchanged from ActionDispatcher5, where R8 had merged them with other lambdas.
 */
public final class SenderConfigUpdate implements Function1 {

    public final byte kind;

    public final String argument;

    public SenderConfigUpdate(String argument, byte kind) {
        this.kind     = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 12: {
                    SenderConfig config = (SenderConfig) item;
                    config.getClass();
                    // Returns a new SenderConfig built from config with argument as its first
                    // value. The input object is left as it is.
                    return SenderConfig.copy(config, argument, null, 0, 29);
            }
            default: {
                    SenderConfig config = (SenderConfig) item;
                    config.getClass();
                    // The argument is trimmed before it is stored.
                    return SenderConfig.copy(config, null, StringUtils.trim(argument).toString(), 0, 27);
            }
        }
    }
}
