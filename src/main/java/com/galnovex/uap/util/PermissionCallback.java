/*
 * Reports whether a permission check or request ended granted or refused.
 */
package com.galnovex.uap.util;

public interface PermissionCallback {
    void success();
    void fail();
}
