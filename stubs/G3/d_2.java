package G3;

import com.google.android.gms.tasks.OnSuccessListener;

/** Play services' OnSuccessListener under the name G3.d_2, as R8 renamed its method (onSuccess = l). */
public interface d_2 extends OnSuccessListener<Object> {
    void l(Object result);

    @Override
    default void onSuccess(Object result) {
        l(result);
    }
}
