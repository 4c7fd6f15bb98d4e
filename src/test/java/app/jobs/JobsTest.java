/*
 * Covers job and utility helpers under Robolectric: binder and messenger result callbacks, theme
 * attribute lookups and colour blending, parcel string reads with a cached capability flag, and
 * locale tag joining. It also covers regex rules that map an ad unit id to an effective one,
 * unsigned and fixed-point reads from a ByteBuffer, validation messages, URI-with-flags equality
 * and the scheduler holder. Each test feeds a hand-built input and asserts the exact result, and
 * the worked numbers below follow from those assertions.
 */
package app.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.*;
import android.view.*;
import config.ConfigFlags;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void callbacksDeliver() {
        int[] got = new int[1];
        Binder binder = new Binder() {
            // The fake binder checks the interface token, then encodes the transaction code and
            // the written int as code*100+value. For onResult(7) that is 2*100+7=207, so onResult
            // uses transaction code 2.
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.gcm.INetworkTaskCallback");
                got[0] = code * 100 + data.readInt();
                // 209 comes from onResult(9). Writing an exception into the reply makes the
                // calling side rethrow it, which the assertThrows below expects.
                if (got[0] == 209) reply.writeException(new IllegalStateException("busy"));
                else reply.writeNoException();
                return true;
            }
        };
        new BinderTaskCallback(binder).onResult(7);
        assertEquals(207, got[0]);
        assertThrows(IllegalStateException.class, () -> new BinderTaskCallback(binder).onResult(9));

        String[] msg = new String[1];
        // The handler joins what, arg1 and the "tag" extra. The expected "3 5 job1" shows the
        // message uses what 3, carries the result in arg1 and the tag under "tag".
        new MessengerTaskCallback(new Messenger(new Handler(Looper.getMainLooper(), m -> {
            msg[0] = m.what + " " + m.arg1 + " " + m.getData().getString("tag");
            return true;
        })), "job1").onResult(5);
        // Messenger delivery is queued on the main looper, so the looper must be idled before
        // msg[0] is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 5 job1", msg[0]);
    }

    @Test
    public void attributesColorsFlag() {
        // The application's theme is the framework's; only the light one has the attribute.
        int attr = androidx.appcompat.R.attr.isLightTheme;
        Context light = new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light);
        assertEquals(-1, CommonUtils.resolveAttrData(light, attr));
        assertEquals(0, CommonUtils.resolveAttrData(app, attr));
        assertEquals(-1, CommonUtils.resolveViewAttr(new View(light), attr));
        // Where the view's theme lacks the attribute, resolveViewAttr throws rather than returning
        // 0, and the message names the view's class.
        Exception e = assertThrows(IllegalArgumentException.class, () -> CommonUtils.resolveViewAttr(new View(app), attr));
        assertTrue(e.getMessage().contains("android.view.View"));
        // Black at alpha 200, halved to 100, over white.
        assertEquals(Color.rgb(155, 155, 155), CommonUtils.applyAlphaFactor(Color.WHITE, Color.argb(200, 0, 0, 0), 0.5f));
        // CommonUtils.INSTANCE.get() is expected to yield ConfigFlags.valueFlag's default value.
        assertEquals(ConfigFlags.valueFlag.defaultValue, CommonUtils.INSTANCE.get());
    }

    @Test
    public void parcelAndLocale() {
        Parcel p = Parcel.obtain();
        p.writeString("direct");
        p.writeValue(5);
        p.writeValue("boxed");
        p.setDataPosition(0);
        // stringReadSupported is a static cache: null means not yet probed, and the first direct
        // read sets it to TRUE.
        CommonUtils.stringReadSupported = null;
        assertEquals("direct", CommonUtils.readParcelString(p));
        assertEquals(Boolean.TRUE, CommonUtils.stringReadSupported);
        // Forcing false makes readParcelString take its other path. Reading the boxed 5 gives
        // null, and the next value, the boxed string, comes back as "boxed".
        CommonUtils.stringReadSupported = false;
        assertNull(CommonUtils.readParcelString(p));
        assertEquals("boxed", CommonUtils.readParcelString(p));
        // Reset so the static cache does not carry into other tests.
        CommonUtils.stringReadSupported = null;

        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        // The default locale comes first and en-US is appended, but en-US is not repeated when it
        // already is the default.
        assertEquals("fr-FR, en-US", CommonUtils.getLocaleTags());
        Locale.setDefault(Locale.US);
        assertEquals("en-US", CommonUtils.getLocaleTags());
        Locale.setDefault(old);
    }

    @Test
    public void adUnitRules() throws Exception {
        // Rules are tried in order. The first has an excluding list but no including list or id,
        // the second includes "ab" but excludes "abx", and the third lists the invalid pattern "["
        // before "a".
        JSONObject o = new JSONObject("{u:[{excluding:['a']},"
                + "{including:['ab'],excluding:['abx'],effective_ad_unit_id:'one'},"
                + "{including:['[','a'],effective_ad_unit_id:'two'}]}");
        // For "abc" the first rule gives nothing, and the second matches with no exclusion, giving
        // "one".
        assertEquals("one", CommonUtils.findEffectiveAdUnitId(o, "abc", "u"));
        // For "abx" the second rule's exclusion applies, so the third is reached: "[" is logged as
        // an error, then "a" matches and yields "two".
        assertEquals("two", CommonUtils.findEffectiveAdUnitId(o, "abx", "u"));
        // No match, a missing key and a null object each give an empty string, not null.
        assertEquals("", CommonUtils.findEffectiveAdUnitId(o, "zz", "u"));
        assertEquals("", CommonUtils.findEffectiveAdUnitId(o, "abc", "none"));
        assertEquals("", CommonUtils.findEffectiveAdUnitId(null, "abc", "u"));
        // "[" is reported, not thrown.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream()
                .anyMatch(l -> l.msg.equals("RtbAdapterMap.hasAtleastOneRegexMatch") && l.throwable != null));
    }

    @Test
    public void numbers() {
        // All-ones big-endian bytes read as 2^32-1 = 4294967295, not -1, because the value is
        // unsigned.
        assertEquals(4294967295L, CommonUtils.readUInt32(ByteBuffer.wrap(new byte[]{-1, -1, -1, -1})));
        // High word 1 and low word 2 give 1*2^32+2 = 4294967298.
        assertEquals(4294967298L, CommonUtils.readUInt64(ByteBuffer.wrap(new byte[]{0, 0, 0, 1, 0, 0, 0, 2})));
        ByteBuffer big = ByteBuffer.wrap(new byte[]{-128, 0, 0, 0, 0, 0, 0, 0});
        // With the top bit set the value cannot fit a signed long, so readUInt64 throws. Position
        // 4 shows the high word was consumed before the check.
        assertThrows(RuntimeException.class, () -> CommonUtils.readUInt64(big));
        assertEquals(4, big.position());
        // In 16.16 fixed point, integer part 0x0001 plus fraction 0x8000/65536 = 0.5 gives 1.5.
        assertEquals(1.5, CommonUtils.readFixed1616(ByteBuffer.wrap(new byte[]{0, 1, -128, 0})), 0);
        // In 2.30 fixed point, 0xC0000000 as a signed int is -2^30, and divided by 2^30 that gives
        // -1.0.
        assertEquals(-1.0, CommonUtils.readFixed2Dot30(ByteBuffer.wrap(new byte[]{-64, 0, 0, 0})), 0);
    }

    @Test
    public void validatorUriScheduler() {
        // The proxy answers every method call with "sync", so getTag() returns "sync".
        JobParameters params = (JobParameters) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{JobParameters.class}, (o, m, a) -> "sync");
        JobValidator v = new DelegatingJobValidator(j -> Arrays.asList(j.getTag() + " bad", "no trigger"));
        // The first error follows "is invalid: ", and each later one goes on its own line indented
        // as "  - ".
        assertEquals("JobParameters is invalid: sync bad\n  - no trigger",
                new DelegatingJobValidator.InvalidJobParametersException(v.validate(params)).getMessage());

        Uri uri = Uri.parse("content://a/b");
        UriWithFlags u = new UriWithFlags(uri, 1), same = new UriWithFlags(Uri.parse("content://a/b"), 1);
        // Equality and hash depend on the URI's value and the flags, not on the Uri instance.
        assertTrue(u.equals(same) && u.hashCode() == same.hashCode());
        assertNotEquals(u, new UriWithFlags(uri, 2));
        assertNotEquals(u, new UriWithFlags(Uri.parse("content://a"), 1));
        assertThrows(IllegalArgumentException.class, () -> new UriWithFlags(null, 1));

        JobSchedulerHolder h = new JobSchedulerHolder(app);
        // The holder builds a dispatcher around the given context and creates a non-null pending
        // intent.
        assertTrue(h.dispatcher.context == app && h.pendingIntent != null);
    }
}
