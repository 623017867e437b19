package V3;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage under the name V3.a_2 (ML Kit needs
 * Google Play services and can't run here): only the type, which DbCallable's copy of ML Kit's
 * detector run passes on.
 */
public class a_2 {
}
