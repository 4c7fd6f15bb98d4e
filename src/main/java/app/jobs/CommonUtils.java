/*
 * Static helpers with no common theme: theme attribute lookups, alpha blending of colors, reading
 * parcel strings behind a one-time probe, building locale tags, regex rule matching for ad unit
 * ids, and decoding unsigned and fixed-point numbers from a ByteBuffer. The class is also a
 * ValueSupplier singleton that returns the current flag value. Its only mutable shared state is
 * stringReadSupported, which is set lazily under the class lock. findEffectiveAdUnitId depends on
 * hasAnyRegexMatch, and the parcel probe depends on checkState throwing.
 */
package app.jobs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import flags.FlagStore;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import config.ValueSupplier;

import org.json.JSONArray;
import org.json.JSONObject;

import services.AdServices;

import app.core.IndexedAction;

public final class CommonUtils implements ValueSupplier {
    /**
     * Stays null until the first readParcelString call runs the probe, then keeps its value for
     * the life of the process. It is written and read only while the class lock is held.
     */
    public static Boolean stringReadSupported;
    public static final CommonUtils INSTANCE = new CommonUtils();
    public static final IndexedAction ACTION = new IndexedAction(2);

    @Override
    public Object get() {
        // Calls snapshot() on every get instead of caching one.
        return FlagStore.INSTANCE.snapshot().value();
    }

    public static int resolveAttrData(Context context, int attr) {
        TypedValue value = attrs.AttributeResolver.resolve(context, attr);
        if (value != null) {
            return value.data;
        }
        // An attribute that cannot be resolved yields 0, which callers cannot tell apart from a
        // resolved value of 0.
        return 0;
    }

    public static int resolveViewAttr(View view, int attr) {
        return attrs.AttributeResolver.resolveData(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * Scales foreground's alpha by factor before laying it over background: alpha 200 with
     * factor 0.5 becomes 100.
     */
    public static int applyAlphaFactor(int background, int foreground, float factor) {
        // Math.round rounds half up, so alpha 255 with factor 0.5 becomes 127.5 and then 128.
        return colors.ColorBlender.composite(colors.ColorBlender.withAlpha(foreground, Math.round(Color.alpha(foreground) * factor)), background);
    }

    public static String readParcelString(Parcel parcel) {
        boolean supported;
        // The class lock ensures only one thread runs the probe; later callers just copy the
        // cached flag into a local.
        synchronized (CommonUtils.class) {
            if (stringReadSupported == null) {
                // Probes once whether a parceled Bundle has the expected layout, so strings can be read directly.
                Bundle bundle = new Bundle();
                bundle.putString("key", "value");
                Parcel probe = Parcel.obtain();
                bundle.writeToParcel(probe, 0);
                probe.setDataPosition(0);
                try {
                    // A failed check throws IllegalStateException, which the catch below turns
                    // into a cached false.
                    checkState(probe.readInt() > 0);
                    // Bundle parcel magic ('BNDL')
                    checkState(probe.readInt() == 1279544898);
                    checkState(probe.readInt() == 1);
                    stringReadSupported = "key".equals(probe.readString());
                } catch (RuntimeException e) {
                    stringReadSupported = Boolean.FALSE;
                } finally {
                    probe.recycle();
                }
            }
            supported = stringReadSupported;
        }
        // The actual read from the caller's parcel happens outside the lock.
        if (supported) {
            return parcel.readString();
        }
        // The fallback reads a typed value with a null class loader. Anything that is not a
        // String, null included, is logged and returned as null.
        Object value = parcel.readValue(null);
        if (!(value instanceof String)) {
            Log.w("FJD.GooglePlayReceiver", "Bad callback received, terminating");
            return null;
        }
        return (String) value;
    }

    public static String getLocaleTags() {
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        appendLocale(sb, locale);
        // Adds US English as a second tag unless it is already the default, so a default of fr-FR
        // gives "fr-FR, en-US" and a default of en-US gives just "en-US".
        if (!locale.equals(Locale.US)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            appendLocale(sb, Locale.US);
        }
        return sb.toString();
    }

    public static void appendLocale(StringBuilder sb, Locale locale) {
        String language = locale.getLanguage();
        if (language != null) {
            sb.append(language);
            String country = locale.getCountry();
            // The country is appended only when present, so a locale with only a language gives
            // just that, such as "de".
            if (country != null && !country.isEmpty()) {
                sb.append("-");
                sb.append(country);
            }
        }
    }

    public static String findEffectiveAdUnitId(JSONObject config, String adUnitId, String format) {
        if (config == null) {
            return "";
        }
        // Rules are looked up by format key, and the first rule in array order that matches wins.
        JSONArray rules = config.optJSONArray(format);
        if (rules == null) {
            return "";
        }
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule != null) {
                JSONArray including = rule.optJSONArray("including");
                JSONArray excluding = rule.optJSONArray("excluding");
                // A rule with no "including" array never matches, because hasAnyRegexMatch returns
                // false for null. A missing "excluding" array excludes nothing.
                if (hasAnyRegexMatch(including, adUnitId) && !hasAnyRegexMatch(excluding, adUnitId)) {
                    return rule.optString("effective_ad_unit_id", "");
                }
            }
        }
        return "";
    }

    public static boolean hasAnyRegexMatch(JSONArray patterns, String input) {
        if (!(patterns == null || input == null)) {
            for (int i = 0; i < patterns.length(); i++) {
                String pattern = patterns.optString(i);
                try {
                    // lookingAt anchors at the start of the input but not at the end, so "abc"
                    // matches "abcdef" but not "xabc", and an empty pattern matches any input.
                    // Each pattern is compiled again on every call.
                    if (Pattern.compile(pattern).matcher(input).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    // A malformed pattern is reported and skipped, and the remaining patterns are
                    // still tried.
                    AdServices.INSTANCE.errorReporter.report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                }
            }
        }
        return false;
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static long readUInt32(ByteBuffer byteBuffer) {
        // getInt follows the buffer's byte order. A negative int is shifted up by 2^32, so -1
        // becomes 4294967295.
        long value = byteBuffer.getInt();
        return value < 0 ? value + 4294967296L : value;
    }

    public static long readUInt64(ByteBuffer byteBuffer) {
        // The first word becomes the upper 32 bits, so words 1 and 5 give 4294967301. A first word
        // with its top bit set makes the shifted value negative, and the method throws.
        long high = readUInt32(byteBuffer) << 32;
        if (high >= 0) {
            return readUInt32(byteBuffer) + high;
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    public static double readFixed1616(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // The bytes are assembled big-endian whatever the buffer's order, and the sign is kept: 00
        // 01 80 00 gives 98304 / 65536 = 1.5, and FF FF 00 00 gives -1.0.
        return ((((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680)) | ((bytes[2] << 8) & 65280) | (bytes[3] & 255)) / 65536.0d;
    }

    public static double readFixed2Dot30(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // This uses the same signed big-endian assembly with 30 fractional bits: 40 00 00 00 is
        // 2^30 and gives 1.0, and C0 00 00 00 gives -1.0.
        return ((((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680)) | ((bytes[2] << 8) & 65280) | (bytes[3] & 255)) / 1.073741824E9d;
    }
}
