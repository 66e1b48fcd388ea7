package com.sap.sl.parameter;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Interval Answer</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.IntervalAnswer#getInterval <em>Interval</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getIntervalAnswer()
 * @model
 * @generated
 */
public interface IntervalAnswer extends Answer
{
	/**
	 * Returns the value of the '<em><b>Interval</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> user interval
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Interval</em>' containment reference.
	 * @see #setInterval(Interval)
	 * @see com.sap.sl.parameter.ParameterPackage#getIntervalAnswer_Interval()
	 * @model containment="true"
	 * @generated
	 */
	Interval getInterval();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.IntervalAnswer#getInterval <em>Interval</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Interval</em>' containment reference.
	 * @see #getInterval()
	 * @generated
	 */
	void setInterval(Interval value);

} // IntervalAnswer
