/*
 * Base for function objects that report a fixed arity and render themselves as text through the
 * shared reflection factory.
 */
package app.reflection;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {
    public final int arity;

    /**
     * The arity is fixed at construction and reported by getArity().
     */
    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Reflection.factory is either the full implementation or the fallback chosen at class
        // load; the result is checked non-null.
        String rendered = Reflection.factory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
