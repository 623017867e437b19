package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.util.List;

/**
 * Stand-in for ML Kit's GmsDocumentScanningDelegateActivity (the document scanner is Google Play
 * services and a camera, which can't run here). It scans nothing: it returns the page images in
 * pages (set by whoever plays the user, a test) as RESULT_OK with their Uris in the result's
 * ClipData and read permission granted; with no pages it returns RESULT_CANCELED, as when the user
 * leaves the scanner. w(context, intent) hands the intent back (the real one readies it for Play
 * services' own scanning activity).
 */
public class GmsDocumentScanningDelegateActivity extends Activity {
    public static List<Uri> pages;

    public static Intent w(Context context, Intent intent) {
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Uri> given = pages;
        if (given == null || given.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ClipData clip = ClipData.newRawUri("", given.get(0));
            for (int i = 1; i < given.size(); i++) clip.addItem(new ClipData.Item(given.get(i)));
            Intent data = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data.setClipData(clip);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
