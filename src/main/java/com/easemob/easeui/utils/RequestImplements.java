/*
 * Callback queryUser invokes when its request ends, successful or not.
 */
package com.easemob.easeui.utils;

public interface RequestImplements{
    public void finish();
}
