/*
 * Stand-in for Google Sign-In (a sign-in service, which is not rebuilt here). getSignInIntent asks
 * the device's account chooser for an account; the chooser answers the activity result with the
 * account's "id", "name" and "email" extras, which getSignedInAccountFromIntent reads back, or null
 * when no account was chosen.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignIn {

    public static Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static GoogleSignInAccount getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null)
            return null;
        return new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("name"),
                data.getStringExtra("email"));
    }
}
