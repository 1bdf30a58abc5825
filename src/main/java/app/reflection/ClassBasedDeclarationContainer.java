/*
 * Lets a container hand back the plain Java Class behind it.
 */
package app.reflection;

/**
 * A declaration container backed by a Java class.
 */
public interface ClassBasedDeclarationContainer extends KDeclarationContainer {
    Class<?> getJClass();
}
