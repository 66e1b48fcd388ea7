/*
 * Merges the custom sort settings from a parsed response into a dictionary expression. A response
 * without a custom sort changes nothing. An expression without one receives the response's object
 * itself. An expression that already has one keeps that instance and takes over only its three
 * flags.
 */
package com.sap.sl.sdk.parser.service.loader;

import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.impl.CustomSortImpl;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.sdk.parser.xml.CustomSortResponse;

public class CustomSortLoader
{
    /**
     *
     * @param dictionaryExpression the dictionaryExpression to update
     * @param customSortResponse The CustomSort attributes to be parsed
     */
    public static void loadCustomSort(DictionaryExpressionImpl dictionaryExpression, CustomSortResponse customSortResponse)
    {
        if (customSortResponse.getCustomSort() == null)
        {
            return;
        }
        CustomSort customSort = customSortResponse.getCustomSort();
        if (dictionaryExpression.getCustomSort() == null)
        {
            dictionaryExpression.setCustomSort(customSort);
        }
        else
        {
            // Updating in place keeps the existing instance, so anything already referring to it
            // sees the new flags; the cast requires the stored sort to be a CustomSortImpl.
            CustomSortImpl currentCustomSort = (CustomSortImpl) dictionaryExpression.getCustomSort();
            currentCustomSort.setCustomSortAvailable(customSort.isCustomSortAvailable());
            currentCustomSort.setUserValuesAvailable(customSort.isUserValuesAvailable());
            currentCustomSort.setCustomSortDefined(customSort.isCustomSortDefined());
        }
    }
}
