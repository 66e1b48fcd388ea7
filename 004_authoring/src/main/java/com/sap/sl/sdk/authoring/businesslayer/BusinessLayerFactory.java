package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;

import java.util.Date;

public interface BusinessLayerFactory {

	/**
	 * <p>Creates a {@link RelationalBusinessLayer}.</p>
	 * 
	 * <p><code>Note:</code> The {@link RelationalBusinessLayer} is added to the {@link Universe}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param description
	 * @return
	 */
	public RelationalBusinessLayer createRelationalBusinessLayer(String name, String description);

	/**
	 * <p>Creates a {@link Folder} or a {@link BusinessObject}.</p>
	 * 
	 * <p><code>Note:</code> The {@link Folder} or {@link BusinessObject} is added to the parent {@link BlContainer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param <T>
	 * @param clazz
	 * @param name
	 * @param parent
	 * @return
	 */
	public <T extends BlItem> T createBlItem(Class<T> clazz, String name, BlContainer parent);

	/**
	 * <p>Creates a {@link Folder} or a {@link BusinessObject} in terms of a given column.</p>
	 * 
	 * <p><code>Note:</code> The {@link Folder} or {@link BusinessObject} is added to the parent {@link BlContainer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param clazz
	 * @param name
	 * @param parent
	 * @param dataServicesQualifiedCode
	 * @return
	 */
	public <T extends BlItem> T createBlItem(Class<T> clazz, String name, BlContainer parent, String dataServicesQualifiedCode);

	/**
	 * <p>Creates a {@link CustomProperty}.</p>
	 * 
	 * <p><code>Note:</code> The {@link CustomProperty} is associated with the {@link BusinessLayer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param key
	 * @param value
	 * @param universeOrBusinessObjectOrParameter
	 * @return
	 */
	public CustomProperty createCustomProperty(String key, String value, BusinessLayer universeOrBusinessObjectOrParameter);

	/**
	 * <p>Creates a {@link CustomProperty}.</p>
	 * 
	 * <p><code>Note:</code> The {@link CustomProperty} is associated with the {@link BlItem}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param key
	 * @param value
	 * @param universeOrBusinessObjectOrParameter
	 * @return
	 */
	public CustomProperty createCustomProperty(String key, String value, BlItem universeOrBusinessObjectOrParameter);

	/**
	 * <p>Creates a {@link CustomProperty}.</p>
	 * 
	 * <p><code>Note:</code> The {@link CustomProperty} is associated with the {@link Parameter}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param key
	 * @param value
	 * @param universeOrBusinessObjectOrParameter
	 * @return
	 */
	public CustomProperty createCustomProperty(String key, String value, Parameter universeOrBusinessObjectOrParameter);

	/**
	 * <p>Creates a {@link BusinessLayerView}.</p>
	 * 
	 * <p><code>Note:</code> The {@link BusinessLayerView} is added to the {@link BusinessLayer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param businessLayer
	 * @return
	 */
	public BusinessLayerView createBusinessLayerView(String name, BusinessLayer businessLayer);

	/**
	 * <p>Creates a {@link StaticLov}.</p>
	 * 
	 * <p><code>Note:</code> The {@link StaticLov} is added to the {@link BusinessLayer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param businessLayer
	 * @return
	 */
	public StaticLov createStaticLov(String name, BusinessLayer businessLayer);

	/**
	 * <p>Creates a {@link StaticLovColumn}.</p>
	 * 
	 * <p><code>Note:</code> The {@link StaticLovColumn} is added to the {@link StaticLov}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param staticLov
	 * @return
	 */
	public StaticLovColumn createStaticLovColumn(String name, StaticLov staticLov);

	/**
	 * <p>Creates a {@link StaticLovRow}.</p>
	 * 
	 * <p><code>Note:</code> The {@link StaticLovRow} is added to the {@link StaticLov}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param staticLov
	 * @return
	 */
	public StaticLovRow createStaticLovRow(StaticLov staticLov);

	/**
	 * <p>Creates a {@link SQLQueryLov}.</p>
	 * 
	 * <p><code>Note:</code> The {@link SQLQueryLov} is added to the {@link BusinessLayer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param businessLayer
	 * @return
	 */
	public SQLQueryLov createSQLQueryLov(String name, BusinessLayer businessLayer);

	/**
	 * <p>Creates a {@link BusinessHierarchicalLov}.</p>
	 * 
	 * <p><code>Note:</code> The {@link BusinessHierarchicalLov} is added to the {@link BusinessLayer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param businessLayer
	 * @return
	 */
	public BusinessHierarchicalLov createBusinessHierarchicalLov(String name, BusinessLayer businessLayer);

	/**
	 * <p>Creates a {@link BusinessHierarchicalLovColumn}.</p>
	 * 
	 * <p><code>Note:</code> The {@link BusinessHierarchicalLovColumn} is added to the {@link BusinessHierarchicalLov}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param hierarchicalLov
	 * @param dimension
	 * @return
	 */
	public BusinessHierarchicalLovColumn createBusinessHierarchicalLovColumn(BusinessHierarchicalLov hierarchicalLov, Dimension dimension);
	
    /**
     * <p>Creates a {@link BusinessQueryLov}.</p>
     * 
     * <p><code>Note:</code> The {@link BusinessQueryLov} is added to the {@link BusinessLayer}
     * so you do not need to use an {@link Association} method after this method call.</p>
     * 
     * @param name
     * @param businessLayer
     * @return
     */
    public BusinessQueryLov createBusinessQueryLov(String name, BusinessLayer businessLayer);

	/**
	 * Creates a {@link Parameter} for a {@link DataFoundation}.
	 * 
	 * @param name
	 * @param dataFoundation
	 * @return
	 */
	public Parameter createParameter(String name, DataFoundation dataFoundation);

	/**
	 * Creates a {@link SingleValueAnswer}.
	 * 
	 * @return
	 */
	public SingleValueAnswer createSingleValueAnswer();

	/**
	 * Creates a {@link MultipleValueAnswer}.
	 * 
	 * @return
	 */
	public MultipleValueAnswer createMultipleValueAnswer();

	/**
	 * Creates an {@link IntervalAnswer}.
	 * 
	 * @return
	 */
	public IntervalAnswer createIntervalAnswer();

	/**
	 * Creates a {@link StringValue}.
	 * 
	 * @param value
	 * @return
	 */
	public StringValue createStringValue(String value);

	/**
	 * Creates a {@link DateValue}.
	 * 
	 * @param value
	 * @return
	 */
	public DateValue createDateValue(Date value);

	/**
	 * Creates a {@link NumericValue}.
	 * 
	 * @param value
	 * @return
	 */
	public NumericValue createNumericValue(Double value);

	/**
	 * Creates a {@link HierarchicalValue}.
	 * 
	 * @return
	 */
	public HierarchicalValue createHierarchicalValue();

	/**
	 * <p>Creates a {@link Parameter}.</p>
	 * 
	 * <p><code>Note:</code> The {@link Parameter} is added to the {@link Universe}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param universe
	 * @return
	 */
	public Parameter createParameter(String name, BusinessLayer universe);

	/**
	 * <p>Creates an {@link AggregateIncompatibility}.</p>
	 * 
	 * <p><code>Note:</code> The {@link AggregateIncompatibility} is associated
	 * with the {@link RelationalBusinessLayer} so you do not need to use an {@link Association}
	 * method after this method call.</p>
	 * 
	 * @param relationalBusinessLayer
	 * @return
	 */
	public AggregateIncompatibility createAggregateIncompatibility(RelationalBusinessLayer relationalBusinessLayer);

	/**
	 * <p>Creates a {@link NavigationPath}.</p>
	 * 
	 * <p><code>Note:</code> The {@link NavigationPath} is added to the {@link BusinessLayer}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param name
	 * @param businessLayer
	 * @return
	 */
	public NavigationPath createNavigationPath(String name, BusinessLayer businessLayer);

	/**
	 * <p>Creates a {@link PredefinedDateTimeFormat}.</p>
	 * 
	 * <p><code>Note:</code> The {@link PredefinedDateTimeFormat} is added to the {@link BusinessObject}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param businessObject
	 * @return
	 */
	public PredefinedDateTimeFormat createPredefinedDateTimeFormat(BusinessObject businessObject);

	/**
	 * <p>Creates a {@link CustomDateTimeFormat}.</p>
	 * 
	 * <p><code>Note:</code> The {@link CustomDateTimeFormat} is added to the {@link BusinessObject}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param businessObject
	 * @return
	 */
	public CustomDateTimeFormat createCustomDateTimeFormat(BusinessObject businessObject);

	/**
	 * Creates a {@link PredefinedNumberFormat}.
	 * 
	 * @param businessObject
	 * @return
	 */
	public PredefinedNumberFormat createPredefinedNumberFormat(BusinessObject businessObject);

	/**
	 * <p>Creates a {@link CustomNumberFormat}.</p>
	 * 
	 * <p><code>Note:</code> The {@link CustomNumberFormat} is added to the {@link BusinessObject}
	 * so you do not need to use an {@link Association} method after this method call.</p>
	 * 
	 * @param businessObject
	 * @return
	 */
	public CustomNumberFormat createCustomNumberFormat(BusinessObject businessObject);

	 /**
     * <p>Creates a {@link QueryScriptProperty}.</p>
     * 
     * <p><code>Note:</code> The {@link QueryScriptProperty} is associated with the {@link BusinessLayer}
     * so you do not need to use an {@link Association} method after this method call.</p>
     * 
     * @param key
     * @param value
     * @param businessLayer
     * @return
     */
	public QueryScriptProperty createQueryScriptProperty(String key, String value, BusinessLayer businessLayer);

	/**
	 * Creates a new instance of {@link ConversionOptions}.
	 * 
	 * @return
	 */
	public ConversionOptions createConversionOptions();
}
