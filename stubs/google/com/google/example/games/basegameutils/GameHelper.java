// Stand-in for the Play Games sign-in helper (not the real one): signing in always succeeds for
// the account it is made with. b() is the client, c() tells whether signed in, e() signs out and
// f() signs in.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    private final GoogleApiClient client;
    private boolean signedIn;

    public GameHelper(String accountName) {
        this.client = new GoogleApiClient(accountName);
    }

    public GoogleApiClient b() {
        return client;
    }

    public boolean c() {
        return signedIn;
    }

    public void e() {
        signedIn = false;
    }

    public void f() {
        signedIn = true;
    }
}
