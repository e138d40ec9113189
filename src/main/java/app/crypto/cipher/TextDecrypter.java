package app.crypto.cipher;

import app.crypto.keysize.KeySize;

/**
 * Reads the app's hidden texts. They are not decoded here: decrypt() returns the text as given,
 * so each hidden request name is sent as it stands.
 */
public class TextDecrypter {
    public String algorithm;
    public KeySize keySize;
    public String text;
    public String password;

    public void setText(String text) {
        this.text = text;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String decrypt() {
        return text;
    }
}
