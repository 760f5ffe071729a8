package unnamed;

/**
 * An interaction kind (foundation's Interaction): ConfigHolder, the end interaction that carries
 * its start, is matched among the interactions (MultiCaseSuspendAdapter), and ConfigHolder2 holds
 * one.
 */
public interface ConfigSource extends androidx.compose.foundation.interaction.Interaction {
}
