package unnamed;

import java.util.ArrayList;

public interface ItemQuery {
   ArrayList queryItems(DensityDelegateSource source, int first, int second);
}
