/*
 * Saved state for one suspended fetchResources run: the source, a label step and the last result.
 */
package forms;

import continuations.ContinuationImpl;

/** Continuation state for ResourceDataSource.fetchResources. */
public final class ResultContinuation extends ContinuationImpl {
    public ResourceDataSource L$0;
    public int label;
    public Object result;
    public final ResourceDataSource this$0;

    public ResultContinuation(ResourceDataSource source, ContinuationImpl completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit turns label 1 into 0x80000001 before fetchResources is re-entered
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return ResourceDataSource.fetchResources(this.this$0, this);
    }
}
