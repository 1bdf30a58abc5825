/*
 * Base for suspend lambdas that may only run in EmptyCoroutineContext. The constructor throws
 * IllegalArgumentException for any completion with another context, and getContext always returns
 * the empty context.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendLambda extends BaseContinuationImpl {
    public RestrictedSuspendLambda(Continuation<Object> completion) {
        super(completion);
        // A null completion (as lambda factories pass) has no context to check.
        boolean isEmpty = completion == null || completion.getContext() == EmptyCoroutineContext.INSTANCE;
        if (!isEmpty) throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
    }

    @Override
    public CoroutineContext getContext() {
        // Returned without consulting the completion, since the constructor already required its
        // context to be empty.
        return (EmptyCoroutineContext.INSTANCE);
    }
}
