/*
 * Pairs a field name with a map keyed by class. Instances compare and hash by both parts, and
 * print only the map's values.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    /**
     * Compared with Map.equals, so descriptors with equal names and equal entries match whatever
     * map class holds them.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> annotations) {
        this.name = name;
        this.properties = annotations;
    }

    /**
     * Uses the shared empty map, so the result equals any descriptor with this name and no
     * entries.
     */
    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Feeds both parts that equals checks into the hash, keeping the two consistent. A null
        // name throws here just as it does in equals.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FieldDescriptor{");
        sb.append("name=").append(name);
        sb.append(", properties=").append(properties.values());
        sb.append('}');
        return sb.toString();
    }
}
