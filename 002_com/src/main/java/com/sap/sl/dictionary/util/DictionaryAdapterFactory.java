package com.sap.sl.dictionary.util;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.Variable;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.sl.dictionary.DictionaryPackage
 * @generated
 */
public class DictionaryAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static DictionaryPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DictionaryAdapterFactory()
	{
		if ( modelPackage == null )
		{
			modelPackage = DictionaryPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code>
	 * if the object is either the model's package or is an instance object of
	 * the model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType( Object object )
	{
		if ( object == modelPackage )
		{
			return true;
		}
		if ( object instanceof EObject )
		{
			return ( (EObject) object ).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DictionarySwitch<Adapter> modelSwitch =  new DictionarySwitch<Adapter>()
                                                       {
															public Adapter caseDictionary( Dictionary object )
															{
																return createDictionaryAdapter();
															}
															
															public Adapter caseDictionaryExpression( DictionaryExpression object )
															{
																return createDictionaryExpressionAdapter();
															}
															
															public Adapter caseDPExpression( DPExpression object )
															{
																return createDPExpressionAdapter();
															}
															
															public Adapter caseDimensionExpression( DimensionExpression object )
															{
																return createDimensionExpressionAdapter();
															}
															
															public Adapter caseHierarchyExpression( HierarchyExpression object )
															{
																return createHierarchyExpressionAdapter();
															}
															
															public Adapter caseLevelExpression( LevelExpression object )
															{
																return createLevelExpressionAdapter();
															}																		
															
															public Adapter caseAttributeExpression( AttributeExpression object )
															{
																return createAttributeExpressionAdapter();
															}
															
															public Adapter caseMeasureExpression( MeasureExpression object )
															{
																return createMeasureExpressionAdapter();
															}
															
															public Adapter caseLink( Link object )
															{
																return createLinkAdapter();
															}
															
															@Override
															public Adapter caseVariable( Variable object )
															{
																return createVariableAdapter();
															}
															
															public Adapter caseGroupingVariable( GroupingVariable object )
															{
																return createGroupingVariableAdapter();
															}
															
															public Adapter caseGroup( Group object )
															{
																return createGroupAdapter();
															}
															
															@Override
															public Adapter caseRefCell( RefCell object )
															{
																return createRefCellAdapter();
															}
															
															@Override
															public Adapter caseCustomSort( CustomSort object )
															{
																return createCustomSortAdapter();
															}

															@Override
															public Adapter caseCustomSortValue( CustomSortValue object )
															{
																return createCustomSortValueAdapter();
															}
															
															@Override
															public Adapter caseCompatibleObjectSet( CompatibleObjectSet object )
															{
																return createCompatibleObjectSetAdapter();
															}
																		
															public Adapter caseEStringToDPExpressionMapEntry( Map.Entry<String,List<DPExpression>> object )
															{
																return createEStringToDPExpressionMapEntryAdapter();
															}
															
															public Adapter caseEStringToCompatibleObjectMapEntry( Map.Entry<String,List<CompatibleObjectSet>> object )
															{
																return createEStringToCompatibleObjectMapEntryAdapter();
															}
															
															public Adapter caseEStringToDictionaryExpressionMapEntry( Map.Entry<String,List<DictionaryExpression>> object )
															{
																return createEStringToDictionaryExpressionMapEntryAdapter();
															}
															
															public Adapter caseGeoInfos( GeoInfos object )
															{
																return createGeoInfosAdapter();
															}
															
															public Adapter caseGeoProperties( GeoProperties object )
															{
																return createGeoPropertiesAdapter();
															}
															
															@Override
															public Adapter defaultCase( EObject object )
															{
																return createEObjectAdapter();
															}
                                                       } ;

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * This implementation delegates to the model switch. <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter( Notifier target )
	{
		return modelSwitch.doSwitch( (EObject) target );
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.Dictionary <em>Dictionary</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.Dictionary
	 * @generated
	 */
	public Adapter createDictionaryAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.DictionaryExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.DictionaryExpression
	 * @generated
	 */
	public Adapter createDictionaryExpressionAdapter()
	{
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.GroupingVariable <em>Grouping Variable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.GroupingVariable
	 * @generated
	 */
	public Adapter createGroupingVariableAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.Variable <em>Variable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.Variable
	 * @generated
	 */
	public Adapter createVariableAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.Link <em>Link</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.Link
	 * @generated
	 */
	public Adapter createLinkAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.DPExpression <em>DP Expression</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.DPExpression
	 * @generated
	 */
	public Adapter createDPExpressionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.DimensionExpression <em>Dimension Expression</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.DimensionExpression
	 * @generated
	 */
	public Adapter createDimensionExpressionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.HierarchyExpression <em>Hierarchy Expression</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.HierarchyExpression
	 * @generated
	 */
	public Adapter createHierarchyExpressionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.LevelExpression <em>Level Expression</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.LevelExpression
	 * @generated
	 */
	public Adapter createLevelExpressionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.AttributeExpression <em>Attribute Expression</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.AttributeExpression
	 * @generated
	 */
	public Adapter createAttributeExpressionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.MeasureExpression <em>Measure Expression</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.MeasureExpression
	 * @generated
	 */
	public Adapter createMeasureExpressionAdapter()
	{
		return null;
	}

	public Adapter createCustomSortAdapter()
	{
		return null;
	}
	
	public Adapter createCustomSortValueAdapter()
	{
		return null;
	}

	public Adapter createCompatibleObjectSetAdapter()
	{
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '
	 * {@link java.util.Map.Entry <em>EString To DP Expression Map Entry</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEStringToDPExpressionMapEntryAdapter()
	{
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '
	 * {@link java.util.Map.Entry <em>EString To Compatible Object Map Entry</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEStringToCompatibleObjectMapEntryAdapter()
	{
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '
	 * {@link java.util.Map.Entry <em>EString To Dictionary Expression Map Entry</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEStringToDictionaryExpressionMapEntryAdapter()
	{
		return null;
	}
    
	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.dictionary.Group <em>Group</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.dictionary.Group
	 * @generated
	 */
	public Adapter createGroupAdapter()
	{
		return null;
	}
    
    public Adapter createGeoInfosAdapter()
	{
		return null;
	}
    
    public Adapter createGeoPropertiesAdapter()
	{
		return null;
	}

	public Adapter createRefCellAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
