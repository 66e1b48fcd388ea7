package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Folder;

import java.util.Locale;

/**
 * Implements the specific semantics of Universe in addition to the DataFoundation.
 */
public class UniverseSQLDecoder extends DataFoundationSQLDecoder
{
	/**
	 * The specific decoder implementing the decode of an BusinessExpression against an Universe.
	 */
	protected UniverseDecoder universeDecoder;

	public UniverseSQLDecoder(Universe universe, DataFoundation dataFoundation, IConnectionSolver connectionSolver, Locale pvlLocale)
	{
		// Data foundation references fall through to the parent class, which needs the connection
		// solver and locale.
		super(dataFoundation, connectionSolver,pvlLocale);
		universeDecoder = new UniverseDecoder(universe);
	}

	@Override
	protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject)
	{
		boolean processed = true;
		// A missing reference or referenced object returns false without being decoded.
		if ((null == referencedObject) || (null == referencedObject.getReferencedObject()))
		{
			processed = false;
		}
		else
		{
			switch (referencedObject.getReferenceType())
			{
				// An aggregate aware call is written straight into the builder and always reports
				// success.
				case AWARE_CALL :
					AggregateAwareCall aggregateAwareCall = (AggregateAwareCall) referencedObject.getReferencedObject();
					decodeAggregateAwareCall(decoderVariables.getStringBuilder(), aggregateAwareCall);
					break;
				case OBJECT_SELECT :
				case OBJECT_WHERE :
					processed = universeDecoder.decodeReferencedObject(decoderVariables, referencedObject);
					break;
				case CLASS :
					Folder businessFolder = (Folder) referencedObject.getReferencedObject();
					// A class reference writes the folder's business name as is, without escaping.
					decoderVariables.append(businessFolder.getBusinessName());
					break;
				case DERIVED :
					BusinessObject businessObject = (BusinessObject) referencedObject.getReferencedObject();
					decodeDerived(decoderVariables.getStringBuilder(), businessObject);
					break;
				default :
					// Any other reference type is decoded against the data foundation.
					processed = super.decodeReferencedObject(decoderVariables, referencedObject);
					break;
			}
		}
		return processed;
	}

	/**
	 * Decode a Derived.
	 * 
	 * @param stringBuilder String builder used to insert the derived column
	 * @param businessObject business object whose name is inserted
	 */
	protected void decodeDerived(StringBuilder stringBuilder, BusinessObject businessObject)
	{
		stringBuilder.append("@derived"); //$NON-NLS-1$
		stringBuilder.append('(');
		stringBuilder.append(businessObject.getBusinessName());
		stringBuilder.append(')');
	}

	/**
	 * Decode an @Aggregate_Aware call with its comma separated parts.
	 * 
	 * @param stringBuilder String builder used to insert the call
	 * @param aggregateAwareCall aggregate aware call to decode
	 */
	protected void decodeAggregateAwareCall(StringBuilder stringBuilder, AggregateAwareCall aggregateAwareCall)
	{
		stringBuilder.append("@Aggregate_Aware");
		stringBuilder.append('(');

		// The comma goes before every part except the first, giving @Aggregate_Aware(a,b,c); no
		// parts gives @Aggregate_Aware().
		boolean commaNeeded = false;
		for (AggregateAwarePart aggregateAwarePart : aggregateAwareCall.getParts())
		{
			if (commaNeeded)
			{
				stringBuilder.append(',');
			}
			else
			{
				commaNeeded = true;
			}
						
			// Each part gets fresh decoder variables and parser state, so decoding one part cannot
			// change the output or state of another.
			DecoderVariables subDecoderVariables = new DecoderVariables();
			BusinessSQLEncodedExpression encodedExpression = aggregateAwarePart.getBusinessExpression();
			ParserState state = new ParserState();
			// Parts are decoded recursively with this decoder, so nested universe references
			// inside a part are handled too.
			decodeExpression(encodedExpression, state, subDecoderVariables);

			String decodedExpression = subDecoderVariables.getDecodedExpression();
			stringBuilder.append(new StringBuilder(decodedExpression));
		}
		stringBuilder.append(')');
	}

	public UniverseDecoder getUniverseDecoder()
	{
		return universeDecoder;
	}

	@Override
	protected void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex, boolean bEscapingNeeded)
	{
		universeDecoder.decodeLov(stringBuilder, lov, prompt, colIndex, bEscapingNeeded);
	}
	
	/**
	 * Add a call to BO function to resolve a reference onto a LIST OF VALUE column.
	 * @param stringBuilder string builder used to insert the call to the BO function
	 * @param listOfValuesBusinessObjectIdentifier BO identifier of the associated LValue
	 */
	@Override
	protected void decodeBusinessObject(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier)
	{
		universeDecoder.decodeBusinessItemIdentifier(stringBuilder, listOfValuesBusinessObjectIdentifier);
	}
}
