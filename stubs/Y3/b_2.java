package Y3;

/**
 * Stand-in for ML Kit's document scanner client (GmsDocumentScannerImpl) under the name Y3.b_2 (the
 * document scanner is Google Play services, which can't run here): j the options, k the feature
 * name its one-time init takes, l the option summary it logs, m its usage logger and b its failure
 * report (both log nothing here); static o the one-time init flag, static p the request-code counter.
 */
public final class b_2 {
    public static boolean o;
    public static int p;

    public final X3.b_2 j;
    public final Object k = "document_scanner";
    public final Object l;
    public final UsageLogger m = new UsageLogger();

    public b_2(X3.b_2 options) {
        this.j = options;
        this.l = options;
    }

    public void b(y3.b5_2 error, long elapsedRealtime, long currentTimeMillis) {
    }

    /** The usage logger: a(record, type) logs an event (nothing here). */
    public static final class UsageLogger {
        public void a(M2.G_2 record, y3.c5 type) {
        }
    }
}
