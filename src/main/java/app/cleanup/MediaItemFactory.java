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

import androidx.exifinterface.media.ExifInterface;
import app.core.Pair;
import app.files.dao.FileEntry;
import app.files.dao.MediaDateParser;
import app.media.CategoryNames;
import app.text.GroupValueList;
import app.text.RegexMatch;
import app.text.TextPattern;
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
import java.util.Set;
import java.util.regex.Matcher;

public abstract class MediaItemFactory {
    public static FileEntry buildMediaItem(File file, FileEntry existing, long dateAdded, long collectionId) {
        String category;
        String category2;
        long lastAccessed;
        Intrinsics.checkNotNullParameter(file, "f");
        String absolutePath = file.getAbsolutePath();
        // Lowercasing with Locale.ROOT keeps extension matching independent of the device locale.
        String lower = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        String mediaTypeName = CategoryNames.fromExtension(lower);

        // A stored category wins. Otherwise rules run on the lowercased relative path, and the
        // first match wins. The order is: camera folder prefix, then screenshot or
        // screen-recording fragments anywhere, then messaging-app fragments, then top-level
        // download, movies, music, documents and recordings folders, else OTHER. Example:
        // "dcim/camera/img_1.jpg" becomes CAMERA.
        if (existing == null || (category = existing.source) == null) {
            Intrinsics.checkNotNull(absolutePath);
            String path = StoragePaths.relativize(absolutePath);
            Intrinsics.checkNotNullParameter(path, "rel");
            String lower2 = path.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower2, "toLowerCase(...)");
            String pathLower = lower2;
            if (StringsKt.startsWith(pathLower, "dcim/camera/", false)) {
                category2 = "CAMERA";
            } else {
                // Screenshot fragments are tested before messaging fragments, so a messaging path
                // containing "screenshots/" becomes SCREENSHOT.
                if (StringsKt.contains(pathLower, "screenshots/", false)
                        || StringsKt.contains(pathLower, "screen recordings/", false)
                        || StringsKt.contains(pathLower, "screenrecord", false)) {
                    category2 = "SCREENSHOT";
                } else if (StringsKt.contains(pathLower, "com.whatsapp", false)
                        || StringsKt.startsWith(pathLower, "whatsapp/", false)
                        || StringsKt.contains(pathLower, "telegram", false)
                        || StringsKt.contains(pathLower, "org.telegram", false)) {
                    // A messaging path containing "/sent/" becomes MESSAGING_SENT. A path ending
                    // in "/sent" with no trailing slash stays MESSAGING.
                    category2 = StringsKt.contains(pathLower, "/sent/", false) ? "MESSAGING_SENT" : "MESSAGING";
                } else {
                    if (StringsKt.startsWith(pathLower, "download/", false)) {
                        category2 = "DOWNLOAD";
                    } else if (StringsKt.startsWith(pathLower, "movies/", false)) {
                        category2 = "MOVIES";
                    } else if (StringsKt.startsWith(pathLower, "music/", false)) {
                        category2 = "MUSIC";
                    } else if (StringsKt.startsWith(pathLower, "documents/", false)) {
                        category2 = "DOCUMENTS";
                    } else if (StringsKt.startsWith(pathLower, "recordings/", false)
                            || StringsKt.contains(pathLower, "voice recorder/", false)) {
                        category2 = "RECORDING";
                    } else {
                        category2 = "OTHER";
                    }
                }
            }
        } else {
            category2 = category;
        }

        // An existing entry keeps its stored lastAccessed. Only new entries read the filesystem
        // access time.
        if (existing != null) {
            lastAccessed = existing.accessed;
        } else {
            Object attrs;
            try {
                attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class).lastAccessTime().toMillis();
            } catch (Throwable t) {
                attrs = ResultKt.createFailure(t);
            }
            Long fallback = 0L;
            // If reading attributes throws, the Failure is replaced by 0, so a new entry can carry
            // lastAccessed 0.
            lastAccessed = ((Number) (attrs instanceof Failure ? fallback : attrs)).longValue();
        }
        String name = file.getName();
        String parent = file.getParent();
        // getParent is null for a bare name; the empty string keeps the parent non-null.
        if (parent == null) {
            parent = "";
        }
        // Starts from plain file attributes. The enrichment branches below replace this entry only
        // through FileEntry.copy, and only when their work succeeds.
        FileEntry existingEntry = new FileEntry(absolutePath, name, lower, parent, file.length(), file.lastModified(), lastAccessed, collectionId, mediaTypeName, category2, null, null, null, null, category2.equals("CAMERA"), 0, 0, 0L, 0, "", "", 0, 0, 0.0f, -1.0f, -1.0f, 0L, dateAdded);

        if (mediaTypeName.equals("IMAGE")) {
            Set imageExts = MediaDateParser.imageExtensions;
            // Only extensions listed in MediaDateParser.imageExtensions are read with EXIF. Other
            // IMAGE files keep the base entry.
            if (imageExts.contains(lower)) {
                Object obj3;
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
                    String date = dateTimeOriginal;
                    Long parsedOrNull;

                    if (date != null && !StringsKt.isBlank(date)) {
                        Object parsed;
                        try {
                            // A new format is built on each call. It parses in the default time
                            // zone, because none is set on it.
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
                            String trimmed = StringsKt.trim(date).toString();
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
                    boolean hasGps = existingEntry.camera || (make != null && !StringsKt.isBlank(make));
                    Double gpsLat = gps != null ? Double.valueOf(gps[0]) : null;
                    Double gpsLng = gps != null ? Double.valueOf(gps[1]) : null;
                    // Missing ImageWidth or ImageLength tags become 0.
                    obj3 = FileEntry.copy(existingEntry, parsedOrNull, gpsLat, gpsLng, null, hasGps, exif.getAttributeInt("ImageWidth", 0), exif.getAttributeInt("ImageLength", 0), 0L, 0, null, null, 0, 0, 0.0f, 0.0f, 0.0f, 0L, 268313599);
                } catch (Throwable t) {
                    obj3 = ResultKt.createFailure(t);
                }
                // Any exception while opening or reading EXIF leaves the base entry in place.
                existingEntry = (FileEntry) (obj3 instanceof Failure ? existingEntry : obj3);
            }
        } else {
            videoBlock:
            if (mediaTypeName.equals("VIDEO")) {
                Set videoExts = MediaDateParser.imageExtensions;
                // The retriever is released exactly once on either path. On failure, the catch
                // releases it and the labeled break skips both the copy and the second release.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(file.getAbsolutePath());
                    // Missing or non-numeric duration text gives 0.
                    String durationStr = mmr.extractMetadata(9);
                    long duration = 0L;
                    if (durationStr != null) {
                        Long durationParsed = StringsKt.toLongOrNull(durationStr);
                        if (durationParsed != null) duration = durationParsed.longValue();
                    }
                    String dateStr = mmr.extractMetadata(5);
                    Long videoDate = MediaDateParser.parseDate(dateStr);

                    String coordStr = mmr.extractMetadata(23);
                    Pair groups = null;
                    if (coordStr != null) {
                        // Only the first match of coordinatesPattern is used: group 1 is latitude
                        // and group 2 is longitude. A group that Double.parseDouble rejects throws
                        // into the outer catch, which discards all video metadata.
                        Matcher m = MediaDateParser.coordinatesPattern.pattern.matcher(coordStr);
                        Intrinsics.checkNotNullExpressionValue(m, "matcher(...)");
                        RegexMatch match = !m.find(0) ? null : new RegexMatch(m, coordStr);
                        if (match != null) {
                            double lat = Double.parseDouble((String) ((GroupValueList) match.groupValues()).get(1));
                            double lng = Double.parseDouble((String) ((GroupValueList) match.groupValues()).get(2));
                            Double latObj = lat;
                            Double lngObj = lng;
                            groups = new Pair(latObj, lngObj);
                        }
                    }
                    // Width and height fall back to 0 when absent or non-numeric.
                    String widthStr = mmr.extractMetadata(18);
                    int widthVal = 0;
                    if (widthStr != null) {
                        Integer widthParsed = StringsKt.toIntOrNull(widthStr);
                        if (widthParsed != null) widthVal = widthParsed.intValue();
                    }
                    String heightStr = mmr.extractMetadata(19);
                    int heightVal = 0;
                    if (heightStr != null) {
                        Integer heightParsed = StringsKt.toIntOrNull(heightStr);
                        if (heightParsed != null) heightVal = heightParsed.intValue();
                    }

                    Double latitude = groups != null ? (Double) groups.first : null;
                    Double longitude = groups != null ? (Double) groups.second : null;
                    // hasDate stays true for CAMERA files or when coordinates were found.
                    // Otherwise it is whether the filename matches
                    // MediaDateParser.cameraNamePattern.
                    boolean hasDate = true;
                    if (!category2.equals("CAMERA") && groups == null) {
                        TextPattern filePattern = MediaDateParser.cameraNamePattern;
                        String fname = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fname, "getName(...)");
                        hasDate = filePattern.matches(fname);
                    }

                    existingEntry = FileEntry.copy(existingEntry, videoDate, latitude, longitude, null, hasDate, widthVal, heightVal, duration, 0, null, null, 0, 0, 0.0f, 0.0f, 0.0f, 0L, 268182527);
                } catch (Throwable t) {
                    try {
                        mmr.release();
                        break videoBlock;
                    } catch (Throwable ex) {
                        // A failing release is recorded and ignored, so it never hides the entry
                        // built so far.
                        ResultKt.createFailure(ex);
                        break videoBlock;
                    }
                }
                try {
                    mmr.release();
                } catch (Throwable ex) {
                    ResultKt.createFailure(ex);
                }
            }
        }
        // Runs for every media type whenever no date was set. Groups 1 to 3 of dateInNamePattern
        // are read as year, month and day, and groups 4 to 6 as an optional hour, minute and
        // second.
        if (existingEntry.takenAt == null) {
            Set exts = MediaDateParser.imageExtensions;
            String fname = file.getName();
            Intrinsics.checkNotNullExpressionValue(fname, "getName(...)");
            Matcher nameMatcher = MediaDateParser.dateInNamePattern.pattern.matcher(fname);
            Intrinsics.checkNotNullExpressionValue(nameMatcher, "matcher(...)");
            RegexMatch nameMatch = !nameMatcher.find(0) ? null : new RegexMatch(nameMatcher, fname);
            Long dateFromFilename = null;
            if (nameMatch != null) {
                List filenameResult = nameMatch.groupValues();
                Calendar cal = Calendar.getInstance();
                GroupValueList groups2 = (GroupValueList) filenameResult;
                int year = Integer.parseInt((String) groups2.get(1));
                // Calendar months are zero-based, so a filename month "06" becomes 5.
                int month = Integer.parseInt((String) groups2.get(2)) - 1;
                int day = Integer.parseInt((String) groups2.get(3));
                Integer hourInt = StringsKt.toIntOrNull((String) groups2.get(4));
                // Missing time parts default to 12:00:00.
                int hour = (hourInt != null) ? hourInt.intValue() : 12;
                Integer minInt = StringsKt.toIntOrNull((String) groups2.get(5));
                int minute = (minInt != null) ? minInt.intValue() : 0;
                Integer secInt = StringsKt.toIntOrNull((String) groups2.get(6));
                int second = (secInt != null) ? secInt.intValue() : 0;
                cal.set(year, month, day, hour, minute, second);
                cal.set(14, 0);
                long timeMillis = cal.getTimeInMillis();
                Long candidateDate = timeMillis;
                // Times more than one day (86,400,000 ms) past the current clock are rejected and
                // leave dateFromFilename null.
                if (timeMillis <= System.currentTimeMillis() + 86400000L) {
                    dateFromFilename = candidateDate;
                }
            }
            // Runs even when no filename date was found, passing null in the date position.
            existingEntry = FileEntry.copy(existingEntry, dateFromFilename, null, null, null, false, 0, 0, 0L, 0, null, null, 0, 0, 0.0f, 0.0f, 0.0f, 0L, 268434431);
        }
        return existingEntry;
    }
}
