/*
 * Turns references inside an encoded business expression back into text. Select and Where
 * references become @Select(path) or @Where(path), a list of values becomes an optionally quoted
 * name followed by a column, and a business item identifier becomes a quoted path.
 * decodeReferencedObject and decodeBusinessItem append through DecoderVariables, while decodeLov
 * and decodeBusinessItemIdentifier write straight into a StringBuilder. The universe given to the
 * constructor is the only state, and among the decoding methods only the identifier lookup reads
 * it.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessQueryLov;

/**
 * The following class helps to decode a BusinessExpression to a textual expression
 */
public class UniverseDecoder
{

	/** serves to handle the case where a reference is null. */
	protected static final String NULL_REFERENCE = "[NULL Reference]"; //$NON-NLS-1$

	/**
	 * The universe the nodes will be bound to.
	 */
	protected Universe universe;

	public Universe getUniverse()
	{
		return this.universe;
	}

	/** 
	 * Defines a new state that encloses the universe defined with the parameter. 
	 * @param universe universe used for binding
	 */
	public UniverseDecoder(Universe universe)
	{
		super();
		this.universe = universe;
	}

	/**
	 * Decodes a reference to an object pointed to by an encoded state
	 * @param alreadyDecoded decoder variables receiving the decoded text
	 * @param referencedObject referenced object to decode
	 * @return true if the reference was decoded
	 */
	protected boolean decodeReferencedObject(DecoderVariables alreadyDecoded, ReferencedObject referencedObject)
	{
		boolean processed = true;
		// Returns false without appending anything when the reference or its target is null, and
		// also for any reference type other than Select or Where.
		if ((null == referencedObject) || (null == referencedObject.getReferencedObject()))
		{
			processed = false;
		}
		else
		{
			switch (referencedObject.getReferenceType())
			{
				case OBJECT_SELECT :
				case OBJECT_WHERE :
					// Both Select and Where references are expected to carry a BusinessItem; any
					// other target type makes this cast throw.
					BusinessItem businessItem = (BusinessItem) referencedObject.getReferencedObject();
					if (referencedObject.getReferenceType() == ReferenceType.OBJECT_SELECT)
						alreadyDecoded.append("@Select"); //$NON-NLS-1$
					else
						alreadyDecoded.append("@Where"); //$NON-NLS-1$
					alreadyDecoded.append('(');
					decodeBusinessItem(alreadyDecoded, businessItem);
					alreadyDecoded.append(')');
					break;
				default :
					processed = false;
					break;
			}
		}
		return processed;
	}

	/**
	 * Decode a business item
	 * 
	 * @param businessItem businessItem to decode
	 */
	protected void decodeBusinessItem(DecoderVariables alreadyDecoded, BusinessItem businessItem)
	{
		// A null item writes the placeholder, so the @Select( ) or @Where( ) wrapper is still
		// closed.
		if (null == businessItem)
		{
			alreadyDecoded.append(UniverseDecoder.NULL_REFERENCE);
		}
		else
		{
			// The item path is escaped before it is appended, so names that would break the
			// expression syntax stay readable to the parser.
			String path = UniverseHelper.getBusinessItemPath(businessItem);
			path = EncodeDecodeHelper.escapeName(path);
			alreadyDecoded.append(path);
		}
	}
	
	public void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex, boolean bEscapingNeeded)
	{
		// The list name is written only for lists owned by a data foundation or universe; for
		// other owners the output starts directly with the column part. Quotes surround the name
		// only when a prompt is given.
		if ((lov.eContainer() instanceof DataFoundation)
				|| (lov.eContainer() instanceof Universe))
		{
			if (prompt != null)
				stringBuilder.append('\'');
			
			if (bEscapingNeeded)
				stringBuilder.append(EncodeDecodeHelper.escapeName(lov.getBusinessName()));
			else
				stringBuilder.append(lov.getBusinessName());
			
			if (prompt != null)
				stringBuilder.append('\'');
		}
		
		// A negative column index writes no column part at all.
		if (colIndex >= 0)
		{
			// The column name is looked up first in the declared columns, then in the dimensions
			// of a BusinessObjectLov, and last by scanning the query definition text.
			if ((lov.getColumns() != null)
					&& (lov.getColumns().size() > colIndex))
			{
				// With a prompt the column is written as :'col', otherwise as ,col. For example,
				// list Cities with column Name gives 'Cities':'Name' with a prompt, and
				// Cities,Name without one.
				if (prompt != null)
				{
					stringBuilder.append(':');
					stringBuilder.append('\'');
				}
				else
				{
					stringBuilder.append(',');
				}
				
				if (bEscapingNeeded)
					stringBuilder.append(EncodeDecodeHelper.escapeName(lov.getColumns().get(colIndex).getName()));
				else
					stringBuilder.append(lov.getColumns().get(colIndex).getName());
				
				if (prompt != null)
					stringBuilder.append('\'');
			}
			else
			{
				if ((lov instanceof BusinessObjectLov) &&
					((BusinessObjectLov)lov).getDimensions() != null &&
					((BusinessObjectLov) lov).getDimensions().size() > colIndex)
				{
					if (prompt != null)
					{
						stringBuilder.append(':');
						stringBuilder.append('\'');
					}
					else
					{
						stringBuilder.append(',');
					}
					
					if (bEscapingNeeded)
						stringBuilder.append(EncodeDecodeHelper.escapeName(((BusinessObjectLov)lov).getDimensions().get(colIndex).getBusinessName()));
					else
						stringBuilder.append(((BusinessObjectLov)lov).getDimensions().get(colIndex).getBusinessName());
					
					if (prompt != null)
						stringBuilder.append('\'');
				}
				else
				{
					// Stays empty when no query is found, in which case nothing is appended.
					String definition = "";
					if ((lov instanceof BusinessObjectLov) &&
							((BusinessObjectLov)lov).getQuery() != null)
					{
						definition = ((BusinessObjectLov)lov).getQuery().getQueryDefinition();
					}
					else
						if ((lov instanceof BusinessQueryLov) &&
								((BusinessQueryLov)lov).getQuery() != null)
						{
							definition = ((BusinessQueryLov)lov).getQuery().getQueryDefinition();
						}
						else
							if ((lov instanceof SQLQueryLov) ||
								(lov instanceof SQLQueryLov))  
							{
								definition = ((SQLQueryLov)lov).getQuery();
							}
					
					if (definition.length() > 0)
					{
						// find the result object at position colIndex in the query definition
						int index = definition.indexOf("<resultObjects identifier=");
						int i = 0;
						// Advances to the occurrence of the marker at the zero-based position
						// colIndex; colIndex 2 stops on the third one. With fewer occurrences,
						// index becomes -1 and no column is written.
						while (index != -1 && i != colIndex)
						{
							index = definition.indexOf("<resultObjects identifier=", index + 1);
							i++;
						}
						
						if (index != -1)
						{
							int indexBeginCol = definition.indexOf("name=\"", index);
							if (indexBeginCol != -1)
							{
								// The offset 6 skips the name=" prefix. The end is the first "/>
								// after the marker, so for <resultObjects identifier="x"
								// name="City"/> the column is City. If the end comes before the
								// start, nothing is written.
								int indexEndCol = definition.indexOf("\"/>", index);
								if (indexEndCol != -1 &&
									(indexBeginCol + 6) <= indexEndCol)
								{
									String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
									
									if (prompt != null)
									{
										stringBuilder.append(':');
										stringBuilder.append('\'');
									}
									else
									{
										stringBuilder.append(',');
									}
									
									if (bEscapingNeeded)
										stringBuilder.append(EncodeDecodeHelper.escapeName(currentCol));
									else
										stringBuilder.append(currentCol);
									
									if (prompt != null)
										stringBuilder.append('\'');
								}
							}
								
						}
					}
				}
					
			} // end of lov columns
		}
	}
	
	public void decodeBusinessItemIdentifier(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier)
	{
		// An identifier not found in the universe appends nothing. A path that is found is quoted
		// but, unlike in decodeBusinessItem, not escaped.
		BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(universe, listOfValuesBusinessObjectIdentifier);
		if (businessItem != null)
		{
			stringBuilder.append('\'');
			stringBuilder.append(UniverseHelper.getBusinessItemPath(businessItem));
			stringBuilder.append('\'');
		}
	}
}
