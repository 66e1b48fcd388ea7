package com.torvevia.mds.universe;

import com.torvevia.mds.entity.UniverseReference;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>UniverseParameters</b></em>'.
 *
 * @see com.torvevia.mds.universe.UniversePackage#getUniverseParameters()
 * @model
 * @generated
 */
public interface UniverseParameters extends EObject
{
	/**
	 * Returns the value of the '<em><b>allowSubQueries</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAllowSubQueries();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isAllowSubQueries <em>allowSubQueries</em>}' attribute.
	 * @generated
	 */
	void setAllowSubQueries(boolean value);

	/**
	 * Returns the value of the '<em><b>allowOperators</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAllowOperators();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isAllowOperators <em>allowOperators</em>}' attribute.
	 * @generated
	 */
	void setAllowOperators(boolean value);

	/**
	 * Returns the value of the '<em><b>allowComplexOperands</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAllowComplexOperands();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isAllowComplexOperands <em>allowComplexOperands</em>}' attribute.
	 * @generated
	 */
	void setAllowComplexOperands(boolean value);

	/**
	 * Returns the value of the '<em><b>allowCombinedQueriesUnderSynchro</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAllowCombinedQueriesUnderSynchro();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isAllowCombinedQueriesUnderSynchro <em>allowCombinedQueriesUnderSynchro</em>}' attribute.
	 * @generated
	 */
	void setAllowCombinedQueriesUnderSynchro(boolean value);

	/**
	 * Returns the value of the '<em><b>autoUpdateQuery</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAutoUpdateQuery();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isAutoUpdateQuery <em>autoUpdateQuery</em>}' attribute.
	 * @generated
	 */
	void setAutoUpdateQuery(boolean value);

	/**
	 * Returns the value of the '<em><b>forceSortedLov</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isForceSortedLov();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isForceSortedLov <em>forceSortedLov</em>}' attribute.
	 * @generated
	 */
	void setForceSortedLov(boolean value);

	/**
	 * Returns the value of the '<em><b>maxResultSetSize</b></em>' attribute.
	 * @model
	 * @generated
	 */
	long getMaxResultSetSize();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#getMaxResultSetSize <em>maxResultSetSize</em>}' attribute.
	 * @generated
	 */
	void setMaxResultSetSize(long value);

	/**
	 * Returns the value of the '<em><b>maxResultSetSizeEnabled</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isMaxResultSetSizeEnabled();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isMaxResultSetSizeEnabled <em>maxResultSetSizeEnabled</em>}' attribute.
	 * @generated
	 */
	void setMaxResultSetSizeEnabled(boolean value);

	/**
	 * Returns the value of the '<em><b>maxExecutionTime</b></em>' attribute.
	 * @model
	 * @generated
	 */
	long getMaxExecutionTime();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#getMaxExecutionTime <em>maxExecutionTime</em>}' attribute.
	 * @generated
	 */
	void setMaxExecutionTime(long value);

	/**
	 * Returns the value of the '<em><b>maxExecutionTimeEnabled</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isMaxExecutionTimeEnabled();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isMaxExecutionTimeEnabled <em>maxExecutionTimeEnabled</em>}' attribute.
	 * @generated
	 */
	void setMaxExecutionTimeEnabled(boolean value);

	/**
	 * Returns the value of the '<em><b>maxItemLength</b></em>' attribute.
	 * @model
	 * @generated
	 */
	long getMaxItemLength();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#getMaxItemLength <em>maxItemLength</em>}' attribute.
	 * @generated
	 */
	void setMaxItemLength(long value);

	/**
	 * Returns the value of the '<em><b>maxItemLengthEnabled</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isMaxItemLengthEnabled();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isMaxItemLengthEnabled <em>maxItemLengthEnabled</em>}' attribute.
	 * @generated
	 */
	void setMaxItemLengthEnabled(boolean value);

	/**
	 * Returns the value of the '<em><b>costEstimate</b></em>' attribute.
	 * @model
	 * @generated
	 */
	long getCostEstimate();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#getCostEstimate <em>costEstimate</em>}' attribute.
	 * @generated
	 */
	void setCostEstimate(long value);

	/**
	 * Returns the value of the '<em><b>costEstimateEnabled</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isCostEstimateEnabled();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isCostEstimateEnabled <em>costEstimateEnabled</em>}' attribute.
	 * @generated
	 */
	void setCostEstimateEnabled(boolean value);

	/**
	 * Returns the value of the '<em><b>thoroughParse</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isThoroughParse();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isThoroughParse <em>thoroughParse</em>}' attribute.
	 * @generated
	 */
	void setThoroughParse(boolean value);

	/**
	 * Returns the value of the '<em><b>disableArrayFetchSizeOptimization</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isDisableArrayFetchSizeOptimization();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isDisableArrayFetchSizeOptimization <em>disableArrayFetchSizeOptimization</em>}' attribute.
	 * @generated
	 */
	void setDisableArrayFetchSizeOptimization(boolean value);

	/**
	 * Returns the value of the '<em><b>multipleSQLForMeasure</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isMultipleSQLForMeasure();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isMultipleSQLForMeasure <em>multipleSQLForMeasure</em>}' attribute.
	 * @generated
	 */
	void setMultipleSQLForMeasure(boolean value);

	/**
	 * Returns the value of the '<em><b>parameters</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EMap<String, String> getParameters();

	/**
	 * Returns the value of the '<em><b>preventCartesianProduct</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isPreventCartesianProduct();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isPreventCartesianProduct <em>preventCartesianProduct</em>}' attribute.
	 * @generated
	 */
	void setPreventCartesianProduct(boolean value);

	/**
	 * Returns the value of the '<em><b>preventCartesianProductOverloaded</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isPreventCartesianProductOverloaded();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isPreventCartesianProductOverloaded <em>preventCartesianProductOverloaded</em>}' attribute.
	 * @generated
	 */
	void setPreventCartesianProductOverloaded(boolean value);

	/**
	 * Returns the value of the '<em><b>multipleSQLForContext</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isMultipleSQLForContext();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isMultipleSQLForContext <em>multipleSQLForContext</em>}' attribute.
	 * @generated
	 */
	void setMultipleSQLForContext(boolean value);

	/**
	 * Returns the value of the '<em><b>multipleSQLForContextOverloaded</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isMultipleSQLForContextOverloaded();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#isMultipleSQLForContextOverloaded <em>multipleSQLForContextOverloaded</em>}' attribute.
	 * @generated
	 */
	void setMultipleSQLForContextOverloaded(boolean value);

	/**
	 * Returns the value of the '<em><b>comments</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getComments();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.UniverseParameters#getComments <em>comments</em>}' attribute.
	 * @generated
	 */
	void setComments(String value);

	/**
	 * The references of the core universes this (linked) universe takes items from.
	 * @model containment="true"
	 * @generated
	 */
	EList<UniverseReference> getCoreUniversesReferences();

	/**
	 * @model
	 * @generated
	 */
	boolean isAllowQueryStripping();

	void setAllowQueryStripping(boolean value);


} // UniverseParameters
