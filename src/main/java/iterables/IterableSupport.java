package iterables;

/**
 * Shared part of the iterable helpers; the helpers in use need nothing from it.
 */
public class IterableSupport {
}
