package unnamed;

public interface ClosableResource extends ResourceHandle, AutoCloseable {}
