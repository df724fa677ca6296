/*
 * Every caller gets the same static Otto Bus, so registering and posting share one bus.
 */
package com.alnevia.common.util;

import com.squareup.otto.Bus;

/**
 * The app's one event bus; events are posted and received on the main thread.
 */
public class BusHelper {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
