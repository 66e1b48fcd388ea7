package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.toolkit.ui.Point;

import org.eclipse.emf.common.util.EList;

/** 
 * A representation of the model object '<em><b>Abstract Data Foundation View</b></em>'.
 */
public interface AbstractDataFoundationView extends Entity {
	/**
	 * Returns the value of the '<em><b>Zoom Factor</b></em>' attribute.
	 *
	 * @return the value of the '<em>Zoom Factor</em>' attribute
	 * @see #setZoomFactor(double)
	 */
	double getZoomFactor();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getZoomFactor <em>Zoom Factor</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Zoom Factor</em>' attribute
	 * @see #getZoomFactor()
	 */
	void setZoomFactor(double value);

	/**
	 * Returns the value of the '<em><b>Table Views</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.datafoundation.view.TableView}.
	 * <!-- begin-model-doc -->
	 * The list of table views.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Table Views</em>' reference list.
	 */
	EList<TableView> getTableViews();

	/**
	 * Returns the value of the '<em><b>Comments</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.datafoundation.view.Comment}.
	 * <!-- begin-model-doc -->
	 * The list of comments.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Comments</em>' reference list.
	 */
	EList<Comment> getComments();

	/**
	 * Returns the value of the '<em><b>Scroll Location</b></em>' attribute.
	 *
	 * @return the value of the '<em>Scroll Location</em>' attribute
	 * @see #setScrollLocation(Point)
	 */
	Point getScrollLocation();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getScrollLocation <em>Scroll Location</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Scroll Location</em>' attribute
	 * @see #getScrollLocation()
	 */
	void setScrollLocation(Point value);

	/**
	 * Returns the value of the '<em><b>Data Foundation</b></em>' reference.
	 *
	 * @return the value of the '<em>Data Foundation</em>' reference
	 * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#setDataFoundation(DataFoundation)
	 */
	DataFoundation getDataFoundation();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getDataFoundation <em>Data Foundation</em>}' reference.
	 *
	 * @param value the new value of the '<em>Data Foundation</em>' reference
	 * @see #getDataFoundation()
	 */
	void setDataFoundation(DataFoundation value);

}
