/*
 * Holds the reflection factory chosen once when the class loads, along with an empty KClass array,
 * and builds plain class references.
 */
package app.reflection;

import kotlin.jvm.internal.ReflectionFactory;

import java.util.Objects;

public class Reflection {
    public static final ReflectionFactory factory;
    public static final KClass[] EMPTY_KCLASSES;

    static {
        // Use the full reflection factory when it is available, else the built-in fallback
        ReflectionFactory instance = null;
        try {
            // Loaded by name so this class works whether or not the full reflection library is on
            // the classpath.
            Class<?> impl = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            ReflectionFactory reflectionFactory = (ReflectionFactory) impl.newInstance();
            instance = reflectionFactory;
        } catch (ClassCastException e) {
            instance = null;
        } catch (ClassNotFoundException e2) {
            instance = null;
        } catch (InstantiationException e3) {
            instance = null;
        } catch (IllegalAccessException e4) {
            instance = null;
        }
        if (instance == null) {
            instance = new ReflectionFactory();
        }
        factory = instance;
        EMPTY_KCLASSES = new KClass[0];

    }

    public static KClass createKotlinClass(Class jClass) {
        // Returns a plain ClassReference whichever factory was chosen.
        Objects.requireNonNull(factory);
        return new ClassReference(jClass, "");
    }
}
