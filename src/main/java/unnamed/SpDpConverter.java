package unnamed;

/** The first commit's name of androidx.compose.ui.unit.fontscaling.FontScaleConverter, as its class implements it. */
public interface SpDpConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
