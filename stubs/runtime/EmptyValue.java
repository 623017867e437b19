package runtime;

/**
 * Adapter for the type of androidx.compose.runtime.Composer.Empty (the package-private class
 * Composer$Companion$Empty$1) under the invented name runtime.EmptyValue: a type only, see runtime.EmptyValues.
 */
public interface EmptyValue {
}
