/*
 * Reads a vault item's encrypted thumbnail and returns its decrypted bytes. It returns null when
 * there is no thumbnail path, when the file does not exist, or when reading or decrypting fails.
 * create copies the item and cipher into a new task and stores its first argument in value; invoke
 * runs that task at once with Unit.INSTANCE.
 */
package app.trash;

import app.files.dao.VaultItem;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public final class FileReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultCipher owner;
    public Object value;
    public final VaultItem item;

    public FileReadTask(VaultItem vaultItem, VaultCipher vaultCipher, Continuation continuation) {
        super(2, continuation);
        this.item = vaultItem;
        this.owner = vaultCipher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileReadTask task = new FileReadTask(this.item, this.owner, continuation);
        task.value = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileReadTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        ResultKt.throwOnFailure(resumed);
        CoroutineScope scope = (CoroutineScope) this.value;
        String thumbPath = this.item.thumbFile;
        Object thumbnail = null;
        if (thumbPath != null) {
            File file = new File(thumbPath);
            if (!file.exists()) {
                // A missing file becomes null, so the check below skips decryption for it.
                file = null;
            }
            if (file != null) {
                Object result;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        // Decryption writes into an in-memory buffer, so the byte array returned
                        // holds the whole decrypted thumbnail.
                        VaultCipher.decryptStream(this.owner, fileInputStream, byteArrayOutputStream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    // The input stream is closed before the buffer is read out; when decryption
                    // throws, the error is passed to closeFinally instead.
                    CloseableKt.closeFinally(fileInputStream, null);
                    result = byteArrayOutputStream.toByteArray();
                } catch (Throwable th2) {
                    // Any Throwable from opening, decrypting or closing is captured as a failure
                    // value and does not propagate.
                    result = ResultKt.createFailure(th2);
                }
                // a failed read yields null
                if (!(result instanceof Result.Failure)) {
                    thumbnail = result;
                }
            }
        }
        return thumbnail;
    }
}
