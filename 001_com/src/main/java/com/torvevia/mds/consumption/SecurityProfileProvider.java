package com.torvevia.mds.consumption;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.ResourceID;

import java.util.List;

/**
 * Service interface for the business security access provider.
 *
 */
public interface SecurityProfileProvider {
    /**
     * Gets the business security access for the given resourceID.
     *
     * @param resourceID
     *            the resourceID of business universe
     * @return business security access rules applicable on given business
     *         universe resource
     */
    List<BusinessSecurityAccess> getBusinessSecurityAccess(ResourceID resourceID);

    /**
     *
     * Gets the business security options for given resourceID.
     *
     * @param resourceID
     *            the resourceID of business universe
     * @return business universe security options
     *
     */
    BusinessSecurityOptions getBusinessSecurityOptions(ResourceID resourceID);

    /**
     * Gets the data foundation security access for the given resourceID.
     *
     * @param resourceID
     *            the resourceID of foundation universe
     * @return data foundation security access rules applicable on given foundation universe
     */
    List<DataFoundationSecurityAccess> getDataFoundationSecurityAccess(ResourceID resourceID);

    /**
     *
     * Gets the data foundation security options for given resourceID.
     *
     * @param resourceID
     *            the resourceID of foundation universe
     * @return foundation universe security options
     *
     */
    DataSecurityOptions getDataSecurityOptions(ResourceID resourceID);
}
