/*
 * Package-wide static strings id and key, null until assigned.
 */
package com.beldator.framework.utils.crypto;

final class InstallationInfo {
    static String id;
    static String key;
}
