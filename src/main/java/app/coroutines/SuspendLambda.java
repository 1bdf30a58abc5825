/*
 * Suspend lambda base that adds a fixed arity to ContinuationImpl. While no completion is
 * attached, toString renders the lambda through Reflection.factory; otherwise it falls back to the
 * continuation's own toString.
 */
package app.coroutines;

import kotlin.jvm.internal.FunctionBase;
import app.reflection.Reflection;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        return (this.getCompletion() == null) ? (Reflection.factory.renderLambdaToString(this)) : (super.toString());
    }
}
