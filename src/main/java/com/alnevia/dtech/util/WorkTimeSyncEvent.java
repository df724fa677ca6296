/*
 * Empty marker posted on the bus after the work-time sync finishes; it carries no data.
 */
package com.alnevia.dtech.util;

public class WorkTimeSyncEvent {
}
