// Stand-in for the Google Mobile Ads SDK's internal adapter-creator binder interface (not served on
// Maven Central); nothing here calls into it.
package binder;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
