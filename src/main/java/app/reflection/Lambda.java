package app.reflection;

import java.io.Serializable;

public abstract class Lambda<R> implements d_2<R>, Serializable {
    public final int arity;

    /**
     * The arity is fixed at construction and reported by c().
     */
    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int c() {
        return this.arity;
    }

    @Override
    public String toString() {
        // The text comes from whichever factory Reflection selected.
        String rendered = Reflection.factory.a(this);
        y.d_2.h(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
