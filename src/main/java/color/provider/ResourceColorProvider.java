/*
 * Keeps a color resource id and turns it into a color only when a Context is supplied, so the
 * result follows that context's resources. Equality and hashing use the id alone.
 */
package color.provider;

import android.content.Context;

import g0.A_2;

import V0.f_2;

public final class ResourceColorProvider implements ColorProvider {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    public final long resolveColor(Context context) {
        // The int color from ResourceColorLookup goes through A_2.b to produce the long the caller
        // receives.
        return A_2.b(ResourceColorLookup.INSTANCE.getColor(context, this.resId));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceColorProvider)) {
            return false;
        }
        if (this.resId != ((ResourceColorProvider) obj).resId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return f_2.j(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
    }
}
