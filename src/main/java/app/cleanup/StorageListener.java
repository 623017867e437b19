/*
 * Callback receiving one A3.e5_2 value through its single onResult method.
 */
package app.cleanup;

public interface StorageListener {
    void onResult(A3.e5_2 result);
}
