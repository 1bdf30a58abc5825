/*
 * Kotlin coroutine continuation base that carries a fixed coroutine context and tracks the
 * interceptor-wrapped copy of itself. The context comes from the constructor or from the
 * completion, and getContext throws if it is null. releaseIntercepted hands any wrapped
 * continuation back to the context's ContinuationInterceptor, then marks the field with
 * CompletedContinuation so a later call releases nothing.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext _context;
    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion leaves the context null, so a later getContext call fails.
        this._context = (completion != null) ? completion.getContext() : null;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // A null field or one pointing back to this object means nothing was wrapped, so nothing
        // is handed back.
        if (intercepted != null && intercepted != this) {
            CoroutineContext coroutineContext = this._context;
            Intrinsics.checkNotNull(coroutineContext);
            // hands the intercepted continuation back to the interceptor of this context
            CoroutineContext.Element get = coroutineContext.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(get);
            ContinuationInterceptor dispatcher = (ContinuationInterceptor) get;
            dispatcher.releaseInterceptedContinuation(intercepted);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
