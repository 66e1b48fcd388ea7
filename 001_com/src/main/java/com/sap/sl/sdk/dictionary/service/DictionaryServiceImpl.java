/*
 * Manages a workspace's dictionary: it loads the dictionary on demand, creates, updates and
 * removes variables and links, validates formulas, and fetches formula members from the server.
 * Variable operations send a ProcessVariableRequest tagged with an operation code and apply the
 * parsed dictionary reply through decodeDictionaryOutput. Link operations first edit the in-memory
 * dictionary model, then processSynchro sends the whole dictionary as a synchro command and loads
 * the output responses back into the workspace. Every server call obtains its server from the core
 * IServerService, using the workspace's server key and the bridge context, so the workspace must
 * be a WorkspaceImpl.
 */
package com.sap.sl.sdk.dictionary.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.internal.markup.xml.server.ServerResponseXmlReader;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.LinkImpl;
import com.sap.sl.sdk.parser.responses.FormulaMemberResponseHelper;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.service.loader.DictionaryLoader;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.expression.DictionaryParser;
import com.sap.sl.sdk.parser.xml.formula.ValidateFormulaParser;
import com.sap.sl.sdk.parser.xml.writer.XMLEncoder;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Lets you manage the dictionary, its variables and links, and validate formulas.
 */
public class DictionaryServiceImpl extends DictionaryContextualService {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the cached dictionary when there is one; otherwise it asks the loading service to
	 * fill only the DICTIONARY component and returns what the workspace then holds, which is null
	 * if the fill added nothing.
	 */
	public Dictionary getDictionary(Workspace workspace) {
		WorkspaceImpl currentWorkspace = (WorkspaceImpl) workspace;
		Dictionary currentDictionary = currentWorkspace.getDictionary();
		if (currentDictionary != null) {
			return currentDictionary;
		}
		List<OutputComponent> workspaceComponents = new ArrayList<OutputComponent>();
		workspaceComponents.add(OutputComponent.DICTIONARY);
		WorkspaceLoadingService.fillWorkspaceByComponents(getBridgeContext(), currentWorkspace, workspaceComponents);
		return currentWorkspace.getDictionary();
	}

	/**
	 * Reads the cached dictionary directly and falls back to getDictionary only when it is
	 * missing, so every mutating method below works on a loaded dictionary.
	 */
	private Dictionary getInternalDictionary(Workspace workspace) {
		WorkspaceImpl currentWorkspace = (WorkspaceImpl) workspace;
		Dictionary internalDictionary = currentWorkspace.getDictionary();
		return (internalDictionary == null ? getDictionary(workspace) : internalDictionary);
	}

	/**
	 * Rejects a name already in use, and rejects an associated expression whose qualification is
	 * not DIMENSION. A null associated dimension is sent as a null ID. After the reply is decoded,
	 * the name is looked up again in the dictionary fetched at the start, and the result of that
	 * lookup is returned.
	 */
	public Variable createVariable(Workspace workspace, String name, String definition, ExpressionQualification qualification, DictionaryExpression associatedDimension) {
		Dictionary dictionary = getInternalDictionary(workspace);
		Variable variable = dictionary.getVariableByName(name);
		if (variable != null) {
			throw new UnsupportedOperationException(String.format("Variable %s already exists", name));
		}
		if ((associatedDimension != null) && (associatedDimension.getQualification() != ExpressionQualification.DIMENSION)) {
			throw new UnsupportedOperationException("Associated dimension is not a dimension.");
		}
		// operation code 0: create
		ProcessVariableRequest processVariableRequest = new ProcessVariableRequest(name, qualification.getValue(), definition,
				(associatedDimension == null ? null : associatedDimension.getID()), 0, null);
		IServer server = getServer(workspace);
		IServerResponse serverResponse = server.process(processVariableRequest);

		decodeDictionaryOutput(workspace, serverResponse);
		return dictionary.getVariableByName(name);
	}

	/**
	 * The new name may belong only to this same variable or to no variable, so keeping a name or
	 * renaming to a free name passes, while taking another variable's name throws. The variable's
	 * ID identifies the target on the server.
	 */
	public void updateVariable(Workspace workspace, Variable variable, String name, String definition, ExpressionQualification qualification, DictionaryExpression associatedDimension) {
		Dictionary dictionary = getInternalDictionary(workspace);
		Variable updatedVariable = dictionary.getVariableByName(name);
		if ((updatedVariable != null) && (updatedVariable != variable)) {
			throw new UnsupportedOperationException("Cannot update the variable");
		}
		if ((associatedDimension != null) && (associatedDimension.getQualification() != ExpressionQualification.DIMENSION)) {
			// A non-dimension associated expression is rejected only when its root container is
			// not this dictionary; a DIMENSION expression skips the check.
			if (EcoreUtil.getRootContainer(associatedDimension) != dictionary) {
				throw new UnsupportedOperationException("The associated dimension is not valid");
			}
		}
		// operation code 1: update
		ProcessVariableRequest serverRequest = new ProcessVariableRequest(name, qualification.getValue(), definition,
				(associatedDimension == null ? "" : associatedDimension.getID()), 1, variable.getID());
		// Unlike createVariable, a null associated dimension is sent here as an empty string
		// rather than null.
		IServer server = getServer(workspace);
		IServerResponse serverResponse = server.process(serverRequest);

		decodeDictionaryOutput(workspace, serverResponse);

	}

	/**
	 * An unknown name returns silently without contacting the server; otherwise only the name, the
	 * operation code and the variable's ID are meaningful in the request.
	 */
	public void removeVariable(Workspace workspace, String name) {
		Dictionary dictionary = getInternalDictionary(workspace);
		Variable variable = dictionary.getVariableByName(name);
		if (variable != null) {
			// operation code 3: delete
			ProcessVariableRequest processVariableRequest = new ProcessVariableRequest(name, 0, (String) null, (String) null,
					3, variable.getID());
			IServer server = getServer(workspace);
			IServerResponse serverResponse = server.process(processVariableRequest);

			decodeDictionaryOutput(workspace, serverResponse);
		}
	}

	/**
	 * The link is built and attached locally before synchronisation, and the method returns the
	 * link the dictionary holds under that name after the reply is loaded.
	 */
	public Link createLink(Workspace workspace, String name, List<DPExpression> linkedExpressions) {
		DictionaryImpl dictionary = (DictionaryImpl) getInternalDictionary(workspace);
		Link existingLink = dictionary.getLinkByName(name);
		if (existingLink != null) {
			throw new UnsupportedOperationException("Link already existing.");
		}
		// At least two expressions are required: a null list or a list of one throws before
		// anything is changed.
		if ((linkedExpressions == null) || (linkedExpressions.size() < 2)) {
			throw new UnsupportedOperationException("Associated expressions are not valid.");
		}
		LinkImpl link = (LinkImpl) DictionaryFactory.eINSTANCE.createLink();
		link.setName(name);
		link.getInternalLinkedExpressions().addAll(linkedExpressions);
		dictionary.getInternalLinks().add(link);
		processSynchro((WorkspaceImpl) workspace);
		return dictionary.getLinkByName(name);
	}

	/**
	 * Validation happens before any change: a name owned by another link, or a non-null list with
	 * fewer than two entries, throws and leaves the link untouched. A null list keeps the current
	 * expressions; otherwise they are replaced wholesale. The model is edited before
	 * processSynchro runs, so a failing synchro leaves the local changes in place.
	 */
	public void updateLink(Workspace workspace, Link link, String name, String description, List<DPExpression> linkedDimensions) {
		Dictionary dictionary = getInternalDictionary(workspace);
		LinkImpl updatedLink = (LinkImpl) dictionary.getLinkByName(name);
		if ((updatedLink != null) && (updatedLink != link)) {
			throw new UnsupportedOperationException("Cannot update the link");
		}
		if ((linkedDimensions != null) && (linkedDimensions.size() < 2)) {
			throw new UnsupportedOperationException("Associated expressions are not valid.");
		} else if (linkedDimensions != null) {
			((LinkImpl) link).getInternalLinkedExpressions().clear();
			((LinkImpl) link).getInternalLinkedExpressions().addAll(linkedDimensions);
		}
		// A name or description for which Strings.isEmpty is true keeps the link's current value
		// instead of clearing it.
		if (Strings.isEmpty(name) == false) {
			((LinkImpl) link).setName(name);
		}
		if (Strings.isEmpty(description) == false) {
			((LinkImpl) link).setDescription(description);
		}
		processSynchro((WorkspaceImpl) workspace);
	}

	/**
	 * A missing name is a no-op with no server call; otherwise the link is removed locally and
	 * then synchronised.
	 */
	public void removeLink(Workspace workspace, String name) {
		DictionaryImpl dictionary = (DictionaryImpl) getInternalDictionary(workspace);
		Link link = dictionary.getLinkByName(name);
		if (link != null) {
			dictionary.getInternalLinks().remove(link);
			processSynchro((WorkspaceImpl) workspace);
		}
	}

	/**
	 * Synchronises even when the dictionary had no links, so it always makes one server round
	 * trip.
	 */
	public void removeAllLinks(Workspace workspace) {
		DictionaryImpl dictionary = (DictionaryImpl) getInternalDictionary(workspace);
		dictionary.getInternalLinks().clear();
		processSynchro((WorkspaceImpl) workspace);
	}

	// ------------------------------- Internal management methods for the Dictionary service ---------------------------

	private void processSynchro(WorkspaceImpl workspace) {
		// Serialises the whole current dictionary rather than the single change, so any pending
		// local edits to links are sent together.
		String xmlCommand = DataProviderCommandFactory.createSynchroXMLCommand(getInternalDictionary(workspace));
		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		IServerResponse serverResponse = getServer(workspace).process(serverRequest);
		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspace, responses);
	}

	/**
	 * Looks up the server on every call, so the workspace's current server key is used each time.
	 */
	private final IServer getServer(Workspace workspace) {
		IServerService serverService = Core.getService(IServerService.class);
		return serverService.retrieveServer(getBridgeContext(), ((WorkspaceImpl) workspace).getServerKey());
	}

	/**
	 * parse must run before getResponse is read; the parsed dictionary response is then merged
	 * into the workspace's dictionary by the loader.
	 */
	private void decodeDictionaryOutput(Workspace workspace, IServerResponse serverResponse) {
		DictionaryParser dictionaryParser = new DictionaryParser(ServerResponseHelper.createServerResponseXmlReader(serverResponse));
		dictionaryParser.parse();
		DictionaryLoader.updateDictionary((WorkspaceImpl) workspace, dictionaryParser.getResponse());
	}

	/**
	 * Validates a formula using qualification 3 and operation code 2, with the XML-encoded
	 * definition as its name, and returns the formula text from the validation reply. Unlike the
	 * variable operations, the dictionary is not updated.
	 */
	public String createFormula(Workspace workspace, String definition) {
		String formulaName = XMLEncoder.toXML(definition);
		// qualification 3, operation code 2: validate the formula
		ProcessVariableRequest processVariableRequest = new ProcessVariableRequest(formulaName, 3, definition, (String) null,
				2, (String) null);
		IServer server = getServer(workspace);
		IServerResponse serverResponse;
		try {
			serverResponse = server.process(processVariableRequest);
		} catch (CommunicationException.UnexpectedServerException eUnexpectedServer) {
			// Unwraps a ServerException cause so callers see the server's own error; any other
			// cause is rethrown still wrapped.
			Throwable cause = eUnexpectedServer.getCause();
			if (cause instanceof ServerException) {
				throw (ServerException) cause;
			} else {
				throw eUnexpectedServer;
			}
		}
		ServerResponseXmlReader xmlReader = ServerResponseHelper.createServerResponseXmlReader(serverResponse);
		ValidateFormulaParser validateFormulaParser = new ValidateFormulaParser(xmlReader);
		ValidateFormulaParser.ValidateFormulaResponse validateFormulaResponse = validateFormulaParser.parse();
		return validateFormulaResponse.getFormulaText();
	}

	/**
	 * Sends the requested member paths in a single data-provider command and returns the helper's
	 * nested map built from the reply; the workspace's dictionary is not read or changed.
	 */
	public Map<String, Map<String, String>> getFormulaMembers(Workspace workspace, Map<String, List<String>> formulaMembersPaths) {
		String xmlCommand = DataProviderCommandFactory.createGetFormulaMembersXMLCommand(formulaMembersPaths);
		ProcessDataProviderRequest processDataProviderRequest = new ProcessDataProviderRequest(xmlCommand, true);
		IServer server = getServer(workspace);
		IServerResponse serverResponse = server.process(processDataProviderRequest);
		return FormulaMemberResponseHelper.getFormulaMembers(serverResponse);
	}

}
