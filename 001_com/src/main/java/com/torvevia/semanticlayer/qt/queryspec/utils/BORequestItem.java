/*
 * Pairs a business item, resolved once at construction from an identifier in a query universe,
 * with a request part type, and exposes the resolved item's identifier, name and kind.
 */
package com.torvevia.semanticlayer.qt.queryspec.utils;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.queryexecutionplan.ReqPartType;

public class BORequestItem {
	ReqPartType type;
	final BusinessItem item;
	final QueryUniverseImpl queryUniverse;

    /**
     * The universe must be a QueryUniverseImpl or the cast throws ClassCastException; bBusFilter
     * picks the filter lookup over the object lookup.
     */
    public BORequestItem(QueryUniverse queryUniverse, String uuid, ReqPartType nType, boolean bBusFilter) {
    	
    	this.queryUniverse = (QueryUniverseImpl)queryUniverse;
    	
        type = nType;
        item = (bBusFilter
        		? this.queryUniverse.getBusinessFilterFromIdentifier(uuid) 
                : this.queryUniverse.getBusinessObjectFromIdentifier(uuid));
    }

    public String getUuid()
    {
        return item.getIdentifier();
    }

    public ReqPartType getPartType()
    {
        return type;
    }

    /**
     * Checks the resolved item's runtime type, not the bBusFilter flag given to the constructor.
     */
    public boolean isPredefinedFilter()
    {
        return (item instanceof Filter);
    }
	
	public BusinessItem getItem() {
		return item;
	}


    @Override
    public String toString()
    {
        return item.getIdentifier() + " " + item.getBusinessName() +
               " (" + type + ")";
    }
}
