/*
 * Saved state for one suspended fetchResource run, holding the source, a String slot, a label step
 * and the last result.
 */
package forms;

import continuations.ContinuationImpl;

/** Continuation state for ResourceDataSource.fetchResource. */
public final class StateContinuation extends ContinuationImpl {
    public ResourceDataSource L$0;
    public String L$1;
    public int label;
    public Object result;
    public final ResourceDataSource this$0;

    public StateContinuation(ResourceDataSource source, ContinuationImpl completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        ResourceDataSource source = this.this$0;
        // After marking label's top bit, fetchResource is re-entered with null in place of its
        // second argument and this object.
        return ResourceDataSource.fetchResource(source, null, this);
    }
}
