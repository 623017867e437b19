/*
 * Static helpers that read FileEntry records. They provide a date-taken fallback, the latest of
 * three timestamps, and a parser that turns the pipe-separated labels string into (name, score)
 * pairs.
 */
package app.cleanup;

import app.files.dao.FileEntry;
import app.text.FloatPatterns;
import app.text.StringsUtils;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaItemUtils {
    public static final long resolveDateTaken(FileEntry fileEntry) {
        Intrinsics.checkNotNullParameter(fileEntry, "<this>");
        Long takenAt = fileEntry.takenAt;
        return takenAt != null ? takenAt.longValue() : fileEntry.modified;
    }

    public static final long maxTimestamp(FileEntry fileEntry) {
        Intrinsics.checkNotNullParameter(fileEntry, "<this>");
        // Example: firstSeen 5, accessed 9 and modified 7 give 9.
        return Math.max(Math.max(fileEntry.firstSeen, fileEntry.accessed), fileEntry.modified);
    }

    public static final List parseLabelValues(FileEntry fileEntry) {
        Intrinsics.checkNotNullParameter(fileEntry, "<this>");
        String labels = fileEntry.labels;
        // A blank labels string returns the shared EmptyList.INSTANCE instead of a new list.
        if (StringsKt.isBlank(labels)) {
            return EmptyList.INSTANCE;
        }
        // Each '|' token is split at its first ':'. Tokens with no colon, or with the colon at
        // position 0, produce no pair and are skipped.
        Iterable tokens = StringsUtils.split(labels, new char[]{'|'});
        ArrayList pairs = new ArrayList();
        Iterator it = tokens.iterator();
        while (it.hasNext()) {
            String token = (String) it.next();
            int colonIndex = StringsUtils.indexOf(token, ':', 0, 6);
            Float score = null;
            Object target = null;
            if (colonIndex > 0) {
                String name = token.substring(0, colonIndex);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                String scoreText = token.substring(colonIndex + 1);
                Intrinsics.checkNotNullExpressionValue(scoreText, "substring(...)");
                try {
                    // target becomes the score only when the text after the colon matches
                    // FloatPatterns.value and parses. Otherwise the pair below gets 0.0. For
                    // example, a name with a rejected score still yields (name, 0.0).
                    if (FloatPatterns.value.matches(scoreText)) {
                        score = Float.valueOf(Float.parseFloat(scoreText));
                        target = score;
                    }
                } catch (NumberFormatException unused) {
                }
                target = new Pair(name, target != null ? score.floatValue() : 0.0f);
            }
            // 'target' holds the parsed Pair(name, score) when present, or remains null
            if (target != null) {
                pairs.add(target);
            }
        }
        return pairs;
    }
}
