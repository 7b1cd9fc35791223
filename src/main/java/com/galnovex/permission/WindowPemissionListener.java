/*
 * Callback with two actions, apply and cancel, for a window permission prompt.
 */
package com.galnovex.permission;

public interface WindowPemissionListener {

    void apply();

    void cancel();

}
