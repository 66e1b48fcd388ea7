/*
 * Copies a link's ID, name and linked expression IDs into its own fields when built, so the spec
 * does not read the Link afterwards; toString shows only ID and name.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;

import java.util.ArrayList;
import java.util.List;

public class LinkSpec
{
	// fields

	private final String id;
	private final String name;
	private final List<String> dpExpressionIds = new ArrayList<String>();

	// creation

	private LinkSpec( Link link )
	{
		this.id = link.getID();
		this.name = link.getName();
		// IDs keep the link's order, duplicates included.
		for (DictionaryExpression dpExpression : link.getLinkedExpressions()) {
			this.dpExpressionIds.add( dpExpression.getID() );
		}
	}

	public static LinkSpec fromLink( Link link )
	{
		return new LinkSpec(link);
	}

	// section: to string

	@Override
	public String toString()
	{
		return String.format("Link{%s, %s}", id, name);
	}

	// getters

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Iterable<String> getDpExpressionIds() {
		return dpExpressionIds;
	}

}
