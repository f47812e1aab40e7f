// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.RequestConfiguration.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        /**
         * The SDK takes List<String>; this stub takes any list, storing String.valueOf of each
         * element.
         */
        public Builder setTestDeviceIds(List<?> ids) {
            testDeviceIds.clear();
            if (ids != null) {
                for (Object id : ids) {
                    testDeviceIds.add(String.valueOf(id));
                }
            }
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(new ArrayList<>(testDeviceIds));
        }
    }
}
