/*
 * Keeps encrypted copies of files in an app-private "vault" directory. A random 256-bit data key
 * is created once, wrapped with an AndroidKeyStore master key and stored in the "vault"
 * preferences; getDataKey unwraps it on first use and caches it. encryptStream and decryptStream
 * both get that key and share one file layout: the header, then records of a 4-byte big-endian
 * length, a 12-byte IV and the AES/GCM ciphertext of one chunk, with the chunk index bound in as
 * associated data. generateThumbnail reads the plain original file and does not use the key.
 */
package app.trash;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.ellerix.app.data.AppDb;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Cofre de arquivos: cópias criptografadas com AES/GCM, bloco a bloco. */
public final class VaultCipher {
    public final Context context;
    public final AppDb db;
    public final File vaultDir;
    public final SharedPreferences prefs;
    /**
     * Written once under the lock in getDataKey and read without it; volatile makes the fully
     * built key visible to other threads.
     */
    public volatile SecretKeySpec cachedKey;

    /**
     * 1 MiB (1,048,576 bytes): the plaintext size of every record except possibly the last, and
     * the buffer allocated per encryptStream call.
     */
    private static final int CHUNK_SIZE = 1 << 20;

    /**
     * decryptStream compares exactly 4 bytes against this array, so it must stay 4 bytes long for
     * existing files to open.
     */
    public static final byte[] HEADER =
            "ARV1".getBytes(F4.a_2.a);

    public VaultCipher(Context context, AppDb db) {
        this.context = context;
        this.db = db;
        File dir = new File(context.getFilesDir(), "vault");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        this.vaultDir = dir;
        this.prefs = context.getSharedPreferences("vault", Context.MODE_PRIVATE);
    }

    public static SecretKey getOrCreateMasterKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        Key stored = ks.getKey("ellerix_vault_master", null);
        // An entry under the alias that is not a SecretKey counts as missing, so a new key is
        // generated under the same alias.
        SecretKey existing = stored instanceof SecretKey ? (SecretKey) stored : null;
        if (existing != null) return existing;
        KeyGenerator gen =
                KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is limited to GCM without padding, which is what getDataKey's ciphers request;
        // any other transformation would fail at init.
        gen.init(
                new KeyGenParameterSpec.Builder(
                        "ellerix_vault_master",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build());
        return gen.generateKey();
    }

    /** Chave de dados do cofre, guardada nas preferências cifrada pela chave mestra do AndroidKeyStore. */
    public final SecretKey getDataKey() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Fast path without locking; the check is repeated inside the lock so concurrent first
        // calls create and store only one data key.
        SecretKeySpec cached = cachedKey;
        if (cached != null) return cached;
        synchronized (this) {
            if (cachedKey == null) {
                byte[] raw;
                // The "dk" entry must persist: if it is lost, a new random key is created and
                // files written under the old key can no longer be decrypted.
                String stored = prefs.getString("dk", null);
                if (stored == null) {
                    raw = new byte[32];
                    new SecureRandom().nextBytes(raw);
                    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                    c.init(Cipher.ENCRYPT_MODE, getOrCreateMasterKey());
                    byte[] iv = c.getIV();
                    byte[] enc = c.doFinal(raw);
                    // Stored layout is the IV, then the ciphertext with its tag; for example a
                    // 12-byte IV, 32 key bytes and a 16-byte tag make 60 bytes, or 80 Base64
                    // characters.
                    byte[] blob = new byte[iv.length + enc.length];
                    System.arraycopy(iv, 0, blob, 0, iv.length);
                    System.arraycopy(enc, 0, blob, iv.length, enc.length);
                    // apply writes asynchronously; the key is cached below anyway, so this process
                    // keeps working before the write reaches disk.
                    prefs.edit().putString("dk", Base64.encodeToString(blob, Base64.NO_WRAP)).apply();
                } else {
                    byte[] blob = Base64.decode(stored, Base64.NO_WRAP);
                    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                    // Decryption takes the first 12 bytes as the IV and expects a 128-bit tag,
                    // matching what the encrypt branch stored.
                    c.init(
                            Cipher.DECRYPT_MODE,
                            getOrCreateMasterKey(),
                            new GCMParameterSpec(128, blob, 0, 12));
                    raw = c.doFinal(blob, 12, blob.length - 12);
                }
                return cachedKey = new SecretKeySpec(raw, "AES");
            }
            return cachedKey;
        }
    }

    /**
     * The caller owns both streams: output is flushed but not closed. Empty input produces only
     * the header.
     */
    public static final void encryptStream(
            VaultCipher vault,
            InputStream input,
            FileOutputStream output)
            throws IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        SecretKey key = vault.getDataKey();
        SecureRandom random = new SecureRandom();
        DataOutputStream out = new DataOutputStream(output);
        out.write(HEADER);
        byte[] buf = new byte[CHUNK_SIZE];
        long index = 0;
        while (true) {
            int k = 0;
            // Fills the buffer completely before encrypting, since read may return fewer bytes; so
            // every record except the last holds exactly CHUNK_SIZE bytes.
            while (k < buf.length) {
                int n = input.read(buf, k, buf.length - k);
                if (n < 0) break;
                k += n;
            }
            // Stops without writing an empty record when input ends exactly on a chunk boundary: 2
            // MiB of input gives two records, and the third pass reads 0 bytes.
            if (k <= 0) break;
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // O índice do bloco entra como AAD para impedir reordenação.
            cipher.updateAAD(ByteBuffer.allocate(8).putLong(index).array());
            // With a 128-bit tag, enc.length is k + 16; decryptStream reads this length to size
            // the record.
            byte[] enc = cipher.doFinal(buf, 0, k);
            out.writeInt(enc.length);
            out.write(iv);
            out.write(enc);
            index++;
            // A short chunk means input ended, so no further read is tried; for example 2.5 MiB
            // gives records of 1, 1 and 0.5 MiB.
            if (k < CHUNK_SIZE) break;
        }
        out.flush();
    }

    /**
     * Reverses encryptStream. Each record's plaintext is written to output as soon as it verifies,
     * so output may already hold earlier chunks when a later one fails. Output is flushed, not
     * closed.
     */
    public static final void decryptStream(
            VaultCipher vault,
            FileInputStream input,
            OutputStream output)
            throws IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        SecretKey key = vault.getDataKey();
        DataInputStream in = new DataInputStream(input);
        byte[] header = new byte[4];
        in.readFully(header);
        if (!Arrays.equals(header, HEADER)) {
            throw new IllegalArgumentException("arquivo do cofre inválido");
        }
        long index = 0;
        while (true) {
            int encLen;
            // End of stream exactly at a record boundary ends the loop; a file cut inside a record
            // fails in readFully with EOFException instead.
            try {
                encLen = in.readInt();
            } catch (EOFException eof) {
                break;
            }
            byte[] iv = new byte[12];
            in.readFully(iv);
            byte[] enc = new byte[encLen];
            in.readFully(enc);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // The index must count up from 0 exactly as in encryptStream; a moved, altered or
            // foreign record fails tag verification in doFinal.
            cipher.updateAAD(ByteBuffer.allocate(8).putLong(index).array());
            output.write(cipher.doFinal(enc));
            index++;
        }
        output.flush();
    }

    /** Miniatura JPEG de um vídeo ou imagem; null se não for possível gerar. */
    public static final byte[] generateThumbnail(VaultCipher vault, File original) {
        Object result;
        try {
            String extension = u4.k_2.f(original);
            String lowerExtension = extension.toLowerCase(Locale.ROOT);
            // The lower-cased extension is matched against this list to choose the video path;
            // everything else goes to ImageDecoder.
            java.util.Collection videoExtensions = k4.C_2.e(new String[]{"mp4", "mkv", "mov", "3gp", "webm", "m4v"});
            Bitmap bitmap = null;
            if (videoExtensions.contains(lowerExtension)) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(original.getAbsolutePath());
                    // Frame near 1 second (the time is in microseconds), scaled to fit within
                    // 384x384.
                    bitmap = mediaMetadataRetriever.getScaledFrameAtTime(1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 384, 384);
                    mediaMetadataRetriever.release();
                } catch (Throwable th) {
                    // The retriever is released on failure too, and the error then reaches the
                    // outer catch.
                    mediaMetadataRetriever.release();
                    throw th;
                }
            } else {
                ImageDecoder.Source source = ImageDecoder.createSource(original);
                bitmap = ImageDecoder.decodeBitmap(source, new ThumbnailHeaderListener(0));
            }
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                result = stream.toByteArray();
            } else {
                result = null;
            }
        } catch (Throwable th2) {
            result = C3.e7.a(th2);
        }
        return (byte[]) (result instanceof j4.i_2 ? null : result);
    }
}
