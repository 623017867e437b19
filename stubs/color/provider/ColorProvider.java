package color.provider;

/**
 * Stands for androidx.glance.unit.ColorProvider under the name color.provider.ColorProvider, for the
 * copied (and unused) glance classes FixedColorProvider and ResourceColorProvider. The real
 * interface's only method is getColor-vNxB06k(Context), which Java source cannot implement, so this
 * is a plain interface: these copies are not glance ColorProviders.
 */
public interface ColorProvider {
}
