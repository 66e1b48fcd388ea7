package com.sap.sl.sdk.parser.xml.expression;

import com.sap.sl.dictionary.DictionaryExpression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Wrapper object containing a list of dictionary expressions.
 * This wrapper provides convenience (indexed) access to its internal datas.
 *
 */
public final class DictionaryExpressionResponse <T extends DictionaryExpression> {

    private List<T> values;
    private Map<String, T> valuesAsMap;

    /**
     * Package protected constructor
     */
    DictionaryExpressionResponse() {
        // empty block
    }

    /**
     * Gets the underlying list of dictionary expressions.
     * @return list of dictionary expressions.
     */
    public List<T> getValues() {
        return values;
    }

    /**
     * Replacing the list does not reset valuesAsMap. A map built earlier keeps the old contents.
     */
    void setValues(List<T> values) {
        this.values = values;
    }

    /**
     * Rertieves an expression designated by the given identifier.<br>
     * @param identifier of the searched expression.
     * @return expression designated by the given identifier.
     */
    public T getValue(String identifier) {
        // The map is built lazily on the first lookup and covers every nested expression, not only
        // the top-level values. When IDs repeat, the later entry replaces the earlier one.
        if (valuesAsMap == null) {
            populateValuesMap();
        }
        return valuesAsMap.get(identifier);
    }

    /**
     * Retrieves an expression designated by the given name.<br>
     * Please note that not all expressions have names.
     * @param name of the searched expression.
     * @return the corresponding expression designated by the given name.
     */
    public T getValueByName(String name) {
        // Matches only top-level values, goes through the list in order, and returns the first
        // match. A null name returns null.
        for (T value : values) {
            if (value.getName() != null && value.getName().equals(name)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Internally populates the mapping for faster indexed access.
     */
    @SuppressWarnings("unchecked")
    private void populateValuesMap() {
        valuesAsMap = new HashMap<String, T>();
        for (T dictionaryExpression : values) {
            valuesAsMap.put(dictionaryExpression.getID(), dictionaryExpression);
            TreeIterator<EObject> children = dictionaryExpression.eAllContents();
            while (children.hasNext()) {
                EObject child = children.next();
                if (child instanceof DictionaryExpression) {
                    ((Map) valuesAsMap).put(((DictionaryExpression) child).getID(), (DictionaryExpression) child);
                }
            }
        }
    }

}
