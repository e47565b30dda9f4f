/*
 * Holds one ReferrerApi and rejects a null one at construction.
 */
package billing;

import api.ReferrerApi;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceHolder {
    public final ReferrerApi service;

    public ServiceHolder(ReferrerApi apiService) {
        Intrinsics.checkNotNullParameter(apiService, "service");
        this.service = apiService;
    }
}
