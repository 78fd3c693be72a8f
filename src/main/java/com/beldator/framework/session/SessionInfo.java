/*
 * Session-wide data: ad, analytics and game service maps, a locale and a start time.
 */
package com.beldator.framework.session;

import java.util.HashMap;
import java.util.Locale;

public interface SessionInfo {

    /* Ad services */
    HashMap getAdServices();

    /* Analytics services */
    HashMap getAnalyticsServices();

    /* Game services */
    HashMap getGameServices();

    Locale getLocale();

    long getStartTime();
}
