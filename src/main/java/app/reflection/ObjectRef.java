/*
 * Mutable holder for one value; toString shows the value, or "null" while it is unset.
 */
package app.reflection;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
