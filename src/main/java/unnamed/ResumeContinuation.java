/*
 * Continuation for ChatSupport.collectMediaPages. invokeSuspend saves the resume value, sets the
 * sign bit of resumeLabel and calls collectMediaPages again with null and zero arguments and this
 * object. The constructor sets only the completion, so every other field starts at its default.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ResumeContinuation extends zy1 {
	public TtsSuspendBuffer sink;
	public List pending;
	public yx3 handler;
	public int count;
	public int resumeLabel;
	public Object result;
	public long timestamp;
	public short flags;
	public byte mode;

	public ResumeContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeLabel |= Integer.MIN_VALUE;
		return ChatSupport.collectMediaPages(null, 0L, 0, null, null, this);
	}
}
