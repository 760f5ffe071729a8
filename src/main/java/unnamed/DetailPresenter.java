package unnamed;

public interface DetailPresenter extends w25 {
    void present(x25 lifecycleOwner, f25 observer);
}
