// Stand-in for the data-tracking pipeline's batching and server sync: logs each call and sends nothing.
package com.moengage.core.internal.data.reports;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;

import java.util.Collections;

public final class ReportsManager {
    public static void batchData(Context context, SdkInstance sdkInstance) {
        sdkInstance.getLogger().log(5, null, Collections::emptyList, () -> "ReportsManager batchData() : ");
    }

    public static void createBatchAndAsyncServerSync(Context context, SdkInstance sdkInstance, ReportSyncTriggerPoint triggerPoint, boolean isForced) {
        sdkInstance.getLogger().log(5, null, Collections::emptyList,
                () -> "ReportsManager createBatchAndAsyncServerSync() : " + triggerPoint + ", forced: " + isForced);
    }
}
