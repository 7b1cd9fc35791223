/*
 * Empty marker event type with no fields, carrying no data.
 */
package com.galnovex.im.event;

public class CodeEvent {
}
