package unnamed;

import androidx.collection.MutableIntSet;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * A continuation frame for TouchHelper.process. It keeps an int set, a channel iterator and a
 * label between suspensions. On resume it stores the incoming result, sets the label's sign bit,
 * and calls process again with itself.
 */
public final class SuspendCall extends zy1 {
  public MutableIntSet savedState;
  public ChannelIterator savedSource;
  public Object result;
  public int label;
  public final TouchHelper owner;

  public SuspendCall(TouchHelper touchHelper, zy1 continuation) {
    super(continuation);
    this.owner = touchHelper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.process(this);
  }
}
