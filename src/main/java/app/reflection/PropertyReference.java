/*
 * Property reference whose equality, hashing and text come from its owner container, name and
 * signature. Comparison with another PropertyReference is structural. Comparison with any other
 * KProperty goes through the reflected form, which is computed once and cached in the transient
 * field.
 */
package app.reflection;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableReference implements KProperty {
    public PropertyReference() {
    }

    public PropertyReference(Object owner, Class ownerClass, String name, String signature, int flags) {
        // Bit 0 of flags marks a top-level property; for example, flags 3 gives 3 & 1 == 1, so
        // isTopLevel is true.
        super(owner, ownerClass, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof PropertyReference) {
                CallableReference otherReference = (CallableReference)other;
                // name and signature are dereferenced here, so both must be non-null. Owners must
                // also match; hashCode leaves the owner out, which still gives equal objects equal
                // hashes.
                return this.getReflected().equals(otherReference.getReflected()) && this.name.equals(otherReference.name) && this.signature.equals(otherReference.signature) && Intrinsics.areEqual(this.owner, otherReference.owner);
            } else if (other instanceof KProperty) {
                KCallable reflectedCallable;
                if (this.reflected != null) {
                    reflectedCallable = this.reflected;
                } else {
                    reflectedCallable = this.computeReflected();
                    this.reflected = reflectedCallable;
                }
                return other.equals(reflectedCallable);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is (container * 31 + name) * 31 + signature; overflow wraps silently in int
        // arithmetic.
        int hash = this.getReflected().hashCode() * 31;
        hash = (hash + this.name.hashCode()) * 31;
        return hash + this.signature.hashCode();
    }

    @Override
    public String toString() {
        KCallable reflectedCallable = this.reflected;
        if (reflectedCallable == null) {
            reflectedCallable = this.computeReflected();
            this.reflected = reflectedCallable;
        }

        // When the reflected form is this object itself, a fixed text is returned so that toString
        // does not call itself again.
        return reflectedCallable != this ? reflectedCallable.toString() : "property " + this.name + " (Kotlin reflection is not available)";
    }
}
