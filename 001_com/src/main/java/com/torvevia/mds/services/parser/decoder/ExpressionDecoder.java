/*
 * Turns an EncodedExpression into text by walking its parsed parts in order and appending each one
 * to a single DecoderVariables buffer. Text parts are copied as they are, and resolved references
 * go through decodeReferencedObject. Local prompts become @Prompt(...) syntax and @Execute parts
 * are written through decodeLov. Problems are recorded as errors in a ParserState instead of being
 * thrown, and the public entry point always returns a DecoderResult. The buffer type, the result
 * type, reference handling and list-of-values writing are protected methods that subclasses can
 * override.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;

/**
 * This class permits to decode one expression
 * 
 */
public class ExpressionDecoder
{

	private static final ILogger LOGGER = LoggerManager.getLogger(ExpressionDecoder.class);

	protected static final String UNKNOWN_REFERENCE = "[Unknown Reference]";
	protected static final String NULL_REFERENCE = "[NULL Reference]";

	/**
	 * Locale given to UniverseHelper.getLocalizedPromptQuestion when decodePrompt picks the
	 * question text.
	 */
	protected Locale pvlLocale;

	public DecoderResult decodeExpression(EncodedExpression decodeExpression)
	{
		// Starts from an empty prompt list, so the only prompts in the context are those the
		// expression itself brings.
		List<Prompt> availablePrompts = new ArrayList<Prompt>();
		return decodeExpression(decodeExpression, availablePrompts);
	}

	/**
	 * Initialize the decoder variables
	 */
	protected DecoderVariables createDecoderVariables()
	{
		return new DecoderVariables();
	}

	/**
	 * Initialize the decoder result
	 */
	protected DecoderResult createDecoderResult(ParserState decoderState)
	{
		// Starts with empty text, so a result returned early after a null expression or an
		// exception has "" as its text and the errors in decoderState.
		return new DecoderResult("", decoderState);
	}

	/**
	 * Feed the decoder result with the decoderVariables
	 */
	protected void feedResult(DecoderResult result, DecoderVariables vars)
	{
		// Runs only after the whole walk succeeds; when an exception is thrown this is skipped and
		// any partly built text is dropped.
		result.setDecodedExpression(vars.getDecodedExpression());
	}

	/**
	 * @param encodedExpression
	 *            expression to decode
	 * @param availablePrompts
	 *            Prompt of the decoding context
	 * @return the decoded expression
	 */
	protected DecoderResult decodeExpression(EncodedExpression encodedExpression,
											List<Prompt> availablePrompts)
	{
		ParserState decoderState = new ParserState();
		DecoderVariables decoderVariables = createDecoderVariables();
		// Copies the given prompts into the fresh variables; a null list is treated as empty.
		if (availablePrompts != null)
		{
			decoderVariables.getAvailablePrompts().addAll(availablePrompts);
		}

		DecoderResult decoderResult = createDecoderResult(decoderState);

		// A null expression is not thrown; it becomes an error in the state and the result keeps
		// its empty text.
		if (encodedExpression == null)
		{
			String errorMessage = "ExpressionDecoder.decodeExpression: encodedExpression is null";
			decoderState.addError(errorMessage);
			LOGGER.error(errorMessage);
			return decoderResult;
		}
		// Any exception from the walk is turned into a state error and a log entry, so callers
		// must check the returned state rather than catch.
		try
		{
			decodeExpression(encodedExpression, decoderState, decoderVariables);
			feedResult(decoderResult, decoderVariables);
		}
		catch (Exception ex)
		{
			String errorMessage = "ExpressionDecoder.decodeExpression: Error during decoding!";
			decoderState.addError(errorMessage, ex);
			LOGGER.error(errorMessage);
		}
		return decoderResult;

	}

	protected void decodeExpression(EncodedExpression encodedExpression,
									ParserState decoderState,
									DecoderVariables decoderVariables)
	{

		// Loop on each parsed part and decode all of them
		for (ParsedPart parsedPart : encodedExpression.getParsedParts())
		{

			// Parts are written in their stored order, and a part that is none of the four handled
			// kinds adds nothing.
			if (parsedPart instanceof ParsedTextPart)
			{
				ParsedTextPart parsedTextPart = (ParsedTextPart) parsedPart;
				decoderVariables.append(parsedTextPart.getText());
			}
			else if (parsedPart instanceof ParsedReferencePart)
			{
				ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;

				// Retrieve reference type
				ReferenceType referenceType = parsedReferencePart.getReferenceType();

				// Retrieve referenced object
				Object object = null;
				// A referenced object with no eContainer, meaning it is detached from any model,
				// is treated as unresolved, just like a null.
				if (parsedReferencePart.getReferencedObject() != null && parsedReferencePart.getReferencedObject().eContainer() != null)
				{
					object = parsedReferencePart.getReferencedObject();
				}

				if (object == null)
				{
					String warningMessage = "ExpressionDecoder.decodeExpression: Failed to find a referenced object";
					decoderState.addError(warningMessage);
					LOGGER.warn(warningMessage);
					String function = null;
					// An unresolved OBJECT_SELECT, for example, gives "@Select([Unknown
					// Reference])"; any other reference type gives the bare placeholder with no
					// function around it.
					switch (referenceType)
					{
					case OBJECT_WHERE:
						function = "@Where(";
						break;
					case OBJECT_SELECT:
						function = "@Select(";
						break;
					case PROMPT:
						function = "@Prompt(";
						break;
					default:
						break;
					}
					if (function != null)
					{
						decoderVariables.append(function);
					}
					decoderVariables.append(UNKNOWN_REFERENCE);
					if (function != null)
					{
						decoderVariables.append(')');
					}
				}
				else
				{

					// In this class only PROMPT references produce output; for other types
					// decodeReferencedObject writes nothing and returns false.
					ReferencedObject referencedObject = new ReferencedObject(object, referenceType);
					decodeReferencedObject(decoderVariables, referencedObject);
				}
			}
			else if (parsedPart instanceof ParsedLocalPromptPart)
			{
				ParsedLocalPromptPart parsedLocalPromptPart = (ParsedLocalPromptPart) parsedPart;
				Prompt prompt = (Prompt) parsedLocalPromptPart.getPrompt();
				Lov lov = (Lov) parsedLocalPromptPart.getLov();

				// When the part carries no list of values of its own, the prompt's current one is
				// used.
				if (lov == null && prompt != null)
				{
					if (prompt.getListOfValues() != null)
					{
						lov = prompt.getListOfValues();
					}
				}

				if (prompt != null)
				{
					// Only a static list is stored back on the prompt, which changes the model
					// object, so that decodePrompt reads it through getListOfValues.
					if (lov != null && lov instanceof StaticLov)
					{
						prompt.setListOfValues(lov);
					}
					// Decode prompt
					decodePrompt(decoderVariables.getStringBuilder(), prompt, parsedLocalPromptPart.getExpression());
				}
				else
				{
					// A missing prompt always yields "@Prompt([Unknown Reference])" plus a
					// recorded error.
					String warningMessage = "ExpressionDecoder.decodeExpression: Failed to find a prompt object";
					decoderState.addError(warningMessage);
					LOGGER.warn(warningMessage);
					String function = "@Prompt(";
					decoderVariables.append(function);
					decoderVariables.append(UNKNOWN_REFERENCE);
					decoderVariables.append(')');
				}

			}
			else if (parsedPart instanceof ParsedExecutePart)
			{
				// "@Execute(" is written before the list check; with a null list the method
				// returns right away, and the parts that follow are not decoded.
				String function = "@Execute(";
				decoderVariables.append(function);
				Lov lov = (Lov) ((ParsedExecutePart) parsedPart).getReferencedLov();
				int lovIndex = ((ParsedExecutePart)parsedPart).getColumnIndex();
				if(lov==null){
					String errorMessage = "ExpressionDecoder.decodeExpression: Failed : @execute contains a null list of values";
					decoderState.addError(errorMessage);
					LOGGER.warn(errorMessage);
					return;
				}
				// Execute parts ask for escaping (true), whereas prompt lists are decoded with
				// false.
				decodeLov(decoderVariables.getStringBuilder(),lov, null, lovIndex, true);
				
				decoderVariables.append(')');

			}

		}
	}

	/**
	 * @return list of prompts inside: expression, list of values..
	 */
	protected List<Prompt> getPrompts()
	{
		return null;
	}

	/**
	 * Decode a referenced Object like an object, a prompt...
	 * 
	 * @param decoderVariables
	 * @param referencedObject
	 */
	protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject)
	{
		if (referencedObject != null && referencedObject.getReferencedObject() != null)
		{
			// Returns true only when a PROMPT was written; any other type, or a null object,
			// writes nothing and returns false.
			switch (referencedObject.getReferenceType())
			{
			case PROMPT:
				Prompt prompt = (Prompt) referencedObject.getReferencedObject();
				// promptText is null here, and decodePrompt reads a null text as allowing "Mono"
				// and "Free" to be written where they apply.
				decodePrompt(decoderVariables.getStringBuilder(), prompt, null);

				return true;
			default:
				return false;
			}
		}
		return false;
	}

	public void decodePrompt(StringBuilder stringBuilder, Prompt prompt, String promptText)
	{
		// A null prompt writes nothing at all, not even "@Prompt(".
		if (prompt == null)
		{
			return;
		}
		stringBuilder.append("@Prompt");
		stringBuilder.append('(');

		// Open Quote (may be not quoted in textual representation of EncodedExpression so we have to open it)
		// Only for a prompt not in universe
		if (prompt.eContainer() == null || prompt.eContainer() instanceof ParsedLocalPromptPart)
		{
			// Quotes are added here only for a prompt with no container or one held by a
			// ParsedLocalPromptPart; the closing quote at 501 follows the same test.
			stringBuilder.append('\'');
		}

		String promptBusinessName = null;
		String promptQuestion = null;

		// Get prompt question and business name
		promptBusinessName = prompt.getBusinessName();
		promptQuestion = UniverseHelper.getLocalizedPromptQuestion(prompt, pvlLocale);

		// Ownership alone decides whether a prompt is local: only a DataFoundation or Universe
		// owner makes it non-local.
		boolean isLocalPrompt = true;

		// A prompt owned by the data foundation or the universe is not local
		if (prompt.eContainer() instanceof DataFoundation || prompt.eContainer() instanceof Universe)
		{
			isLocalPrompt = false;
		}

		// Single quotes are doubled, so it's becomes it''s. A non-local prompt with a null
		// business name still prints its question but then closes at once, because isLocalPrompt
		// is false.
		if (isLocalPrompt || promptBusinessName == null)
		{
			// Handle @Prompt(/Local) with Prompt_Id:
			// This id will be the prompt question
			stringBuilder.append(promptQuestion.replace("'", "''"));
		}
		else
		{
			// Handle @Prompt(/Universe) with Prompt_Name:
			stringBuilder.append(EncodeDecodeHelper.escapeName(promptBusinessName.replace("'", "''")));
		}

		// Close Quote (may be not quoted in textual representation of EncodedExpression so we have to close it)
		if (prompt.eContainer() == null || prompt.eContainer() instanceof ParsedLocalPromptPart)
		{
			stringBuilder.append('\'');
		}

		// A universe prompt stops here, with no type code, list or modes.
		if (!isLocalPrompt)
		{
			// Close Prompt For @Prompt(/Universe)
			stringBuilder.append(')');
		}
		else
		{
			// Append Data Type
			stringBuilder.append(',');
			stringBuilder.append('\'');
			// For example, a DATE_TIME prompt with a NUMERIC key type gives 'DT:N'. A data type
			// outside these branches leaves the quotes empty.
			if (prompt.getDataType() == DataType.NUMERIC)
			{
				stringBuilder.append('N');
			}
			else if (prompt.getDataType() == DataType.STRING)
			{
				stringBuilder.append('A');
			}
			else if (prompt.getDataType() == DataType.DATE)
			{
				stringBuilder.append('D');
			}
			else if (prompt.getDataType() == DataType.PERCENT)
			{
				stringBuilder.append('P');
			}
			else if (prompt.getDataType() == DataType.DATE_TIME)
			{
				stringBuilder.append("DT");
			}
			else if (prompt.getDataType() == DataType.BOOLEAN)
			{
				stringBuilder.append('B');
			}
			else if (prompt.getDataType() == DataType.KEY_STRING)
			{
				stringBuilder.append("K");
			}
			if (prompt.getKeyDataType() != null && prompt.getKeyDataType() != DataType.UNKNOWN)
			{
				stringBuilder.append(':');
				if (prompt.getKeyDataType() == DataType.NUMERIC)
				{
					stringBuilder.append('N');
				}
				else if (prompt.getKeyDataType() == DataType.STRING)
				{
					stringBuilder.append('A');
				}
				else if (prompt.getKeyDataType() == DataType.DATE)
				{
					stringBuilder.append('D');
				}
				else if (prompt.getKeyDataType() == DataType.DATE_TIME)
				{
					stringBuilder.append("DT");
				}
				else if (prompt.getKeyDataType() == DataType.BOOLEAN)
				{
					stringBuilder.append('B');
				}
				else if (prompt.getKeyDataType() == DataType.KEY_STRING)
				{
					stringBuilder.append("K");
				}
			}
			stringBuilder.append('\'');
			stringBuilder.append(',');

			// This slot stays empty when there is no list and no business-object identifier, which
			// gives for example "'N',,".
			Lov lov = prompt.getListOfValues();

			if (lov != null)
			{
				if (lov instanceof StaticLov)
				{
					// A static list owned by neither a DataFoundation nor a Universe is written
					// inline; an owned one goes through decodeLov like any other list.
					if (!(lov.eContainer() instanceof DataFoundation) && !(lov.eContainer() instanceof Universe))
					{
						// Encode values from each rows in a prompt
						int size = ((StaticLov) lov).getRows().size();
						// An empty static list writes no braces, so the slot stays empty.
						if (size > 0)
						{
							stringBuilder.append('{');
						}
						String quote = String.valueOf('\'');
						String doubleQuote = quote + quote;
						String value;
						LovColumn columnCaption = null;
						LovColumn columnKey = null;
						EMap<Integer, String> mapCaption = null;
						EMap<Integer, String> mapKey = null;
						// Only the first column and its key column are written, and their data
						// maps are looked up by row index.
						if (((StaticLov) lov).getColumns() != null && ((StaticLov) lov).getColumns().size() > 0)
						{
							// Only display the first column value and keyColumn value if any
							columnCaption = ((StaticLov) lov).getColumns().get(0);
							columnKey = columnCaption.getKeyColumn();

							mapCaption = ((StaticLovColumn) columnCaption).getData();

							if (columnKey != null)
							{
								mapKey = ((StaticLovColumn) columnKey).getData();
							}
						}
						for (int i = 0; i < size; i++)
						{
							if (i != 0)
							{
								stringBuilder.append(',');
							}
							stringBuilder.append('\'');
							value = "";

							// A row with no caption value is written as ''.
							if (mapCaption != null && mapCaption.get(i) != null)
							{
								value = mapCaption.get(i).getValue();
							}
							// A quote has no special regex meaning, so replaceAll simply doubles
							// it: O'Neil becomes 'O''Neil'. A row with a key is written as
							// 'France':'FR'.
							value = value.replaceAll(quote, doubleQuote);
							stringBuilder.append(value);
							stringBuilder.append('\'');

							if (mapKey != null && mapKey.size() >= 0)
							{
								stringBuilder.append(':');
								stringBuilder.append('\'');
								value = mapKey.get(i).getValue();
								value = value.replaceAll(quote, doubleQuote);
								stringBuilder.append(value);
								stringBuilder.append('\'');
							}
						}
						if (size > 0)
						{
							stringBuilder.append('}');
						}
					}
					else
					{
						decodeLov(stringBuilder, lov, prompt, prompt.getListOfValuesMappingIndex(), false);
					}
				}
				else
				{
					decodeLov(stringBuilder, lov, prompt, prompt.getListOfValuesMappingIndex(), false);
				}
			}
			else if (prompt.getListOfValuesBusinessObjectIdentifier() != null && prompt.getListOfValuesBusinessObjectIdentifier().length() > 0)
			{
				// Used only when the prompt has no list of values; decodeBusinessObject in this
				// class appends nothing.
				decodeBusinessObject(stringBuilder, prompt.getListOfValuesBusinessObjectIdentifier());
			}
			stringBuilder.append(',');

			// Both sides are lowercased with Locale.ENGLISH, so the match does not change with the
			// default locale's case rules.
			String mono = ",Mono,";
			String monoWithColon = ",Mono:";
			// Append "mono/multi" value mode
			if (prompt.isAllowMultiValues())
			{
				stringBuilder.append("Multi");
			}
			else if (promptText == null
					|| promptText.toLowerCase(Locale.ENGLISH).contains(mono.toLowerCase(Locale.ENGLISH))
							|| promptText.toLowerCase(Locale.ENGLISH).contains(monoWithColon.toLowerCase(Locale.ENGLISH)))
			{
				stringBuilder.append("Mono");
			}
			// ":Any" is appended even when the mode slot is empty, which gives ",:Any,".
			if (prompt.getMemberSelectionMode() == MemberSelectionMode.ANY)
			{
				stringBuilder.append(':');
				stringBuilder.append("Any");
			}
			stringBuilder.append(',');

			String freeWithComma = ",Free,";
			String freeWithClosePar = ",Free)";
			// Append "free/constrained" mode
			if (!prompt.isConstrained()
					|| (prompt.getListOfValues() == null && (prompt.getListOfValuesBusinessObjectIdentifier() == null || prompt.getListOfValuesBusinessObjectIdentifier()
							.length() <= 0)))
			{
				// In the unconstrained case "Free" is written only when promptText is null or
				// already contains ",Free," or ",Free)"; otherwise the slot stays empty.
				stringBuilder.append(promptText == null
						|| promptText.toLowerCase(Locale.ENGLISH).contains(freeWithComma.toLowerCase(Locale.ENGLISH))
						|| promptText.toLowerCase(Locale.ENGLISH).contains(freeWithClosePar.toLowerCase(Locale.ENGLISH)) ? "Free" : "");
			}
			else
			{
				// Reached only for a constrained prompt that has a list or a business-object
				// identifier.
				stringBuilder.append(prompt.isIndexAware() ? "Primary_key" : "Constrained");
			}

			// A user position of -1 or more counts as set, and anything below -1 as unset; without
			// any of these conditions the prompt closes right after the constraint slot.
			String persistent = "Persistent";
			// Append "keep last values" mode
			if (!prompt.isKeepLastValues()
					|| (promptText != null && promptText.toLowerCase(Locale.ENGLISH).contains(persistent.toLowerCase(Locale.ENGLISH)))
					|| prompt.getDefaultAnswer() != null || prompt.getUserPosition() >= -1
					|| prompt.getEditMask() != null)
			{
				stringBuilder.append(',');
				stringBuilder.append(prompt.isKeepLastValues() ? "Persistent" : "Not_Persistent");

				EncodeDecodeHelper.decodeAnswerValue(stringBuilder, prompt);
				// The extra comma fills the empty default-answer slot before "User:", for example
				// ",,User:2" when there is no default.
				if (prompt.getUserPosition() >= -1)
				{
					if (prompt.getDefaultAnswer() == null)
					{
						stringBuilder.append(',');
					}
					stringBuilder.append(',');
					stringBuilder.append("User:");
					stringBuilder.append(prompt.getUserPosition());
				}
				// Commas pad the empty default and user slots, so with neither of them set this
				// appends ",,,Optional".
				if (prompt.isOptional())
				{
					if (prompt.getDefaultAnswer() == null && prompt.getUserPosition() < -1)
					{
						stringBuilder.append(',');
					}
					if (prompt.getUserPosition() < -1)
					{
						stringBuilder.append(',');
					}
					stringBuilder.append(',');
					stringBuilder.append("Optional");
				}
				
				// One comma is added for each empty slot before it (default, user position,
				// optional), then the mask is written in single quotes.
				String inputMask = prompt.getEditMask();
				if (prompt.getEditMask() != null)
				{
					if (prompt.getDefaultAnswer() == null)
					{
						stringBuilder.append(',');
					}
					if (prompt.getUserPosition() < 0)
					{
						stringBuilder.append(',');
					}
					if (!prompt.isOptional())
					{
						stringBuilder.append(',');
					}
					stringBuilder.append(',');
					stringBuilder.append('\'');
					stringBuilder.append(inputMask);
					stringBuilder.append('\'');
				}
				// "Not_Prompted" is appended last, with no padding for empty slots before it.
				if (!prompt.isPromptToUser())
				{
					stringBuilder.append(',');
					stringBuilder.append("Not_Prompted");
				}
			}
			// Closes the local form opened by "@Prompt(".
			stringBuilder.append(')');

		}
	}
	/**
	 * Decode Bo List of value
	 * 
	 * @param stringBuilder
	 * @param listOfValuesBusinessObjectIdentifier
	 */
	protected void decodeBusinessObject(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier)
	{

	}

	/**
	 * Decode a list of values
	 * 
	 * @param stringBuilder
	 *            this is the string we enrich with the serialization of the Lov
	 * @param lov
	 *            the Lov to serialize
	 * @param prompt
	 *            the prompt using the Lov (can be null)
	 * @param colIndex
	 *            index of the column to serialize
	 * @param escapingNeeded
	 *            whether the serialized values need escaping
	 */
	protected void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex, boolean escapingNeeded)
	{
	}

}
