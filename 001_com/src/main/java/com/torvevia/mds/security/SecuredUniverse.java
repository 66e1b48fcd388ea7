/*
 * Adds security checks to a universe: data access per item, a denial check over changed and
 * already-queried items, and a restriction flag.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.List;

public interface SecuredUniverse extends Universe {

	boolean isDataAllowed(BusinessItem businessItem);

	boolean areObjectsDataDenied(List<BusinessItem> objectsBeingChanged, List<BusinessItem> objectsAlreadyInQuery, boolean allUniverse);

	public boolean hasBusinessRestriction();

	public int getUniverseSID();
}
