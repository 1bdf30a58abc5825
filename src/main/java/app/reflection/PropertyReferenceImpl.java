package app.reflection;

import java.util.Objects;

import mb.b0_2;

import pb.f_2.b;

public class PropertyReferenceImpl extends PropertyReference implements eb.a_2 {
    public PropertyReferenceImpl(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    @Override
    public jb.a_2 computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        // Returns itself, so toString in PropertyReference falls back to the plain property text.
        return this;
    }

    @Override
    public Object b() {
        return b0_2.a(((b) this).owner);

    }
}
