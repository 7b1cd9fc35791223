/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.easemob.easeui.event;

public class ModifyPasswordEvent {
}
