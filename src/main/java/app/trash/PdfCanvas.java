/*
 * Serves three unrelated roles, chosen by constructor: a streaming PDF 1.4 writer that places JPEG
 * images on pages, a setter layer over an Android Paint, and a keyframe animation (n0_2) that
 * interpolates and differentiates vectors. Each role reuses the same four fields with different
 * types: target is the counting stream, the Paint or the keyframe map, objectCount is the next
 * object number, the last blend mode or the duration, and objectOffsets/pages hold the offset map
 * and page list, the shader and color filter, or the value and velocity vectors. A PDF is built by
 * constructing, calling writePage once per page, then finish once.
 */
package app.trash;

import A3.HashUtils;
import A3.P_2;
import androidx.compose.animation.core.Easing;
import app.pdf.PdfImage;
import V0.MathUtils;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import j4.g_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import t.n0_2;
import t.q_2;

public final class PdfCanvas implements n0_2 {
    public final Object target;
    /**
     * PDF role: one past the highest object number handed out so far, so finish writes xref
     * entries 1 to objectCount-1.
     */
    public int objectCount;
    public Object objectOffsets;
    public Object pages;

    /**
     * The stream is wrapped in CountingOutputStream so writeObjectHeader can read the running byte
     * count as each object's xref offset.
     */
    public PdfCanvas(BufferedOutputStream stream) throws IOException {
        this.target = new CountingOutputStream(stream);
        this.objectOffsets = new HashMap();
        this.pages = new ArrayList();
        // Numbers 1 and 2 are held back for the catalog and page tree, which finish writes last
        // but page objects already reference.
        this.objectCount = 3;
        // The header is written at once, so every recorded offset includes it.
        writeString("%PDF-1.4\n");
        ((OutputStream) this.target).write(new byte[]{37, -30, -29, -49, -45, 10});
    }

    public PdfCanvas(Paint target) {
        this.target = target;
        // objectCount is seeded with 3 and later holds the last mode setBlendMode applied.
        this.objectCount = 3;
    }

    // Keyframes keyed by time in milliseconds, with the total duration in milliseconds.
    public PdfCanvas(LinkedHashMap target, int objectCount) {
        // objectOffsets and pages stay null until the first j or f call allocates the value and
        // velocity vectors.
        this.target = target;
        this.objectCount = objectCount;
    }

    /**
     * Locale.US keeps the decimal separator a dot, as PDF number syntax needs; 595f gives "595.00"
     * and 0.5f gives "0.50".
     */
    public static String formatFloat(float value) {
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    /**
     * Writes each image as its own XObject, then one content stream drawing them all, then the
     * page object, taking fresh object numbers in that order; height is the page height in points.
     */
    public void writePage(float height, List images) {
        try {
            Iterable iterable = images;
            ArrayList imageObjects = new ArrayList(k4.o_2.j(iterable, 10));
            Iterator iterator = iterable.iterator();
            OutputStream out;
            while (true) {
                boolean hasNext = iterator.hasNext();
                out = (CountingOutputStream) this.target;
                if (!hasNext) {
                    break;
                }
                PlacedImage item = (PlacedImage) iterator.next();
                int objectNumber = this.objectCount;
                this.objectCount = objectNumber + 1;
                // One component means grayscale; any other count is written as RGB.
                String colorSpace = item.image.components == 1 ? "/DeviceGray" : "/DeviceRGB";
                writeObjectHeader(objectNumber);
                PdfImage image = item.image;
                int width = image.width;
                int imageHeight = image.height;
                byte[] data = image.data;
                int length = data.length;
                StringBuilder builder = MathUtils.l(width, "<< /Type /XObject /Subtype /Image /Width ", " /Height ");
                // The bytes go in unchanged under /DCTDecode, so image.data must already be JPEG
                // data, and /Length is its exact byte count.
                HashUtils.v(builder, imageHeight, " /ColorSpace ", colorSpace, " /BitsPerComponent 8 /Filter /DCTDecode /Length ");
                writeString(builder.append(length).append(" >>\nstream\n").toString());
                out.write(data);
                writeString("\nendstream\nendobj\n");
                imageObjects.add(Integer.valueOf(objectNumber));
            }
            ArrayList contentLines = new ArrayList(k4.o_2.j(iterable, 10));
            int i = 0;
            for (Object o : iterable) {
                int nextIndex = i + 1;
                if (i < 0) {
                    k4.n_2.i();
                    throw null;
                }
                PlacedImage item = (PlacedImage) o;
                String width = formatFloat(item.width);
                float itemHeight = item.height;
                // PDF's origin is bottom-left, so the top-based y is flipped: page height 800, y
                // 100 and height 200 give a bottom edge at 800-100-200 = 500; the cm matrix scales
                // the unit image square to width by height there.
                contentLines.add("q " + width + " 0 0 " + formatFloat(itemHeight) + " " + formatFloat(item.x) + " " + formatFloat(height - item.y - itemHeight) + " cm /Im" + i + " Do Q");
                i = nextIndex;
            }
            byte[] bytes = k4.m_2.A(contentLines, "\n", null, null, null, 62).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // The content stream takes the next number after the images, so for three images on a
            // fresh writer the images are 3 to 5 and the content is 6.
            int contentNumber = this.objectCount;
            this.objectCount = contentNumber + 1;
            writeObjectHeader(contentNumber);
            writeString("<< /Length " + bytes.length + " >>\nstream\n");
            out.write(bytes);
            writeString("\nendstream\nendobj\n");
            int pageNumber = this.objectCount;
            this.objectCount = pageNumber + 1;
            ArrayList xObjects = new ArrayList(k4.o_2.j(imageObjects, 10));
            int imageIndex = 0;
            // Resource names are /Im plus the list index, matching the names the content stream
            // uses, so both loops must walk the images in the same order.
            for (Object o : imageObjects) {
                int nextIndex = imageIndex + 1;
                if (imageIndex < 0) {
                    k4.n_2.i();
                    throw null;
                }
                xObjects.add(HashUtils.l("/Im", imageIndex, " ", ((Number) o).intValue(), " 0 R"));
                imageIndex = nextIndex;
            }
            String xObjectNames = k4.m_2.A(xObjects, " ", null, null, null, 62);
            writeObjectHeader(pageNumber);
            // The width is fixed at 595 points; /Parent 2 points at the page tree that finish
            // writes.
            writeString("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + formatFloat(595.0f) + " " + formatFloat(height) + "] /Resources << /XObject << " + xObjectNames + " >> >> /Contents " + contentNumber + " 0 R >>\nendobj\n");
            ((ArrayList) this.pages).add(Integer.valueOf(pageNumber));
        } catch (Throwable thrown) {
            // Stream IOExceptions are rethrown unchecked, since writePage declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every byte goes through the counting stream so recorded offsets stay exact.
     */
    public void writeString(String text) throws IOException {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ((CountingOutputStream) this.target).write(bytes);
    }

    /**
     * Must be called right before an object's bytes: it records the current byte count as that
     * object's offset for the xref table.
     */
    public void writeObjectHeader(int objectNumber) throws IOException {
        ((HashMap) this.objectOffsets).put(Integer.valueOf(objectNumber), Long.valueOf(((CountingOutputStream) this.target).bytesWritten));
        writeString(objectNumber + " 0 obj\n");
    }

    @Override
    public q_2 f(long timeMicros, q_2 start, q_2 end, q_2 output) {
        // Dividing by 1,000,000 gives whole milliseconds, the unit j and o() use.
        long time = timeMicros / 1000000;
        long size = o();
        long frame = RangesKt.coerceIn(time - 0, 0L, size);
        // At millisecond 0 there is no earlier sample, so the passed output is returned unchanged.
        if (frame <= 0) {
            return output;
        }
        q_2 previous = j((frame - 1) * 1000000, start, end, output);
        q_2 current = j(frame * 1000000, start, end, output);
        if (((q_2) this.objectOffsets) == null) {
            this.objectOffsets = start.c();
            this.pages = start.c();
        }
        int vectorSize = previous.b();
        for (int i = 0; i < vectorSize; i++) {
            q_2 velocity = (q_2) this.pages;
            if (velocity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            // With previous 10 and current 12 the entry becomes (10-12)*1000 = -2000.
            velocity.e(i, (previous.a(i) - current.a(i)) * 1000.0f);
        }
        // The same velocity vector is overwritten on every call, so a caller that keeps a result
        // must copy it.
        q_2 velocity = (q_2) this.pages;
        if (velocity != null) {
            return velocity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    /**
     * Writes the page tree as object 2 and the catalog as object 1, then the xref table and
     * trailer; it flushes but does not close the stream.
     */
    public void finish() throws IOException {
        writeObjectHeader(2);
        ArrayList pageList = (ArrayList) this.pages;
        String kids = k4.m_2.A(pageList, " ", null, null, (kotlin.jvm.functions.Function1<Object, CharSequence>) ref -> ref + " 0 R", 30);
        int count = pageList.size();
        writeString("<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>\nendobj\n");
        writeObjectHeader(1);
        writeString("<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        CountingOutputStream out = (CountingOutputStream) this.target;
        // The offset of the xref table is taken before writing it, for startxref.
        long offset = out.bytesWritten;
        // The table covers objects 0 to objectCount-1; entry 0 is the fixed free-list head.
        StringBuilder builder = new StringBuilder(P_2.k(this.objectCount, "xref\n0 ", "\n0000000000 65535 f \n"));
        int end = this.objectCount;
        for (int i = 1; i < end; i++) {
            Locale locale = Locale.US;
            Object[] args = new Object[1];
            HashMap offsets = (HashMap) this.objectOffsets;
            args[0] = k4.z_2.a(i, offsets);
            // Each entry is the offset from writeObjectHeader padded to ten digits, so offset 15
            // becomes "0000000015 00000 n".
            builder.append(String.format(locale, "%010d 00000 n \n", Arrays.copyOf(args, 1)));
        }
        String table = builder.append("trailer\n<< /Size " + this.objectCount + " /Root 1 0 R >>\nstartxref\n" + offset + "\n%%EOF\n").toString();
        Intrinsics.checkNotNullExpressionValue(table, "toString(...)");
        writeString(table);
        out.flush();
    }

    /**
     * Reads the Paint's cap through the switch map: mapped 1 gives 0, 2 gives 1, 3 gives 2, and a
     * null cap or any other value gives 0.
     */
    public int getLineCap() {
        Paint.Cap strokeCap = ((Paint) this.target).getStrokeCap();
        int mapped;
        if (strokeCap == null) {
            mapped = -1;
        } else {
            mapped = g0.e_2.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
        }
        int cap = 0;
        if (mapped != 1) {
            if (mapped != 2) {
                if (mapped == 3) {
                    cap = 2;
                }
            } else {
                cap = 1;
            }
        }
        return cap;
    }

    /**
     * Mapped 1 gives 0, 2 gives 2, 3 gives 1; a null join or anything else gives 0.
     */
    public int getLineJoin() {
        Paint.Join strokeJoin = ((Paint) this.target).getStrokeJoin();
        int mapped;
        if (strokeJoin == null) {
            mapped = -1;
        } else {
            mapped = g0.e_2.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        int join = 0;
        if (mapped != 1) {
            if (mapped != 2) {
                if (mapped == 3) {
                    join = 1;
                }
            } else {
                join = 2;
            }
        }
        return join;
    }

    @Override
    public q_2 j(long timeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        long timeMillis = timeNanos / 1000000;
        int frame = (int) RangesKt.coerceIn(timeMillis - 0, 0, o());
        Object keyframes = this.target;
        Integer key = Integer.valueOf(frame);
        if (((Map) keyframes).containsKey(key)) {
            // A hit returns the keyframe's own stored vector, not the shared value vector.
            return (q_2) ((g_2) k4.z_2.a(frame, (Map) keyframes)).j;
        }
        int endFrame = this.objectCount;
        if (frame >= endFrame) {
            return targetValue;
        }
        if (frame <= 0) {
            return initialValue;
        }
        // Without keyframes on a side, the bounds fall back to 0 with initialValue and the
        // duration with targetValue, using the default easing t.z_2.d.
        Easing easing = t.z_2.d;
        q_2 endValue = targetValue;
        q_2 startValue = initialValue;
        int startFrame = 0;
        // Keeps the latest keyframe before frame and the earliest after it, so map order does not
        // matter; easing comes from the earlier keyframe.
        for (Object item : ((Map) keyframes).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int intValue = ((Number) entry.getKey()).intValue();
            g_2 pair = (g_2) entry.getValue();
            if (frame > intValue && intValue >= startFrame) {
                startValue = (q_2) pair.j;
                startFrame = intValue;
                easing = (Easing) pair.k;
            } else if (frame < intValue && intValue <= endFrame) {
                endValue = (q_2) pair.j;
                endFrame = intValue;
            }
        }
        // frame lies strictly between the bounds here, so the divisor is never zero: frame 250
        // between 100 and 500 gives 150/400 = 0.375 before easing.
        float fraction = easing.transform((float) (frame - startFrame) / (endFrame - startFrame));
        if (((q_2) this.objectOffsets) == null) {
            this.objectOffsets = initialValue.c();
            this.pages = initialValue.c();
        }
        int vectorSize = startValue.b();
        for (int index = 0; index < vectorSize; index++) {
            q_2 value = (q_2) this.objectOffsets;
            if (value != null) {
                float from = startValue.a(index);
                float to = endValue.a(index);
                // Linear blend: from 10 to 20 at fraction 0.375 gives 13.75.
                value.e(index, (to * fraction) + from * (1 - fraction));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
        }
        q_2 value = (q_2) this.objectOffsets;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    public void setOpacity(float alpha) {
        // Alpha in 0..1 becomes 0..255 with rint, so 0.5 gives 127.5, rounded to the even 128.
        int alphaValue = (int) (float) Math.rint(alpha * 255.0f);
        ((Paint) this.target).setAlpha(alphaValue);
    }

    public void setBlendMode(int mode) {
        // The Paint is only changed when g0.A_2.k rejects the stored mode against the new one; the
        // new mode is then stored.
        if (!g0.A_2.k(this.objectCount, mode)) {
            this.objectCount = mode;
            g0.K.a.a((Paint) this.target, mode);
        }
    }

    public void setColor(long color) {
        int w = g0.A_2.w(color);
        ((Paint) this.target).setColor(w);
    }

    @Override
    public int o() {
        // Animation role: the duration in milliseconds, also the upper clamp for frames in j and
        // f.
        return this.objectCount;
    }

    public void setColorFilter(g0.i_2 value) {
        // The wrapper is kept in pages; null clears the Paint's filter.
        this.pages = value;
        ColorFilter filter = value != null ? value.a : null;
        ((Paint) this.target).setColorFilter(filter);
    }

    public void setFilterQuality(int value) {
        // Bitmap filtering is turned off only when g0.A_2.m matches the value with 0.
        boolean filterBitmap = !g0.A_2.m(value, 0);
        ((Paint) this.target).setFilterBitmap(filterBitmap);
    }

    public void setShader(Shader value) {
        // The shader is also kept in objectOffsets.
        this.objectOffsets = value;
        ((Paint) this.target).setShader(value);
    }

    public void setStrokeCap(int value) {
        // Values matching none of the three fall back to BUTT.
        Paint.Cap strokeCap = g0.A_2.o(value, 2) ? Paint.Cap.SQUARE : g0.A_2.o(value, 1) ? Paint.Cap.ROUND : g0.A_2.o(value, 0) ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) this.target).setStrokeCap(strokeCap);
    }

    public void setStrokeJoin(int value) {
        // Values matching none of the three fall back to MITER.
        Paint.Join strokeJoin = g0.A_2.p(value, 0) ? Paint.Join.MITER : g0.A_2.p(value, 2) ? Paint.Join.BEVEL : g0.A_2.p(value, 1) ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) this.target).setStrokeJoin(strokeJoin);
    }

    @Override
    public int u() {
        return 0;
    }

    public void setStrokeWidth(float value) {
        ((Paint) this.target).setStrokeWidth(value);
    }

    public void setStyle(int value) {
        // Only 1 selects STROKE; every other value gives FILL.
        Paint.Style paintStyle = value == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) this.target).setStyle(paintStyle);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
