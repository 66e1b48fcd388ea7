package com.sap.sl.datasource.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.shallow.ShallowPerspective;
import com.sap.sl.datasource.shallow.ShallowTreeNode;

import java.util.Iterator;

/**
 * Service for lazy loading of perspectives.
 * 
 * The iterators returned by this service must return only instances of subinterfaces of
 * {@link ShallowTreeNode}
 *
 */
public interface PerspectiveLazyLoadingService extends ManagedService {
	
	/**
	 * Return the root nodes (folders or items) for the subtree under each root node
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowTreeNode> getRoots(DataProvider behavior, ShallowPerspective perspective);
	
	/**
	 * Return the children for the folder node
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowTreeNode> getChildren(DataProvider behavior, ShallowPerspective perspective, ShallowTreeNode parent);
	
}
