/*
 * Runs after the data sync task finishes, on the executor the caller chooses, and posts a
 * DataSyncEvent on the shared bus. It does this whether the task succeeded or failed and never
 * reads the task result.
 */
package com.alnevia.dtech.util;

import com.alnevia.common.util.BusHelper;

import bolts.Continuation;
import bolts.Task;

final class DataSyncContinuation implements Continuation {

    @Override
    public Object then(Task task) throws Exception {
        return postDataSyncEvent(task);
    }

    public Void postDataSyncEvent(Task<Void> task) throws Exception {
        BusHelper.getInstance().post(new DataSyncEvent());
        return null;
    }
}
