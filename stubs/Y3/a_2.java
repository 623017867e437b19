package Y3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for ML Kit's IDocumentScannerCallbacks Binder stub under the name Y3.a_2 (the document
 * scanner is Google Play services, which can't run here): the scanner stand-in calls nothing on it.
 */
public class a_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
