package app.reflection;

public abstract class PropertyReference extends CallableReference implements jb.f_2 {
    public PropertyReference() {
    }

    public PropertyReference(Object owner, Class ownerClass, String name, String signature, int flags) {
        // Only bit 0 of flags is used. For example, 3 gives top-level true and 2 gives false.
        super(owner, ownerClass, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof PropertyReference) {
                CallableReference otherReference = (CallableReference)other;
                // Two references are equal when the container, name, signature and owner all
                // match.
                return !this.getReflected().equals(otherReference.getReflected()) ? false : (!this.name.equals(otherReference.name) ? false : (!this.signature.equals(otherReference.signature) ? false : y.d_2.c(this.owner, otherReference.owner)));
            } else if (other instanceof jb.f_2) {
                jb.a_2 reflectedCallable;
                // reflected is cached lazily. Being transient, it is recomputed after
                // deserialization.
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
        // The hash covers the container, name and signature but not the owner, which is consistent
        // with equals.
        int hash = this.getReflected().hashCode() * 31;
        hash = androidx.activity.result.d_2.a(this.name, hash, 31);
        return hash + this.signature.hashCode();
    }

    @Override
    public String toString() {
        jb.a_2 reflectedCallable = this.reflected;
        if (reflectedCallable == null) {
            reflectedCallable = this.computeReflected();
            this.reflected = reflectedCallable;
        }

        // A reference that reflects to itself, such as PropertyReferenceImpl, renders the fallback
        // text.
        return reflectedCallable != this ? reflectedCallable.toString() : androidx.activity.result.d_2.b(android.support.v4.media.c_2.b("property "), this.name, " (Kotlin reflection is not available)");
    }
}
