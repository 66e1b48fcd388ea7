/*
 * Forms the shared base for list-of-values providers backed by one cube variable through a
 * BICSClient. Static helpers obtain the client and find the variable by name, and subclasses pass
 * the results into the constructor. Afterwards it reports the variable's dependencies as
 * parameters and turns answers into client answer objects that are sent to the cube. On close it
 * disposes the client only when it owns it.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.impl.AbstractCachedLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SingleValueAnswer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class VariableLovProvider extends AbstractCachedLovProvider {

    /**
     * Session property key under which the IConnectionSolver used to resolve the universe's OLAP
     * connection is stored.
     */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

    private final Universe universe;

    private final BICSClient bicsClient;

    /**
     * True only for a client created for this provider; close reads it to decide whether to
     * dispose the client.
     */
    private final boolean ownBicsClient;

    private final ICube cube;

    private final IVariable variable;

    protected VariableLovProvider(Universe universe, LovInfo lovInfo, LovProviderSettings settings,
            DataProvider dataProvider, BICSClient bicsClient, boolean ownBicsClient, ICube cube, IVariable variable) {
        super(lovInfo, settings);
        this.universe = universe;
        this.bicsClient = bicsClient;
        this.ownBicsClient = ownBicsClient;
        this.cube = cube;
        this.variable = variable;
    }

    /**
     * Scans the cube's variables for an exact, case-sensitive name match with the LovInfo object
     * ID. The first match wins, and no match throws LOVException with VARIABLE_NOT_FOUND instead
     * of returning null.
     */
    protected static IVariable getVariable(LovInfo lovInfo, ICube cube) throws OlapException {
        IVariable variable = null;
        String variableName = lovInfo.getObjectID();
        for (IVariable cubeVariable : cube.getVariables()) {
            if (variableName.equals(cubeVariable.getName())) {
                variable = cubeVariable;
                break;
            }
        }
        if (variable == null) {
            throw new LOVException(Messages.VARIABLE_NOT_FOUND);
        }
        return variable;
    }

    /**
     * The base class closes first, then an owned client is disposed; a borrowed client stays open
     * for its data provider.
     */
    @Override
    public void close() {
        super.close();
        if (ownBicsClient) {
            bicsClient.dispose();
        }
    }

    /**
     * Builds one Parameter per dependency, in the collection's iteration order, against this
     * provider's client; one failure aborts the whole list as a LOVException.
     */
    public List<Parameter> getNeededParameters() {
        Collection<IVariable> dependencies = variable.getDependencies();
        ArrayList<Parameter> result = new ArrayList<Parameter>(dependencies.size());
        try {
            for (IVariable dep : dependencies) {
                result.add(PromptParameterHelper.createOlapVariableParameter(dep, bicsClient));
            }
            return result;
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
    }

    public List<Parameter> getParameters() {
        return getNeededParameters();
    }

    public boolean prepareToRefresh() {
        return true;
    }

    /**
     * Each answer is recorded twice: a key-formatted IAnswer in formattedAnswers, and the
     * unformatted strings in rawAnswers keyed by variable name. Everything goes to the cube in a
     * single call after the loop. A second answer for the same variable replaces the earlier raw
     * entry, while both IAnswers stay in the list.
     */
    public void provideAnswers(List<Answer> answers) {
        try {
            List<IAnswer> formattedAnswers = new ArrayList<IAnswer>(answers.size());
            Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();
            for (Answer answer : answers) {
                // The answer's parameter id is matched against identifiers derived from each cube
                // variable's unique name.
                IVariable previousVariable = getVariable(answer.getParameterId());
                switch (answer.getSelectionType()) {
                case SKIPPED:
                    IAnswer item = bicsClient.buildSkippedAnswer(previousVariable);
                    formattedAnswers.add(item);
                    // A skipped variable is recorded with a null raw value list.
                    rawAnswers.put(item.getVariable(), null);
                    break;
                case SINGLE_VALUE:
                    SingleValueAnswer singleAnswer = (SingleValueAnswer) answer;
                    String input = formatAnswer(bicsClient, previousVariable, singleAnswer.getAnswerValue(), true);
                    item = bicsClient.buildSingleAnswer(previousVariable, input);
                    ArrayList<String> inputs = new ArrayList<String>(1);
                    // The same value is formatted again without key formatting to give the raw
                    // form stored in rawAnswers.
                    inputs.add(formatAnswer(bicsClient, previousVariable, singleAnswer.getAnswerValue(), false));
                    formattedAnswers.add(item);
                    rawAnswers.put(item.getVariable(), inputs);
                    break;
                case MULTI_VALUE:
                    MultiValueAnswer multipleAnswer = (MultiValueAnswer) answer;
                    ArrayList<String> formattedValues = new ArrayList<String>();
                    inputs = new ArrayList<String>();
                    for (AnswerValue value : multipleAnswer.getAnswerValues()) {
                        formattedValues.add(formatAnswer(bicsClient, previousVariable, value, true));
                        inputs.add(formatAnswer(bicsClient, previousVariable, value, false));
                    }
                    // Multi-value and interval answers are built from the variable name, whereas
                    // skipped and single answers take the IVariable itself.
                    item = bicsClient.buildMultipleAnswer(previousVariable.getName(), formattedValues);
                    formattedAnswers.add(item);
                    rawAnswers.put(item.getVariable(), inputs);
                    break;
                case INTERVAL:
                    IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
                    AnswerValue low = intervalAnswer.getInterval().getLowValue();
                    AnswerValue high = intervalAnswer.getInterval().getHighValue();
                    // A missing bound becomes an empty string in both forms; for example, only a
                    // low value gives a raw list of [low, ""].
                    String formattedLow = (low == null) ? "" : formatAnswer(bicsClient, previousVariable, low, true);
                    String formattedHigh = (high == null) ? "" : formatAnswer(bicsClient, previousVariable, high, true);
                    inputs = new ArrayList<String>();
                    inputs.add((low == null) ? "" : formatAnswer(bicsClient, previousVariable, low, false));
                    inputs.add((high == null) ? "" : formatAnswer(bicsClient, previousVariable, high, false));
                    item = bicsClient.buildIntervalAnswer(previousVariable.getName(), formattedLow, formattedHigh);
                    formattedAnswers.add(item);
                    rawAnswers.put(item.getVariable(), inputs);
                    break;
                default:
                    // Any other selection type is rejected.
                    throw new LOVException(Messages.NOT_SUPPORTED_METHOD_ERROR);
                }
            }
            this.bicsClient.provideAnswers(this.cube, formattedAnswers, rawAnswers, false);
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
    }

    /**
     * Prefers the key over the caption. HIERARCHY returns the key or the caption as is.
     * HIERARCHY_NODE and MEMBER return the key, run through formatKey when asked, or else fall
     * back to the caption. NUMERIC formats a double caption as a literal, and every other type
     * returns the caption string.
     */
    private static String formatAnswer(BICSClient olapClient, IVariable variable, AnswerValue answerValue, boolean formatKey)
            throws OlapException {
        // A null key field yields a null key, which sends each case to its caption fallback.
        String key = (answerValue.getKeyField() != null)?answerValue.getKeyField().getString():null;
        Field captionField = answerValue.getCaptionField();
        switch (variable.getVariableType()) {
        case HIERARCHY:            
            if (key != null) {
                return key;
            }
            return answerValue.getCaptionField().getString();
        case HIERARCHY_NODE:
        case MEMBER:
            if (key != null) {
                if (formatKey) {                    
                    return olapClient.formatKey(variable, key);
                } 
                return key;
            }
            // Without a key, a date variable requires a DATE caption field, formatted as a literal
            // whether or not formatKey is set; any other field type throws.
            if (VariableDataType.DATE == variable.getDataType()) {
                if (FieldType.DATE.equals(captionField.getType())) {
                    return olapClient.formatLiteral(variable, captionField.getDateTime());
                }
                throw new RuntimeException("Not a date"); //$NON-NLS-1$
            }
            if (formatKey) {                
                return olapClient.formatKey(variable, captionField.getString());
            } 
            return captionField.getString();
        // NUMERIC ignores both the key and formatKey, so the formatted and raw forms match.
        case NUMERIC:
            if (FieldType.DOUBLE.equals(captionField.getType())) {
                return olapClient.formatLiteral(variable, captionField.getDouble());
            }
            return captionField.getString();
        default:
            return captionField.getString();
        }
    }

    protected BICSClient getBICSClient() {
        return bicsClient;
    }

    protected Universe getUniverse() {
        return universe;
    }

    protected IVariable getVariable() {
        return variable;
    }

    /**
     * Returns null when no variable's derived identifier equals variableId.
     */
    protected IVariable getVariable(String variableId) {
        try {
            for (IVariable v : cube.getVariables()) {
                if (variableId.equals(PromptParameterHelper.getSapBwVariableIdentifier(v.getUniqueName()))) {
                    return v;
                }
            }
            return null;
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
    }

    /**
     * Reuses the client of an AbstractOlapDataProviderWithOlapClient. Any other provider is cast
     * to QuerySpecDataProvider, and a new client named after its id is created on the universe's
     * OLAP connection, resolved through the session's solver.
     */
    protected static BICSClient getBicsClient(Universe universe, DataProvider dataProvider) throws OlapException {
        BICSClient bicsClient;
        if (dataProvider instanceof AbstractOlapDataProviderWithOlapClient) {
            bicsClient = (BICSClient) ((AbstractOlapDataProviderWithOlapClient) dataProvider).getOlapClient();
        } else {
            ManagedSession managedSession = ((QuerySpecDataProvider) dataProvider).getSession();
            IConnectionSolver solver = getSolver(managedSession);
            String dataProviderId = ((QuerySpecDataProvider) dataProvider).getID();
            OlapConnection olapConnection = UniverseHelper.getOlapConnection(universe, solver);
            bicsClient = (BICSClient) OlapClientHelper.createNamedOlapClient(olapConnection, managedSession,
                    dataProviderId);
        }
        return bicsClient;
    }

    private static IConnectionSolver getSolver(ManagedSession managedSession) {
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        return (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
    }

    /**
     * Index 0 is the only column that the shown subclasses define.
     */
    @Override
    public int getColumnMappingIndex() {
        return 0;
    }

    /**
     * Delegated search is optional, and subclasses decide whether to allow it.
     */
    @Override
    public boolean isDelegatedSearchMandatory() {
        return false;
    }
}
