package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DictionaryExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <T> type of source and reference DictionaryExpressions
 */
public class CombinedDictionaryExpression<T extends DictionaryExpression>
{
    private List<T> expressions;
    private List<T> references;
    private List<T> removedExpressions = new ArrayList<T>();
    private List<T> addedExpressions = new ArrayList<T>();
    private List<MergedDictionaryExpression<T>> updatedExpressions = new ArrayList<MergedDictionaryExpression<T>>();
    private ExpressionMerger merger;

    public CombinedDictionaryExpression(List<T> expressions, List<T> references, ExpressionMerger merger)
    {
        this.expressions = expressions;
        this.references = references;
        this.merger = merger;
    }

    /**
     * Update the dictionary using the reference dictionary. This will synchronize the custom dictionary with the newly
     * loaded dictionary.
     */
    public void merge()
    {
        registerUpdates();
        performUpdates();
    }

    /**
     * When merging the dictionaries, dimensions with identical identifiers can be associated to different classes. For
     * example, an dimension expression defined in a data provider can have :
     * <ul>
     * <li>an attribute expression as its former version
     * <li>a zoomable attribute expression as its updated version
     * </ul>
     * <p>
     * For this case only, it is better to remove the expression (and all attached links) from the custom dictionary and
     * add an identical zoomable attribute expression. Updating an identifier that matches an expression of a different
     * class results in an invalid dictionary for the repository.
     */
    private void registerUpdates()
    {
        // Each matched reference is removed from this copy, so what remains at the end are the
        // references that are new.
        List<T> notfoundyet = new ArrayList<T>(references);
        for (T expression : expressions)
        {
            T reference = find(expression, notfoundyet);
            // the expression is not found in the newer version of the dictionary
            if (reference == null)
            {
                register(MergeState.REMOVE, expression, reference);
                continue;
            }
            // the expression is not of the same class in the newer version
            if (expression.eClass().getClassifierID() == reference.eClass().getClassifierID())
            {
                register(MergeState.UPDATE, expression, reference);
            }
            else
            {
                register(MergeState.REMOVE, expression, reference);
                register(MergeState.ADD, expression, reference);
            }
            notfoundyet.remove(reference);
        }
        for (T reference : notfoundyet)
        {
            // The expression argument is null here; for ADD only the reference is used.
            register(MergeState.ADD, null, reference);
        }
    }

    /**
     * Register DictionaryExpressions according their new merge state
     * 
     * @param state the new merge state
     * @param expression expression which already exists
     * @param reference newer version of expression or a new version
     */
    private void register(MergeState state, T expression, T reference)
    {
        switch (state)
        {
            case ADD:
                addedExpressions.add(reference);
                break;
            case REMOVE:
                removedExpressions.add(expression);
                break;
            case UPDATE:
                updatedExpressions.add(new MergedDictionaryExpression<T>(expression, reference));
                break;
            default:
                break;
        }
    }

    /**
     * Perform all update (add remove update)
     */
    private void performUpdates()
    {
        // Removals run before additions so a replaced expression with the same ID is deleted
        // before its new class is inserted; updates run last.
        for (T expression : removedExpressions)
        {
            merger.remove(expression);
        }
        for (T expression : addedExpressions)
        {
            merger.add(expression);
        }
        for (MergedDictionaryExpression<T> mergedDictionaryExpression : updatedExpressions)
        {
            T expression = mergedDictionaryExpression.getExpression();
            T reference = mergedDictionaryExpression.getReference();
            merger.update(expression, reference);
        }
    }

    /**
     * Find for the expression the corresponding reference in the refList
     * 
     * @param expression expression
     * @param refs list of reference
     * @return return found reference, otherwise return null
     */
    protected T find(T expression, List<T> refs)
    {
        // References with an ID are matched by ID only; name matching applies only to references
        // without an ID.
        String identifier = expression.getID();

        for (T ref : refs)
        {
            if (ref.getID() != null)
            {
                if (ref.getID().equals(identifier))
                    return ref;
            }
            else if (ref.getName() != null)
            {
                if (ref.getName().equals(expression.getName()))
                    return ref;
            }
        }
        return null;
    }
}
