package color.provider;

import android.content.Context;

/**
 * Adapter for androidx.glance.unit.ColorProviderApi23Impl (package-private) under the name
 * color.provider.ResourceColorLookup: getColor(context, id) = context.getColor(id).
 */
public final class ResourceColorLookup {
    public static final ResourceColorLookup INSTANCE = new ResourceColorLookup();

    private ResourceColorLookup() {
    }

    public int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
