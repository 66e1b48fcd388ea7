/*
 * Applies server refcells to the local dictionary. add inserts a copy at the server refcell's
 * index, remove drops the refcell from the internal list, and update runs the shared field merge
 * followed by the UI reference.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.RefCellImpl;

/**
 * Refcell add/update/remove merger.
 *
 */
public class RefCellMerger extends ExpressionMerger {

	public RefCellMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary ) {
		super(dictionary, referenceDictionary);
	}

	@Override
	public void add(DictionaryExpression expression) {
		RefCell referenceRefcell = (RefCell)expression;
		RefCell refcell = (RefCell)copyExpression(referenceRefcell);	
		
		// Uses the same position the refcell has in the server refcell list.
		int index = referenceDictionary.getRefCells().indexOf(referenceRefcell);
		dictionary.getInternalRefCells().add(index, refcell);
	}

	@Override
	public void remove(DictionaryExpression expression) {
		RefCell refcell = (RefCell)expression;		
		dictionary.getInternalRefCells().remove(refcell);
	}

	@Override
	public void update(DictionaryExpression expression, DictionaryExpression reference) {
		mergeExpression(expression, reference);
		RefCell refcell = (RefCell)expression;
		RefCell referenceRefcell = (RefCell)reference;
		mergeRefCell(refcell,referenceRefcell);
	}
	
	private void mergeRefCell(RefCell refcell, RefCell referenceRefcell) {
		// UI ref
		String uiref = referenceRefcell.getUIRef();
		// A null server UI reference keeps the local one; a different non-null value replaces it.
		if ((uiref != null) && (!uiref.equals(refcell.getUIRef()))) {
			((RefCellImpl)refcell).setUIRef(uiref);
		}
	}	
}
