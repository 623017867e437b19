package X3;

/**
 * Stand-in for ML Kit's GmsDocumentScannerOptions.Builder under the name X3.a_2 (the document
 * scanner is Google Play services, which can't run here), with its fields as R8 left them:
 * a gallery import allowed, b page limit, c result formats, d–g the full-mode features (all new
 * features, filter, shadow removal, stain removal).
 */
public final class a_2 {
    public boolean a;
    public int b;
    public int[] c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
}
