/*
 * Decrypts a vault item into a plain file under the app's cache directory and returns that File.
 * The name comes from the item's id and time added, so a later call for the same revision returns
 * the existing file without decrypting again, while a new revision gets a new file. create builds
 * a fresh task for each call, and invoke runs it at once with Done.VALUE as the resume value.
 */
package app.trash;

import app.cleanup.Results;
import app.files.dao.VaultItem;

import support.functions.BinaryFunction;
import support.result.Done;
import support.resume.Resumable;
import support.scope.TaskScope;
import support.streams.CloseUtils;
import support.tasks.SuspendBlock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class VaultCopyTask extends SuspendBlock implements BinaryFunction {
    public final TrashStore owner;
    public final VaultItem item;

    public VaultCopyTask(VaultItem vaultItem, TrashStore vaultCipher, Resumable continuation) {
        super(2, continuation);
        this.owner = vaultCipher;
        this.item = vaultItem;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        TrashStore vaultCipher = this.owner;
        return new VaultCopyTask(this.item, vaultCipher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VaultCopyTask) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Done.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Results.throwIfFailure(obj);
            byte[] bArr = TrashStore.HEADER;
            TrashStore vaultCipher = this.owner;
            // getClass() dereferences the cipher, so a null owner throws here before any file work
            // starts.
            vaultCipher.getClass();
            File cacheDir = vaultCipher.context.getCacheDir();
            File file = new File(cacheDir, "vault_view");
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // output stream below throws.
            file.mkdirs();
            VaultItem vaultItem = this.item;
            StringBuilder sb = new StringBuilder();
            sb.append(vaultItem.id);
            sb.append('_');
            sb.append(vaultItem.addedAt);
            // Example: id 42 added at time 3 gives the file vault_view/42_3.
            File file2 = new File(file, sb.toString());
            if (!file2.exists()) {
                File file3 = new File(vaultItem.encFile);
                FileInputStream fileInputStream = new FileInputStream(file3);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        TrashStore.decryptStream(vaultCipher, fileInputStream, fileOutputStream);
                    } catch (Throwable th) {
                        // Each stream is closed through CloseUtils.closeWith, with the pending
                        // Throwable on failure or null on success. The output stream always closes
                        // before the input stream, and a half-written plain file is deleted so that
                        // the next call decrypts again.
                        CloseUtils.closeWith(fileOutputStream, th);
                        file2.delete();
                        throw th;
                    }
                    CloseUtils.closeWith(fileOutputStream, null);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseUtils.closeWith(fileInputStream, th2);
                    }
                }
                CloseUtils.closeWith(fileInputStream, null);
                return file2;
            }
            return file2;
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
