/*
 * Base for the per-type mergers that DictionaryMerger hands to CombinedDictionaryExpression.
 * Subclasses implement remove, add and update against the local dictionary, reading the server's
 * reference dictionary; both are held in the shared protected fields. mergeExpression copies a
 * server expression's properties onto the matching local expression. copyExpression makes a copy
 * of a server expression with its contained children left out, so callers rebuild those
 * themselves.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.impl.CustomSortImpl;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.HierarchyExpressionImpl;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Expression merger. This class defines the functionalities of dictionary expression
 * remover, adder and updater.
 *
 */
public abstract class ExpressionMerger {

	
	protected DictionaryImpl dictionary;
	protected ReferenceDictionary referenceDictionary;
	
	protected ExpressionMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary ) {
		this.dictionary = dictionary;
		this.referenceDictionary = referenceDictionary;
	}
	
	/**
	 * Remove the expression.
	 * @param expression The expression to remove.
	 */
	public abstract void remove(DictionaryExpression expression);

	/**
	 * Add the expression.
	 * @param expression The expression to add.
	 */
	public abstract void add(DictionaryExpression expression);
	
	/**
	 * Update the expression.
	 * @param expression The expression to update.
	 * @param referenceExpression The latest server version of the expression.
	 */
	public abstract void update(DictionaryExpression expression, DictionaryExpression referenceExpression);
	

	
	/**
	 * Both arguments must be DictionaryExpressionImpl instances, or the casts fail. ID, name, data
	 * source object ID, formula language and type follow one rule: a non-null server value that
	 * differs overwrites the local one, while a null server value leaves the local value alone.
	 */
	protected void mergeExpression(DictionaryExpression expression, DictionaryExpression referenceExpression) {
		
		DictionaryExpressionImpl referenceExpressionImpl = (DictionaryExpressionImpl)referenceExpression;
		DictionaryExpressionImpl expressionImpl = (DictionaryExpressionImpl)expression;

		// Merge of ID
		String referenceIdentifier = referenceExpression.getID();
		if ((referenceIdentifier != null) && (!referenceIdentifier.equals(expression.getID()))) {
			
			expressionImpl.setID(referenceIdentifier);
		}
		
		// Merge of name
		String referenceName = referenceExpression.getName();
		if ((referenceName != null) && (!referenceName.equals(expression.getName()))) {
			expressionImpl.setName(referenceName);
		}
		
		//Merge of description
		String referenceDescription = referenceExpression.getDescription();		
		// Unlike ID and name, a null server description clears the local description instead of
		// keeping it.
		if (referenceDescription != null) {
			if (!referenceDescription.equals(expression.getDescription())) {
				
				expressionImpl.setDescription(referenceDescription);
			}		
		} else {
			expressionImpl.setDescription(null);
		}
		
		
		//Merge of data source object id
		String referenceDataSourceObjectID = referenceExpression.getDataSourceObjectID();
		if ((referenceDataSourceObjectID != null)&&
			(!referenceDataSourceObjectID.equals(expression.getDataSourceObjectID()))) 	{
		
			expressionImpl.setDataSourceObjectID(referenceDataSourceObjectID);
		}
		
		//Merge of formula language id
		String referenceFormulaLanguageID = referenceExpression.getFormulaLanguageID();
		if (referenceFormulaLanguageID != null) {
			if (!referenceFormulaLanguageID.equals(expression.getFormulaLanguageID())) {
				expressionImpl.setFormulaLanguageID(referenceFormulaLanguageID);
			}		
		} 
		
		// Merge of data type
		DataType referenceDataType = referenceExpression.getType();
		if ((referenceDataType != null) && (!referenceDataType.equals(expression.getType()))) {
			expressionImpl.setType(referenceDataType);
		}	
		
		//Merge of IsCustomSortDefined
		if (referenceExpression.isCustomSortDefined() != expression.isCustomSortDefined()) {
			expressionImpl.setCustomSortDefined(referenceExpression.isCustomSortDefined());
			
			//if isCustomSortDefined is false, the customSort element should also be removed.
			if (referenceExpression.isCustomSortDefined() == false) {
				expressionImpl.setCustomSort(null);
			}
		}
	
		// Runs only when both sides hold a custom sort object; the local object is kept and only
		// its three flags take the server values.
		if (referenceExpressionImpl.getCustomSort()!=null && expressionImpl.getCustomSort()!=null) {
			CustomSortImpl expressionCustomSort = (CustomSortImpl)expressionImpl.getCustomSort();
			CustomSortImpl referenceExpressionCustomSort = (CustomSortImpl)referenceExpressionImpl.getCustomSort();
			expressionCustomSort.setCustomSortAvailable(referenceExpressionCustomSort.isCustomSortAvailable());
			expressionCustomSort.setCustomSortDefined(referenceExpressionCustomSort.isCustomSortDefined());
			expressionCustomSort.setUserValuesAvailable(referenceExpressionCustomSort.isUserValuesAvailable());
		}
		
		
		//Merge of isDecimal
		expression.setDecimal(referenceExpression.isDecimal());
		
		//Merge of isFixed
		expression.setFixed(referenceExpression.isFixed());
		
        //Merge of geo properties		
		if (referenceExpression.getGeoProperties() != null) {
			// EcoreUtil.copy gives the local expression its own geo properties object instead of
			// one from the server tree.
			expression.setGeoProperties(EcoreUtil.copy(referenceExpression.getGeoProperties()));
			
			
			List<AttributeExpression> referenceAttributes = referenceExpressionImpl.getInternalAttributes();
			List<AttributeExpression> expressionAttributes = expressionImpl.getInternalAttributes();
		     	
     	
			// For non-link expressions, each local attribute whose ID equals a server attribute's
			// ID takes a copy of that attribute's geo properties, when the server has any.
			// Attributes without a match keep their own. Local attribute IDs must be non-null, as
			// equals is called on them.
			if (!(referenceExpression instanceof Link)) {
				
				for (AttributeExpression referenceAttribute : referenceAttributes) {
			
					for (AttributeExpression expressionAttribute : expressionAttributes) {
					
						if (expressionAttribute.getID().equals(referenceAttribute.getID())) {
							if (referenceAttribute.getGeoProperties() != null) {
								expressionAttribute.setGeoProperties(EcoreUtil.copy(referenceAttribute.getGeoProperties()));
							}
						}
					}
				}
			}
		} else if (referenceExpression instanceof HierarchyExpression) {
			
			// Reached only when the server expression has no geo properties and is a hierarchy.
			// The local expression is cast to HierarchyExpressionImpl as well, so both must be
			// hierarchies. The hierarchy's own geo properties stay untouched here; only levels
			// with matching IDs are updated.
			List<LevelExpression> referenceLevelExpressions = ((HierarchyExpressionImpl)referenceExpression).getInternalLevels();
			List<LevelExpression> levelExpressions = ((HierarchyExpressionImpl)expression).getInternalLevels();
			     
			//copy the geo properties of matching levels from the server version.
			if (referenceLevelExpressions != null) {
				for (LevelExpression referencelevelExpression :  referenceLevelExpressions) {
					for (LevelExpression levelExpression : levelExpressions) {
						if (levelExpression.getID().equals(referencelevelExpression.getID())) {
							if (referencelevelExpression.getGeoProperties() != null) {
								levelExpression.setGeoProperties(EcoreUtil.copy(referencelevelExpression.getGeoProperties()));
							}
						}
					}
				}
			}
		} else { //otherwise, set the geo properties as null.
			expression.setGeoProperties(null);
		}
		
		//Add and remove the attributes for links.
		if (referenceExpression instanceof Link) {
			List<AttributeExpression> referenceAttributes = referenceExpressionImpl.getInternalAttributes();
			List<AttributeExpression> expressionAttributes = expressionImpl.getInternalAttributes();
			// For links the local attribute list is rebuilt as copies of the server attributes in
			// server order, so local attributes absent on the server are dropped.
			expressionAttributes.clear();
			for (int i = 0; i < referenceAttributes.size(); i++) {
				expressionAttributes.add(EcoreUtil.copy(referenceAttributes.get(i)));
			}
		}
		
		//Merge IsHidden
		if (referenceExpression instanceof DPExpression) {
			((DPExpression)expression).setHidden(((DPExpression)referenceExpression).isHidden());
		}
		
	}
	
	
	/**
	 * The copy shares no contained children with the source, because the copier below copies none;
	 * LinkMerger.add fills attributes and linked expressions afterwards.
	 */
	protected DictionaryExpression copyExpression(DictionaryExpression expression) {
		
		DictionaryExpressionCopier copier = new DictionaryExpressionCopier();
		
		return (DictionaryExpression)copier.copy(expression);
	}
	
	
    /**
     * Override the default copier so that the containment relationship is not copied.
     */
	private class DictionaryExpressionCopier extends EcoreUtil.Copier {

        public DictionaryExpressionCopier() {
        	
        }

        /**
         * Left empty so containment references are skipped: the object's attribute values are
         * still copied, but none of its contained objects.
         */
        @Override
		protected void copyContainment(EReference eReference, EObject eObject, EObject copyEObject) {

        }
        
		private static final long serialVersionUID = 1L;
    }
}
