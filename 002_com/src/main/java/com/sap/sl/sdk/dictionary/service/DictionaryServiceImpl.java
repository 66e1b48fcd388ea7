/*
 * Edits a workspace's dictionary by sending requests to the server bound to the workspace's key
 * and loading each reply back into the workspace. Variables, reference cells and grouping
 * variables use variable or grouping-variable requests whose replies go through
 * decodeDictionaryOutput. Links, measures and geo data use data provider XML commands whose output
 * responses are loaded by WorkspaceLoader. Most mutators first read the cached dictionary through
 * getInternalDictionary to reject name clashes or invalid expressions before any request is sent.
 * Link changes resend the whole link list through processSynchro, and measure and geo changes end
 * with a forced dictionary reload.
 */
package com.sap.sl.sdk.dictionary.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.internal.markup.xml.server.ServerResponseXmlReader;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.GeoQualification;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.UnusedGroupStrategy;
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
import com.sap.sl.sdk.parser.xml.writer.XmlGroupingVariableCommand;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.requests.ProcessGroupingVariableRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @exclude
 */
public class DictionaryServiceImpl extends DictionaryContextualService
{
	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Dictionary getDictionary(Workspace ws)
	{
		// Delegates with an empty option map, so a reload happens only when the workspace has no
		// dictionary or flags it dirty.
		return getDictionary(ws, Collections.<String, String> emptyMap());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Dictionary getDictionary(Workspace workspace, Map<String, String> options)
	{
		// A null option map is treated as empty, so hasDictionaryForceFlag can call get without
		// its own null check.
		options = options == null ? Collections.<String, String> emptyMap() : options;
		WorkspaceImpl currentWorkspace = (WorkspaceImpl) workspace;
		Dictionary currentDictionary = currentWorkspace.getDictionary();
		// Reloads when there is no cached dictionary, when the workspace reports it dirty, or when
		// GET_DICTIONARY_FORCE is set; otherwise the cached instance is returned without
		// contacting the server.
		if (currentDictionary == null || currentWorkspace.getDictionaryIsDirty() || hasDictionaryForceFlag(options))
		{
			// Only the DICTIONARY component is requested, so the fill refreshes the dictionary and
			// asks for nothing else.
			final List<OutputComponent> workspaceComponents = new ArrayList<OutputComponent>();
			workspaceComponents.add(OutputComponent.DICTIONARY);
			WorkspaceLoadingService.fillWorkspaceByComponents(getBridgeContext(), currentWorkspace, workspaceComponents);
		}
		// Read from the workspace again, not from currentDictionary, so the caller gets whatever
		// the fill left on the workspace rather than the value read before it.
		return currentWorkspace.getDictionary();
	}

	/**
	 * True only when GET_DICTIONARY_FORCE holds a string that Boolean.valueOf reads as true,
	 * ignoring case: "TRUE" or "true" force a reload, while "yes", "1" or a missing key do not.
	 */
	private static boolean hasDictionaryForceFlag(Map<String, String> options)
	{
		String forceValueFromOptions = options.get("GET_DICTIONARY_FORCE");
		return forceValueFromOptions != null && Boolean.valueOf(forceValueFromOptions);
	}

	/**
	 * Returns the cached dictionary without checking the dirty flag and calls getDictionary only
	 * when none exists yet; the mutators use it to check names and expressions before sending a
	 * request.
	 */
	private Dictionary getInternalDictionary(Workspace workspace)
	{
		WorkspaceImpl currentWorkspace = (WorkspaceImpl) workspace;
		Dictionary internalDictionary = currentWorkspace.getDictionary();
		return internalDictionary == null ? getDictionary(workspace) : internalDictionary;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Variable createVariable(Workspace workspace, String name, String definition, ExpressionQualification qualification,
			DictionaryExpression associatedDimension, String description)
	{
		Dictionary dictionary = getInternalDictionary(workspace);
		// Variable names must be unique, so an existing name is rejected before any server call.
		Variable variable = dictionary.getVariableByName(name);
		if (variable != null)
		{
			throw new UnsupportedOperationException(String.format("Variable %s already exists", name));
		}

		// A null associated dimension is allowed; otherwise its qualification must be DIMENSION or
		// HIERARCHY, so a measure-qualified expression is rejected here.
		if (associatedDimension != null && associatedDimension.getQualification() != ExpressionQualification.DIMENSION
				&& associatedDimension.getQualification() != ExpressionQualification.HIERARCHY)
		{
			throw new UnsupportedOperationException("The associated expression is not valid");
		}

		// The associated dimension is sent by ID, with null when there is none; the description
		// may be null when the five-argument overload is used.
		ProcessVariableRequest processVariableRequest = new ProcessVariableRequest(name, qualification.getValue(), definition,
				associatedDimension == null ? null : associatedDimension.getID(), 0, null,
				description);

		IServer server = getServer(workspace);
		IServerResponse serverResponse = server.process(processVariableRequest);

		// The reply is decoded into the workspace before the lookup below; the method returns
		// whatever that lookup finds for the name, which may be null.
		decodeDictionaryOutput(workspace, serverResponse);

		return dictionary.getVariableByName(name);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Variable createVariable(Workspace workspace, String name, String definition, ExpressionQualification qualification,
			DictionaryExpression associatedDimension)
	{
		// Same as the six-argument form with a null description.
		return createVariable(workspace, name, definition, qualification, associatedDimension, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateVariable(Workspace workspace, Variable variable, String name, String definition, ExpressionQualification qualification,
			DictionaryExpression associatedDimension)
	{
		Dictionary dictionary = getInternalDictionary(workspace);

		// Name clash check: it passes when no variable has the target name or when the holder is
		// the variable being updated, so keeping the same name works while renaming onto another
		// variable throws.
		Variable updatedVariable = dictionary.getVariableByName(name);
		if (updatedVariable == null || updatedVariable == variable)
		{
			if (associatedDimension == null || associatedDimension.getQualification() == ExpressionQualification.DIMENSION
					|| associatedDimension.getQualification() == ExpressionQualification.HIERARCHY)
			{
				// Unlike createVariable, a missing dimension is sent as an empty string; the
				// variable's own ID targets it, and its current description is passed along, so
				// this method cannot change the description.
				ProcessVariableRequest serverRequest = new ProcessVariableRequest(name, qualification.getValue(), definition,
						associatedDimension == null ? "" : associatedDimension.getID(), 1,
						variable.getID(), variable.getDescription());

				IServer server = getServer(workspace);
				IServerResponse serverResponse = server.process(serverRequest);

				decodeDictionaryOutput(workspace, serverResponse);
			}
			else
			{
				throw new UnsupportedOperationException("The associated expression is not valid");
			}
		}
		else
		{
			throw new UnsupportedOperationException("Cannot update the variable");
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeVariable(Workspace workspace, String name)
	{
		Dictionary dictionary = getInternalDictionary(workspace);

		// An unknown name is ignored: no request and no exception.
		Variable variable = dictionary.getVariableByName(name);
		if (variable != null)
		{
			// Grouping variables are removed through the grouping-variable request path rather
			// than a plain variable request.
			if (variable instanceof GroupingVariable)
			{
				removeGroupingVariable(workspace, name);
			}
			else
			{
				// Removal sends only the name and the variable's ID.
				ProcessVariableRequest processVariableRequest = new ProcessVariableRequest(name, variable.getID(), 0);

				IServer server = getServer(workspace);
				IServerResponse serverResponse = server.process(processVariableRequest);

				decodeDictionaryOutput(workspace, serverResponse);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Link createLink(Workspace workspace, String name, List<DictionaryExpression> linkedExpressions)
	{
		// The expression rules, including at most one expression mapped by longitude and latitude,
		// are checked before the name is.
		if (isValidForLink(linkedExpressions))
		{

			DictionaryImpl dictionary = (DictionaryImpl) getInternalDictionary(workspace);
			Link existingLink = dictionary.getLinkByName(name);
			if (existingLink == null)
			{
				// A link needs at least two expressions; a single-entry list passes isValidForLink
				// but is rejected here.
				if (linkedExpressions == null || linkedExpressions.size() < 2)
				{
					throw new UnsupportedOperationException("Associated expressions are not valid.");
				}
				// The link is built locally only to be serialized; it is never added to the
				// dictionary here, and the workspace changes only through the reply loaded by
				// processSynchro.
				LinkImpl link = (LinkImpl) DictionaryFactory.eINSTANCE.createLink();
				link.setName(name);
				link.getInternalLinkedExpressions().addAll(linkedExpressions);
				// The current links plus the new one are sent, because processSynchro always sends
				// the complete link set, not a single change.
				List<Link> links = new ArrayList<Link>(dictionary.getInternalLinks());
				links.add(link);
				processSynchro((WorkspaceImpl) workspace, links);

				Link result = dictionary.getLinkByName(name);

				// If no link carries the requested name after the reply is loaded, falls back to
				// the first dictionary link whose internal attributes include every attribute of
				// the locally built link; when none matches, null is returned.
				if (result == null)
				{
					for (Link dictionaryLink : dictionary.getLinks())
					{
						if (((LinkImpl) dictionaryLink).getInternalAttributes().containsAll(link.getInternalAttributes()))
						{
							return dictionaryLink;
						}
					}
				}
				return result;
			}
			else
			{
				throw new UnsupportedOperationException("Link already existing.");
			}

		}
		else
		{
			throw new UnsupportedOperationException("Associated expressions are not valid.");
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isValidForLink(List<DictionaryExpression> linkedExpressions)
	{
		// The public check counts longitude/latitude-mapped expressions; updateLink calls the
		// private form with false and does its own counting against the existing link.
		return isValidForLink(linkedExpressions, true);
	}

	/**
	 * Returns false at the first entry that breaks a rule: a data provider measure, a variable
	 * qualified MEASURE, a second GEO_MAPS_BY_LONG_LAT entry when counting, or a data type
	 * differing from the first entry's.
	 */
	private boolean isValidForLink(List<DictionaryExpression> linkedExpressions, boolean checkGeoMapsByLongLat)
	{
		int nbOfGeoMapsByLongLat = 0;
		// The first entry's type becomes the reference; with types A, A, B the third entry makes
		// the list invalid.
		DataType type = null;
		for (DictionaryExpression linkedExpression : linkedExpressions)
		{
			// Data provider expressions fail only as measures; other expressions fail only when
			// they are variables qualified MEASURE, and anything else passes this step.
			if (linkedExpression instanceof DPExpression)
			{
				if (linkedExpression instanceof MeasureExpression)
				{
					return false;
				}
			}
			else
			{
				if (linkedExpression instanceof Variable)
				{
					if (((Variable) linkedExpression).getQualification() == ExpressionQualification.MEASURE)
					{
						return false;
					}

				}
			}

			if (checkGeoMapsByLongLat && linkedExpression.getGeoProperties() != null
					&& linkedExpression.getGeoProperties().getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT)
			{
				++nbOfGeoMapsByLongLat;
			}

			// Checked after each increment, so the second longitude/latitude-mapped entry rejects
			// the list whatever the types.
			if (nbOfGeoMapsByLongLat > 1)
			{
				return false;
			}

			if (type == null)
			{
				type = linkedExpression.getType();
			}
			else
			{
				if (type != linkedExpression.getType())
				{
					return false;
				}
			}

		}
		// An empty list has nothing to reject and returns true; the two-entry minimum is enforced
		// by createLink and updateLink.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateLink(Workspace workspace, Link link, String name, String description, List<DictionaryExpression> linkedDimensions)
	{
		Dictionary dictionary = getInternalDictionary(workspace);
		// Same clash check as updateVariable: the new name must be free or already held by this
		// link.
		LinkImpl updatedLink = (LinkImpl) dictionary.getLinkByName(name);
		if (updatedLink == null || updatedLink == link)
		{
			// Edits a copy so the link in the dictionary stays as it is while the replacement is
			// assembled; the copy is what gets sent.
			LinkImpl newlink = (LinkImpl) EObjects.copy(link);

			// A null list keeps the link's current expressions; a non-null list needs at least two
			// entries.
			if (linkedDimensions != null && linkedDimensions.size() < 2)
			{
				throw new UnsupportedOperationException("Associated expressions are not valid.");
			}
			if (linkedDimensions != null)
			{
				if (isValidForLink(linkedDimensions, false))
				{
					// Counts longitude/latitude-mapped entries that are new to the link, already
					// in it, or about to be dropped. Example: link holds A(geo) and B; new list
					// [A, C(geo)] gives new 1, existing 1, removed 0 and throws, while [C(geo), B]
					// gives new 1, existing 0 and is accepted.
					int nbNewGeoMapsByLongLat = 0;
					int nbExistingGeoMapsByLongLat = 0;
					int nbRemovedGeoMapsByLongLat = 0;

					for (DictionaryExpression linkedDimension : linkedDimensions)
					{
						if (linkedDimension.getGeoProperties() != null
								&& linkedDimension.getGeoProperties().getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT)
						{
							if (!newlink.getInternalLinkedExpressions().contains(linkedDimension))
							{
								++nbNewGeoMapsByLongLat;
							}
							else
							{
								++nbExistingGeoMapsByLongLat;
							}
						}
					}

					for (DictionaryExpression linkedDimension : newlink.getInternalLinkedExpressions())
					{
						if (linkedDimension.getGeoProperties() != null
								&& linkedDimension.getGeoProperties().getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT)
						{
							if (!linkedDimensions.contains(linkedDimension))
							{
								++nbRemovedGeoMapsByLongLat;
							}
						}
					}

					// When the new list holds both new and kept mapped entries, it passes only if
					// at least as many are removed as kept: existing 1 with removed 1 passes,
					// existing 2 with removed 1 throws, removed 0 always throws.
					if (nbNewGeoMapsByLongLat > 0 && nbExistingGeoMapsByLongLat > 0)
					{
						if (nbRemovedGeoMapsByLongLat > 0)
						{
							if (nbExistingGeoMapsByLongLat > nbRemovedGeoMapsByLongLat)
							{
								throw new UnsupportedOperationException("Associated expressions are not valid.");
							}
						}
						else
						{
							throw new UnsupportedOperationException("Associated expressions are not valid.");
						}
					}

					// The expressions are replaced wholesale by the caller's list, in the caller's
					// order.
					newlink.getInternalLinkedExpressions().clear();
					newlink.getInternalLinkedExpressions().addAll(linkedDimensions);
				}
				else
				{
					throw new UnsupportedOperationException("Associated expressions are not valid.");
				}
			}
			// When Strings.isEmpty reports the name or description empty, the copied value is
			// kept, so these parameters cannot clear a field.
			if (!Strings.isEmpty(name))
			{
				newlink.setName(name);
			}
			if (!Strings.isEmpty(description))
			{
				newlink.setDescription(description);
			}

			// Rebuilds the link list in its current order, swapping the original link for the
			// edited copy by identity, then sends the whole list.
			List<Link> links = new ArrayList<Link>();
			for (Link l : ((DictionaryImpl) dictionary).getInternalLinks())
			{
				if (l == link)
				{
					links.add(newlink);
				}
				else
				{
					links.add(l);
				}
			}

			processSynchro((WorkspaceImpl) workspace, links);
		}

		else
		{
			throw new UnsupportedOperationException("Cannot update the link");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeLink(Workspace workspace, String name)
	{
		DictionaryImpl dictionary = (DictionaryImpl) getInternalDictionary(workspace);

		// An unknown name sends nothing; the list is built first but used only when a link was
		// found.
		Link link = dictionary.getLinkByName(name);
		List<Link> links = new ArrayList<Link>(dictionary.getInternalLinks());
		links.remove(link);

		if (link != null)
		{
			// The link is also dropped from the local internal list before the request, so the
			// dictionary stops holding it even before the reply is loaded.
			dictionary.getInternalLinks().remove(link);
			processSynchro((WorkspaceImpl) workspace, links);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeAllLinks(Workspace workspace)
	{
		// An empty list sends a synchronization with no links at all.
		processSynchro((WorkspaceImpl) workspace, Collections.<Link> emptyList());
	}

	/**
	 * Serializes the given link set as one synchronization command, sends it as a data provider
	 * request and loads every output response into the workspace; removeLink and removeAllLinks
	 * rely on this by passing a list without the removed links.
	 */
	private void processSynchro(WorkspaceImpl workspace, List<Link> links)
	{
		String xmlCommand = DataProviderCommandFactory.createSynchroXMLCommand(links);

		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		IServerResponse serverResponse = getServer(workspace).process(serverRequest);

		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspace, responses);
	}

	/**
	 * {@inheritDoc}
	 */

	@Override
	public RefCell create_RefCell(Workspace workspace, String name, String uiref)
	{

		// A null name is rejected before the dictionary is even read.
		if (name == null)
		{
			throw new UnsupportedOperationException("Can't create a RefCell with NULL name");
		}

		Dictionary dictionary = getInternalDictionary(workspace);
		// Reference cell names must be unique.
		RefCell refcell = dictionary.getRefCellByName(name);

		if (refcell != null)
		{
			throw new UnsupportedOperationException(String.format("RefCell with name %s already exists", name));
		}

		// Creation carries the name and UI reference with no ID yet.
		ProcessVariableRequest serverRequest = new ProcessVariableRequest(name, uiref, 0, null);

		IServer server = getServer(workspace);
		IServerResponse serverResponse = server.process(serverRequest);

		decodeDictionaryOutput(workspace, serverResponse);

		// Returns what the lookup finds after the reply is decoded, which may be null.
		return dictionary.getRefCellByName(name);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setName_RefCell(Workspace workspace, RefCell refcell, String newName)
	{
		// Both the cell and the new name must be present.
		if (refcell == null)
		{
			throw new UnsupportedOperationException("null RefCell can't be rename");
		}

		if (newName == null)
		{
			throw new UnsupportedOperationException("RefCell can't have a null name");

		}

		// No request is sent when the name is unchanged.
		if ((refcell.getName() != null && refcell.getName().equals(newName))
				|| (refcell.getName() == null && newName == null))
		{
			return;
		}

		Dictionary dictionary = getInternalDictionary(workspace);

		// Clash check: the new name must be free or already held by this cell.
		RefCell updatedRefcell = dictionary.getRefCellByName(newName);

		if (updatedRefcell == null || updatedRefcell == refcell)
		{

			// The rename request carries the new name and the cell's ID, with an empty UI
			// reference.
			ProcessVariableRequest serverRequest = new ProcessVariableRequest(newName, "", 1, refcell.getID());

			IServer server = getServer(workspace);
			IServerResponse serverResponse = server.process(serverRequest);

			decodeDictionaryOutput(workspace, serverResponse);
		}
		else
		{
			throw new UnsupportedOperationException("Cannot rename the refcell '" + refcell.toString() + "' to '" + newName + "'");
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setUIRef_RefCell(Workspace workspace, RefCell refcell, String uiRef)
	{
		Dictionary dictionary = getInternalDictionary(workspace);

		// Looks up getRefCellByName with the cell's ID and proceeds when nothing is found or the
		// same cell comes back.
		RefCell updatedRefcell = dictionary.getRefCellByName(refcell.getID());

		if (updatedRefcell == null || updatedRefcell == refcell)
		{

			// No request when the UI reference is unchanged, including both being null.
			if ((refcell.getUIRef() != null && refcell.getUIRef().equals(uiRef))
					|| (refcell.getUIRef() == null && uiRef == null))
			{
				return;
			}

			// Sends the new UI reference and the cell's ID, with an empty name.
			ProcessVariableRequest serverRequest = new ProcessVariableRequest("", uiRef, 1, refcell.getID());

			IServer server = getServer(workspace);
			IServerResponse serverResponse = server.process(serverRequest);

			decodeDictionaryOutput(workspace, serverResponse);
		}
		else
		{
			throw new UnsupportedOperationException("Cannot update the refcell");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateRSInfo_RefCell(Workspace workspace, RefCell refcell, String reportId, String blockId)
	{
		Dictionary dictionary = getInternalDictionary(workspace);

		// Same ID-keyed lookup as setUIRef_RefCell.
		RefCell updatedRefcell = dictionary.getRefCellByName(refcell.getID());

		if (updatedRefcell == null || updatedRefcell == refcell)
		{
			// reportId is checked before blockId; each must be non-null and non-empty, and the
			// exception names whichever fails first.
			if (reportId != null && !reportId.isEmpty())
			{
				if (blockId != null && !blockId.isEmpty())
				{
					// A cell without a UI reference gets no request and no error, so the call does
					// nothing.
					if (refcell != null && refcell.getUIRef() != null && !refcell.getUIRef().isEmpty())
					{
						ProcessVariableRequest serverRequest = new ProcessVariableRequest("", reportId, blockId,
								1, refcell.getID());

						IServer server = getServer(workspace);
						IServerResponse serverResponse = server.process(serverRequest);

						decodeDictionaryOutput(workspace, serverResponse);
					}
				}
				else
				{
					throw new UnsupportedOperationException("blockId is not valid");
				}
			}
			else
			{
				throw new UnsupportedOperationException("reportId is not valid");
			}
		}
		else
		{
			throw new UnsupportedOperationException("Cannot update the refcell");
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void remove_RefCell(Workspace workspace, RefCell refcell)
	{
		// A null cell does nothing; there is no dictionary lookup, so the request is sent for any
		// non-null cell.
		if (refcell != null)
		{
			// Casting null to String selects the constructor taking a name, a String, an int and
			// an ID, the same shape used by create_RefCell.
			ProcessVariableRequest serverRequest = new ProcessVariableRequest(refcell.getName(), (String) null, 3,
					refcell.getID());

			IServer server = getServer(workspace);
			IServerResponse serverResponse = server.process(serverRequest);

			decodeDictionaryOutput(workspace, serverResponse);
		}

	}

	/**
	 * Looks the server up on every call through the Core service registry, keyed by the bridge
	 * context and the workspace's server key; nothing is cached in this class.
	 */
	private final IServer getServer(Workspace workspace)
	{
		final IServerService serverService = Core.getService(IServerService.class);
		return serverService.retrieveServer(getBridgeContext(), (((WorkspaceImpl) workspace).getServerKey()));
	}

	/**
	 * Shared reply path for variable, reference cell and grouping-variable requests: the response
	 * is read as XML, parsed into a dictionary response and merged into the workspace by
	 * DictionaryLoader.
	 */
	private void decodeDictionaryOutput(Workspace workspace, IServerResponse serverResponse)
	{
		DictionaryParser dictionaryParser = new DictionaryParser(ServerResponseHelper.createServerResponseXmlReader(serverResponse));
		// parse must run before getResponse is read.
		dictionaryParser.parse();
		DictionaryLoader.updateDictionary(((WorkspaceImpl) workspace), dictionaryParser.getResponse());
	}

	@Override
	public String createFormula(Workspace workspace, String definition)
	{
		// The definition is sent under the fixed name noname; the reply is read with
		// ValidateFormulaParser and never merged into the dictionary, so the cached dictionary is
		// left unchanged.
		String formulaName = "noname";
		ProcessVariableRequest processVariableRequest = new ProcessVariableRequest(formulaName, 3,
				definition, (String) null, 2, (String) null, null);
		
		IServer server = getServer(workspace);
		IServerResponse serverResponse;
		try
		{
			serverResponse = server.process(processVariableRequest);
		}
		catch (CommunicationException.UnexpectedServerException eUnexpectedServer)
		{
			// A ServerException carried as the cause is rethrown directly so callers see the
			// server's error; any other cause rethrows the wrapper unchanged.
			Throwable cause = eUnexpectedServer.getCause();
			if (cause instanceof ServerException)
			{
				throw (ServerException) cause;
			} else throw eUnexpectedServer;
		}

		final ServerResponseXmlReader xmlReader = ServerResponseHelper.createServerResponseXmlReader(serverResponse);
		final ValidateFormulaParser validateFormulaParser = new ValidateFormulaParser(xmlReader);
		final ValidateFormulaParser.ValidateFormulaResponse validateFormulaResponse = validateFormulaParser.parse();
		return validateFormulaResponse.getFormulaText();		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Map<String, String>> getFormulaMembers(Workspace workspace, Map<String, List<String>> MapDPNameMapFormulaName)
	{
		// The whole map goes into one command, so all requested formulas are resolved in a single
		// round trip; FormulaMemberResponseHelper turns the reply into the nested map, and the
		// dictionary is not touched.
		String xmlCommand = DataProviderCommandFactory.createGetFormulaMembersXMLCommand(MapDPNameMapFormulaName);

		ProcessDataProviderRequest processDataProviderRequest = new ProcessDataProviderRequest(xmlCommand, true);
		
		IServer server = getServer(workspace);
		IServerResponse serverResponse = server.process(processDataProviderRequest);
		
		return FormulaMemberResponseHelper.getFormulaMembers(serverResponse);
	}
	
	@Override
	public GroupingVariable createGroupingVariable(Workspace workspace, String name, DictionaryExpression parentExpression, List<Group> groups, UnusedGroupStrategy unusedGroupStrategy, String unusedGroupLabel, String description)
	{
	    Dictionary dictionary = getInternalDictionary(workspace);
        // Grouping variables share the variable name space, so any existing variable name is
        // rejected.
        Variable variable = dictionary.getVariableByName(name);
        if (variable != null)
        {
            throw new UnsupportedOperationException(String.format("Variable %s already exists", name));
        }

        // Also rejects a null parent, before getID is called on it.
        if (!isValidForGroupingVariable(parentExpression))
        {
            throw new UnsupportedOperationException("The parent expression is not valid");
        }

        // CREATE carries no variable ID and is paired with request code 0 below.
        XmlGroupingVariableCommand command = new XmlGroupingVariableCommand(XmlGroupingVariableCommand.Action.CREATE,
                                                                            null,
                                                                            name,
                                                                            parentExpression.getID(),
                                                                            groups,
                                                                            unusedGroupStrategy,
                                                                            unusedGroupLabel,
                                                                            description);

        String xmlRequest = XmlGroupingVariableCommand.createXml(command);
        ProcessGroupingVariableRequest request = new ProcessGroupingVariableRequest(0,
                                           xmlRequest);

        
        IServer server = getServer(workspace);
        IServerResponse serverResponse = server.process(request);

        decodeDictionaryOutput(workspace, serverResponse);

        // The cast throws ClassCastException if the variable found under the name is not a
        // GroupingVariable; null passes through.
        return (GroupingVariable)dictionary.getVariableByName(name);		
	}	

	@Override
	public GroupingVariable createGroupingVariable(Workspace workspace, String name, DictionaryExpression parentExpression, List<Group> groups, UnusedGroupStrategy unusedGroupStrategy, String unusedGroupLabel)
	{
	    // Same as the full form with a null description.
	    return createGroupingVariable(workspace, name, parentExpression, groups, unusedGroupStrategy, unusedGroupLabel, null);
	}       
	
	@Override
	public void removeGroupingVariable(Workspace workspace, String name)
	{
	    Dictionary dictionary = getInternalDictionary(workspace);
	    Variable variable = dictionary.getVariableByName(name);
	    // An unknown name sends nothing; for REMOVE only the variable's ID is filled in.
	    if (variable != null)
	    {
	        XmlGroupingVariableCommand command = new XmlGroupingVariableCommand(XmlGroupingVariableCommand.Action.REMOVE,
	                                                                            variable.getID(),
	                                                                            null,
	                                                                            null,
	                                                                            null,
	                                                                            null,
	                                                                            null,
	                                                                            null);
	        
	        String xmlRequest = XmlGroupingVariableCommand.createXml(command);	        
	        // Code 3 is paired with the REMOVE action.
	        ProcessGroupingVariableRequest request = new ProcessGroupingVariableRequest(3, 
	                xmlRequest);
	                
	        IServer server = getServer(workspace);
	        IServerResponse serverResponse = server.process(request);
	
	        decodeDictionaryOutput(workspace, serverResponse);	        
	    }	    
	}

	@Override
	public void updateGroupingVariable(Workspace workspace, GroupingVariable variable,
	                                   String name, DictionaryExpression parentExpression,
	                                   List<Group> groups, UnusedGroupStrategy unusedGroupStrategy,
	                                   String unusedGroupLabel)
	{
	    Dictionary dictionary = getInternalDictionary(workspace);

	    Variable updatedVariable = dictionary.getVariableByName(name);
	    // Same clash check as updateVariable.
	    if (updatedVariable == null || updatedVariable == variable)
	    {
	        // A null parent is rejected here explicitly, and otherwise must pass
	        // isValidForGroupingVariable.
	        if (parentExpression != null && isValidForGroupingVariable(parentExpression))
            {
	            // UPDATE keeps the variable's current description and is paired with code 1 below.
	            XmlGroupingVariableCommand command = new XmlGroupingVariableCommand(XmlGroupingVariableCommand.Action.UPDATE,
	                                                                                variable.getID(),
	                                                                                name,
	                                                                                parentExpression.getID(),
	                                                                                groups,
	                                                                                unusedGroupStrategy,
	                                                                                unusedGroupLabel,
	                                                                                variable.getDescription());

	            String xmlRequest = XmlGroupingVariableCommand.createXml(command);	                
                ProcessGroupingVariableRequest request = new ProcessGroupingVariableRequest(1, 
                                                                            xmlRequest);
                        
                IServer server = getServer(workspace);
                IServerResponse serverResponse = server.process(request);

                decodeDictionaryOutput(workspace, serverResponse);
            }
	        else
            {
	            throw new UnsupportedOperationException("The parent expression is not valid");
            }	        
	    }
	    else
	    {
	        throw new UnsupportedOperationException("Cannot update the grouping variable");
	    }    	    
	}
	
	@Override
	public void updateMeasure(Workspace workspace, MeasureExpression measureExpression)
	{
		// The measure's representation goes out as a data provider command, its output responses
		// are loaded, then a forced dictionary reload follows.
		String xmlCommand = DataProviderCommandFactory.createChangeMeasureRepresentationXMLCommand(measureExpression);
		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		IServerResponse serverResponse = getServer(workspace).process(serverRequest);

		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), (WorkspaceImpl) workspace, responses);
		
		getDictionaryFromServer(workspace);
	}
	
	@Override
	public void updateMeasure(Workspace workspace, MeasureExpression measureExpression, boolean forceGetDictionary)
	{
		// The two-argument form already forces a reload; a true flag triggers one more.
		updateMeasure(workspace, measureExpression);
		if(forceGetDictionary)
		{
			getDictionaryFromServer(workspace);
		}
	}
	
	@Override
	public void updateDictionaryExpressionGeoInfos(Workspace workspace, DictionaryExpression dictionaryExpression)
	{
		// Sends the geo infos, then forces one dictionary reload.
		updateDictionaryExpressionGeoInfosWithoutGetDict(workspace, dictionaryExpression);
		getDictionaryFromServer(workspace);		
	}
	
	@Deprecated
	@Override
	public void updateDictionaryExpressionGeoInfos(Workspace workspace, DictionaryExpression dictionaryExpression, boolean forceGetDictionary)
	{
		// The flag is ignored; the call always reloads.
		updateDictionaryExpressionGeoInfos(workspace, dictionaryExpression); 
	}

	/**
	 * Sends one expression's geo infos and loads the output without reloading the dictionary, so
	 * resetGeoData can send several updates and reload once.
	 */
	private void updateDictionaryExpressionGeoInfosWithoutGetDict(Workspace workspace, DictionaryExpression dictionaryExpression)
	{
		String xmlCommand = DataProviderCommandFactory.createDPChangeDictionaryExpressionGeoInfosXMLCommand(dictionaryExpression);
		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		IServerResponse serverResponse = getServer(workspace).process(serverRequest);

		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), (WorkspaceImpl) workspace, responses);		
	}	
	
	/**
	 * Builds a mutable map with GET_DICTIONARY_FORCE set to "true", which getDictionary always
	 * honours by reloading.
	 */
	private void getDictionaryFromServer(Workspace workspace)
	{
		Map<String, String> getDictionaryOptions = new TreeMap<String, String>();
		
		getDictionaryOptions.put("GET_DICTIONARY_FORCE", Boolean.TRUE.toString());
		getDictionary(workspace, getDictionaryOptions);		
	}

	@Override
	public Map<String, GeoInfos> getGeoData(Workspace workspace, DictionaryExpression dictionaryExpression)
	{
		// Reads geo data without changing the workspace; only the first output response is used,
		// and an empty response list makes get(0) throw IndexOutOfBoundsException.
		String xmlCommand = DataProviderCommandFactory.createGetGeoDataXMLCommand(dictionaryExpression);
		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		IServerResponse serverResponse = getServer(workspace).process(serverRequest);

		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		return responses.get(0)
			.getGeoData()
			;
	}

	@Override
	public void setGeoData(Workspace workspace, DictionaryExpression dictionaryExpression, Map<String, GeoInfos> geoData)
	{
		// Custom points are checked before anything is sent.
		CheckCustomGeoPoints(dictionaryExpression, geoData);			

		String xmlCommand = DataProviderCommandFactory.createSetGeoDataXMLCommand(dictionaryExpression, geoData);
		IServerRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
		// The response is not read; the forced reload afterwards brings the workspace up to date.
		getServer(workspace).process(serverRequest);

		getDictionaryFromServer(workspace);
	}
	
	// Geo infos without a Navteq id are custom points, only allowed at the cities level
	private void CheckCustomGeoPoints(DictionaryExpression dictionaryExpression, Map<String, GeoInfos> geoData) throws CustomGeoPointNotAllowedForLevelException
	{
		// Any level other than CITIES, compared ignoring case, rejects the first entry with a null
		// or empty id; for example "cities" accepts any entries. The expression must have geo
		// properties, or getGeoProperties returns null and this line throws.
		if (!dictionaryExpression.getGeoProperties().getGeoLevel().equalsIgnoreCase("CITIES"))
		{
			for (GeoInfos geoInfos : geoData.values())
				if (geoInfos.getNavteqId() == null || geoInfos.getNavteqId().isEmpty())
					throw new CustomGeoPointNotAllowedForLevelException(dictionaryExpression.getGeoProperties().getGeoLevel());
		}
	}
	
	/**
	 * Unchecked exception whose message receives the rejected level as its argument.
	 */
	private final static class CustomGeoPointNotAllowedForLevelException extends BaseRuntimeException
	{
	    private static final long serialVersionUID = 1L;
	    
	    public CustomGeoPointNotAllowedForLevelException(String level)
	    {
	        super(Messages.CUSTOM_GEOPOINT_NOT_ALLOWED_FOR_LEVEL_CITIES, level);
	    }
	}

	@Override
	public void resetGeoData(Workspace workspace, DictionaryExpression dictionaryExpression)
	{
		// Check if DictionaryExpression is in a link
		Link linkToReset = null;
		
		// Matches IDs ignoring case; break leaves only the inner loop, so when several links hold
		// the expression the last one checked is reset.
		for (Link link : ((WorkspaceImpl) workspace).getDictionary().getLinks())
		{
			for (DictionaryExpression linkedExpression : link.getLinkedExpressions())
			{
				if (linkedExpression.getID().equalsIgnoreCase(dictionaryExpression.getID()))
				{
					linkToReset = link;
					break;
				}
			}
		}

		// Not in a link: only the expression's own geo infos are reset and sent.
		if (linkToReset == null)
		{
			//	Reset DictionaryExpression
			dictionaryExpression.resetGeoInfos();
			updateDictionaryExpressionGeoInfosWithoutGetDict(workspace, dictionaryExpression);
		}
		else
		{
			//	Reset Link
			linkToReset.resetGeoInfos();
			// In a link: the link is reset and sent, then each linked expression is reset and
			// sent, one request per object.
			updateDictionaryExpressionGeoInfosWithoutGetDict(workspace, linkToReset);
			//	Reset linked expressions 
			for (DictionaryExpression linkedExpression : linkToReset.getLinkedExpressions())
			{
				linkedExpression.resetGeoInfos();
				updateDictionaryExpressionGeoInfosWithoutGetDict(workspace, linkedExpression);
			}
		}

		// A single forced reload after all updates.
		getDictionaryFromServer(workspace);
	}
	
	@Override
	public boolean isValidForGroupingVariable(DictionaryExpression dictionaryExpression)
    {
	    // Starts true and turns false only for a Link holding a hierarchy expression.
	    boolean isLinkNotContainHierarchyExpression = true;
	    if (dictionaryExpression instanceof Link)
        {
	        Link link = (Link)dictionaryExpression;
	        for(DictionaryExpression linkedExpression : link.getLinkedExpressions())
            {
	            if (linkedExpression instanceof HierarchyExpression)
                {
	                isLinkNotContainHierarchyExpression = false;
	                break;
                }
            }	        
        }
	    
        boolean isNotHierarchyExpression = !(dictionaryExpression instanceof HierarchyExpression);
        boolean isNotMeasureExpression = !(dictionaryExpression instanceof MeasureExpression);
        boolean isNotRefCellExpression = !(dictionaryExpression instanceof RefCell);
        // Non-variables pass; variables pass unless their qualification is MEASURE.
        boolean isNotMeasureExpressionVariable = ((!(dictionaryExpression instanceof Variable)) ||
                                                  (dictionaryExpression.getQualification() != ExpressionQualification.MEASURE));
                
        // Null yields false without an exception, since every earlier test is an instanceof or
        // short-circuits. A Link of two dimension expressions passes, while a hierarchy, a
        // RefCell, a measure, or a Link with a hierarchy member fails.
        return (dictionaryExpression != null && isNotHierarchyExpression && isLinkNotContainHierarchyExpression && isNotRefCellExpression && isNotMeasureExpression && isNotMeasureExpressionVariable);
    }

	/**
     * {@inheritDoc}
     */
    @Override
    public void setRefCell_Description(Workspace workspace, RefCell refcell, String description)
    {
        Dictionary dictionary = getInternalDictionary(workspace);
        // Same ID-keyed lookup as the other reference cell updates.
        RefCell updatedRefcell = dictionary.getRefCellByName(refcell.getID());
        if (updatedRefcell == null || updatedRefcell == refcell)
        {
            // Only the description changes: empty name, null UI reference, the cell's ID and the
            // new description.
            ProcessVariableRequest serverRequest = new ProcessVariableRequest("",
                                                                              (String) null,
                                                                              1,
                                                                              refcell.getID(),
                                                                              description);

            IServer server = getServer(workspace);
            IServerResponse serverResponse = server.process(serverRequest);
            decodeDictionaryOutput(workspace, serverResponse);                        
        }
        else
        {
            throw new UnsupportedOperationException("Cannot update the refcell");
        }
    }	    
}
