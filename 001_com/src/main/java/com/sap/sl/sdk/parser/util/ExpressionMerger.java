/*
 * Base for the type-specific mergers driven by CombinedDictionaryExpression: subclasses decide how
 * an expression is removed, added or updated, and share an attribute merge and a shallow copy.
 * Both dictionaries are held so subclasses can read positions from the reference and edit the
 * workspace one.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.dictionary.impl.DictionaryImpl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class ExpressionMerger {
	
	protected DictionaryImpl dictionary;
	protected ReferenceDictionary referenceDictionary;
	
	
	protected ExpressionMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary) {
		this.dictionary = dictionary;
		this.referenceDictionary = referenceDictionary;
	}
	
	
	public abstract void remove(DictionaryExpression expression);

	
	public abstract void add(DictionaryExpression expression);

	
	public abstract void update(DictionaryExpression expression, DictionaryExpression reference);

	
	/**
	 * Copies ID, name, data source object ID, formula language ID and type from the reference only
	 * when the reference value is non-null, so a missing value keeps the current one; the
	 * description is the exception, as a null reference description clears it.
	 */
	protected void mergeExpression(DictionaryExpression expression, DictionaryExpression referenceExpression) {
		String referenceIdentifier = referenceExpression.getID();
		if(referenceIdentifier != null) {
			if(!referenceIdentifier.equals(expression.getID())) {
				((DictionaryExpressionImpl)expression).setID(referenceIdentifier);
			}
		}

		String referenceName = referenceExpression.getName();
		if(referenceName != null) {
			if(!referenceName.equals(expression.getName())) {
				((DictionaryExpressionImpl)expression).setName(referenceName);
			}
		}
		
		String referenceDescription = referenceExpression.getDescription();
		if(referenceDescription != null) {
			if(!referenceDescription.equals(expression.getDescription())) {
				((DictionaryExpressionImpl)expression).setDescription(referenceDescription);
			}
		} else {
			((DictionaryExpressionImpl)expression).setDescription(null);
		}

		String referenceDataSourceObjectID = referenceExpression.getDataSourceObjectID();
		if(referenceDataSourceObjectID != null) {
			if(!referenceDataSourceObjectID.equals(expression.getDataSourceObjectID())) {
				((DictionaryExpressionImpl)expression).setDataSourceObjectID(referenceDataSourceObjectID);
			}
		}

		String referenceFormulaLanguageID = referenceExpression.getFormulaLanguageID();
		if(referenceFormulaLanguageID != null) {
			if(!referenceFormulaLanguageID.equals(expression.getFormulaLanguageID())) {
				((DictionaryExpressionImpl)expression).setFormulaLanguageID(referenceFormulaLanguageID);
			}
		}

		DataType referenceDataType = referenceExpression.getType();
		if(referenceDataType != null) {
			if(!referenceDataType.equals(expression.getType())) {
				((DictionaryExpressionImpl) expression).setType(referenceDataType);
			}
		}

	}

	
	/**
	 * The copy takes the reference's attributes but, with the Copier below and no copyReferences
	 * call, neither contained children nor cross-references; callers attach those afterwards, as
	 * LinkMerger does for linked expressions.
	 */
	protected DictionaryExpression copyExpression(DictionaryExpression expression) {
		DictionaryExpressionCopier copier = new DictionaryExpressionCopier();
		return (DictionaryExpression) copier.copy(expression);
	}
	
	
	private class DictionaryExpressionCopier extends EcoreUtil.Copier {

		private static final long serialVersionUID = 1L;

		public DictionaryExpressionCopier() {
			super();
		}
		
		@Override
		protected void copyContainment(EReference eReference, EObject eObject, EObject copyEObject) {
			// shallow copy
		}
		
	}

	
}
