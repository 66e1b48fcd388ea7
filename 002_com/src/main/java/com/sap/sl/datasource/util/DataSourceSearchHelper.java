package com.sap.sl.datasource.util;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * This class gives easy access to DataSourceElement
 */
public class DataSourceSearchHelper {

    /**
     * Finds all DataSourceElements contained in a DataSource
     *
     * @param dataSource the DataSource to search
     * @return the elements, grouped by classifier ID, then keyed by identifier
     */
    public static Map<Integer, Map<String, DataSourceElement>> getDataSourceElements(DataSource dataSource)
    {
        // There is one inner map per classifier ID. A DataSource with no nested elements yields an
        // empty outer map.
        Map<Integer, Map<String, DataSourceElement>> dataSourceElements = new HashMap<Integer, Map<String, DataSourceElement>>();

        // eAllContents visits every nested content object at any depth, but not dataSource itself.
        TreeIterator<EObject> iterator = dataSource.eAllContents();
        while (iterator.hasNext())
        {
            EObject element = iterator.next();
            if (element instanceof DataSourceElement)
            {
                // This is the ID of the element's exact EClass, so subtypes are grouped under
                // their own ID and not their supertype's.
                int classifierID = element.eClass().getClassifierID();
                referenceDataSourceElement(dataSourceElements, classifierID, (DataSourceElement) element);
            }
        }
        return dataSourceElements;
    }

    /**
     * Puts a DataSourceElement in the collection
     *
     * @param dataSourceElements the collection, grouped by classifier ID
     * @param classifierID the classifier ID of the element
     * @param dataSourceElement the element to add
     */
    private static void referenceDataSourceElement(Map<Integer, Map<String, DataSourceElement>> dataSourceElements, int classifierID, DataSourceElement dataSourceElement)
    {
        Integer classifierKey = Integer.valueOf(classifierID);
        if (dataSourceElements.keySet().contains(classifierKey))
        {
            Map<String, DataSourceElement> classifiedElements = dataSourceElements.get(classifierKey);
            // When two elements in one group share an identifier, the one visited later replaces
            // the earlier one.
            classifiedElements.put(dataSourceElement.getIdentifier(), dataSourceElement);
        }
        else
        {
            Map<String, DataSourceElement> classifiedElements = new HashMap<String, DataSourceElement>();
            classifiedElements.put(dataSourceElement.getIdentifier(), dataSourceElement);
            dataSourceElements.put(classifierKey, classifiedElements);
        }

    }

}
