/*
 * Base for references to callables. Each carries an owner object, owner class, name and signature,
 * plus a transient cache for the reflected form that subclasses compute. getReflected maps the
 * owner class to a declaration container, choosing a top-level container or a class container
 * according to isTopLevel.
 */
package app.reflection;

import java.io.Serializable;
import java.util.Objects;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * NoReceiver.INSTANCE when no receiver is bound, which is what the no-argument constructor
     * sets.
     */
    public final Object owner;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /**
     * Transient, so the cache is left out of serialization; PropertyReference recomputes it
     * whenever it finds it null.
     */
    public transient KCallable reflected;

    public CallableReference() {
        this(NoReceiver.INSTANCE, null, null, null, false);
    }

    public CallableReference(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.owner = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

    // Declaration container of the owner class, or null when no owner class is known
    public KDeclarationContainer getReflected() {
        Class ownerClass = this.ownerClass;
        KDeclarationContainer container;
        if (ownerClass == null) {
            container = null;
        } else if (this.isTopLevel) {
            Objects.requireNonNull(Reflection.factory);
            container = new ClassReference(ownerClass, "");
        } else {
            container = Reflection.createKotlinClass(ownerClass);
        }
        return container;
    }

    // Marker used as the receiver of references without a bound receiver
    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }
}
