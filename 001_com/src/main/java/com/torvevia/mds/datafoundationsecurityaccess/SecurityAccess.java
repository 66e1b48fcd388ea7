package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import org.eclipse.emf.common.util.EList;

/**
 * What data and business security profiles have in common: an identified, named profile
 * assigned to principals (users and groups).
 */
public interface SecurityAccess extends Identifiable, Entity
{
	/**
	 * The principals the profile is assigned to; not saved with the profile.
	 */
	EList<DataPrincipal> getPrincipals();
}
