// Stand-in for the Google Play services client (not the real SDK): holds the signed-in account.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    public final String accountName;

    public GoogleApiClient(String accountName) {
        this.accountName = accountName;
    }
}
