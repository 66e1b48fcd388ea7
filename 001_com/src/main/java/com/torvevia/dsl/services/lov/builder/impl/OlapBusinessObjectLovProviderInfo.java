/*
 * Extends BusinessObjectLovProviderInfo with one extra Locale, stored as given and returned by
 * getPvl. Because it is a subclass, BusinessObjectLovProviderBuilder accepts it, but that builder
 * reads only the inherited values.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

import java.util.Locale;

public class OlapBusinessObjectLovProviderInfo extends BusinessObjectLovProviderInfo
{

    /**
     * Set once in the constructor and never reassigned.
     */
    private final Locale pvl;

    public OlapBusinessObjectLovProviderInfo(final LovInfo lovInfo,
            final LovProviderSettings lovProviderSettings, final DataSourceInfo dataSourceInfo,
            final BusinessObject businessObject, final int maxDepth, final Locale pvl)
    {
        super(lovInfo, lovProviderSettings, dataSourceInfo, businessObject, maxDepth);
        this.pvl = pvl;
    }

    public Locale getPvl()
    {
        return pvl;
    }
}
