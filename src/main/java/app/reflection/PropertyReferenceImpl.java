/*
 * Concrete property reference for use without full reflection: it serves as its own reflected form
 * and cannot be invoked.
 */
package app.reflection;

import java.util.Objects;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import kotlin.jvm.functions.Function0;

public class PropertyReferenceImpl extends PropertyReference implements Function0<Object> {
    public PropertyReferenceImpl(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        // Returning this makes PropertyReference.toString fall back to its fixed "reflection is
        // not available" text.
        return this;
    }

    @Override
    public Object invoke() {
        // Reading the value this way always throws.
        throw new KotlinReflectionNotSupportedError();

    }
}
