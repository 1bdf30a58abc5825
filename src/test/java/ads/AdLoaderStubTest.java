/*
 * Checks that AdLoaderStub answers AdLoaderProxy calls by transaction code, passing arguments in
 * and results back, and that a code it doesn't handle returns false with an empty reply.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdLoaderStubTest {

    /** A loader that records what reaches it. */
    static class RecordingLoader extends AdLoaderStub {
        /**
         * Each field keeps the last value that reached the loader, so the test can check what
         * crossed through the proxy.
         */
        boolean loading;
        AdRequestParcel request;
        int count;

        @Override
        public void loadAd(AdRequestParcel adRequestParcel) {
            request = adRequestParcel;
        }

        @Override
        public String getAdapterClassName() {
            return "com.example.Adapter";
        }

        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public String getAdapterClassNameOrCustomEvent() {
            return "custom";
        }

        @Override
        public void loadAds(AdRequestParcel adRequestParcel, int count) {
            request = adRequestParcel;
            this.count = count;
        }
    }

    @Test
    public void stubAnswersTheProxysCallsByCode() {
        RecordingLoader loader = new RecordingLoader();
        AdLoaderProxy proxy = new AdLoaderProxy(loader);

        assertEquals("com.example.Adapter", proxy.getAdapterClassName());
        assertFalse(proxy.isLoading());
        // Flipping the flag after the first read shows that each call reaches the loader and
        // doesn't return a kept value.
        loader.loading = true;
        assertTrue(proxy.isLoading());

        proxy.loadAds(new AdRequestParcel(), 3);
        // Both arguments must arrive: the parcel as non-null and the count unchanged at 3.
        assertNotNull(loader.request);
        assertEquals(3, loader.count);
    }

    @Test
    public void unknownCodeIsLeftUnhandled() throws Exception {
        RecordingLoader loader = new RecordingLoader();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token matches the loader's interface, so only the code, 9, sets this call apart from
        // a real one.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdLoader");
        assertFalse(loader.transact(9, data, reply, 0));
        // An unhandled code must write nothing back.
        assertEquals(0, reply.dataSize());
        data.recycle();
        reply.recycle();
    }
}
