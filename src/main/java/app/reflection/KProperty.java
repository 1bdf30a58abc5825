package app.reflection;

/**
 * A property that a property reference stands for.
 */
public interface KProperty extends KCallable {
}
