package app.reflection;

/**
 * The class or file that declares a referenced callable.
 */
public interface KDeclarationContainer {
}
