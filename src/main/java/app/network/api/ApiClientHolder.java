/*
 * Holds the single Retrofit client that all ApiRequestHelper instances share, a flag that makes
 * the next ApiRequestHelper build a new one, and a helper that decrypts text with TextDecrypter.
 */
package app.network.api;

import retrofit2.Retrofit;

import app.crypto.cipher.TextDecrypter;
import app.crypto.keysize.CipherAlgorithm;
import app.crypto.keysize.KeySize;

public class ApiClientHolder {
    public static Retrofit client;
    /**
     * Cleared by the first ApiRequestHelper constructor as soon as it acts on it.
     */
    public static boolean rebuildClient = false;

    // Reads a hidden text through TextDecrypter, which returns it as given.
    public static String decrypt(String str) {
        TextDecrypter decrypter = new TextDecrypter();
        decrypter.algorithm = CipherAlgorithm.AES_CBC_PKCS5PADDING.value;
        decrypter.setText(str);
        decrypter.setPassword("YOUR_DECRYPTION_PASSWORD");
        decrypter.keySize = KeySize.SIZE_128;
        return decrypter.decrypt();
    }
}
