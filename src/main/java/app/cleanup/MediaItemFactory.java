/*
 * Builds a FileEntry for a file on disk, reusing the category and last-access time of an existing
 * entry when one is given. The category comes from the file's path relative to storage, and the
 * base entry is assembled from file attributes. Images are then enriched from EXIF tags and videos
 * from MediaMetadataRetriever metadata. A failure inside either enrichment keeps the base entry.
 * Last, if dateTaken is still null, a date embedded in the filename is tried. Failures inside the
 * try blocks are wrapped by ResultKt.createFailure and replaced by fallbacks rather than
 * propagated.
 */
package app.cleanup;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import androidx.exifinterface.media.ExifInterface;
import j4.g_2;
import app.files.dao.FileEntry;
import app.files.dao.MediaDateParser;
import app.media.CategoryNames;
import app.text.GroupValueList;
import app.text.RegexMatch;
import F4.h_2;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class MediaItemFactory {
    public static FileEntry buildMediaItem(File file, FileEntry existing, long scanId, long firstSeen) {
        String storedSource;
        String source;
        long lastAccessed;
        Intrinsics.checkNotNullParameter(file, "f");
        String absolutePath = file.getAbsolutePath();
        // Lowercasing with Locale.ROOT keeps extension matching independent of the device locale.
        String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        String kind = CategoryNames.fromExtension(extension);

        // A stored category wins. Otherwise rules run on the lowercased relative path, and the
        // first match wins. The order is: camera folder prefix, then screenshot or
        // screen-recording fragments anywhere, then messaging-app fragments, then top-level
        // download, movies, music, documents and recordings folders, else OTHER. Example:
        // "dcim/camera/img_1.jpg" becomes CAMERA.
        if (existing == null || (storedSource = existing.source) == null) {
            Intrinsics.checkNotNull(absolutePath);
            String relative = StoragePaths.relativize(absolutePath);
            Intrinsics.checkNotNullParameter(relative, "rel");
            String pathLower = relative.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(pathLower, "toLowerCase(...)");
            if (StringsKt.startsWith(pathLower, "dcim/camera/", false)) {
                source = "CAMERA";
            } else {
                // Screenshot fragments are tested before messaging fragments, so a messaging path
                // containing "screenshots/" becomes SCREENSHOT.
                if (StringsKt.contains(pathLower, "screenshots/", false)
                        || StringsKt.contains(pathLower, "screen recordings/", false)
                        || StringsKt.contains(pathLower, "screenrecord", false)) {
                    source = "SCREENSHOT";
                } else if (StringsKt.contains(pathLower, "com.whatsapp", false)
                        || StringsKt.startsWith(pathLower, "whatsapp/", false)
                        || StringsKt.contains(pathLower, "telegram", false)
                        || StringsKt.contains(pathLower, "org.telegram", false)) {
                    // A messaging path containing "/sent/" becomes MESSAGING_SENT. A path ending
                    // in "/sent" with no trailing slash stays MESSAGING.
                    source = StringsKt.contains(pathLower, "/sent/", false) ? "MESSAGING_SENT" : "MESSAGING";
                } else {
                    if (StringsKt.startsWith(pathLower, "download/", false)) {
                        source = "DOWNLOAD";
                    } else if (StringsKt.startsWith(pathLower, "movies/", false)) {
                        source = "MOVIES";
                    } else if (StringsKt.startsWith(pathLower, "music/", false)) {
                        source = "MUSIC";
                    } else if (StringsKt.startsWith(pathLower, "documents/", false)) {
                        source = "DOCUMENTS";
                    } else if (StringsKt.startsWith(pathLower, "recordings/", false)
                            || StringsKt.contains(pathLower, "voice recorder/", false)) {
                        source = "RECORDING";
                    } else {
                        source = "OTHER";
                    }
                }
            }
        } else {
            source = storedSource;
        }

        // An existing entry keeps its stored lastAccessed. Only new entries read the filesystem
        // access time.
        if (existing != null) {
            lastAccessed = existing.accessed;
        } else {
            Object accessTime;
            try {
                accessTime = Files.readAttributes(file.toPath(), BasicFileAttributes.class).lastAccessTime().toMillis();
            } catch (Throwable t) {
                accessTime = ResultKt.createFailure(t);
            }
            // If reading attributes throws, the Failure is replaced by 0, so a new entry can carry
            // lastAccessed 0.
            lastAccessed = ((Number) (accessTime instanceof Failure ? 0L : accessTime)).longValue();
        }
        String name = file.getName();
        String parent = file.getParent();
        // getParent is null for a bare name; the empty string keeps the parent non-null.
        if (parent == null) {
            parent = "";
        }
        // Starts from plain file attributes. The enrichment branches below replace this entry only
        // through FileEntry.copy, and only when their work succeeds.
        FileEntry entry = new FileEntry(absolutePath, name, extension, parent, file.length(), file.lastModified(), lastAccessed, firstSeen, kind, source, null, null, null, null, source.equals("CAMERA"), 0, 0, 0L, 0, "", "", 0, 0, 0.0f, -1.0f, -1.0f, 0L, scanId);

        if (kind.equals("IMAGE")) {
            // Only extensions listed in MediaDateParser.imageExtensions are read with EXIF. Other
            // IMAGE files keep the base entry.
            if (MediaDateParser.imageExtensions.contains(extension)) {
                Object enriched;
                try {
                    ExifInterface exif = new ExifInterface(file);
                    String dateTimeOriginal = exif.getAttribute("DateTimeOriginal");
                    // DateTimeOriginal is preferred, with DateTime as the fallback when it is
                    // absent.
                    if (dateTimeOriginal == null) {
                        dateTimeOriginal = exif.getAttribute("DateTime");
                    }
                    double[] gps = exif.getLatLong();
                    // A 0,0 coordinate pair is treated as no location and dropped.
                    if (gps == null || (gps[0] == 0.0 && gps[1] == 0.0)) {
                        gps = null;
                    }
                    String make = exif.getAttribute("Make");
                    Long parsedOrNull;

                    if (dateTimeOriginal != null && !StringsKt.isBlank(dateTimeOriginal)) {
                        Object parsed;
                        try {
                            // A new format is built on each call. It parses in the default time
                            // zone, because none is set on it.
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
                            String trimmed = StringsKt.trim(dateTimeOriginal).toString();
                            Date dateObj = fmt.parse(trimmed);
                            if (dateObj != null) {
                                parsed = Long.valueOf(dateObj.getTime());
                            } else {
                                parsed = null;
                            }
                        } catch (Throwable t) {
                            parsed = ResultKt.createFailure(t);
                        }
                        Long candidate = (Long) (parsed instanceof Failure ? null : parsed);
                        // Unparseable text, a null parse and any time at or before the epoch all
                        // become null.
                        parsedOrNull = candidate == null || candidate.longValue() <= 0L ? null : candidate;
                    } else {
                        parsedOrNull = null;
                    }
                    // True for the camera flag of the base entry, or whenever EXIF has a non-blank
                    // Make, whether or not coordinates were found.
                    boolean camera = entry.camera || (make != null && !StringsKt.isBlank(make));
                    Double gpsLat = gps != null ? Double.valueOf(gps[0]) : null;
                    Double gpsLng = gps != null ? Double.valueOf(gps[1]) : null;
                    // Missing ImageWidth or ImageLength tags become 0.
                    enriched = FileEntry.copy(entry, parsedOrNull, gpsLat, gpsLng, null, camera, exif.getAttributeInt("ImageWidth", 0), exif.getAttributeInt("ImageLength", 0), 0L, 0, null, null, 0, 0, 0.0f, 0.0f, 0.0f, 0L, 268313599);
                } catch (Throwable t) {
                    enriched = ResultKt.createFailure(t);
                }
                // Any exception while opening or reading EXIF leaves the base entry in place.
                entry = (FileEntry) (enriched instanceof Failure ? entry : enriched);
            }
        } else {
            videoBlock:
            if (kind.equals("VIDEO")) {
                // The retriever is released exactly once on either path. On failure, the catch
                // releases it and the labeled break skips both the copy and the second release.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(file.getAbsolutePath());
                    // Missing or non-numeric duration text gives 0.
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long duration = 0L;
                    if (durationStr != null) {
                        Long durationParsed = StringsKt.toLongOrNull(durationStr);
                        if (durationParsed != null) duration = durationParsed.longValue();
                    }
                    String dateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
                    Long videoDate = MediaDateParser.parseDate(dateStr);

                    String coordStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
                    g_2 coordinates = null;
                    if (coordStr != null) {
                        // Only the first match of coordinatesPattern is used: group 1 is latitude
                        // and group 2 is longitude. A group that Double.parseDouble rejects throws
                        // into the outer catch, which discards all video metadata.
                        Matcher matcher = MediaDateParser.coordinatesPattern.pattern.matcher(coordStr);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        RegexMatch match = !matcher.find(0) ? null : new RegexMatch(matcher, coordStr);
                        if (match != null) {
                            double lat = Double.parseDouble((String) ((GroupValueList) match.groupValues()).get(1));
                            double lng = Double.parseDouble((String) ((GroupValueList) match.groupValues()).get(2));
                            coordinates = new g_2(lat, lng);
                        }
                    }
                    // Width and height fall back to 0 when absent or non-numeric.
                    String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    int widthVal = 0;
                    if (widthStr != null) {
                        Integer widthParsed = StringsKt.toIntOrNull(widthStr);
                        if (widthParsed != null) widthVal = widthParsed.intValue();
                    }
                    String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    int heightVal = 0;
                    if (heightStr != null) {
                        Integer heightParsed = StringsKt.toIntOrNull(heightStr);
                        if (heightParsed != null) heightVal = heightParsed.intValue();
                    }

                    Double latitude = coordinates != null ? (Double) coordinates.j : null;
                    Double longitude = coordinates != null ? (Double) coordinates.k : null;
                    // camera stays true for CAMERA files or when coordinates were found.
                    // Otherwise it is whether the filename matches
                    // MediaDateParser.cameraNamePattern.
                    boolean camera = true;
                    if (!source.equals("CAMERA") && coordinates == null) {
                        h_2 filePattern = MediaDateParser.cameraNamePattern;
                        String fname = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fname, "getName(...)");
                        camera = filePattern.matches(fname);
                    }

                    entry = FileEntry.copy(entry, videoDate, latitude, longitude, null, camera, widthVal, heightVal, duration, 0, null, null, 0, 0, 0.0f, 0.0f, 0.0f, 0L, 268182527);
                } catch (Throwable t) {
                    try {
                        retriever.release();
                        break videoBlock;
                    } catch (Throwable ex) {
                        // A failing release is recorded and ignored, so it never hides the entry
                        // built so far.
                        ResultKt.createFailure(ex);
                        break videoBlock;
                    }
                }
                try {
                    retriever.release();
                } catch (Throwable ex) {
                    ResultKt.createFailure(ex);
                }
            }
        }
        // Runs for every media type whenever no date was set. Groups 1 to 3 of dateInNamePattern
        // are read as year, month and day, and groups 4 to 6 as an optional hour, minute and
        // second.
        if (entry.takenAt == null) {
            String fname = file.getName();
            Intrinsics.checkNotNullExpressionValue(fname, "getName(...)");
            Matcher nameMatcher = MediaDateParser.dateInNamePattern.pattern.matcher(fname);
            Intrinsics.checkNotNullExpressionValue(nameMatcher, "matcher(...)");
            RegexMatch nameMatch = !nameMatcher.find(0) ? null : new RegexMatch(nameMatcher, fname);
            Long dateFromFilename = null;
            if (nameMatch != null) {
                List groupValues = nameMatch.groupValues();
                Calendar cal = Calendar.getInstance();
                GroupValueList groups = (GroupValueList) groupValues;
                int year = Integer.parseInt((String) groups.get(1));
                // Calendar months are zero-based, so a filename month "06" becomes 5.
                int month = Integer.parseInt((String) groups.get(2)) - 1;
                int day = Integer.parseInt((String) groups.get(3));
                Integer hourInt = StringsKt.toIntOrNull((String) groups.get(4));
                // Missing time parts default to 12:00:00.
                int hour = (hourInt != null) ? hourInt.intValue() : 12;
                Integer minInt = StringsKt.toIntOrNull((String) groups.get(5));
                int minute = (minInt != null) ? minInt.intValue() : 0;
                Integer secInt = StringsKt.toIntOrNull((String) groups.get(6));
                int second = (secInt != null) ? secInt.intValue() : 0;
                cal.set(year, month, day, hour, minute, second);
                cal.set(Calendar.MILLISECOND, 0);
                long timeMillis = cal.getTimeInMillis();
                // Times more than one day (86,400,000 ms) past the current clock are rejected and
                // leave dateFromFilename null.
                if (timeMillis <= System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) {
                    dateFromFilename = timeMillis;
                }
            }
            // Runs even when no filename date was found, passing null in the date position.
            entry = FileEntry.copy(entry, dateFromFilename, null, null, null, false, 0, 0, 0L, 0, null, null, 0, 0, 0.0f, 0.0f, 0.0f, 0L, 268434431);
        }
        return entry;
    }
}
