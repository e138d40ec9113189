package app.crypto.cipher;

import app.crypto.keysize.KeySize;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a text with the given algorithm. The key is the first keySize bytes of the SHA-256 of
 * the password; the result is base64 of a random 16-byte IV followed by the cipher text.
 */
public class TextEncrypter {
    public String algorithm;
    public KeySize keySize;
    public String text;
    public String password;
    public String encryptedText;

    public void setText(String text) {
        this.text = text;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void encrypt() throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        byte[] key = new byte[KeySize.getByteLength(keySize)];
        System.arraycopy(hash, 0, key, 0, key.length);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);

        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));

        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        encryptedText = Base64.encodeToString(result, Base64.NO_WRAP);
    }

    public String getEncryptedText() {
        return encryptedText;
    }
}
