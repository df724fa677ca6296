/*
 * Runs on the UI thread after the work-time sync, whether it succeeded or failed, and posts two
 * data-less events on the shared bus: DpInfoSyncEvent first, then WorkTimeSyncEvent.
 */
package com.alnevia.dtech.util;

import com.alnevia.common.util.BusHelper;

import bolts.Continuation;
import bolts.Task;

final class WorkTimeSyncContinuation implements Continuation {

    @Override
    public Object then(Task task) throws Exception {
        return postSyncEvents(task);
    }

    public Void postSyncEvents(Task<Void> task) throws Exception {
        BusHelper.getInstance().post(new DpInfoSyncEvent());
        BusHelper.getInstance().post(new WorkTimeSyncEvent());
        return null;
    }
}
