package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessObject;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ansi92 Join Options</b></em>'.
 */
public class Ansi92JoinOptionsImpl extends EObjectImpl
		implements Ansi92JoinOptions {
	/**
	 * Contains the various join to a list of filter information. Each
	 * {@link SQLJoin} has list of Business object(s) which uses it as part
	 * of a pre-filter.
	 */
	Map<SQLJoin, UniqueEList<BusinessObject>> fromFilterObjects = new HashMap<SQLJoin, UniqueEList<BusinessObject>>();

	/**
	 * Instances come from the universe factory, which is why the constructor is protected.
	 */
	protected Ansi92JoinOptionsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return UniversePackage.Literals.ANSI92_JOIN_OPTIONS;
	}

	/**
	 * @see com.torvevia.mds.universe.Ansi92JoinOptions#addFromFilterObject(com.torvevia.mds.datafoundation.SQLJoin,
	 *      com.torvevia.mds.universe.business.BusinessObject)
	 */
	public void addFromFilterObject(SQLJoin join, BusinessObject object) {
		// Lists are created on first use, so a join only has an entry while at least one object is
		// registered for it.
		UniqueEList<BusinessObject> fromFilterObjectsForJoin = fromFilterObjects.get(join);
		if (fromFilterObjectsForJoin == null) {
			fromFilterObjectsForJoin = new UniqueEList<BusinessObject>();
			fromFilterObjects.put(join,fromFilterObjectsForJoin);
		}
		// Adding the same object twice keeps one entry, because the list is a UniqueEList.
		fromFilterObjectsForJoin.add(object);
	}

	/**
	 * @see com.torvevia.mds.universe.Ansi92JoinOptions#removeFromFilterObject(com.torvevia.mds.datafoundation.SQLJoin,
	 *      com.torvevia.mds.universe.business.BusinessObject)
	 */
	public void removeFromFilterObject(SQLJoin join, BusinessObject object) {
		UniqueEList<BusinessObject> fromFilterObjectsForJoin = fromFilterObjects.get(join);
		if (fromFilterObjectsForJoin != null) {
			// Removing an object that is not in the list leaves the list unchanged.
			fromFilterObjectsForJoin.remove(object);
			// drop the join entry once no object uses it anymore
			if (fromFilterObjectsForJoin.isEmpty()) {
				fromFilterObjects.remove(join);
			}
		}
	}

	/**
	 * @see com.torvevia.mds.universe.Ansi92JoinOptions#getFromFilterObject(com.torvevia.mds.datafoundation.SQLJoin)
	 */
	public EList<BusinessObject> getFromFilterObject(SQLJoin join) {
		UniqueEList<BusinessObject> fromFilterObjectsForJoin = fromFilterObjects.get(join);
		// An unknown join returns a fresh empty list that is not stored in the map, so adding to
		// it has no effect on this object.
		if (fromFilterObjectsForJoin == null) {
			fromFilterObjectsForJoin = new UniqueEList<BusinessObject>();
		}
		return fromFilterObjectsForJoin;
	}
}
