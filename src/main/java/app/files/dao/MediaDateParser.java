/*
 * Pattern and set constants for media file names, plus a parser that turns a compact date stamp
 * into epoch milliseconds in UTC. The patterns match camera-style names, dates with optional times
 * inside a name, and two signed decimals written back to back.
 */
package app.files.dao;

import kotlin.ResultKt;

import F4.h_2;
import F4.j;
import F4.r_2;

import j4.i_2;

import k4.C_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public abstract class MediaDateParser {
    public static final h_2 cameraNamePattern;
    public static final h_2 coordinatesPattern;
    public static final h_2 dateInNamePattern;
    public static final Set imageExtensions;

    static {
        imageExtensions = C_2.e(new String[]{"jpg", "jpeg", "heic", "heif", "png", "webp", "dng"});
        // Matches an optional IMG_, VID_ or PXL_ prefix, then eight digits, an underscore and six
        // digits, then anything.
        cameraNamePattern = new h_2("^(IMG_|VID_|PXL_)?\\d{8}_\\d{6}.*");
        dateInNamePattern = new h_2("(20\\d{2})[-_]?(0[1-9]|1[0-2])[-_]?(0[1-9]|[12]\\d|3[01])(?:[-_ ]?([01]\\d|2[0-3])[-_.]?([0-5]\\d)[-_.]?([0-5]\\d))?");
        coordinatesPattern = new h_2("([+-]\\d+(?:\\.\\d+)?)([+-]\\d+(?:\\.\\d+)?)");
    }

    public static Long parseDate(String stamp) {
        Object result;
        // Null returns null at once. Strings that r_2.h accepts, or that r_2.n matches against
        // "1904" or "1970", also return null before any parsing.
        if (stamp != null && !r_2.h(stamp) && !r_2.n(stamp, "1904", false) && !r_2.n(stamp, "1970", false)) {
            try {
                // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not
                // thread-safe. Locale.US and the UTC zone make the result independent of the
                // device settings.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Only the first 15 characters (yyyyMMdd'T'HHmmss) are parsed.
                Date date = simpleDateFormat.parse(j.J(stamp, 15));
                if (date != null) {
                    result = Long.valueOf(date.getTime());
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                // Any exception from parsing becomes a failure value instead of propagating.
                result = ResultKt.createFailure(th);
            }
            // A failure value is an i_2 and is returned as null, so malformed input yields null
            // rather than an exception.
            return (Long) (result instanceof i_2 ? null : result);
        }
        return null;
    }
}
