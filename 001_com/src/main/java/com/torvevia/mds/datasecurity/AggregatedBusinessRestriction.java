package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * The logical <code>BusinessSecurityAccess</code> resulting from the
 * aggregation of several physical <code>BusinessSecurityAccess</code>s (coming
 * from the same person or its groups) using an aggregation mode (allow or deny
 * precedence, most or least restrictive clause...)
 * 
 */

public interface AggregatedBusinessRestriction extends AggregatedRestriction {
    /**
     * Null when no aggregated restriction carries a metadata control.
     */
    BusinessControl getMetadataControl();

    DataControl getDataControl();

    EList<Perspective> getGrantedPerspectives();

    List<BusinessItem> getDeniedBusinessItems();

    List<BusinessItem> getGrantedBusinessItems();

    /**
     * The single logical BusinessSecurityAccess built from the aggregated physical ones.
     */
    BusinessSecurityAccess getBusinessRestriction();

    /**
     * View-time and query-time member sets are kept apart. Each hierarchy maps to an AND/OR tree
     * of named sets.
     */
    Map<Hierarchy, AndOr<NamedSet>> getViewTimeMemberSets();

    Map<Hierarchy, AndOr<NamedSet>> getQueryTimeMemberSets();

    AndOr<Filter> getViewTimeFilter();

    /**
     * Replaces the aggregated view-time filter; nothing is merged with the old value.
     */
    void setViewTimeFilter(AndOr<Filter> filter);

    AndOr<Filter> getQueryTimeFilter();

    void setQueryTimeFilter(AndOr<Filter> filter);

    /**
     * Sets the universe that the aggregated items are resolved against.
     */
    void setUniverse(Universe universe);
}
