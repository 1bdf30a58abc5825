/*
 * Checks that FieldDescriptor equality and hashCode depend on the name and the properties map
 * together.
 */
package descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FieldDescriptorTest {

    @Test
    public void equalityFollowsNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.ofName("id");
        // ofName is expected to equal a descriptor with an empty properties map.
        FieldDescriptor same = new FieldDescriptor("id", new HashMap<>());
        assertEquals(plain, same);
        assertEquals(plain.hashCode(), same.hashCode());
        assertNotEquals(plain, FieldDescriptor.ofName("name"));

        Map<Class<?>, Object> properties = new HashMap<>();
        FieldDescriptor tagged = new FieldDescriptor("id", properties);
        // Put after construction, yet it still changes equality, so the descriptor reflects later
        // changes to the map it was given.
        properties.put(Deprecated.class, "tag");
        assertNotEquals(plain, tagged);
        assertEquals(new FieldDescriptor("id", Collections.singletonMap(Deprecated.class, "tag")), tagged);
    }
}
