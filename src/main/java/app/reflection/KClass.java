package app.reflection;

/**
 * A class as a declaration container, as Reflection.createKotlinClass hands it back.
 */
public interface KClass extends KDeclarationContainer {
}
