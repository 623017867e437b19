/*
 * Reads a vault item's encrypted thumbnail and returns its decrypted bytes. It returns null when
 * there is no thumbnail path, when the file does not exist, or when reading or decrypting fails.
 * create copies the item and cipher into a new task and stores its first argument in value; invoke
 * runs that task at once with Done.VALUE.
 */
package app.trash;

import app.cleanup.Results;
import app.files.dao.VaultItem;

import support.functions.BinaryFunction;
import support.result.Done;
import support.result.FailedResult;
import support.resume.Resumable;
import support.scope.TaskScope;
import support.streams.CloseUtils;
import support.tasks.SuspendBlock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public final class FileReadTask extends SuspendBlock implements BinaryFunction {
    public final TrashStore owner;
    public Object value;
    public final VaultItem item;

    public FileReadTask(VaultItem vaultItem, TrashStore vaultCipher, Resumable continuation) {
        super(2, continuation);
        this.item = vaultItem;
        this.owner = vaultCipher;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        FileReadTask fileReadTask = new FileReadTask(this.item, this.owner, continuation);
        fileReadTask.value = obj;
        return fileReadTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileReadTask) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Done.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwIfFailure(obj);
        TaskScope scope = (TaskScope) this.value;
        VaultItem vaultItem = this.item;
        String str = vaultItem.thumbFile;
        Object obj2 = null;
        if (str != null) {
            File file = new File(str);
            if (!file.exists()) {
                // A missing file becomes null, so the check below skips decryption for it.
                file = null;
            }
            if (file != null) {
                TrashStore vaultCipher = this.owner;
                Object result;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        // Decryption writes into an in-memory buffer, so the byte array returned
                        // holds the whole decrypted thumbnail.
                        TrashStore.decryptStream(vaultCipher, fileInputStream, byteArrayOutputStream);
                    } catch (Throwable th) {
                        CloseUtils.closeWith(fileInputStream, th);
                        throw th;
                    }
                    // The input stream is closed before the buffer is read out; when decryption
                    // throws, the error is passed to closeWith instead.
                    CloseUtils.closeWith(fileInputStream, null);
                    result = byteArrayOutputStream.toByteArray();
                } catch (Throwable th2) {
                    // Any Throwable from opening, decrypting or closing is captured as a failure
                    // value and does not propagate.
                    result = Results.failure(th2);
                }
                // a failed read yields null
                if (!(result instanceof FailedResult)) {
                    obj2 = result;
                }
            }
        }
        return obj2;
    }
}
