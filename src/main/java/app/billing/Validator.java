/*
 * A singleton whose isValidEmail requires the whole string, not just a part of it, to match
 * Patterns.EMAIL_ADDRESS.
 */
package app.billing;

import android.util.Patterns;

/**
 * Checks of what the user types into the account forms.
 */
public final class Validator {
    public static final Validator INSTANCE = new Validator();

    public final boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
