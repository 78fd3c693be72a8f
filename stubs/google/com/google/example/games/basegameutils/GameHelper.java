// Stand-in for the Play Games sign-in helper (not the real one): signing in always succeeds for
// the account it is made with.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    private final GoogleApiClient client;
    private boolean signedIn;

    public GameHelper(String accountName) {
        this.client = new GoogleApiClient(accountName);
    }

    public GoogleApiClient getApiClient() {
        return client;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void signOut() {
        signedIn = false;
    }

    public void beginUserInitiatedSignIn() {
        signedIn = true;
    }
}
