package com.sap.sl.changesource.query;

import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link ResultObjectsMerger} merges duplicate {@link ResultObject}s in a {@link QuerySpec}. {@link ResultObject}s are considered to be equal if
 * they have the same identifier. In the case of duplicates, the existing {@link ResultObject} is not replaced by the duplicate but the
 * {@link MemberSelection} in the existing one is set (if it has not been already set) to a copy of the one from the duplicate.
 * <p>
 * The {@link MemberSelection} from existing {@link ResultObject} is preserved if present. If the member selection from existing {@link ResultObject}
 * is not set but from the duplicate is present, the existing one will now have the {@link MemberSelection} set. If none of the {@link ResultObject}
 * have {@link MemberSelection} set, both {@link ResultObject}s still remain with that property not set.
 */
public final class ResultObjectsMerger extends QueryHelper.AbstractBOQueriesUpdater
{
	/**
	 * Deduplicates a result object list in place by identifier; all the work happens in the
	 * constructor, so creating an instance is enough.
	 */
	private static final class UniqueResultObjects
	{
		private final Collection<ResultObject> resultObjects;

		public UniqueResultObjects(Collection<ResultObject> resultObjects)
		{
			this.resultObjects = resultObjects;
			// Runs from the constructor, so the map must already be initialised; field
			// initialisers run before this body even though the map is declared below.
			refill();
		}

		/**
		 * Key: {@link ResultObject#getIdentifier()} (identifier by query spec) Value: {@link ResultObject}
		 */
		private final Map<String, ResultObject> map = new LinkedHashMap<String, ResultObject>();

		/**
		 * The first object seen for an identifier wins and keeps its list position; later ones
		 * only contribute a missing member selection and are then dropped.
		 */
		private void addOrMerge(ResultObject currentResultObject)
		{
			String identifier = currentResultObject.getIdentifier();
			ResultObject previousResultObject = map.get(identifier);

			if (previousResultObject == null)
			{
				// add
				map.put(identifier, currentResultObject);
			}
			else
			{
				// merge: keep the previous member selection, take a copy of the current one only if missing
				merge(previousResultObject, currentResultObject);
			}
		}

		private void merge(ResultObject previous, ResultObject current)
		{
			MemberSelection currentMemberSelectionOrNull = current.getMemberSelection();
			if (currentMemberSelectionOrNull == null)
			{
				return;
			}

			MemberSelection previousMemberSelectionOrNull = previous.getMemberSelection();
			if (previousMemberSelectionOrNull == null)
			{
				// A copy is stored because the duplicate is dropped from the list, and a contained
				// EMF object can only have one container.
				previous.setMemberSelection(EObjects.copy(currentMemberSelectionOrNull));
			}
		}

		private void refill()
		{
			for (ResultObject currentResultObject : resultObjects)
			{
				addOrMerge(currentResultObject);
			}

			// The list is rewritten from the map, so for identifiers A, B, A the result is A, B,
			// in first-seen order.
			resultObjects.clear();
			resultObjects.addAll(map.values());
		}
	}

	@Override
	protected void updateBOQuery(BOQuery boQuery)
	{
		// get list of all result objects
		List<ResultObject> resultObjects = boQuery.getResultObjects();
		// The instance is discarded; construction alone rewrites the query's own result object
		// list.
		new UniqueResultObjects(resultObjects);
	}

	public static void update(QuerySpec targetQS)
	{
		ResultObjectsMerger visitor = new ResultObjectsMerger();
		visitor.updateBOQueries(targetQS);
	}
}
