/*
 * Callback whose a() method acts only for case 0. It takes the cipher from ServiceLocator and
 * passes the vault_view folder under its context's cache directory to u4.k_2.e. Every other case
 * returns at once.
 */
package app.actions;

import com.ellerix.app.di.ServiceLocator;
import app.trash.VaultCipher;

import C3.e7;

import java.io.File;

public final class VaultCacheClearer implements O.H_2 {
    public final int caseIndex;

    public VaultCacheClearer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    private final void doNothing() {}

    @Override
    public final void a() {
        switch (this.caseIndex) {
            case 0:
                {
                    VaultCipher vaultCipher = ServiceLocator.getVaultCipher();
                    // Removes the cached vault previews; any failure is ignored.
                    try {
                        File file = new File(vaultCipher.context.getCacheDir(), "vault_view");
                        // mkdirs runs first so the folder exists before it is handed on. If the
                        // folder is already there, mkdirs returns false and throws nothing.
                        file.mkdirs();
                        u4.k_2.e(file);
                    } catch (Throwable e) {
                        e7.a(e);
                    }
                    return;
                }
            default:
                return;
        }
    }
}
