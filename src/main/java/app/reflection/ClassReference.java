package app.reflection;

public final class ClassReference implements b_2 {
    public final Class<?> jClass;

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend only on jClass. moduleName is not stored, so references to the
        // same class are always equal.
        return other instanceof ClassReference && y.d_2.c(this.jClass, ((ClassReference) other).jClass);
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
        y.d_2.i(jClass, "jClass");
        y.d_2.i(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public Class<?> a() {
        return this.jClass;
    }

}
