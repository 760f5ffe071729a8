package unnamed;

public abstract class BaseTask extends ComposableLambdaFactory {
}
