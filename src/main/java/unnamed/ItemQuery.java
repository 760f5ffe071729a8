package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.unit.Density;

public interface ItemQuery {
   ArrayList queryItems(Density source, int first, int second);
}
