package billing;

import api.ReferrerApi;

import q1.y_2;

/**
 * Holds the ReferrerApi passed in. The field is final and set only in the constructor.
 */
public final class ServiceHolder {
    public final ReferrerApi service;

    public ServiceHolder(ReferrerApi apiService) {
        y_2.i(apiService, "service");
        this.service = apiService;
    }
}
