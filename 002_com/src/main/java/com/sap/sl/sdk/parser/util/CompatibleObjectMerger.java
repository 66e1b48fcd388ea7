/*
 * Writes server-supplied compatible object sets and stripped objects, keyed by data provider
 * identifier, into a dictionary. merge visits each provider in the server map. A provider the
 * dictionary already knows has its sets rewritten in place by position, while an unknown one gets
 * a freshly built list of sets. In both cases the stripped object list is rebuilt afterwards.
 * Every list is filled through fillDictionaryExpressionList, which resolves each server ID to the
 * dictionary's own expression object, so the sets point at existing dictionary content.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.impl.CompatibleObjectSetImpl;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.sdk.parser.xml.dictionary.CompatibleObjectList;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompatibleObjectMerger
{
    private final DictionaryImpl dictionary;
    private final Map<String, CompatibleObjectList> serverCompatibleObjects;

    public CompatibleObjectMerger(DictionaryImpl dictionary, Map<String, CompatibleObjectList> map)
    {
        this.dictionary = dictionary;
        this.serverCompatibleObjects = map;
    }

    public void merge()
    {
        for (String dataProviderIdentifier : this.serverCompatibleObjects.keySet())
        {
            CompatibleObjectList objectList = this.serverCompatibleObjects.get(dataProviderIdentifier);
            if (dictionary.getCompatibleObjects().containsKey(dataProviderIdentifier))
            {
                updateCompatibleObjects(dataProviderIdentifier, objectList.getCompatibleObjects());
            }
            else
            {
                addCompatibleObjects(dataProviderIdentifier, objectList.getCompatibleObjects());
            }
            // This runs for each provider in the map whichever branch was taken, so stripped
            // objects are replaced by the server's current list every time.
            updateStrippedObjects(objectList.getStrippedObjects(), dataProviderIdentifier);
        }
    }

    private void updateStrippedObjects(List<String> idsFromServer, String dataProviderIdentifier)
    {
        List<DictionaryExpression> strippedObjects = dictionary.getInternalStrippedObjects().get(dataProviderIdentifier);

        // Clearing in place keeps the list instance already stored in the map. When no list
        // exists, a new one is stored and read back, so the additions below land in the mapped
        // list.
        if (strippedObjects != null)
        {
            strippedObjects.clear();
        }
        else
        {
            dictionary.getInternalStrippedObjects().put(dataProviderIdentifier, new ArrayList<DictionaryExpression>());
            strippedObjects = dictionary.getInternalStrippedObjects().get(dataProviderIdentifier);
        }

        // Stripped objects resolve expressions only, so an ID that names only a link is logged and
        // dropped.
        fillDictionaryExpressionList(idsFromServer, strippedObjects, false);
    }

    private void fillDictionaryExpressionList(List<String> idsFromServer, List<DictionaryExpression> listToUpdate,
            boolean checkLink)
    {
        if (idsFromServer != null)
        {
            for (String id : idsFromServer)
            {
                DictionaryExpression dicExpression = dictionary.getDictionaryExpressionByID(id);
                if (dicExpression == null && checkLink)
                {
                    dicExpression = dictionary.getLinkByID(id);
                }

                // Unknown IDs are logged and skipped, so a filled list can be shorter than its ID
                // list. A null ID list leaves the target unchanged, which for stripped objects
                // means empty after the clear.
                if (dicExpression == null)
                {
                    TraceLog.Error.arg("Dictionary Expression %s not found in dictionary", id);
                }
                else
                {
                    listToUpdate.add(dicExpression);
                }
            }
        }
    }

    private void updateCompatibleObjects(String dataProviderIdentifier, List<List<String>> serverIdLists)
    {
        List<CompatibleObjectSet> existingSets = dictionary.getInternalCompatibleObjects().get(
                dataProviderIdentifier);

        CompatibleObjectSetImpl compatibleObjectSet = null;
        for (int i = 0; i < serverIdLists.size(); i++)
        {
            // Sets are matched by position. With three existing sets and two server lists, the
            // first two are cleared and refilled. With two existing sets and four server lists,
            // two new sets are appended.
            if (i < existingSets.size())
            {
                compatibleObjectSet = (CompatibleObjectSetImpl) existingSets.get(i);
                compatibleObjectSet.getInternalCompatibleObjects().clear();
            }
            else
            {
                compatibleObjectSet = (CompatibleObjectSetImpl) DictionaryFactory.eINSTANCE.createCompatibleObjectSet();
                existingSets.add(compatibleObjectSet);
            }

            List<String> idsFromServer = serverIdLists.get(i);

            fillDictionaryExpressionList(idsFromServer, compatibleObjectSet.getInternalCompatibleObjects(), true);
        }

        // Sets beyond the server's count are dropped from the tail. In the three-to-two case size
        // is 1 and the last set goes; with more server lists, size is zero or negative and nothing
        // is removed.
        int size = existingSets.size() - serverIdLists.size();
        for (int i = 0; i < size; i++)
        {
            existingSets.remove(existingSets.size() - 1);
        }
    }

    private void addCompatibleObjects(String dataProviderIdentifier, List<List<String>> list)
    {
        List<CompatibleObjectSet> compatibleObjects = new ArrayList<CompatibleObjectSet>();

        for (List<String> compatibleObjectIdentifiers : list)
        {
            CompatibleObjectSetImpl compatibleObjectSet = (CompatibleObjectSetImpl) DictionaryFactory.eINSTANCE
                .createCompatibleObjectSet();

            // New sets also resolve links, as reused sets do.
            fillDictionaryExpressionList(compatibleObjectIdentifiers, compatibleObjectSet
                .getInternalCompatibleObjects(), true);

            compatibleObjects.add(compatibleObjectSet);
        }

        dictionary.getInternalCompatibleObjects().put(dataProviderIdentifier, compatibleObjects);
    }
}
