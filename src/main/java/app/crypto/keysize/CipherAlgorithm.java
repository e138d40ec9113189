/*
 * Maps the constant to the transformation text that Cipher.getInstance takes.
 */
package app.crypto.keysize;

public enum CipherAlgorithm {
    AES_CBC_PKCS5PADDING("AES/CBC/PKCS5Padding");

    public final String value;

    CipherAlgorithm(String value) {
        this.value = value;
    }
}
