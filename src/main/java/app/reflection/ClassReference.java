/*
 * Minimal class reference that wraps a Java Class and derives equality, hashing and text from that
 * class alone.
 */
package app.reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements KClass, ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the wrapped class, so references built with different module
        // names still compare equal.
        return other instanceof ClassReference && Intrinsics.areEqual(this.jClass, ((ClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        // moduleName is only checked for null; it is not kept in any field.
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

}
