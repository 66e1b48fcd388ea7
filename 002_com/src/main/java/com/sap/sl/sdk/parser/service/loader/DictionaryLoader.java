/*
 * Brings a workspace's dictionary in line with a server dictionary response. The workspace variant
 * first makes sure a dictionary exists, creating an empty one through DictionaryFactory. It then
 * wraps the response in a ReferenceDictionary and lets DictionaryMerger fold it into the existing
 * dictionary. Compatible objects arrive separately, as a map keyed by data provider identifier,
 * and go through CompatibleObjectMerger instead.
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
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.Map;

public class DictionaryLoader
{
    public static void updateDictionary(WorkspaceInternal workspace, DictionaryResponse response)
    {
        if (workspace.getDictionary() == null)
        {
            Dictionary dictionary = DictionaryFactory.eINSTANCE.createDictionary();
            workspace.setDictionary(dictionary);
        }
        DictionaryImpl mergedDictionary = (DictionaryImpl) workspace.getDictionary();
        updateDictionary(response, mergedDictionary);

        // The dirty flag is cleared only after the merge has finished, and only for WorkspaceImpl
        // instances; other WorkspaceInternal implementations keep their flag unchanged.
        if (workspace instanceof WorkspaceImpl)
        {
            WorkspaceImpl workspaceImpl = (WorkspaceImpl) workspace;
            workspaceImpl.setDictionaryIsDirty(false);
        }
    }

    public static void updateDictionary(DictionaryResponse response, DictionaryImpl mergedDictionary)
    {
        ReferenceDictionary referenceDictionary = new ReferenceDictionary(response);
        DictionaryMerger dictionaryMerger = new DictionaryMerger(mergedDictionary, referenceDictionary);
        dictionaryMerger.merge();
    }

    public static void updateCompatibleObjects(Dictionary dictionary, Map<String, CompatibleObjectList> map)
    {
        CompatibleObjectMerger compatibleObjectMerger = new CompatibleObjectMerger((DictionaryImpl) dictionary, map);
        compatibleObjectMerger.merge();
    }
}
