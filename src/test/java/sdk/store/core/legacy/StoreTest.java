/*
 * Checks that StoreProvider and StoreImpl each keep one instance per package name, and that the
 * default instance is the one for the context's own package. Also checks that StoreImpl refuses an
 * empty or null name, and that HexCodec turns bytes into upper-case hex and back.
 */
package sdk.store.core.legacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.store.core.legacy.impl.HexCodec;
import sdk.store.core.legacy.impl.StoreImpl;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void providerKeepsOneInstancePerPackage() {
        StoreProvider a = StoreProvider.getInstance(context, "pkg.a");
        assertSame(a, StoreProvider.getInstance(context, "pkg.a"));
        assertNotSame(a, StoreProvider.getInstance(context, "pkg.b"));
        // getDefaultInstance must give the same object as asking for the app's own package name.
        assertSame(StoreProvider.getInstance(context, context.getPackageName()),
                StoreProvider.getDefaultInstance(context));
    }

    @Test
    public void storeImplKeepsOneInstancePerPackageAndRefusesEmptyName() {
        assertSame(StoreImpl.getInstance(context, "pkg.a"), StoreImpl.getInstance(context, "pkg.a"));
        assertNotSame(StoreImpl.getInstance(context, "pkg.a"), StoreImpl.getInstance(context, "pkg.b"));
        assertSame(StoreImpl.getInstance(context, context.getPackageName()),
                StoreImpl.getDefaultInstance(context));
        // An empty or null package name is refused with IllegalArgumentException, so no store is
        // made for it.
        assertThrows(IllegalArgumentException.class, () -> StoreImpl.getInstance(context, ""));
        assertThrows(IllegalArgumentException.class, () -> StoreImpl.getInstance(context, null));
    }

    @Test
    public void hexCodecRoundTripsAndRejectsBadInput() {
        // Covers a zero byte, two negative bytes (0xA5, 0xFF) and the largest positive byte, so
        // sign extension must not show up in the hex.
        byte[] bytes = {0, 1, (byte) 0xA5, (byte) 0xFF, 0x7F};
        assertEquals("0001A5FF7F", HexCodec.toHex(bytes));
        // Decoding accepts lower case even though encoding gives upper case.
        assertArrayEquals(bytes, HexCodec.fromHex("0001a5ff7f"));
        assertEquals("", HexCodec.toHex(new byte[0]));
        // An odd length is refused, and so is a non-hex digit in either position of a pair.
        assertThrows(IllegalArgumentException.class, () -> HexCodec.fromHex("ABC"));
        assertThrows(IllegalArgumentException.class, () -> HexCodec.fromHex("0G"));
        assertThrows(IllegalArgumentException.class, () -> HexCodec.fromHex("G0"));
    }
}
