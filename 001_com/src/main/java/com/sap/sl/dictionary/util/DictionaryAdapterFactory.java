/*
 * Creates EMF adapters for the dictionary model by sending each target object through a
 * DictionarySwitch. The switch tries the case for the object's own type first, then the cases for
 * its parent types, then a default. Each case here calls a matching create method. Every create
 * method returns null, so with no overrides createAdapter yields null for every object. Subclasses
 * override only the create methods they need, and the switch's fallback lets one general override
 * serve many types.
 */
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
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.Variable;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class DictionaryAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static, so it is shared by all factory instances. The first constructor call sets it to
	 * DictionaryPackage.eINSTANCE, and isFactoryForType compares against it by identity.
	 */
	protected static DictionaryPackage modelPackage;

	public DictionaryAdapterFactory() {
		// The null check means only the first construction assigns the field; later constructions
		// leave it as it is.
		if (modelPackage == null) {
			modelPackage = DictionaryPackage.eINSTANCE;
		}
	}

	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, so passing the package returns
		// true.
		if (object == modelPackage) {
			return true;
		}
		// True only when the object's class belongs to this exact package instance. A model
		// subclass declared in another package gives false here, although the switch could still
		// reach its inherited cases.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case ignores its argument and returns the result of the matching create method. A null
	 * result makes DictionarySwitch try the parent case next.
	 */
	protected DictionarySwitch<Adapter> modelSwitch = new DictionarySwitch<Adapter>() {
		@Override
		public Adapter caseDictionary(Dictionary object) {
			return createDictionaryAdapter();
		}
		@Override
		public Adapter caseDictionaryExpression(DictionaryExpression object) {
			return createDictionaryExpressionAdapter();
		}
		@Override
		public Adapter caseVariable(Variable object) {
			return createVariableAdapter();
		}
		@Override
		public Adapter caseLink(Link object) {
			return createLinkAdapter();
		}
		@Override
		public Adapter caseDPExpression(DPExpression object) {
			return createDPExpressionAdapter();
		}
		@Override
		public Adapter caseDimensionExpression(DimensionExpression object) {
			return createDimensionExpressionAdapter();
		}
		@Override
		public Adapter caseHierarchyExpression(HierarchyExpression object) {
			return createHierarchyExpressionAdapter();
		}
		@Override
		public Adapter caseLevelExpression(LevelExpression object) {
			return createLevelExpressionAdapter();
		}
		@Override
		public Adapter caseAttributeExpression(AttributeExpression object) {
			return createAttributeExpressionAdapter();
		}
		@Override
		public Adapter caseMeasureExpression(MeasureExpression object) {
			return createMeasureExpressionAdapter();
		}
		@Override
		public Adapter caseCustomSort(CustomSort object) {
			return createCustomSortAdapter();
		}
		@Override
		public Adapter caseCustomSortValue(CustomSortValue object) {
			return createCustomSortValueAdapter();
		}
		@Override
		public Adapter caseCompatibleObjectSet(CompatibleObjectSet object) {
			return createCompatibleObjectSetAdapter();
		}
		@Override
		public Adapter caseEStringToDPExpressionMapEntry(Map.Entry<String, List<DPExpression>> object) {
			return createEStringToDPExpressionMapEntryAdapter();
		}
		@Override
		public Adapter caseEStringToCompatibleObjectMapEntry(Map.Entry<String, List<CompatibleObjectSet>> object) {
			return createEStringToCompatibleObjectMapEntryAdapter();
		}
		@Override
		public Adapter caseEStringToDictionaryExpressionMapEntry(
				Map.Entry<String, List<DictionaryExpression>> object) {
			return createEStringToDictionaryExpressionMapEntryAdapter();
		}
		// Reached last for every model object whose more specific cases all returned null, and for
		// objects outside the model.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * The target must be an EObject, or the cast throws ClassCastException. Tracing a Variable
	 * with no overrides: createVariableAdapter gives null, then createDictionaryExpressionAdapter
	 * gives null, then createEObjectAdapter gives null, so the result is null.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Each create method is a hook that returns null, which means "no adapter for this type".
	 * Override it to return an adapter.
	 */
	public Adapter createDictionaryAdapter() {
		return null;
	}

	
	/**
	 * An override here also serves Variable, Link, DPExpression and the five DPExpression subtypes
	 * whenever their more specific create method returns null.
	 */
	public Adapter createDictionaryExpressionAdapter() {
		return null;
	}

	
	public Adapter createVariableAdapter() {
		return null;
	}

	
	public Adapter createLinkAdapter() {
		return null;
	}

	
	/**
	 * An override here serves the dimension, hierarchy, level, attribute and measure expressions
	 * whenever their own create methods return null.
	 */
	public Adapter createDPExpressionAdapter() {
		return null;
	}

	
	public Adapter createDimensionExpressionAdapter() {
		return null;
	}

	
	public Adapter createHierarchyExpressionAdapter() {
		return null;
	}

	
	public Adapter createLevelExpressionAdapter() {
		return null;
	}

	
	public Adapter createAttributeExpressionAdapter() {
		return null;
	}

	
	public Adapter createMeasureExpressionAdapter() {
		return null;
	}

	
	public Adapter createCustomSortAdapter() {
		return null;
	}

	
	public Adapter createCustomSortValueAdapter() {
		return null;
	}

	
	public Adapter createCompatibleObjectSetAdapter() {
		return null;
	}

	
	public Adapter createEStringToDPExpressionMapEntryAdapter() {
		return null;
	}

	
	public Adapter createEStringToCompatibleObjectMapEntryAdapter() {
		return null;
	}

	
	public Adapter createEStringToDictionaryExpressionMapEntryAdapter() {
		return null;
	}

	
	/**
	 * The last fallback for every object. An override here gives an adapter to anything that no
	 * more specific method handled.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //DictionaryAdapterFactory
