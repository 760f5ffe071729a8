/*
 * Two engine kinds, Network and Synthesis, with ordinals following declaration order.
 */
package unnamed;

public enum TtsEngineType {
    Network,
    Synthesis;
}
