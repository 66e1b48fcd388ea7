package com.torvevia.mds.services.refreshStructure;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.refreshStructure.actions.AddAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.actions.MoveAction;
import com.torvevia.mds.services.refreshStructure.actions.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.RemoveAction;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Compares a source model (usually a model freshly rebuilt from another representation) with a
 * target model (the model kept so far) and lists the actions that make the target equal to the
 * source while keeping the target's objects, so that what other models reference stays valid.
 * <p>
 * Objects are matched first by their identifier anywhere in the trees (an object moved to another
 * container is moved, not recreated), then, inside each containment list, by their business name,
 * name or key, then by their rank among the objects of the same class. Matched objects have their
 * attributes compared; unmatched source objects are added to the target, unmatched target objects
 * are removed. References are compared once every object is matched: a reference to a matched
 * source object stands for the reference to its target object.
 * <p>
 * The actions are returned in the order they must run: additions, moves and modifications of
 * attributes and contained objects first, then the modifications of references, then the
 * removals.
 */
public class StructureComparator
{
    /**
     * Attribute read for identifiers, and left out when comparing the roots.
     */
    private static final String IDENTIFIER = "identifier"; //$NON-NLS-1$

    /** Source object -> target object it stands for. */
    private final Map<EObject, EObject> matches = new IdentityHashMap<EObject, EObject>();

    /** Source object -> target object of the same class and identifier. */
    private final Map<EObject, EObject> identifierMatches = new IdentityHashMap<EObject, EObject>();

    /** Target objects kept for the source object of the same identifier. */
    private final Set<EObject> identifierTargets = Collections.newSetFromMap(new IdentityHashMap<EObject, Boolean>());

    /** Target objects already matched with a source object. */
    private final Set<EObject> claimedTargets = Collections.newSetFromMap(new IdentityHashMap<EObject, Boolean>());

    /** Target objects left unmatched in a containment list, removed unless matched later. */
    private final List<EObject> removalCandidates = new ArrayList<EObject>();

    /**
     * Kept apart so compare can return the actions in running order: containment, then references,
     * then removals.
     */
    private final List<RefreshAction> containmentActions = new ArrayList<RefreshAction>();
    private final List<RefreshAction> referenceActions = new ArrayList<RefreshAction>();
    private final List<RefreshAction> removeActions = new ArrayList<RefreshAction>();

    private final List<IStatus> statuses = new ArrayList<IStatus>();

    /**
     * Used by isIgnored for the root identifier, and by isSameReference to tell objects of either
     * tree from objects of other models.
     */
    private EObject sourceRoot;
    private EObject targetRoot;

    /**
     * Compares the source model with the target model.
     *
     * @param source the root of the model giving the expected content
     * @param target the root of the model to update
     * @return the actions that, run in order, make the target equal to the source
     */
    public List<RefreshAction> compare(EObject source, EObject target)
    {
        // Nothing is cleared between calls, so a second compare on the same instance adds to the
        // results of the first.
        this.sourceRoot = source;
        this.targetRoot = target;

        // Identifiers are matched over the whole trees first, so matchList can recognise an object
        // moved from another container.
        matchIdentifiers(source, target);
        matchContents(source, target);

        // References are compared once all the objects are matched
        for (Map.Entry<EObject, EObject> entry : new ArrayList<Map.Entry<EObject, EObject>>(matches.entrySet()))
        {
            // A failure on one object only adds a warning; the other objects are still compared.
            try
            {
                compareReferences(entry.getKey(), entry.getValue());
            }
            catch (RuntimeException e)
            {
                addWarning(e, "The references of \"%s\" could not be compared.", getLocation(entry.getValue())); //$NON-NLS-1$
            }
        }

        // A target object left unmatched in its own list may still have been matched by identifier
        // in another list. Only those never claimed are removed.
        for (EObject candidate : removalCandidates)
        {
            if (!claimedTargets.contains(candidate))
            {
                removeActions.add(new RemoveAction(candidate, targetRoot));
            }
        }

        List<RefreshAction> actions = new ArrayList<RefreshAction>(
                containmentActions.size() + referenceActions.size() + removeActions.size());
        actions.addAll(containmentActions);
        actions.addAll(referenceActions);
        actions.addAll(removeActions);
        return actions;
    }

    /**
     * @return the source objects matched so far, with the target objects they stand for
     */
    public Map<EObject, EObject> getMatches()
    {
        // The live map is returned, the same one handed to every action built here.
        return matches;
    }

    public boolean hasStatus()
    {
        return !statuses.isEmpty();
    }

    /**
     * @return the problems met while comparing, or null when there were none
     */
    public IStatus getStatus()
    {
        if (statuses.isEmpty())
        {
            return null;
        }
        // All warnings are wrapped into a single status.
        return new SimpleStatus(statuses, "Refresh structure status"); //$NON-NLS-1$
    }

    /**
     * Tells whether a feature is left out of the comparison: the target keeps its value. By
     * default derived, transient, volatile and unchangeable features and the references to the
     * container are left out, as is the identifier of the roots.
     *
     * @param target the target object
     * @param feature a feature of its class
     * @return true when the feature is not compared
     */
    protected boolean isIgnored(EObject target, EStructuralFeature feature)
    {
        if (feature.isDerived() || feature.isTransient() || feature.isVolatile() || !feature.isChangeable())
        {
            return true;
        }
        if (feature instanceof EReference && ((EReference) feature).isContainer())
        {
            return true;
        }
        // The roots are always matched with each other, so their identifiers are never compared.
        return target == targetRoot && IDENTIFIER.equals(feature.getName());
    }

    /**
     * Gives the object a contained target object is compared with when the source has none in a
     * single containment feature. By default there is none, and the target object is removed.
     *
     * @param target the target container
     * @param feature the containment feature
     * @param targetChild the contained target object
     * @return an object of the same class to compare with, or null to remove the target object
     */
    protected EObject getMissingSourceSubstitute(EObject target, EReference feature, EObject targetChild)
    {
        return null;
    }

    /**
     * The identifier of an object: the value of its <code>identifier</code> attribute.
     *
     * @param object an object
     * @return its identifier, or null when it has none
     */
    protected String getIdentifier(EObject object)
    {
        // Only a single String attribute named identifier counts. An empty identifier is treated
        // like none.
        EStructuralFeature feature = object.eClass().getEStructuralFeature(IDENTIFIER);
        if (feature instanceof EAttribute && feature.getEType().getInstanceClass() == String.class)
        {
            String identifier = (String) object.eGet(feature);
            if (identifier != null && identifier.length() > 0)
            {
                return identifier;
            }
        }
        return null;
    }

    /**
     * The key that matches an object with an object of a target containment list: its business
     * name, name or key, or null.
     *
     * @param object an object
     * @return its key, or null when it has none
     */
    protected String getKey(EObject object)
    {
        // The first non-null of businessName, name and key wins. The attribute name is prefixed so
        // a name and a key with the same value stay apart, e.g. "name:Orders".
        for (String name : new String[] { "businessName", "name", "key" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {
            EStructuralFeature feature = object.eClass().getEStructuralFeature(name);
            if (feature instanceof EAttribute && !feature.isMany())
            {
                Object value = object.eGet(feature);
                if (value != null)
                {
                    return name + ':' + value;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ matching

    private void matchIdentifiers(EObject source, EObject target)
    {
        // Keys join class name and identifier, e.g. "Table#T1", so objects of different classes
        // never match. When the target holds a key twice, the first in tree order is kept.
        Map<String, EObject> targetObjects = new HashMap<String, EObject>();
        // eAllContents leaves out the roots, so they never enter identifierMatches; matchContents
        // pairs them directly.
        for (Iterator<EObject> i = target.eAllContents(); i.hasNext();)
        {
            EObject object = i.next();
            String identifier = getIdentifier(object);
            if (identifier != null)
            {
                String key = object.eClass().getName() + '#' + identifier;
                if (!targetObjects.containsKey(key))
                {
                    targetObjects.put(key, object);
                }
            }
        }
        // A target object is matched with at most one source object. A second source object with
        // the same identifier falls back to matching by key.
        Set<EObject> used = Collections.newSetFromMap(new IdentityHashMap<EObject, Boolean>());
        for (Iterator<EObject> i = source.eAllContents(); i.hasNext();)
        {
            EObject object = i.next();
            String identifier = getIdentifier(object);
            if (identifier != null)
            {
                EObject match = targetObjects.get(object.eClass().getName() + '#' + identifier);
                if (match != null && used.add(match))
                {
                    identifierMatches.put(object, match);
                    identifierTargets.add(match);
                }
            }
        }
    }

    private void matchContents(EObject source, EObject target)
    {
        // Claimed before the features are walked, so recursive calls and takeByKey never take it
        // again.
        matches.put(source, target);
        claimedTargets.add(target);

        // The target's features are read on the source too, so both objects must share the class.
        for (EStructuralFeature feature : target.eClass().getEAllStructuralFeatures())
        {
            if (isIgnored(target, feature))
            {
                continue;
            }
            try
            {
                // Non-containment references are skipped here and compared in compare, once every
                // object is matched.
                if (feature instanceof EAttribute)
                {
                    compareAttribute(source, target, (EAttribute) feature);
                }
                else if (((EReference) feature).isContainment())
                {
                    if (feature.isMany())
                    {
                        matchList(source, target, (EReference) feature);
                    }
                    else
                    {
                        matchSingle(source, target, (EReference) feature);
                    }
                }
            }
            catch (RuntimeException e)
            {
                addWarning(e, "The property \"%s\" of \"%s\" could not be compared.", feature.getName(), //$NON-NLS-1$
                        getLocation(target));
            }
        }
    }

    private void compareAttribute(EObject source, EObject target, EAttribute attribute)
    {
        Object sourceValue = source.eGet(attribute);
        Object targetValue = target.eGet(attribute);
        if (!isSameValue(attribute, sourceValue, targetValue))
        {
            // The target value is passed as the old value and the source value as the new one.
            containmentActions.add(new ModifyAction(target, attribute, targetValue, sourceValue, matches));
        }
    }

    private void matchSingle(EObject source, EObject target, EReference reference)
    {
        // Resolve is false, so proxies are compared as they are.
        EObject sourceChild = (EObject) source.eGet(reference, false);
        EObject targetChild = (EObject) target.eGet(reference, false);
        if (sourceChild == null && targetChild == null)
        {
            return;
        }
        if (sourceChild == null)
        {
            EObject substitute = getMissingSourceSubstitute(target, reference, targetChild);
            if (substitute != null)
            {
                matchContents(substitute, targetChild);
            }
            else
            {
                containmentActions.add(new ModifyAction(target, reference, targetChild, null, matches));
            }
            return;
        }
        // A child of another class cannot be updated in place. The source child replaces it whole,
        // and its contents are not matched.
        if (targetChild == null || targetChild.eClass() != sourceChild.eClass())
        {
            containmentActions.add(new ModifyAction(target, reference, targetChild, sourceChild, matches));
            return;
        }
        matchContents(sourceChild, targetChild);
    }

    private void matchList(EObject source, EObject target, EReference reference)
    {
        List<EObject> sourceChildren = getList(source, reference);
        List<EObject> targetChildren = getList(target, reference);

        // Target objects by key, then by class for the objects without a key
        Map<String, LinkedList<EObject>> targetByKey = new HashMap<String, LinkedList<EObject>>();
        for (EObject targetChild : targetChildren)
        {
            // Objects without a key share one bucket per class, e.g. "Column/", so they match by
            // rank: the first unclaimed target goes to the first such source child.
            String key = getListKey(targetChild);
            LinkedList<EObject> list = targetByKey.get(key);
            if (list == null)
            {
                list = new LinkedList<EObject>();
                targetByKey.put(key, list);
            }
            list.add(targetChild);
        }

        // Target children kept in this list, in source order, for the reorder check below.
        List<EObject> inPlace = new ArrayList<EObject>();
        // Each added or moved object goes just after the target standing for the previous source
        // child, or first when there is none.
        EObject previousSource = null;
        for (EObject sourceChild : sourceChildren)
        {
            EObject targetChild = identifierMatches.get(sourceChild);
            // An identifier match is dropped when its target is already claimed, or when it
            // contains this container, since it cannot be moved inside itself. Key matching is
            // then tried.
            if (targetChild != null && (claimedTargets.contains(targetChild) || EcoreUtil.isAncestor(targetChild, target)))
            {
                targetChild = null;
            }
            if (targetChild != null)
            {
                // Same container and same feature means it stays in this list; otherwise it is
                // moved here.
                if (targetChild.eContainer() == target && targetChild.eContainmentFeature() == reference)
                {
                    inPlace.add(targetChild);
                }
                else
                {
                    // Moved from another container
                    containmentActions.add(new MoveAction(target, reference, targetChild, previousSource, matches));
                }
                matchContents(sourceChild, targetChild);
            }
            else
            {
                targetChild = takeByKey(targetByKey, sourceChild);
                if (targetChild != null)
                {
                    inPlace.add(targetChild);
                    matchContents(sourceChild, targetChild);
                }
                else
                {
                    containmentActions.add(new AddAction(target, reference, sourceChild, previousSource, matches));
                }
            }
            previousSource = sourceChild;
        }

        // Every target child becomes a candidate, matched or not; compare drops the claimed ones.
        for (EObject targetChild : targetChildren)
        {
            removalCandidates.add(targetChild);
        }

        // Objects kept in place are moved when their order changed
        List<EObject> currentOrder = new ArrayList<EObject>(targetChildren);
        // currentOrder holds the kept objects in their target order, to be compared with their
        // source order in inPlace.
        currentOrder.retainAll(inPlace);
        if (!currentOrder.equals(inPlace))
        {
            EObject previous = null;
            for (EObject sourceChild : sourceChildren)
            {
                EObject targetChild = matches.get(sourceChild);
                // Only kept objects whose rank differs are moved. For target B A C and source A B
                // C, the ranks are [B,A,C] and [A,B,C]: A and B move, C stays.
                if (targetChild != null && inPlace.contains(targetChild)
                        && currentOrder.indexOf(targetChild) != inPlace.indexOf(targetChild))
                {
                    containmentActions.add(new MoveAction(target, reference, targetChild, previous, matches));
                }
                previous = sourceChild;
            }
        }
    }

    /**
     * The key of an object in a containment list: its class name and its key (see getKey).
     */
    private String getListKey(EObject object)
    {
        String key = getKey(object);
        // E.g. "Table/businessName:Orders", or "Table/" when there is no key.
        return object.eClass().getName() + '/' + (key != null ? key : ""); //$NON-NLS-1$
    }

    private EObject takeByKey(Map<String, LinkedList<EObject>> targetByKey, EObject sourceChild)
    {
        String key = getListKey(sourceChild);
        LinkedList<EObject> candidates = targetByKey.get(key);
        if (candidates == null)
        {
            return null;
        }
        String sourceIdentifier = getIdentifier(sourceChild);
        for (Iterator<EObject> i = candidates.iterator(); i.hasNext();)
        {
            EObject candidate = i.next();
            // Claimed candidates are dropped as they are met, so later lookups skip them.
            if (claimedTargets.contains(candidate))
            {
                i.remove();
                continue;
            }
            // An object kept for another source object (same identifier) is not taken, nor is an
            // object whose identifier tells it is another one
            if (identifierTargets.contains(candidate))
            {
                continue;
            }
            String candidateIdentifier = getIdentifier(candidate);
            // When only one side has an identifier, the key alone decides.
            if (sourceIdentifier != null && candidateIdentifier != null && !sourceIdentifier.equals(candidateIdentifier))
            {
                continue;
            }
            // Removed from the bucket, so each target child is taken at most once.
            i.remove();
            return candidate;
        }
        return null;
    }

    // ------------------------------------------------------------------ references

    private void compareReferences(EObject source, EObject target)
    {
        for (EReference reference : target.eClass().getEAllReferences())
        {
            if (reference.isContainment() || isIgnored(target, reference))
            {
                continue;
            }
            if (reference.isMany())
            {
                List<EObject> sourceValues = getList(source, reference);
                List<EObject> targetValues = getList(target, reference);
                // Lists are compared by size and rank. The same members in another order count as
                // different, and the whole list is replaced.
                boolean same = sourceValues.size() == targetValues.size();
                for (int i = 0; same && i < sourceValues.size(); i++)
                {
                    same = isSameReference(sourceValues.get(i), targetValues.get(i));
                }
                if (!same)
                {
                    // Snapshots are stored, so later changes to the live lists do not alter the
                    // values the action holds.
                    referenceActions.add(new ModifyAction(target, reference, new ArrayList<EObject>(targetValues),
                            new ArrayList<EObject>(sourceValues), matches));
                }
            }
            else
            {
                EObject sourceValue = (EObject) source.eGet(reference, false);
                EObject targetValue = (EObject) target.eGet(reference, false);
                if (!isSameReference(sourceValue, targetValue))
                {
                    referenceActions.add(new ModifyAction(target, reference, targetValue, sourceValue, matches));
                }
            }
        }
    }

    private boolean isSameReference(EObject sourceValue, EObject targetValue)
    {
        // A matched source object stands for its target. Anything else, e.g. an object of another
        // model, is compared as it is.
        EObject mapped = sourceValue != null && matches.containsKey(sourceValue) ? matches.get(sourceValue) : sourceValue;
        if (mapped == targetValue)
        {
            return true;
        }
        if (mapped == null || targetValue == null)
        {
            return false;
        }
        // Objects of other models, loaded twice or still proxies, are the same when their URIs are
        if (isInSource(mapped) || EcoreUtil.isAncestor(targetRoot, targetValue))
        {
            return false;
        }
        return EcoreUtil.getURI(mapped).equals(EcoreUtil.getURI(targetValue));
    }

    private boolean isInSource(EObject object)
    {
        return EcoreUtil.isAncestor(sourceRoot, object);
    }

    private static boolean isSameValue(EAttribute attribute, Object sourceValue, Object targetValue)
    {
        if (sourceValue == targetValue || (sourceValue != null && sourceValue.equals(targetValue)))
        {
            return true;
        }
        // Many-valued attributes are compared by equals only.
        if (sourceValue == null || targetValue == null || attribute.isMany())
        {
            return false;
        }
        // Values whose class does not define equality are compared through their text form
        EDataType type = attribute.getEAttributeType();
        try
        {
            String sourceText = EcoreUtil.convertToString(type, sourceValue);
            return sourceText != null && sourceText.equals(EcoreUtil.convertToString(type, targetValue));
        }
        catch (RuntimeException e)
        {
            // A value that cannot be converted counts as different, so the attribute is modified.
            return false;
        }
    }

    // ------------------------------------------------------------------ helpers

    @SuppressWarnings("unchecked")
    static List<EObject> getList(EObject object, EReference reference)
    {
        // The core type of a map feature is its list of entries
        return (List<EObject>) ((InternalEObject) object).eGet(reference, false, true);
    }

    private void addWarning(Throwable cause, String message, Object... arguments)
    {
        // The message is formatted here, so callers pass %s placeholders with their arguments.
        statuses.add(new SimpleStatus(Severity.WARNING, cause, String.format(message, arguments)));
    }

    /**
     * Replaces, in an object and its contents, the references to source objects by references to
     * the target objects they stand for.
     *
     * @param root the object to update with its contents
     * @param matches source objects with the target objects they stand for
     */
    @SuppressWarnings("unchecked")
    public static void remapReferences(EObject root, Map<EObject, EObject> matches)
    {
        // The root and its contents are gathered first, so the root's own references are remapped
        // too.
        List<EObject> objects = new ArrayList<EObject>();
        objects.add(root);
        for (Iterator<EObject> i = root.eAllContents(); i.hasNext();)
        {
            objects.add(i.next());
        }
        for (EObject object : objects)
        {
            for (EReference reference : object.eClass().getEAllReferences())
            {
                // Same exclusions as isIgnored, plus containment, which forms the tree itself.
                if (reference.isContainment() || reference.isContainer() || reference.isDerived()
                        || reference.isTransient() || !reference.isChangeable() || reference.isVolatile())
                {
                    continue;
                }
                if (reference.isMany())
                {
                    EList<EObject> values = (EList<EObject>) ((InternalEObject) object).eGet(reference, false, true);
                    for (int i = 0; i < values.size(); i++)
                    {
                        EObject mapped = matches.get(values.get(i));
                        // A mapped object already in the list is not set again, so the list never
                        // holds it twice. That entry then keeps the source object.
                        if (mapped != null && !values.contains(mapped))
                        {
                            values.set(i, mapped);
                        }
                    }
                }
                else
                {
                    Object value = object.eGet(reference, false);
                    EObject mapped = value != null ? matches.get(value) : null;
                    if (mapped != null)
                    {
                        object.eSet(reference, mapped);
                    }
                }
            }
        }
    }

    /**
     * Places an object in a containment list just after another one (at the start when there is
     * none), moving it there when it is already in the list.
     *
     * @param list the containment list
     * @param object the object to place
     * @param previous the object it must follow, or null
     */
    public static void place(List<EObject> list, EObject object, EObject previous)
    {
        // A previous object not in the list gives indexOf -1 + 1 = 0, i.e. the start.
        int index = previous != null ? list.indexOf(previous) + 1 : 0;
        int current = list.indexOf(object);
        if (current < 0)
        {
            // Clamped so an index past the end appends.
            list.add(Math.min(index, list.size()), object);
        }
        else
        {
            // Taking the object out shifts later entries left by one. E.g. [A,X,B,C], placing X
            // after C: index 4, current 1, index 3, giving [A,B,C,X].
            if (current < index)
            {
                index--;
            }
            ((EList<EObject>) list).move(Math.min(index, list.size() - 1), current);
        }
    }

    /**
     * Places an object in a containment list of a target object just after the target object a
     * source object stands for (the source object itself when it stands for none), at the start
     * when there is no source object.
     *
     * @param targetContainer the target object holding the list
     * @param feature its containment list
     * @param object the object to place
     * @param previousSource the source object it must follow, or null
     * @param matches source objects with the target objects they stand for
     */
    public static void place(EObject targetContainer, EReference feature, EObject object, EObject previousSource,
            Map<EObject, EObject> matches)
    {
        EObject previous = previousSource;
        // An unmatched previous object is used as it is, for an object already added to the
        // target.
        if (previous != null && matches.containsKey(previous))
        {
            previous = matches.get(previous);
        }
        place(getList(targetContainer, feature), object, previous);
    }

    /**
     * A readable location of an object: the names of its containers and its own, separated by
     * backslashes.
     *
     * @param object an object
     * @return its location
     */
    public static String getLocation(EObject object)
    {
        StringBuilder location = new StringBuilder();
        // Walks up to the root. Backslashes go between names but not before the root's, e.g.
        // "Universe\Orders\Id".
        for (EObject current = object; current != null; current = current.eContainer())
        {
            location.insert(0, getDisplayName(current));
            if (current.eContainer() != null)
            {
                location.insert(0, '\\');
            }
        }
        return location.toString();
    }

    /**
     * A readable name of an object: its business name, name or identifier, else its class name.
     *
     * @param object an object
     * @return its name
     */
    public static String getDisplayName(EObject object)
    {
        if (object instanceof Entity && ((Entity) object).getBusinessName() != null)
        {
            return ((Entity) object).getBusinessName();
        }
        EClass eClass = object.eClass();
        // Without a business name: the first non-null of name, identifier and expression, else the
        // class name.
        for (String name : new String[] { "name", "identifier", "expression" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {
            EStructuralFeature feature = eClass.getEStructuralFeature(name);
            if (feature instanceof EAttribute && !feature.isMany() && object.eGet(feature) != null)
            {
                return String.valueOf(object.eGet(feature));
            }
        }
        return eClass.getName();
    }
}
