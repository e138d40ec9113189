/*
 * Maps each supported key size to its byte length, e.g. SIZE_256 holds 32 bytes.
 */
package app.crypto.keysize;

public enum KeySize {
    SIZE_128(16),
    SIZE_192(24),
    SIZE_256(32);

    public final int byteLength;

    KeySize(int byteLength) {
        this.byteLength = byteLength;
    }

    /**
     * A null keySize throws NullPointerException, since the field is read directly.
     */
    public static int getByteLength(KeySize keySize){
        return keySize.byteLength;
    }
}
