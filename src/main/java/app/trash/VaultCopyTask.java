/*
 * Decrypts a vault item into a plain file under the app's cache directory and returns that File.
 * The name comes from the item's id and time added, so a later call for the same revision returns
 * the existing file without decrypting again, while a new revision gets a new file. create builds
 * a fresh task for each call, and invoke runs it at once with Unit.INSTANCE as the resume value.
 */
package app.trash;

import app.files.dao.VaultItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class VaultCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultCipher owner;
    public final VaultItem item;

    public VaultCopyTask(VaultItem vaultItem, VaultCipher vaultCipher, Continuation continuation) {
        super(2, continuation);
        this.owner = vaultCipher;
        this.item = vaultItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VaultCopyTask(this.item, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VaultCopyTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            VaultCipher vaultCipher = this.owner;
            // getClass() dereferences the cipher, so a null owner throws here before any file work
            // starts.
            vaultCipher.getClass();
            File cacheDir = vaultCipher.context.getCacheDir();
            File viewDir = new File(cacheDir, "vault_view");
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // output stream below throws.
            viewDir.mkdirs();
            VaultItem vaultItem = this.item;
            StringBuilder sb = new StringBuilder();
            sb.append(vaultItem.id);
            sb.append('_');
            sb.append(vaultItem.addedAt);
            // Example: id 42 added at time 3 gives the file vault_view/42_3.
            File plainFile = new File(viewDir, sb.toString());
            if (!plainFile.exists()) {
                File encFile = new File(vaultItem.encFile);
                FileInputStream fileInputStream = new FileInputStream(encFile);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(plainFile);
                    try {
                        VaultCipher.decryptStream(vaultCipher, fileInputStream, fileOutputStream);
                    } catch (Throwable th) {
                        // Each stream is closed through CloseableKt.closeFinally, with the pending
                        // Throwable on failure or null on success. The output stream always closes
                        // before the input stream, and a half-written plain file is deleted so that
                        // the next call decrypts again.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        plainFile.delete();
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(fileInputStream, th2);
                    }
                }
                CloseableKt.closeFinally(fileInputStream, null);
                return plainFile;
            }
            return plainFile;
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, leaves the method unwrapped and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is; the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
