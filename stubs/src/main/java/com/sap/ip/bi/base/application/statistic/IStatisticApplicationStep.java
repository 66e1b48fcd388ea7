// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.statistic;

import java.util.List;

public interface IStatisticApplicationStep {
    List<IStatisticEvent> getJavaStatisticEvents();

    String getStatisticStepUID();
}
