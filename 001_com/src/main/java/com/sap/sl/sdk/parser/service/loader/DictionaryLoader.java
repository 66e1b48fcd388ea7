/*
 * Folds a dictionary response into a workspace's dictionary in place, and merges compatible-object
 * lists into a dictionary. Each entry point wraps its input and hands it to a dedicated merger
 * that does the edits.
 */
package com.sap.sl.sdk.parser.service.loader;

import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.sdk.parser.util.CompatibleObjectMerger;
import com.sap.sl.sdk.parser.util.DictionaryMerger;
import com.sap.sl.sdk.parser.util.ReferenceDictionary;
import com.sap.sl.sdk.parser.xml.dictionary.CompatibleObjectList;
import com.sap.sl.sdk.parser.xml.expression.DictionaryResponse;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.Map;

public class DictionaryLoader {
	
	public static void updateDictionary(WorkspaceInternal workspace, DictionaryResponse response) {
		// A workspace without a dictionary gets an empty one first, so the merge below has a
		// target and takes everything from the response as additions.
		if(workspace.getDictionary() == null) {
			Dictionary dictionary = DictionaryFactory.eINSTANCE.createDictionary();
			workspace.setDictionary(dictionary);
		}
		DictionaryImpl mergedDictionary = (DictionaryImpl) workspace.getDictionary();
		// The response is wrapped so the merger can read reference expressions, variables and
		// links from it.
		ReferenceDictionary referenceDictionary = new ReferenceDictionary(response);
		
		DictionaryMerger dictionaryMerger = new DictionaryMerger(mergedDictionary, referenceDictionary);
		dictionaryMerger.merge();
	}
	
	public static void updateCompatibleObjects(Dictionary dictionary, Map<String, CompatibleObjectList> map) {
		CompatibleObjectMerger compatibleObjectMerger = new CompatibleObjectMerger((DictionaryImpl) dictionary, map);
		compatibleObjectMerger.merge();
	}

}
