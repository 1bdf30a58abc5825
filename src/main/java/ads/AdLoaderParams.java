/*
 * An immutable pair of ints, set once in the constructor and read through the public final fields.
 */
package ads;

/**
 * The two int values that ParamsCreator reads (field ids 1 and 2).
 */
public final class AdLoaderParams {
    public final int first;
    public final int second;

    public AdLoaderParams(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
