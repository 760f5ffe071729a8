/*
 * Makes a type usable as a camera Config by reading every option, priority and option search from
 * the Config that m supplies, so answers reflect whatever m returns at the moment of each call.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Set;

/**
 * Every Config method forwards to m(), so implementers supply only m. If m() returns this, the
 * defaults recurse without end.
 */
public interface gm7 extends Config {
    /**
     * Each default method calls this anew with no caching, so if a different Config is returned
     * between two calls, a sequence of lookups can mix results from different configs.
     */
    Config m();

    @Override
    default Object retrieveOption(Config.Option option, Object defaultValue) {
        return m().retrieveOption(option, defaultValue);
    }

    @Override
    default Set listOptions() {
        return m().listOptions();
    }

    @Override
    default Object retrieveOption(Config.Option option) {
        return m().retrieveOption(option);
    }

    @Override
    default Set getPriorities(Config.Option option) {
        return m().getPriorities(option);
    }

    @Override
    default Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
        return m().retrieveOptionWithPriority(option, priority);
    }

    @Override
    default void findOptions(String idSearchString, Config.OptionMatcher matcher) {
        m().findOptions(idSearchString, matcher);
    }

    @Override
    default boolean containsOption(Config.Option option) {
        return m().containsOption(option);
    }

    @Override
    default Config.OptionPriority getOptionPriority(Config.Option option) {
        return m().getOptionPriority(option);
    }
}
