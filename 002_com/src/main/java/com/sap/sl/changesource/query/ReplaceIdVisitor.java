package com.sap.sl.changesource.query;

import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.query.commands.RemoveCommand;
import com.sap.sl.changesource.query.commands.RemoveCommandHandler;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.queryspec.util.QuerySpecIdVisitor;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * This Visitor replaces sourceIds by targetIds. If there is no targetId, remove 
 * sub-object in the query. For instance, remove selection on a removed dimension.
 * If all operands were removed, removes the BOQuery object that contains ResultObjects.
 * If all ResultObjects were removed, removes the ResultObject container.
 * 
 */
public final class ReplaceIdVisitor extends QuerySpecIdVisitor {

	private final DSOMapping dsoMapping;
	private final RemoveCommandHandler removalsHandler;
	private boolean mustRemove;

	public ReplaceIdVisitor(DSOMapping mapping, List<RemoveCommand<? extends EObject>> commands) {
		// the removals are done globally, the ChengeSource-object is in the various containers
		// the target EObject is the BOQuery. For instance, if replacing an invalid QueryDPO, childrens
		// will be affected (resultObjects, measures, dimensions).
		// if at the end of the query spec visit no resultObjects with valid measures remain, then 
		// the ChangeSource-object must be the BOQuery !!
		this.dsoMapping = mapping;
		this.removalsHandler = new RemoveCommandHandler(commands);
	}

	private boolean replaceFieldsAndAssessRemoval(EObject object, IdOne id, NameOne nameOrNull) {
		return replaceFieldsAndAssessRemoval(dsoMapping, object, id, nameOrNull);
	}

	/** replace the id and name fields or assess removal
	 * @param dsoMapping
	 * @param object
	 * @param id
	 * @param nameOrNull
	 * @return true if the object must be removed
	 */
	private static boolean replaceFieldsAndAssessRemoval(DSOMapping dsoMapping, EObject object, IdOne id, NameOne nameOrNull) {
		final String sourceId = id.get(object);
		// Empty or null ids are left alone and never cause removal.
		if (sourceId == null || sourceId.length() == 0) {
			return false;  // continue
		}
		if (dsoMapping.isRemovedSourceId(sourceId)) {
			return true;
		}
		// An id the mapping neither removes nor modifies is treated as invalid, and the object is
		// removed with a warning.
		if (!dsoMapping.isModifiedSourceId(sourceId)) {
			TraceLog.Warning("ChangeSourceHelper.ReplaceIdVisitor: removing query sub-object because of invalid id %s = '%s' in%n%s", id, sourceId, PrettyEObjects.pretty(object));
			return true;
		}
		final DataSourceElement targetElement = dsoMapping.getTargetBySourceId(sourceId);
		// Only modified ids reach this point, so a target element is expected to exist.
		id.set(object, targetElement.getIdentifier());
		// also modify the name field if any
		if (nameOrNull != null) {
			nameOrNull.set(object, targetElement.getName());
		}
		return false;  // continue        
	}
	
	/** replace the id field or assess removal
	 * @param object
	 * @param id
	 * @return true if the object must be removed
	 */
	private boolean replaceFieldsAndAssessRemoval(EObject object, IdOne id) {
		return replaceFieldsAndAssessRemoval(object, id, null);
	}

	/** replace the id and name fields or assess removal
	 * @param object
	 * @param idName
	 * @return true if the object must be removed
	 */
	private boolean replaceFieldsAndAssessRemoval(EObject object, IdName idName) {
		return replaceFieldsAndAssessRemoval(object, idName, idName.getName());
	}
	
	/** replace the ids or assess removal
	 * @param object
	 * @param id
	 * @return true if the object must be removed
	 */
	private boolean replaceFieldsAndAssessRemoval(EObject object, IdMany id) {
		final List<String> newIds = new ArrayList<String>();
		boolean mustRemove = false;
		// Every id is checked, so one bad id removes the object while the rest are still mapped;
		// for example ids [a, b] with b removed give [a'] and removal.
		for (String sourceId : id.get(object)) {
			if (dsoMapping.isReplacedSourceId(sourceId)) {
				final String targetId = dsoMapping.getTargetIdBySourceId(sourceId);
				newIds.add(targetId);
			} else {
				mustRemove = true;
				if (!dsoMapping.isRemovedSourceId(sourceId)) {
					TraceLog.Warning("ChangeSourceHelper.ReplaceIdVisitor: removing query sub-object because of invalid id %s = '%s' in%n%s",
							id, sourceId, PrettyEObjects.pretty(object));
				}
			} 
		}
		// set the new ids
		id.set(object, newIds);  // FIXME should it be null. Do we need to remove other features ?
		return mustRemove;
	}
	
	@Override protected void visitEObjectBefore(EObject object) {
		// The flag is reset per object, and each id visit ORs into it, so any single failing id
		// marks the whole object.
		mustRemove = false;
	}

	@Override protected void visitEObjectAfter(EObject object) {
		if (mustRemove) {
			// Removal is only recorded by the handler, leaving the tree unchanged while the visit
			// is still running.
			removalsHandler.remove(object);
		}
		mustRemove = false;
	}
	@Override protected void visitEObjectIdOne(EObject object, IdOne id) {
		mustRemove |= replaceFieldsAndAssessRemoval(object, id); 
	}

	@Override protected void visitEObjectIdName(EObject object, IdName id) {
		mustRemove |= replaceFieldsAndAssessRemoval(object, id); 
	}
	
	@Override protected void visitEObjectIdMany(EObject object, IdMany id) {
		mustRemove |= replaceFieldsAndAssessRemoval(object, id); 
	}
}
