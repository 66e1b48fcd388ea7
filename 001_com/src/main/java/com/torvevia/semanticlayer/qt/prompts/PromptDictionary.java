package com.torvevia.semanticlayer.qt.prompts;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryOnQueryService;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/*
 * Dictionnaire de questions de la query PROMPT_FACT : les questions des prompts
 * d'univers et des prompt de requetes peuvent donner lieu a des prompts
 * d'execution IMPORTANT!!!!!!!!!!!! Dans cette classe, toute les recherches et
 * stockages de question et réponses sont fait via le nom des prompts. Cest fait
 * pour permettre de conserver un rapport d'erreur de prompt qui sont ignoré ou
 * pas. En revanche, les stocckage et recherche de QueryPrompt se font via
 * lindetifiant PromptName
 */
public class PromptDictionary {
	private static final ILogger LOGGER = LoggerManager
			.getLogger(PromptDictionary.class);
	/**
	 * Bits du poids de factorisation des prompts, du plus prioritaire au
	 * moins prioritaire : index aware, contraint, liste de valeurs, valeur
	 * par défaut.
	 */
	private static final int PROMPT_INDEXAWARE = 0x8;
	/**
	 * The bits are OR-ed, so any index-aware prompt (8 or more) outweighs one that is constrained,
	 * has a list of values and has defaults (4+2+1=7).
	 */
	private static final int PROMPT_CONSTRAINED = 0x4;
	private static final int PROMPT_WITH_LOV = 0x2;
	private static final int PROMPT_WITH_DEFAULT_VALUES = 0x1;

	/* Map des questions universes factorisés */
	private final Map<String, Prompt> universePrompts = new TreeMap<String, Prompt>();
	/* Map des questions de prompts factorisés communes aux prompts d'univers */
	private final Map<String, Prompt> userPrompts = new TreeMap<String, Prompt>();

	/*
	 * list totale des prompts d'exécutions des query
	 */
	private final List<Parameter> queryExecutionParameters = new ArrayList<Parameter>();
	/**
	 * map of parameter answers from universe prompt return answers
	 */
	private final Map<String, Answer> parameterAnswers = new TreeMap<String, Answer>();

	/**
	 * a Local Object for caching universe prompt determination.
	 */
	private Locale pvlLocale;

	/**
	 * @return the pvlLocale, or the default locale if none is set
	 */
	public Locale getPvlLocale() {
		// The locale is fixed on first read; later changes to the JVM default are not seen.
		if (null == pvlLocale)
			pvlLocale = Locale.getDefault();
		return pvlLocale;
	}

	private final List<DataProviderValues> dpReferences = new ArrayList<DataProviderValues>(); // Project
																								// Prompt
																								// reference
																								// with
																								// DP

	/** Liste des prompts à ne pas traiter. */
	private final Set<String> skippedPrompts = new TreeSet<String>();
	
	private static void logError(String msg){
		if (LOGGER.isErrorEnabled()) {
			LOGGER.error(msg);
		}
	}

	/**
	 * constructeur
	 */
	public PromptDictionary(Locale pvlLocale) {
		this.pvlLocale = pvlLocale;
	}

	/**
	 * Create a textual representation of the dictionnary. Show the content of
	 * all lists in a readable form
	 * 
	 * @return the string portrayal of data
	 */
	@Override
    public String toString() {
		return "UNV: " + universePrompts + "\nUSER: " + userPrompts
				+ "\nQUERY: " + queryExecutionParameters;
	}

	/**
	 * Add an universe prompt to the list of universePrompts
	 * 
	 * @param universerPrompt
	 *            : the Prompt to add in the dictionnary
	 */
	public void addUniversePrompt(Prompt universerPrompt) {
		// on commence par traiter la situation de la factorization
		addPromptToMap(universePrompts, universerPrompt);
	}

	/**
	 * Add universe prompts to the list of universePrompts
	 * 
	 * @param universerPrompts
	 *            : the Prompts to add in the dictionnary
	 */
	public void addUniversePrompts(Collection<Prompt> universerPrompts) {
		// on commence par traiter la situation de la factorization
		for (Prompt universerPrompt : universerPrompts) {
			addPromptToMap(this.universePrompts, universerPrompt);
		}
	}

	/**
	 * Add the question of an userPrompt in the list prompts of the Query
	 * 
	 * @param userPrompt
	 *            : the Prompt to add in the dictionnary
	 */
	public void addUserPrompt(Prompt userPrompt) {
		// onglet User Prompts : on traite une liste séparée factorisée
		addPromptToMap(userPrompts, userPrompt);
	}

	/**
	 * Add an executeParameter to the queryExecutionParameters. Handle the
	 * factorization
	 * 
	 * @param executeParameter
	 *            : the PromptParameter to add in the dictionnary
	 */
	public void factorizeAndAddExecuteParameter(
			PromptParameter executeParameter) {

		// Only at-execute parameters may enter here; anything else raises InvalidPrompt.
		if (!executeParameter.isAtExecute()) {
			LOGGER.error("PromptDictionary.factorizeAndAddExecuteParameter : Invalid call with a parameter not defined as a executeParameter");
			throw QTExceptionFactory
					.createInternalFromErrorId(QTErrorCode.InvalidPrompt);
		}

		String lovIdExecuteParam = PromptParameterHelper.getLovId(executeParameter);

		int lovIndexExecuteParam = PromptParameterHelper
				.getLovMappingIndex(executeParameter);

		boolean found = false;
		for (Parameter parameter : queryExecutionParameters) {

			if (parameter instanceof PromptParameter
					&& ((PromptParameter) parameter).isAtExecute()) {
				int lovIndex = PromptParameterHelper.getLovMappingIndex(parameter);

				String lovId = PromptParameterHelper.getLovId(parameter);
				// Two execute parameters are the same when both the list of values id and its
				// mapping index match; a null id from the helper would throw here.
				if (lovId.compareTo(lovIdExecuteParam) == 0
						&& lovIndex == lovIndexExecuteParam) {
					// Found parameter with corresponding lovId and lovIndex:
					// nothing to do
					found = true;
					break;
				}
			}
		}

		if (!found)
			addQueryExecutionParameters(executeParameter);
	}

    /**
	 * add a parameter in the queryExecutionParameters list <b>THis function
	 * assume parameter shall not be factorized</b> it will only sort the list
	 * according to the user positions of the parameters.
	 * 
	 * @param parameter
	 */
	public void addQueryExecutionParameters(Parameter parameter) {
		// Sort parameters

		boolean isAdded = false;
		// The loop walks from the end toward the front, so an insert at index+1 never shifts
		// entries still to be visited.
		int index = queryExecutionParameters.size() - 1;
		while (index >= 0) {
			// removedCurrent starts true, so the insert offset is always +1 in the branches that
			// reach it; the removal branch resets it but never inserts.
			boolean removedCurrent = true;
			Parameter currentParam = queryExecutionParameters.get(index);

			int currentUserPosition = -1;
			int userPosition = -1;

			// Get position of parameter
			if (parameter.getAnswerInformation() != null)
				userPosition = parameter.getAnswerInformation()
						.getUserPosition();

			// Get position of current parameter
			if (currentParam.getAnswerInformation() != null)
				currentUserPosition = currentParam.getAnswerInformation()
						.getUserPosition();

			// Check if prompt has a same question as a current one
			// if true then replace this prompt
			if (currentParam.getPromptText() != null
					&& parameter.getPromptText() != null
					&& currentParam.getPromptText().compareToIgnoreCase(
							parameter.getPromptText()) == 0) {
				// A parameter whose question matches an existing one, ignoring case, replaces it:
				// the old entry is removed and the new one is still inserted elsewhere.
				queryExecutionParameters.remove(currentParam);
				removedCurrent = false;
			}
            // prompt hasn't a position we add it after the current one
			else if (userPosition == -1 && !isAdded) {
				// A parameter with no user position goes right after the last entry, that is at
				// the end of the list.
				queryExecutionParameters.add(index
						+ (removedCurrent ? 1 : 0), parameter);
				isAdded = true;
			}
            // prompt has a position and it is > of current position
            else if (!isAdded && userPosition != -1
                    && currentUserPosition != -1
                    && userPosition > currentUserPosition) {
                // A positioned parameter goes just after the nearest entry with a lower position;
                // entries without a position are skipped over.
                queryExecutionParameters.add(index + (removedCurrent ? 1 : 0),
                        parameter);
                isAdded = true;
            }

            index--;
		}

		// First position for parameter
		if (!isAdded) {
			// If no slot was found, including when the list is empty, the parameter goes first.
			queryExecutionParameters.add(0, parameter);
		}
	}

	/**
	 * add DataProviderValues identifying Project Prompts with data provider.
	 * The value is only added if not already collected.
	 * 
	 * @param value
	 *            the value describing the parameter from consumer side.
	 */
	public void addDpReference(DataProviderValues value) {
		if (value == null)
			return;

		// Entries count as duplicates when reference, list type, operator and object type all
		// match; the first one kept wins.
		boolean skip = QueryOnQueryService.lookupDpValue(dpReferences,
				value.getDataProviderReference(), value.getListType(),
				value.getComparisonOperator(), value.getObjectType()) != null;

		if (!skip) { // add it
			// Identifiers are 1-based and follow the list length, so after a clear they start at
			// "1" again.
			value.setIdentifier(String.valueOf(dpReferences.size() + 1));
			dpReferences.add(value);

		}
	}

	/**
	 * build the map of parameterAnwser keys are parameterId values are the Answer from universe prompt
	 * @param answer
	 */
	public void addParameterAnswer(Answer answer) {
		// A later answer for the same parameter id replaces the earlier one.
		parameterAnswers.put(answer.getParameterId(), answer);
		
	}
/*********************************************************************
 * Fonction de recherche d'objets dans le dictionnaire des prompts
 */	
	/**
	 * find the prompt inside the prompt dictionnary
	 * @param name the name of the prompt
	 * @return the found Prompt or null if no prompt found
	 */
	public Prompt findPromptByName(String name) {
		//the prompt is first searched in the user prompt
		Prompt userPrompt = userPrompts.get(name); 
		//if the prompt is in user prompt then the prompt is returned
		if (userPrompt != null)
		    return userPrompt;
		else{ //otherwise the prompt is searched in the universe prompts
			// User prompts win over universe prompts that share a name.
			return universePrompts.get(name);
		}
	}

	/**
	 * find a queryExecutionPrompt matching the question of the prompt
	 * 
	 * @param question
	 *            the question of the prompt
	 * @return the found Prompt on null if no prompt found
	 */
	public PromptParameter findQueryPromptByQuestion(String question) {
		// On exploite la liste des prompts factorisé de la requête
		for (Parameter parameter : queryExecutionParameters) {
			// A parameter with null prompt text is skipped.
			if (parameter.getPromptText() != null
					&& parameter.getPromptText().equalsIgnoreCase(question)) {
				if (parameter instanceof PromptParameter) {
					return (PromptParameter) parameter;
				}
			}
		}
		return null;
	}

    /**
     * get the prompt question according to the given locale If a localized
     * question is defined then return it
     * 
     * @param prompt
     *            the prompt
     * @param locale
     *            the locale
     * @return : the localized question or if not existing the default prompt
     *         question
     */
	public String getLocalizedQuestion(Prompt prompt, Locale locale) {
		return UniverseHelper.getLocalizedPromptQuestion(prompt, locale);
	}


	/**
	 * find a queryExecutionPrompt matchin the name of the prompt
	 * 
	 * @param name
	 *            : the name of the prompt
	 * @return the found Prompt on null if no prompt found
	 */
	public PromptParameter findQueryPromptByName(String name) {
		// On exploite la liste des prompts factorisé de la requête
		for (Parameter parameter : queryExecutionParameters) {
			if (parameter.getName().equalsIgnoreCase(name)) {
				if (parameter instanceof PromptParameter) {
					return (PromptParameter) parameter;
				}
			}
		}
		return null;
	}

	/**
	 * find a queryExecution Parameter matching a parameter identifer specially
	 * used to find an executeParameter from a ParameterValue object
	 * 
	 * @param parameterIdentifier
	 * @return the parameter or null if not found
	 */
	public Parameter findQueryExecutionParameterByIdentifier(
			String parameterIdentifier) {
		for (Parameter parameter : queryExecutionParameters) {
			// A parameter with a null identifier throws here.
			if (parameter.getIdentifier().equals(parameterIdentifier)) {
				return parameter;
			}
		}
		return null;
	}

	/**
	 * @return The list of queryExecutionParameters.
	 */
	public List<Parameter> getQueryExecutionParameters() {
		// Returns the live list, so callers can change the ordering kept by
		// addQueryExecutionParameters.
		return queryExecutionParameters;
	}

    /**
     * @return The list of DP Value associated with this Parameter Dictionnary
     */
	public List<DataProviderValues> getDataProviderReferences() {
		return dpReferences;
	}

	/**
	 * test for prompts and/or data provider references in the query
	 * 
	 * @return true if any execution parameter or data provider reference exists
	 */
	public boolean hasParameters() {
		if (queryExecutionParameters.size() + dpReferences.size() > 0)
			return true;


		return false;
	}

	/**
	 * Answers, skipped prompts and the prompt maps are kept; clear() resets them.
	 */
	public void clearQueryExecutionParameters() {
		queryExecutionParameters.clear();

		dpReferences.clear();
	}

/*****************************************************************************************
 * Méthodes qui implémente la logique de factorisation des prompt
 *****************************************************************************************/

    /**
     * Add in the map this prompt, keyed by its business name. If a prompt
     * with the same name exists, the one with the higher weight is kept.
     * 
     * @param map
     * @param prompt
     */
	private void addPromptToMap(Map<String, Prompt> map, Prompt prompt) {
		String businessName = prompt.getBusinessName();
		if (businessName == null) {
			// Prompts without a business name are logged and ignored because they cannot be keyed.
			logError("[PromptDictionary::addPromptToMap] ERROR: Trying to add prompt without question ");
			return;

		}
		if (!map.containsKey(businessName)) {
			// Question don't exist in the map we just have to add the prompt
			map.put(businessName, prompt);
		} else {
			// Question exist in the Map we have to apply the factorization
			// rules

			// Get the current prompt associated for the question
			Prompt existing = map.get(businessName);

			// Check if dataType and multi values seems to be the same
			if (!arePromptsCompatible(existing, prompt)) {
				// A prompt is merged only when the data type and multi-value flag match; otherwise
				// factorization fails with an exception.
				throw QTExceptionFactory
						.createInternalFromErrorId(QTErrorCode.PromptsFactFailed);
			}
			// Get the current factorization rules
			int currentWeight = getPromptWeight(prompt);
			int existingWeight = getPromptWeight(existing);

			// On equal weight the prompt already in the map is kept, so the first one added wins
			// ties.
			if (currentWeight > existingWeight) {
                // The prompt has a better score we replace the existing one

                // But if existing prompt in not optional then prompt will be
                // mandatory
                if (!existing.isOptional())
                    prompt.setOptional(false);

                // The mandatory flag carries forward: an optional winner becomes mandatory if the
                // prompt it replaces was mandatory.
                map.put(businessName, prompt);
            }
        }
	}

    /**
     * check if the 2 prompts have a compatible type
     * 
     * @param prompt1
     * @param prompt2
     * @return true if data type and multi values setting are the same
     */
    private boolean arePromptsCompatible(Prompt prompt1, Prompt prompt2) {
        // Data types are compared by reference.
        if (prompt1.getDataType() != prompt2.getDataType())
            return false;
        else if (prompt1.isAllowMultiValues() != prompt2.isAllowMultiValues())
            return false;
        return true;
    }

	private static int getPromptWeight(Prompt prompt) {
		return prompt != null ? getFactorizationWeight(prompt) : -1;
	}

    /**
     * Get the factorization weight for the prompt
     * 
     * @param prompt
     * @return the weight built from the PROMPT_* bits
     */
    public static int getFactorizationWeight(Prompt prompt) {
        int weight = 0;

        if (prompt.isIndexAware())
            weight |= PROMPT_INDEXAWARE;

		if (prompt.isConstrained())
			weight |= PROMPT_CONSTRAINED;

		if (prompt.getDefaultAnswer() != null)
			weight |= PROMPT_WITH_DEFAULT_VALUES;

		Lov lov = prompt.getListOfValues();
		// Either a business-object list of values or a business-object identifier sets the
		// list-of-values bit; only its presence counts, not what it points to.
		if ((lov != null && lov instanceof BusinessObjectLov)
				|| prompt.getListOfValuesBusinessObjectIdentifier() != null)
			// WARNING : dans le cas ou il y a factorisation, cette valeur
			// contient le nom d'une autre question => c'est juste le fait qu'on
			// ait positionné cette valeur qui est importnat pour déterminer si
			// la valeur est prioritaire et donc à choisir pour remplacer celle
			// d'une autre prompt
			weight |= PROMPT_WITH_LOV;
		return weight;

	}

	/**
	 * @param newSkippedPrompts
	 *            Populate the Skipped Prompt List with the given names
	 */
	public void setSkippedPrompts(Collection<String> newSkippedPrompts) {
		skippedPrompts.clear();
		skippedPrompts.addAll(newSkippedPrompts);
	}

	/**
	 * @return the skippedPrompts List
	 */
	public Collection<String> getSkippedPrompts() {
		return skippedPrompts;
	}

    /**
     * reset the prompt dictionary
     */
	public void clear(){
		// pvlLocale survives this reset.
		this.universePrompts.clear();
		this.userPrompts.clear();
		this.queryExecutionParameters.clear();
		this.dpReferences.clear();
		this.parameterAnswers.clear();
		this.skippedPrompts.clear();
	}
}
