/*
 * Checks a password field: without a match field it needs at least eight characters, and with one
 * it needs both texts to be equal.
 */
package app.validation;

import android.widget.EditText;

import e.a.b.v;

public class PasswordValidator extends v {
    public EditText matchField;
    public PasswordValidator() {
        super("Password must be greater than 7 Characters");
    }
    public PasswordValidator(EditText password2) {
        super("Password not match");
        matchField = password2;
    }

    @Override
    public boolean a(EditText editText) {
        String password1 = editText.getText().toString();
        // The constructor used decides the rule, so a match check does not test length.
        if(matchField!=null) {
            String password2 = matchField.getText().toString();
            return password1.equals(password2);
        }else{
            return password1.length() >= 8;
        }
    }
}
