/*
 * Rewrites ids in a query spec according to a DSOMapping while the spec is walked. For each
 * object, the base visitor reports its id slots through the IdOne, IdName and IdMany callbacks.
 * Each replacement records whether the slot refers to a source marked as removed. When the
 * object's visit ends, it is handed to the removal handler if any of its slots asked for removal.
 * Removal only records commands in the caller's list; they are run later.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.dsomapping.DSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxyBuilder;
import com.sap.sl.changesource.query.commands.RemoveCommand;
import com.sap.sl.changesource.query.commands.RemoveCommandHandler;
import com.sap.sl.queryspec.util.QuerySpecIdVisitor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Replaces source ids (and names) with their mapped targets; objects referring to removed ids are marked for removal.
 */
public final class ReplaceIdVisitor extends QuerySpecIdVisitor {
    /**
     * Outcome of one id slot: the mapped target, or null when the source has none, plus a flag set
     * when the mapping marks the source as removed.
     */
    static class Replacement {
        private Replacement() {
            this(null);
        }

        private Replacement(DSOProxy targetProxyOrNull) {
            this.targetProxyOrNull = targetProxyOrNull;
        }

        final DSOProxy targetProxyOrNull;
        boolean remove = false;
    }

    private final DSOMapping dsoMapping;
    private final RemoveCommandHandler removalsHandler;

    public ReplaceIdVisitor(
            DSOMapping dsoMapping,
            List<RemoveCommand<? extends EObject>> removals) {

        this.dsoMapping = dsoMapping;
        this.removalsHandler = new RemoveCommandHandler(removals);
    }

    private Replacement doReplace(
            EObject object,
            IdOne id,
            NameOne nameOrNull) {

        // A slot with no id yields a null Replacement, which mustRemoveAfterReplacements skips, so
        // the object is left untouched.
        String sourceIdOrNull = id.get(object);
        if(sourceIdOrNull == null) {
            return null;
        }
        String sourceNameOrNull = (nameOrNull != null) ? nameOrNull.get(object) : null;
        DSOProxy sourceProxy = DSOProxyBuilder.build(sourceIdOrNull, sourceNameOrNull);

        DSOProxy targetProxyOrNull = dsoMapping.getTarget(sourceProxy);
        Replacement replacement = new Replacement(targetProxyOrNull);
        // With no target the id stays as it was, and the object is flagged only if the mapping
        // marks the source as removed; an id that is unmapped but kept survives unchanged.
        if(targetProxyOrNull == null) {
            if(dsoMapping.isRemoved(sourceProxy)) {
                replacement.remove = true;
            }
        } else {
            // The name is overwritten together with the id so both name the same target; IdOne
            // slots pass no name, so only their id changes.
            id.set(object, targetProxyOrNull.getId());
            if(nameOrNull != null) {
                nameOrNull.set(object, replacement.targetProxyOrNull.getName());
            }
        }
        return replacement;
    }

    private Replacement replace(
            EObject object,
            IdOne id) {
        return doReplace(object, id, null);
    }

    private Replacement replace(
            EObject object,
            IdName id) {
        return doReplace(object, id, id.getName());
    }

    /**
     * Multi-valued example: ids [a, b, c], with a mapped to x, b removed and c unmapped, become
     * [x] with remove set. Unlike the single-id case, unmapped ids are dropped, and proxies are
     * built from the id alone.
     */
    private Replacement replace(
            EObject object,
            IdMany id) {
        Replacement replacement = new Replacement();
        List<String> newIds = new ArrayList<String>();
        for(String sourceId : id.get(object)) {
            DSOProxy sourceProxy = DSOProxyBuilder.build(sourceId);
            if(dsoMapping.isRemoved(sourceProxy)) {
                replacement.remove = true;
            } else {
                DSOProxy targetProxyOrNull = dsoMapping.getTarget(sourceProxy);
                if(targetProxyOrNull != null) {
                    newIds.add(targetProxyOrNull.getId());
                }
            }
        }
        id.set(object, newIds);
        return replacement;
    }

    /**
     * True as soon as any non-null replacement in the list asks for removal; an empty list gives
     * false.
     */
    private static boolean mustRemoveAfterReplacements(Iterable<Replacement> replacements) {
        for(Replacement replacement:replacements) {
            if( replacement != null &&
                replacement.remove) {
                return true;
            }
        }
        return false;
    }

    /**
     * Single per-object buffer shared by all callbacks. It holds only the replacements reported
     * since the last before or after call, so the removal decision is made per object.
     */
    private final class Replacements {
        private final List<Replacement> replacements = new ArrayList<ReplaceIdVisitor.Replacement>();

        void before() { replacements.clear(); }

        void add(Replacement replacement) {
            this.replacements.add(replacement);
        }

        void after(EObject object) {
            if(mustRemoveAfterReplacements(replacements)) {
                // The handler was built over the removals list passed to the constructor;
                // QueryHelper.duplicateQuery runs those commands once the whole walk is done.
                removalsHandler.remove(object);
            }
            replacements.clear();
        }
    }

    private final Replacements theReplacements = new Replacements();

    @Override protected void visitEObjectBefore(EObject object) {
        theReplacements.before();
    }

    @Override protected void visitEObjectAfter(EObject object) {
        theReplacements.after(object);
    }

    @Override protected void visitEObjectIdOne(EObject object, IdOne id) {
        theReplacements.add(
                replace(object, id));
    }

    @Override protected void visitEObjectIdName(EObject object, IdName id) {
        theReplacements.add(
                replace(object, id));
    }

    @Override protected void visitEObjectIdMany(EObject object, IdMany id) {
        theReplacements.add(
                replace(object, id));
    }
}
