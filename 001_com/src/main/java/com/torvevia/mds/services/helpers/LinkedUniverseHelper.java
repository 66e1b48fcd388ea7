package com.torvevia.mds.services.helpers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.refreshStructure.StructureComparator;
import com.torvevia.mds.services.refreshStructure.actions.RefreshAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Manages linked universes: universes (business layer and data foundation) that take part of
 * their content from core universes published in a repository.
 * <p>
 * A linked universe holds a reference to each of its core universes (in its parameters, and in its
 * data foundation). The content of a core is copied into the linked universe: the tables, joins,
 * prompts and lists of values of the core's data foundation into the linked data foundation, the
 * business items, prompts and lists of values of the core's business layer into the linked
 * business layer. Each copy points at the reference of its core and keeps the identifier the
 * object has in the core; its own identifier is derived from the core's CUID and that identifier,
 * so that every synchronization with a new version of the core gives the same identifiers and
 * updates the copies in place.
 */
public final class LinkedUniverseHelper
{
	/**
	 * Fixed charset so that derived identifiers do not depend on the platform's default encoding.
	 */
	private static final Charset UTF8 = Charset.forName("UTF-8"); //$NON-NLS-1$

	private LinkedUniverseHelper()
	{
	}

	// ------------------------------------------------------------------ public operations

	/**
	 * Adds a core universe to a linked universe: the reference is added to the linked universe
	 * (and to its data foundation when asked) and the content of the core is copied.
	 *
	 * @param coreUniverse the core universe, as retrieved from the repository
	 * @param linkedUniverse the linked universe
	 * @param universeReference the reference of the core
	 * @param bUpdateDataFoundation true to copy the content of the core's data foundation too;
	 *            false when the linked data foundation has it already
	 * @param solver the service connecting the universes
	 * @param lastLoadedCoreUuid the identifier of the core universe expected, or null to take the
	 *            given core whatever it is
	 * @return the status of the operation
	 */
	public static IStatus addCoreToLinked(Universe coreUniverse, Universe linkedUniverse,
			UniverseReference universeReference, boolean bUpdateDataFoundation, IConnectionSolver solver,
			String lastLoadedCoreUuid)
	{
		String coreName = getName(universeReference, coreUniverse);
		// The check happens before anything is changed.
		if (lastLoadedCoreUuid != null && !lastLoadedCoreUuid.equals(coreUniverse.getIdentifier()))
		{
			return new SimpleStatus(Severity.ERROR, String.format(
					"The core universe \"%s\" loaded is not the one expected (%s).", coreName, lastLoadedCoreUuid)); //$NON-NLS-1$
		}
		try
		{
			// Matched by CUID, so adding the same core again does not add a second reference.
			UniverseReference reference = getReference(linkedUniverse.getDynamicParameters().getCoreUniversesReferences(),
					universeReference.getCuid());
			if (reference == null)
			{
				reference = universeReference;
				linkedUniverse.getDynamicParameters().getCoreUniversesReferences().add(reference);
			}

			DataFoundation linkedDataFoundation = UniverseHelper.getDataFoundation(linkedUniverse);
			DataFoundation coreDataFoundation = UniverseHelper.getDataFoundation(coreUniverse);
			int dataFoundationObjects = 0;
			if (bUpdateDataFoundation && linkedDataFoundation != null && coreDataFoundation != null)
			{
				UniverseReference dataFoundationReference = getReference(
						linkedDataFoundation.getCoreUniversesReferences(), reference.getCuid());
				if (dataFoundationReference == null)
				{
					// The data foundation gets a separate reference object with the same CUID,
					// name, path and revision.
					dataFoundationReference = copyReference(reference);
					linkedDataFoundation.getCoreUniversesReferences().add(dataFoundationReference);
				}
				// An empty map means no previous identifiers: every copy gets the identifier
				// derived from the CUID.
				CoreContent content = copyDataFoundationContent(coreDataFoundation, linkedDataFoundation,
						dataFoundationReference, Collections.<String, String> emptyMap());
				linkedDataFoundation.getTables().addAll(content.tables);
				linkedDataFoundation.getJoins().addAll(content.joins);
				linkedDataFoundation.getPrompts().addAll(content.prompts);
				linkedDataFoundation.getListsOfValues().addAll(content.lovs);
				dataFoundationObjects = content.size();
			}

			// Runs even when the data foundation is not updated. The references of the copies are
			// then looked up among the linked data foundation's objects, and those not found keep
			// pointing at the core.
			CoreContent content = copyBusinessLayerContent(coreUniverse, linkedUniverse, linkedDataFoundation,
					reference, Collections.<String, String> emptyMap());
			linkedUniverse.getRootFolder().getBusinessItems().addAll(content.items);
			linkedUniverse.getPrompts().addAll(content.prompts);
			linkedUniverse.getListsOfValues().addAll(content.lovs);

			return new SimpleStatus(Severity.OK, String.format(
					"Core universe \"%s\" added: %d business layer and %d data foundation objects inherited.", //$NON-NLS-1$
					coreName, content.size(), dataFoundationObjects));
		}
		catch (RuntimeException e)
		{
			// Changes made before the failure, such as an added reference, are not undone.
			return new SimpleStatus(Severity.ERROR, e, String.format("The core universe \"%s\" could not be added.", coreName)); //$NON-NLS-1$
		}
	}

	/**
	 * Removes a core universe from a linked universe: the objects inherited from it are removed
	 * (the references the local objects hold to them are cleared) with the reference.
	 *
	 * @param linkedUniverse the linked universe
	 * @param universeReference the reference of the core
	 * @param bManageRelationshipsInDataFoundation true to remove the core's content and reference
	 *            from the linked data foundation too
	 * @param solver the service connecting the universes
	 * @param coreUniverse the core universe when it is loaded, to name it in the status; may be
	 *            null
	 * @return the status of the operation
	 */
	public static IStatus removeCore(Universe linkedUniverse, UniverseReference universeReference,
			boolean bManageRelationshipsInDataFoundation, IConnectionSolver solver, Universe coreUniverse)
	{
		String coreName = getName(universeReference, coreUniverse);
		try
		{
			String cuid = universeReference.getCuid();
			// Only the outermost inherited objects are collected, so the count reported does not
			// include their contents.
			List<EObject> removed = getInheritedObjects(linkedUniverse, cuid);
			EMFHelper.safeDelete(linkedUniverse, removed);
			UniverseReference reference = getReference(linkedUniverse.getDynamicParameters().getCoreUniversesReferences(), cuid);
			if (reference != null)
			{
				EcoreUtil.remove(reference);
			}

			int dataFoundationObjects = 0;
			DataFoundation linkedDataFoundation = UniverseHelper.getDataFoundation(linkedUniverse);
			if (bManageRelationshipsInDataFoundation && linkedDataFoundation != null)
			{
				List<EObject> removedFromDataFoundation = getInheritedObjects(linkedDataFoundation, cuid);
				EMFHelper.safeDelete(linkedDataFoundation, removedFromDataFoundation);
				UniverseReference dataFoundationReference = getReference(
						linkedDataFoundation.getCoreUniversesReferences(), cuid);
				if (dataFoundationReference != null)
				{
					EcoreUtil.remove(dataFoundationReference);
				}
				dataFoundationObjects = removedFromDataFoundation.size();
			}
			return new SimpleStatus(Severity.OK, String.format(
					"Core universe \"%s\" removed: %d business layer and %d data foundation objects removed.", //$NON-NLS-1$
					coreName, removed.size(), dataFoundationObjects));
		}
		catch (RuntimeException e)
		{
			return new SimpleStatus(Severity.ERROR, e, String.format("The core universe \"%s\" could not be removed.", coreName)); //$NON-NLS-1$
		}
	}

	/**
	 * Includes a core universe into a linked universe: the objects inherited from it become local
	 * objects of the linked universe and of its data foundation, and the reference is removed.
	 *
	 * @param linkedUniverse the linked universe
	 * @param universeReference the reference of the core
	 * @return false when the linked universe has no reference to that core
	 */
	public static boolean includeCore(Universe linkedUniverse, UniverseReference universeReference)
	{
		String cuid = universeReference.getCuid();
		UniverseReference reference = getReference(linkedUniverse.getDynamicParameters().getCoreUniversesReferences(), cuid);
		if (reference == null)
		{
			return false;
		}
		// Objects are made local before the reference is removed, while they can still be found
		// through it.
		for (EObject object : getInheritedObjects(linkedUniverse, cuid))
		{
			makeLocal(object, cuid);
		}
		EcoreUtil.remove(reference);

		DataFoundation linkedDataFoundation = UniverseHelper.getDataFoundation(linkedUniverse);
		if (linkedDataFoundation != null)
		{
			for (EObject object : getInheritedObjects(linkedDataFoundation, cuid))
			{
				makeLocal(object, cuid);
			}
			UniverseReference dataFoundationReference = getReference(linkedDataFoundation.getCoreUniversesReferences(), cuid);
			if (dataFoundationReference != null)
			{
				EcoreUtil.remove(dataFoundationReference);
			}
		}
		return true;
	}

	/**
	 * Synchronizes the objects a linked data foundation inherits from a core universe with the
	 * current content of the core's data foundation: new objects are added, changed ones updated in
	 * place, those the core no longer has removed.
	 *
	 * @param linkedDataFoundation the linked data foundation
	 * @param coreDataFoundation the data foundation of the core
	 * @param coreUniverse the core universe
	 * @param linkedUniverse the linked universe
	 * @param universeReference the reference of the core
	 * @param solver the service connecting the universes
	 * @return the status of the operation
	 */
	public static IStatus refreshDataFoundation(DataFoundation linkedDataFoundation, DataFoundation coreDataFoundation,
			Universe coreUniverse, Universe linkedUniverse, UniverseReference universeReference, IConnectionSolver solver)
	{
		String coreName = getName(universeReference, coreUniverse);
		String cuid = universeReference.getCuid();
		UniverseReference reference = getReference(linkedDataFoundation.getCoreUniversesReferences(), cuid);
		if (reference == null)
		{
			return new SimpleStatus(Severity.ERROR, String.format(
					"The data foundation \"%s\" does not inherit from the core universe \"%s\".", //$NON-NLS-1$
					linkedDataFoundation.getBusinessName(), coreName));
		}
		try
		{
			// The refresh works on a copy of the linked data foundation. The linked model itself
			// changes only through the actions the refresh service derives from comparing the two.
			// copyReferences makes references inside the copy point within the copy.
			EcoreUtil.Copier copier = new EcoreUtil.Copier();
			DataFoundation expected = (DataFoundation) copier.copy(linkedDataFoundation);
			copier.copyReferences();
			// The new copies must point at the reference inside the expected model, not at the one
			// in the linked model.
			UniverseReference expectedReference = (UniverseReference) copier.get(reference);

			// The objects inherited so far give their identifiers to the new copies of the core
			List<EObject> previous = getInheritedObjects(expected, cuid);
			// The map carries over the identifiers the objects already have, even ones not derived
			// from the CUID, so changed objects are updated in place rather than removed and
			// added.
			CoreContent content = copyDataFoundationContent(coreDataFoundation, expected, expectedReference,
					getIdentifiersByCoreIdentifier(previous));

			replace(expected.getTables(), previous, content.tables);
			replace(expected.getJoins(), previous, content.joins);
			replace(expected.getPrompts(), previous, content.prompts);
			replace(expected.getListsOfValues(), previous, content.lovs);
			// Runs after the lists are replaced, so that local objects stop referring to the old
			// copies just taken out.
			redirect(expected, previous, content, copier);

			return apply(new DataFoundationRefreshStructureService(solver).refresh(expected, linkedDataFoundation),
					String.format("Data foundation synchronized with the core universe \"%s\"", coreName)); //$NON-NLS-1$
		}
		catch (RuntimeException e)
		{
			return new SimpleStatus(Severity.ERROR, e, String.format(
					"The data foundation could not be synchronized with the core universe \"%s\".", coreName)); //$NON-NLS-1$
		}
	}

	/**
	 * Synchronizes the objects a linked business layer inherits from a core universe with the
	 * current content of the core: new objects are added, changed ones updated in place (an
	 * inherited business item whose state was overridden keeps its state), those the core no
	 * longer has removed. The linked data foundation must be synchronized first.
	 *
	 * @param linkedUniverse the linked universe
	 * @param universeReference the reference of the core
	 * @param coreUniverse the core universe
	 * @param solver the service connecting the universes
	 * @return the status of the operation
	 */
	public static IStatus refreshBusinessLayer(Universe linkedUniverse, UniverseReference universeReference,
			Universe coreUniverse, IConnectionSolver solver)
	{
		String coreName = getName(universeReference, coreUniverse);
		String cuid = universeReference.getCuid();
		UniverseReference reference = getReference(linkedUniverse.getDynamicParameters().getCoreUniversesReferences(), cuid);
		if (reference == null)
		{
			return new SimpleStatus(Severity.ERROR, String.format(
					"The business layer \"%s\" does not inherit from the core universe \"%s\".", //$NON-NLS-1$
					linkedUniverse.getBusinessName(), coreName));
		}
		try
		{
			EcoreUtil.Copier copier = new EcoreUtil.Copier();
			Universe expected = (Universe) copier.copy(linkedUniverse);
			copier.copyReferences();
			UniverseReference expectedReference = (UniverseReference) copier.get(reference);

			List<EObject> previous = getInheritedObjects(expected, cuid);
			CoreContent content = copyBusinessLayerContent(coreUniverse, expected,
					UniverseHelper.getDataFoundation(linkedUniverse), expectedReference,
					getIdentifiersByCoreIdentifier(previous));

			// Overridden states are kept
			Map<String, EObject> previousByIdentifier = new HashMap<String, EObject>();
			for (EObject object : previous)
			{
				for (EObject item : withContents(object))
				{
					String identifier = getIdentifier(item);
					if (identifier != null)
					{
						previousByIdentifier.put(identifier, item);
					}
				}
			}
			for (EObject object : content.all())
			{
				for (EObject item : withContents(object))
				{
					// Copies took the identifiers of the objects inherited so far, so the same
					// identifier pairs a new copy with its old one. Objects without an identifier
					// look up null and find nothing.
					EObject old = previousByIdentifier.get(getIdentifier(item));
					if (item instanceof BusinessItem && old instanceof BusinessItem)
					{
						BusinessItem oldItem = (BusinessItem) old;
						((BusinessItem) item).setOverridableProperties(oldItem.getOverridableProperties());
						if (oldItem.getOverridableProperties() != -1 && (oldItem.getOverridableProperties() & 1) != 0)
						{
							((BusinessItem) item).setState(oldItem.getState());
						}
					}
				}
			}

			// replace only touches the root folder lists. The new copies always go to the root
			// folder.
			replace(expected.getRootFolder().getBusinessItems(), previous, content.items);
			replace(expected.getPrompts(), previous, content.prompts);
			replace(expected.getListsOfValues(), previous, content.lovs);
			// Inherited items nested in local folders are gone with their old copies
			for (EObject object : previous)
			{
				// Old copies that are still contained somewhere and are not new items are removed.
				if (object.eContainer() != null && !content.items.contains(object))
				{
					EcoreUtil.remove(object);
				}
			}
			redirect(expected, previous, content, copier);

			return apply(new UniverseRefreshStructureService(solver)
					.refresh(expected, linkedUniverse),
					String.format("Business layer synchronized with the core universe \"%s\"", coreName)); //$NON-NLS-1$
		}
		catch (RuntimeException e)
		{
			return new SimpleStatus(Severity.ERROR, e, String.format(
					"The business layer could not be synchronized with the core universe \"%s\".", coreName)); //$NON-NLS-1$
		}
	}

	/**
	 * Updates the name and path of the core references of a linked universe and of its data
	 * foundation from fresh references read from the repository (matched by CUID).
	 *
	 * @param linkedUniverse the linked universe
	 * @param universeReferences the fresh references
	 * @return a status for each fresh reference
	 */
	public static List<IStatus> refreshUniverseReferences(Universe linkedUniverse, List<UniverseReference> universeReferences)
	{
		List<IStatus> statuses = new ArrayList<IStatus>();
		DataFoundation linkedDataFoundation = UniverseHelper.getDataFoundation(linkedUniverse);
		for (UniverseReference fresh : universeReferences)
		{
			UniverseReference reference = getReference(linkedUniverse.getDynamicParameters().getCoreUniversesReferences(),
					fresh.getCuid());
			if (reference == null)
			{
				statuses.add(new SimpleStatus(Severity.WARNING, String.format(
						"The business layer \"%s\" has no reference to the core universe \"%s\".", //$NON-NLS-1$
						linkedUniverse.getBusinessName(), fresh.getName())));
				continue;
			}
			// Read before updateReference overwrites it, so the status can show the old and the
			// new path.
			String oldPath = reference.getPath();
			updateReference(reference, fresh);
			if (linkedDataFoundation != null)
			{
				UniverseReference dataFoundationReference = getReference(
						linkedDataFoundation.getCoreUniversesReferences(), fresh.getCuid());
				// A data foundation without this reference is skipped without a status.
				if (dataFoundationReference != null)
				{
					updateReference(dataFoundationReference, fresh);
				}
			}
			statuses.add(new SimpleStatus(Severity.OK, String.format("Reference to the core universe \"%s\" refreshed (%s -> %s).", //$NON-NLS-1$
					fresh.getName(), oldPath, fresh.getPath())));
		}
		return statuses;
	}

	/**
	 * Tells whether an object is inherited from a core universe.
	 *
	 * @param object an object
	 * @param cuid the CUID of the core, or null for any core
	 * @return true when it is
	 */
	public static boolean isInherited(EObject object, String cuid)
	{
		if (!(object instanceof Inheritable))
		{
			return false;
		}
		UniverseReference reference = ((Inheritable) object).getCoreReference();
		// A null CUID matches an object inherited from any core.
		return reference != null && (cuid == null || cuid.equals(reference.getCuid()));
	}

	/**
	 * The identifier an object copied from a core universe has in the linked universe.
	 *
	 * @param cuid the CUID of the core
	 * @param coreIdentifier the identifier of the object in the core
	 * @return the identifier of the copy
	 */
	public static String getLinkedIdentifier(String cuid, String coreIdentifier)
	{
		// Builds a name-based UUID from "cuid:coreIdentifier", so the same core and the same core
		// identifier always give the same identifier. Each synchronization therefore finds and
		// updates the copies it made before. For example, a core with CUID "A" and a table "t1"
		// always hashes the string "A:t1".
		return UUID.nameUUIDFromBytes((cuid + ':' + coreIdentifier).getBytes(UTF8)).toString();
	}

	// ------------------------------------------------------------------ copies

	/** The copies of a core's content. */
	private static class CoreContent
	{
		final List<Table> tables = new ArrayList<Table>();
		final List<Join> joins = new ArrayList<Join>();
		final List<Prompt> prompts = new ArrayList<Prompt>();
		final List<Lov> lovs = new ArrayList<Lov>();
		final List<BusinessItem> items = new ArrayList<BusinessItem>();
		/** Core object -> copy. */
		final Map<EObject, EObject> copies = new IdentityHashMap<EObject, EObject>();

		/**
		 * Order is tables, joins, prompts, lists of values, then business items.
		 */
		List<EObject> all()
		{
			List<EObject> all = new ArrayList<EObject>();
			all.addAll(tables);
			all.addAll(joins);
			all.addAll(prompts);
			all.addAll(lovs);
			all.addAll(items);
			return all;
		}

		int size()
		{
			// Counts top-level copies only, not their nested contents.
			return all().size();
		}
	}

	/**
	 * Copies the tables, joins, prompts and lists of values of a core's data foundation for a
	 * linked data foundation.
	 */
	private static CoreContent copyDataFoundationContent(DataFoundation coreDataFoundation,
			DataFoundation linkedDataFoundation, UniverseReference reference, Map<String, String> previousIdentifiers)
	{
		CoreContent content = new CoreContent();
		List<EObject> originals = new ArrayList<EObject>();
		originals.addAll(coreDataFoundation.getTables());
		originals.addAll(coreDataFoundation.getJoins());
		originals.addAll(coreDataFoundation.getPrompts());
		originals.addAll(coreDataFoundation.getListsOfValues());

		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		// All originals are copied together so that references among them point at the copies.
		// copies then holds nested contents as well as top-level objects.
		copier.copyAll(originals);
		copier.copyReferences();
		content.copies.putAll(copier);

		for (EObject original : originals)
		{
			EObject copy = copier.get(original);
			if (copy instanceof Table)
			{
				content.tables.add((Table) copy);
				((Table) copy).setInherited(true);
			}
			else if (copy instanceof Join)
			{
				content.joins.add((Join) copy);
			}
			else if (copy instanceof Prompt)
			{
				content.prompts.add((Prompt) copy);
			}
			else if (copy instanceof Lov)
			{
				content.lovs.add((Lov) copy);
			}
			markInherited(original, copier, reference, previousIdentifiers);
		}

		// What the copies still refer to in the core is taken from the linked data foundation
		for (EObject copy : content.all())
		{
			// Universes are passed as null, so only objects of the data foundation are redirected.
			redirectToLinked(copy, coreDataFoundation, linkedDataFoundation, null, null, reference.getCuid(), content.copies);
		}
		return content;
	}

	/**
	 * Copies the business items of a core's root folder, its prompts and lists of values for a
	 * linked universe.
	 */
	private static CoreContent copyBusinessLayerContent(Universe coreUniverse, Universe linkedUniverse,
			DataFoundation linkedDataFoundation, UniverseReference reference, Map<String, String> previousIdentifiers)
	{
		CoreContent content = new CoreContent();
		List<EObject> originals = new ArrayList<EObject>();
		// Only the root folder's items are listed; nested items come along as their contents.
		originals.addAll(coreUniverse.getRootFolder().getBusinessItems());
		originals.addAll(coreUniverse.getPrompts());
		originals.addAll(coreUniverse.getListsOfValues());

		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		copier.copyAll(originals);
		copier.copyReferences();
		content.copies.putAll(copier);

		for (EObject original : originals)
		{
			EObject copy = copier.get(original);
			if (copy instanceof BusinessItem)
			{
				content.items.add((BusinessItem) copy);
			}
			else if (copy instanceof Prompt)
			{
				content.prompts.add((Prompt) copy);
			}
			else if (copy instanceof Lov)
			{
				content.lovs.add((Lov) copy);
			}
			markInherited(original, copier, reference, previousIdentifiers);
		}

		DataFoundation coreDataFoundation = UniverseHelper.getDataFoundation(coreUniverse);
		BindingSet linkedBindingSet = UniverseHelper.getBindingSet(linkedUniverse);
		for (EObject copy : content.all())
		{
			redirectToLinked(copy, coreDataFoundation, linkedDataFoundation, coreUniverse, linkedUniverse,
					reference.getCuid(), content.copies);
			for (EObject object : withContents(copy))
			{
				// Bindings are moved to the linked binding set when there is one; otherwise they
				// keep the copied one.
				if (object instanceof EntityBinding && linkedBindingSet != null)
				{
					((EntityBinding) object).setBindingSet(linkedBindingSet);
				}
			}
		}
		return content;
	}

	/**
	 * Gives a copy and its contents the identifiers they have in the linked universe and ties the
	 * inheritable ones to the core.
	 */
	private static void markInherited(EObject original, EcoreUtil.Copier copier, UniverseReference reference,
			Map<String, String> previousIdentifiers)
	{
		for (EObject originalObject : withContents(original))
		{
			EObject object = copier.get(originalObject);
			if (object == null)
			{
				continue;
			}
			String coreIdentifier = getIdentifier(originalObject);
			if (coreIdentifier != null)
			{
				// Key is class name, '#' and the core identifier, for example "Table#t1", matching
				// getIdentifiersByCoreIdentifier. When there is no previous identifier, it is
				// derived from the CUID.
				String identifier = previousIdentifiers.get(object.eClass().getName() + '#' + coreIdentifier);
				setIdentifier(object, identifier != null ? identifier
						: getLinkedIdentifier(reference.getCuid(), coreIdentifier));
			}
			if (object instanceof Inheritable)
			{
				Inheritable inheritable = (Inheritable) object;
				inheritable.setCoreReference(reference);
				// The core identifier is stored even when null, so an object without one is still
				// tied to the core.
				inheritable.setCoreItemIdentifier(coreIdentifier);
			}
			if (object instanceof BusinessItem)
			{
				((BusinessItem) object).setInherited(true);
			}
		}
	}

	/**
	 * Replaces, in a copy and its contents, the references to the core's objects that were not
	 * copied together by references to the linked universe's equivalents.
	 */
	@SuppressWarnings("unchecked")
	private static void redirectToLinked(EObject copy, DataFoundation coreDataFoundation,
			DataFoundation linkedDataFoundation, Universe coreUniverse, Universe linkedUniverse, String cuid,
			Map<EObject, EObject> copies)
	{
		for (EObject object : withContents(copy))
		{
			for (EReference reference : object.eClass().getEAllReferences())
			{
				// Contained objects were copied with their container, and derived, transient or
				// unchangeable features cannot be set. coreReference already points at the linked
				// reference set by markInherited.
				if (reference.isContainment() || reference.isContainer() || reference.isDerived()
						|| reference.isTransient() || !reference.isChangeable() || "coreReference".equals(reference.getName())) //$NON-NLS-1$
				{
					continue;
				}
				if (reference.isMany())
				{
					// Read without resolving proxies so that unresolved core objects are not
					// loaded here.
					EList<EObject> values = (EList<EObject>) ((InternalEObject) object).eGet(reference, false, true);
					for (int i = 0; i < values.size(); i++)
					{
						EObject value = values.get(i);
						EObject equivalent = getLinkedEquivalent(value, coreDataFoundation, linkedDataFoundation,
								coreUniverse, linkedUniverse, cuid, copies);
						// An EMF unique list rejects setting a value it already holds. When the
						// equivalent is already there, the entry keeps pointing at the core
						// object.
						if (equivalent != value && !values.contains(equivalent))
						{
							values.set(i, equivalent);
						}
					}
				}
				else
				{
					EObject value = (EObject) object.eGet(reference, false);
					EObject equivalent = getLinkedEquivalent(value, coreDataFoundation, linkedDataFoundation,
							coreUniverse, linkedUniverse, cuid, copies);
					if (equivalent != value)
					{
						object.eSet(reference, equivalent);
					}
				}
			}
		}
	}

	/**
	 * The object of the linked universe standing for an object of the core.
	 */
	private static EObject getLinkedEquivalent(EObject value, DataFoundation coreDataFoundation,
			DataFoundation linkedDataFoundation, Universe coreUniverse, Universe linkedUniverse, String cuid,
			Map<EObject, EObject> copies)
	{
		if (value == null)
		{
			return null;
		}
		// Objects copied together map to their copies first.
		EObject copy = copies.get(value);
		if (copy != null)
		{
			return copy;
		}
		if (coreDataFoundation != null && linkedDataFoundation != null
				&& (value == coreDataFoundation || EcoreUtil.isAncestor(coreDataFoundation, value)))
		{
			if (value == coreDataFoundation)
			{
				return linkedDataFoundation;
			}
			// Checked before the DataFederatorDataSource match: the main data source maps to the
			// linked main data source.
			if (value == coreDataFoundation.getDataSource())
			{
				return linkedDataFoundation.getDataSource();
			}
			if (value instanceof DataFederatorDataSource)
			{
				for (DataFederatorDataSource dataSource : linkedDataFoundation.getDataSources())
				{
					// Other data sources are matched by source id; a null id never matches.
					if (dataSource.getSourceId() != null
							&& dataSource.getSourceId().equals(((DataFederatorDataSource) value).getSourceId()))
					{
						return dataSource;
					}
				}
			}
			EObject found = findInherited(linkedDataFoundation, value, cuid);
			// When no equivalent is found, the core object is kept.
			return found != null ? found : value;
		}
		if (coreUniverse != null && linkedUniverse != null
				&& (value == coreUniverse || EcoreUtil.isAncestor(coreUniverse, value)))
		{
			if (value == coreUniverse)
			{
				return linkedUniverse;
			}
			if (value instanceof BindingSet)
			{
				BindingSet bindingSet = UniverseHelper.getBindingSet(linkedUniverse);
				// Without a linked binding set, the core's one is kept.
				return bindingSet != null ? bindingSet : value;
			}
			EObject found = findInherited(linkedUniverse, value, cuid);
			return found != null ? found : value;
		}
		return value;
	}

	/**
	 * Finds in a linked model the copy of an object of a core: the object of the same class with
	 * the identifier derived from the core's, or with the core's identifier as core identifier; a
	 * column is looked for in the copy of its table, by name when it has no identifier.
	 */
	private static EObject findInherited(EObject linkedRoot, EObject coreObject, String cuid)
	{
		if (coreObject instanceof Column)
		{
			Column column = (Column) coreObject;
			// A column is looked for in the copy of its table. It is matched by derived
			// identifier, or by business name when it has no identifier.
			EObject table = findInherited(linkedRoot, column.getTable(), cuid);
			if (table instanceof Table)
			{
				String identifier = column.getIdentifier() != null ? getLinkedIdentifier(cuid, column.getIdentifier()) : null;
				for (Column candidate : ((Table) table).getColumns())
				{
					if (identifier != null ? identifier.equals(candidate.getIdentifier())
							: column.getBusinessName() != null && column.getBusinessName().equals(candidate.getBusinessName()))
					{
						return candidate;
					}
				}
			}
			return null;
		}
		String coreIdentifier = getIdentifier(coreObject);
		if (coreIdentifier == null)
		{
			return null;
		}
		String linkedIdentifier = getLinkedIdentifier(cuid, coreIdentifier);
		for (EObject candidate : withContents(linkedRoot))
		{
			// Exact class match; subclasses do not qualify.
			if (candidate.eClass() != coreObject.eClass())
			{
				continue;
			}
			// The second test finds objects whose identifier was carried over rather than derived.
			if (linkedIdentifier.equals(getIdentifier(candidate))
					|| (isInherited(candidate, cuid) && coreIdentifier.equals(((Inheritable) candidate).getCoreItemIdentifier())))
			{
				return candidate;
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ synchronization

	/**
	 * The identifiers the objects inherited so far have, by class and core identifier.
	 */
	private static Map<String, String> getIdentifiersByCoreIdentifier(List<EObject> previous)
	{
		Map<String, String> identifiers = new HashMap<String, String>();
		List<EObject> objects = new ArrayList<EObject>();
		for (EObject object : previous)
		{
			objects.addAll(withContents(object));
		}
		for (EObject object : objects)
		{
			if (object instanceof Inheritable && ((Inheritable) object).getCoreItemIdentifier() != null)
			{
				String identifier = getIdentifier(object);
				if (identifier != null)
				{
					identifiers.put(object.eClass().getName() + '#' + ((Inheritable) object).getCoreItemIdentifier(), identifier);
				}
			}
		}
		return identifiers;
	}

	/**
	 * Replaces in a list the objects inherited so far by the new copies, the first new copy taking
	 * the place of the first object replaced.
	 */
	private static <T extends EObject> void replace(EList<T> list, List<EObject> previous, List<? extends T> copies)
	{
		int index = -1;
		for (Iterator<T> i = list.iterator(); i.hasNext();)
		{
			T object = i.next();
			if (previous.contains(object))
			{
				if (index < 0)
				{
					index = list.indexOf(object);
				}
				i.remove();
			}
		}
		// Copies go where the first replaced object was, or at the end when none was found. For
		// example, [a, old1, b, old2] gives index 1, becomes [a, b] and ends as [a, n1, n2, b].
		// Math.min covers the index exceeding the shortened list.
		list.addAll(index < 0 ? list.size() : Math.min(index, list.size()), copies);
	}

	/**
	 * In the expected model, the local objects referring to objects inherited so far now refer to
	 * their new copies, or, when the core no longer has them, to the objects of the model kept
	 * (which the refresh removes).
	 */
	@SuppressWarnings("unchecked")
	private static void redirect(EObject expected, List<EObject> previous, CoreContent content, EcoreUtil.Copier copier)
	{
		Map<String, EObject> copiesByIdentifier = new HashMap<String, EObject>();
		for (EObject copy : content.all())
		{
			for (EObject object : withContents(copy))
			{
				String identifier = getIdentifier(object);
				if (identifier != null)
				{
					copiesByIdentifier.put(object.eClass().getName() + '#' + identifier, object);
				}
			}
		}
		// The copier maps linked objects to their expected copies. Inverting it lets an old
		// inherited object that the core no longer has be mapped back to the linked original,
		// which the refresh then removes.
		Map<EObject, EObject> originals = new IdentityHashMap<EObject, EObject>();
		for (Map.Entry<EObject, EObject> entry : copier.entrySet())
		{
			originals.put(entry.getValue(), entry.getKey());
		}
		Map<EObject, EObject> replacements = new IdentityHashMap<EObject, EObject>();
		for (EObject old : previous)
		{
			for (EObject object : withContents(old))
			{
				String identifier = getIdentifier(object);
				// Key class name plus identifier, so objects of different classes sharing an
				// identifier do not collide.
				EObject replacement = identifier != null ? copiesByIdentifier.get(object.eClass().getName() + '#' + identifier) : null;
				if (replacement == null)
				{
					replacement = originals.get(object);
				}
				if (replacement != null)
				{
					replacements.put(object, replacement);
				}
			}
		}
		StructureComparator.remapReferences(expected, replacements);
	}

	/**
	 * Runs the actions of a refresh and sums them up in a status.
	 */
	private static IStatus apply(List<RefreshAction> actions, String message)
	{
		// A failing action is recorded as a warning and does not stop the others. The summary with
		// the count of actions done is put first.
		List<IStatus> statuses = new ArrayList<IStatus>();
		int done = 0;
		for (RefreshAction action : actions)
		{
			try
			{
				action.run();
				done++;
			}
			catch (RuntimeException e)
			{
				statuses.add(new SimpleStatus(Severity.WARNING, e, action.getLongDescription()));
			}
		}
		statuses.add(0, new SimpleStatus(Severity.OK, String.format("%s: %d changes.", message, done))); //$NON-NLS-1$
		return new SimpleStatus(statuses, message);
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * The objects of a linked model inherited from a core (the outermost ones: an inherited folder
	 * is listed, not the items it contains).
	 */
	private static List<EObject> getInheritedObjects(EObject root, String cuid)
	{
		List<EObject> objects = new ArrayList<EObject>();
		for (org.eclipse.emf.common.util.TreeIterator<EObject> i = root.eAllContents(); i.hasNext();)
		{
			EObject object = i.next();
			if (isInherited(object, cuid))
			{
				objects.add(object);
				// Pruning keeps the list to the outermost inherited objects, for example an
				// inherited folder without its items.
				i.prune();
			}
		}
		return objects;
	}

	private static void makeLocal(EObject object, String cuid)
	{
		for (EObject content : withContents(object))
		{
			if (isInherited(content, cuid))
			{
				((Inheritable) content).setCoreReference(null);
				((Inheritable) content).setCoreItemIdentifier(null);
			}
			if (content instanceof BusinessItem)
			{
				((BusinessItem) content).setInherited(false);
				((BusinessItem) content).setOverridableProperties(-1);
			}
			else if (content instanceof Table)
			{
				((Table) content).setInherited(false);
			}
			else if (content instanceof Context)
			{
				((Context) content).setInherited(false);
			}
		}
	}

	private static List<EObject> withContents(EObject object)
	{
		List<EObject> objects = new ArrayList<EObject>();
		objects.add(object);
		for (Iterator<EObject> i = object.eAllContents(); i.hasNext();)
		{
			objects.add(i.next());
		}
		return objects;
	}

	private static String getIdentifier(EObject object)
	{
		if (object instanceof Identifiable)
		{
			return ((Identifiable) object).getIdentifier();
		}
		if (object instanceof Join)
		{
			return ((Join) object).getIdentifier();
		}
		return null;
	}

	private static void setIdentifier(EObject object, String identifier)
	{
		if (object instanceof Identifiable)
		{
			((Identifiable) object).setIdentifier(identifier);
		}
		else if (object instanceof Join)
		{
			((Join) object).setIdentifier(identifier);
		}
	}

	private static UniverseReference getReference(Collection<UniverseReference> references, String cuid)
	{
		for (UniverseReference reference : references)
		{
			// A reference with a null CUID never matches, nor does a null cuid argument.
			if (reference.getCuid() != null && reference.getCuid().equals(cuid))
			{
				return reference;
			}
		}
		return null;
	}

	private static UniverseReference copyReference(UniverseReference reference)
	{
		UniverseReference copy = EntityFactory.eINSTANCE.createUniverseReference();
		updateReference(copy, reference);
		copy.setCuid(reference.getCuid());
		copy.setRevisionNumber(reference.getRevisionNumber());
		return copy;
	}

	private static void updateReference(UniverseReference reference, UniverseReference fresh)
	{
		// Null fields of the fresh reference leave the current values in place.
		if (fresh.getName() != null)
		{
			reference.setName(fresh.getName());
		}
		if (fresh.getPath() != null)
		{
			reference.setPath(fresh.getPath());
		}
	}

	/**
	 * Falls back from the reference name to the core's business name, then to the CUID. The result
	 * is null when there is no reference and the core has no name.
	 */
	private static String getName(UniverseReference reference, Universe coreUniverse)
	{
		if (reference != null && reference.getName() != null)
		{
			return reference.getName();
		}
		if (coreUniverse != null && coreUniverse.getBusinessName() != null)
		{
			return coreUniverse.getBusinessName();
		}
		return reference != null ? reference.getCuid() : null;
	}

}
