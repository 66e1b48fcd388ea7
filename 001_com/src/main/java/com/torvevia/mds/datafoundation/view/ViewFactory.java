package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.view.impl.ViewFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * An EFactory for the defined model.
 */
public interface ViewFactory extends EFactory {
	/**
	 * Factory singleton.
	 */
	ViewFactory eINSTANCE = ViewFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Data Foundation View</em>'.
	 *
	 * @return a new object of class '<em>Data Foundation View</em>'.
	 */
	DataFoundationView createDataFoundationView();
	
	/**
	 * Returns a new object of class '<em>Master Data Foundation View</em>'.
	 *
	 * @return a new object of class '<em>Master Data Foundation View</em>'.
	 */
	MasterDataFoundationView createMasterDataFoundationView();
	
	/** 
	 * Returns a new object of class '<em>Table View</em>'.
	 *
	 * @return a new object of class '<em>Table View</em>'.
	 */
	TableView createTableView();
	
	/** 
	 * Returns a new object of class '<em>Comment</em>'.
	 *
	 * @return a new object of class '<em>Comment</em>'.
	 */
	Comment createComment();

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	ViewPackage getViewPackage();

}
