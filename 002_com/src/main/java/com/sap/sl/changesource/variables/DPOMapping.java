/*
 * Auto-mapping for dictionary expressions that uses each expression's ID as its item id, and
 * prints that same ID for each item.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.dictionary.DictionaryExpression;

public class DPOMapping extends Mapping.AbstractAutoMapping<DictionaryExpression>
{
	@Override
	protected String getItemId(DictionaryExpression item)
	{
		return item.getID();
	}

	@Override
	public void printItem(StringBuilder builder, DictionaryExpression item)
	{
		builder.append(item.getID());
	}
}
