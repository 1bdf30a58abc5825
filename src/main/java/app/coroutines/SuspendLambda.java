package app.coroutines;

import app.reflection.FunctionBase;
import app.reflection.Reflection;

import coroutinecore.Continuation;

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
        return (this.completion == null) ? (Reflection.factory.renderLambdaToString(this)) : (super.toString());
    }
}
