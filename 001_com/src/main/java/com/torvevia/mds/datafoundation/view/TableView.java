package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.ui.Rectangle;

import org.eclipse.emf.ecore.EObject;

/** 
 * A representation of the model object '<em><b>Table View</b></em>'.
 */
public interface TableView extends EObject {
	/**
	 * Returns the value of the '<em><b>Table</b></em>' reference.
	 *
	 * @return the value of the '<em>Table</em>' reference
	 * @see #setTable(Table)
	 */
	Table getTable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getTable <em>Table</em>}' reference.
	 *
	 * @param value the new value of the '<em>Table</em>' reference
	 * @see #getTable()
	 */
	void setTable(Table value);

	/**
	 * Returns the value of the '<em><b>Family</b></em>' reference.
	 *
	 * @return the value of the '<em>Family</em>' reference
	 * @see #setFamily(Family)
	 */
	Family getFamily();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getFamily <em>Family</em>}' reference.
	 *
	 * @param value the new value of the '<em>Family</em>' reference
	 * @see #getFamily()
	 */
	void setFamily(Family value);

	/**
	 * Returns the value of the '<em><b>Table State</b></em>' attribute.
	 *
	 * @return the value of the '<em>Table State</em>' attribute
	 * @see #setTableState(TableState)
	 */
	TableState getTableState();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getTableState <em>Table State</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Table State</em>' attribute
	 * @see #getTableState()
	 */
	void setTableState(TableState value);

	/**
	 * Returns the value of the '<em><b>Data Foundation View</b></em>' reference.
	 *
	 * @return the value of the '<em>Data Foundation View</em>' reference
	 * @see #setDataFoundationView(AbstractDataFoundationView)
	 */
	AbstractDataFoundationView getDataFoundationView();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getDataFoundationView <em>Data Foundation View</em>}' reference.
	 *
	 * @param value the new value of the '<em>Data Foundation View</em>' reference
	 * @see #getDataFoundationView()
	 */
	void setDataFoundationView(AbstractDataFoundationView value);

	/**
	 * Returns the value of the '<em><b>Bounds</b></em>' attribute.
	 *
	 * @return the value of the '<em>Bounds</em>' attribute
	 * @see #setBounds(Rectangle)
	 */
	Rectangle getBounds();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getBounds <em>Bounds</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Bounds</em>' attribute
	 * @see #getBounds()
	 */
	void setBounds(Rectangle value);

}
