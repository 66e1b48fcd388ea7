package com.sap.sl.dataprovider;

import com.sap.sl.core.emf.serial.ESerializableArrayList;
import com.sap.sl.dictionary.DictionaryExpression;

import java.io.Serializable;
import java.util.List;

/**
 * Class holding information on a data result.
 *
 */
public class DataResultInfo implements Serializable {
    private ESerializableArrayList<DictionaryExpression> alteredHierarchies = null;

    /**
     * Constructs a DataResultInfo.
     *
     * @param alteredHierarchies Dimension Hierarchies altered during data retrieval operation
     */
    public DataResultInfo(List<DictionaryExpression> alteredHierarchies) {
        // The list is wrapped for serialization; a null argument yields whatever the wrap call
        // returns for null.
        this.alteredHierarchies = ESerializableArrayList.wrap(alteredHierarchies);
    }

    /**
     *@return Hierarchies that should be updated in Dictionary
     */
    public List<DictionaryExpression> getAlteredHierarchies() {
        // Null is passed through so callers can tell an absent list from an empty one.
        return alteredHierarchies == null ? null : alteredHierarchies.get();
    }

}
