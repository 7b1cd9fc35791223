/*
 * Enum whose only constant is FLUSH_APP, with no fields or behavior.
 */
package com.galnovex.uap.javabean;

public enum	Flag {
   FLUSH_APP
}
