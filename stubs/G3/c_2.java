package G3;

import com.google.android.gms.tasks.OnFailureListener;

/** Play services' OnFailureListener under the name G3.c_2, as R8 renamed its method (onFailure = k). */
public interface c_2 extends OnFailureListener {
    void k(Exception e);

    @Override
    default void onFailure(Exception e) {
        k(e);
    }
}
