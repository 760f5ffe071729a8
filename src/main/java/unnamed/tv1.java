package unnamed;

/**
 * ActionTask 14's name for the connection indicator's model (ConnectionStatusContent hands it the
 * IndicatorModel it worked out, and the task stores it when it differs): IndicatorModel implements it.
 */
public interface tv1 {
}
