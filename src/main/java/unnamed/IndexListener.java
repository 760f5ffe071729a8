package unnamed;

public interface IndexListener {
   void onIndex(int index);
}
