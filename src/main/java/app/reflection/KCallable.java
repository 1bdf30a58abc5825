package app.reflection;

/**
 * A callable that a reference stands for; this build has no Kotlin reflection, so it declares no
 * members of its own.
 */
public interface KCallable {
}
