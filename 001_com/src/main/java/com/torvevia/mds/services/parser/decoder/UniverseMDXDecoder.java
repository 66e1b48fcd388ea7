package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

/**
 * Implements the specific semantics of Universe in addition to the generic expression decoding.
 */
public class UniverseMDXDecoder extends ExpressionDecoder
{
	/**
	 * The specific decoder implementing the decode of an BusinessExpression against an Universe.
	 */
	protected UniverseDecoder universeDecoder;
	
	/**
	 * Creates a new UniverseMDXDecoder for the specified Universe and locale.
	 */
	public UniverseMDXDecoder(Universe universe, Locale pvlLocale)
	{
		super();
		// The locale field is inherited from ExpressionDecoder and must be set before any decode
		// runs.
		this.pvlLocale = pvlLocale;
		// Select and Where references and LOVs are decoded against this universe.
		universeDecoder = new UniverseDecoder(universe);
	}

	/**
	 * Decodes a reference, delegating Select and Where references to the universe decoder.
	 */
	@Override
	protected boolean decodeReferencedObject(DecoderVariables alreadyDecoded, ReferencedObject referencedObject)
	{
		boolean processed = true;
		// A missing reference is rejected here so that neither delegate receives it.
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
					// Select and Where go to the universe decoder; every other type keeps the
					// generic expression behavior.
					processed = universeDecoder.decodeReferencedObject(alreadyDecoded, referencedObject);
					break;
				default :
					processed = super.decodeReferencedObject(alreadyDecoded, referencedObject);
					break;
			}
		}
		return processed;
	}

	public UniverseDecoder getUniverseDecoder()
	{
		return universeDecoder;
	}

	/**
	 * Add a call to BO function to resolve a reference onto a LIST OF VALUE
	 * column.
	 * 
	 * @param stringBuilder string builder used to insert the call to the BO function
	 * @param listOfValuesBusinessObjectIdentifier BO identifier of the associated
	 *            LValue
	 */
	@Override
	protected void decodeBusinessObject(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier)
	{
		// Writes nothing when the identifier does not resolve to an item in the universe.
		universeDecoder.decodeBusinessItemIdentifier(stringBuilder, listOfValuesBusinessObjectIdentifier);
	}

	@Override
	protected void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex, boolean bEscapingNeeded)
	{
		universeDecoder.decodeLov(stringBuilder, lov, prompt, colIndex, bEscapingNeeded);
	}
}
