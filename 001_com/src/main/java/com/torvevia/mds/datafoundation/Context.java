package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import org.eclipse.emf.common.util.EList;

/**
 * Named set of joins; excluded joins are held in their own list, apart from the included ones.
 */
public interface Context extends Identifiable, Entity {
	/**
	 * @return the joins
	 */
	EList<Join> getJoins();

	/**
	 * @return the excludedJoins
	 */
	EList<Join> getExcludedJoins();

	/**
	 * @return the inherited
	 */
	boolean isInherited();

	/**
	 * @param inherited
	 *            the inherited to set
	 */
	void setInherited(boolean inherited);

	/**
	 * Owning data foundation, which lists this context in getContexts.
	 */
	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation dataFoundation);
}
