package com.sap.sl.sdk.authoring.datafoundation;

import java.util.List;

/**
 * A representation of the model object '<em><b>Multi Source Data Foundation</b></em>'.
 */
public interface MultiSourceDataFoundation extends DataFoundation {
    /**
     * Returns the value of the '<em><b>Source Infos</b></em>' reference list.
     */
    List<DataFederatorSourceInfo> getSourceInfos();
}
