package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.SqlPart;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class is in charge of analyzing the references between objects, filters, tables and columns for a given
 * QueryUniverse.
 */
public class ReferenceAnalyzer
{
	/**
	 * An identifier and reference type pair; the same identifier used from select and from where
	 * counts as two distinct references.
	 */
	public final class ItemReference implements Comparable<ItemReference>
	{
		public final ReferenceType type;
		public final String identifier;

		public ItemReference(String uri, ReferenceType type)
		{
			identifier = uri;
			this.type = type;
		}

		public String toString()
		{
			return identifier + " " + type;
		}

		/**
		 * Two references with the same identifier but different types always compare as 1, so the
		 * order is not antisymmetric and sorting such pairs is not well defined.
		 */
		public int compareTo(ItemReference other)
		{
			if (!identifier.equals(other.identifier))
				return identifier.compareTo(other.identifier);
			if (type != other.type)
				return 1;
			return 0;
		}
	}

	/**
	 * A node in the reference path used for cycle detection; each node keeps a link to its parent
	 * so a check can walk up to the root.
	 */
	public class ItemReferenceTree
	{
		ItemReference ref;
		ItemReferenceTree parentRef;
		public boolean isAggregateAwareFound = false;
		final ArrayList<ItemReferenceTree> children = new ArrayList<ItemReferenceTree>();

		public ItemReferenceTree(String uri, ReferenceType type, ItemReferenceTree pParent)
		{
			ref = new ItemReference(uri, type);
			parentRef = pParent;
			children.ensureCapacity(2); // allocate capacity for memory optimization
		}

		public String toString()
		{
			return ref.toString() + " " + children;
		}

		/**
		 * The reset node is detached from its parent; its children list is cleared but kept so the
		 * node can be reused.
		 */
		void reset(String uri, ReferenceType type)
		{
			ref = new ItemReference(uri, type);
			parentRef = null;
			children.clear();
		}

		/**
		 * A node matches only when both identifier and type are equal, so an object reached once
		 * from select and once from where is not a cycle.
		 */
		public boolean IsReferenceInUpward(String uri, ReferenceType type)
		{
			if (ref.identifier.equals(uri) && ref.type == type)
			{
				return true;
			}
			ItemReferenceTree parent = parentRef;
			while (parent != null)
			{
				if (parent.ref.identifier.equals(uri) && parent.ref.type == type)
				{
					return true;
				}
				parent = parent.parentRef;
			}
			return false;
		}

		/**
		 * checks if this node or at least one ancestor (upward) is an AggregateAware object. Return false if no
		 * AggregateAware object in the upward tree.
		 * 
		 * @return true if an AggregateAware node is found upward
		 */
		public boolean IsAggregateAwareInUpward()
		{
			// The walk starts at this node itself, so a node flagged as aware makes the answer
			// true.
			ItemReferenceTree parent = this;
			while (parent != null)
			{
				if (parent.isAggregateAwareFound)
				{
					return true;
				}
				parent = parent.parentRef;
			}
			return false;
		}

		/**
		 * adds a node to the this Tree
		 * 
		 * @param uri
		 * @param type
		 * @param inAggregateAwareFunction if such a children is an AggregateAware object
		 * @return the added node
		 */
		public ItemReferenceTree AddChildReference(String uri, ReferenceType type, boolean inAggregateAwareFunction)
		{
			ItemReferenceTree treeRefs = new ItemReferenceTree(uri, type, this);
			treeRefs.isAggregateAwareFound = inAggregateAwareFunction;
			children.add(treeRefs);
			return treeRefs;
		}
	}

	public enum ExtraTablesBehavior
	{
		/**
		 * When visiting expressions, the tables which are not directly referenced (but which are necessary in order to
		 * have a valid join path) are always added to the tables which are used to compute the SQL query.
		 */
		INCLUDE,
		/**
		 * These extra tables are always ignored.
		 */
		IGNORE
	}

	private static final ILogger LOGGER = LoggerManager.getLogger(ReferenceAnalyzer.class);

	/**
	 * List of reference types which can contain a reference to an object.
	 */
	private static final ReferenceType[] SELECT_AND_WHERE_REFTYPES = new ReferenceType[] { ReferenceType.OBJECT_SELECT,
			ReferenceType.OBJECT_WHERE };

	private final QueryUniverseImpl queryUniverse;
	private final DataFoundation dataFoundation;
	private final PrmProperties prms;

	/**
	 * @return the promptDictionary
	 */
	public PromptDictionary getPromptDictionary()
	{
		return this.promptDictionary;
	}

	private final PromptDictionary promptDictionary;

	/**
	 * Only the first binding set is looked at; for a non-SQL binding set dataFoundation stays null
	 * and every SQL decoding method here dereferences it.
	 */
	public ReferenceAnalyzer(QueryUniverse queryUniverse, PromptDictionary promptDictionary)
	{
		this.queryUniverse = (QueryUniverseImpl) queryUniverse;
		final BindingSet set = this.queryUniverse.getUniverse().getBindingSets().get(0);
		this.dataFoundation = set instanceof SQLBindingSet ? ((SQLBindingSet) set).getDataFoundation() : null;
		this.promptDictionary = promptDictionary;
		this.prms = ((QueryUniverseImpl) queryUniverse).getUniversePrms();
	}

	// ////////////////////////////////////////////////////////////////////////
	// Downward Tables
	// ////////////////////////////////////////////////////////////////////////

	public void getDownwardTables(Object object, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		getDownwardTables((DataSource) null, object, tables, awareCtx);
	}

	public void getDownwardTables(DataSource dataSource, Object object, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		if (object instanceof Filter)
		{
			getDownwardTables(dataSource, (Filter) object, tables, awareCtx);
		}
		else if (object instanceof BusinessObject)
		{
			getDownwardTables(dataSource, (BusinessObject) object, tables, awareCtx);
		}
		else if (object instanceof AggregateAwarePart)
		{
			getDownwardTables((AggregateAwarePart) object, tables, awareCtx);
		}
		else
		{
			// Null is not accepted: object.getClass() throws a NullPointerException before the
			// error can be logged.
			final String errorMessage = "unexpected type: " + object.getClass();
			LOGGER.error(errorMessage);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
		}
	}

	/**
	 * Analyzes an object and gets all downward tables that are needed to build that object in the program model.
	 * Downward objects of the object are taken into account also.
	 * 
	 * @param object the object we are interested in
	 * @param tables a collection that will receive the downward tables
	 * @param awareCtx the aware context
	 */
	public void getDownwardTables(BusinessObject object, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		getDownwardTables((DataSource) null, object, tables, awareCtx);
	}

	/**
	 * Analyzes an object and gets all downward tables that are needed to build that object in the program model.
	 * Downward objects of the object are taken into account also.
	 * 
	 * @param object the object we are interested in
	 * @param ds what datasource we are working on.
	 * @param tables the collection receiving the downward tables of the object
	 * @param awareCtx the aware context
	 */
	public void getDownwardTables(DataSource ds, BusinessObject object, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		Collection<ItemReference> refObjects = new LinkedList<ItemReference>();
		// The output collection is cleared, so callers cannot accumulate tables across calls; the
		// select and where passes share refObjects, so an object is expanded once per reference
		// type.
		tables.clear();
		addDownwardTables(ds, object, refObjects, tables, awareCtx, SqlPart.SELECT);
		addDownwardTables(ds, object, refObjects, tables, awareCtx, SqlPart.WHERE);
	}

	public void getDownwardWhereTables(BusinessObject object, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		Collection<ItemReference> refObjects = new LinkedList<ItemReference>();
		tables.clear();
		addDownwardTables(object, refObjects, tables, awareCtx, SqlPart.WHERE);
	}

	public void getDownwardSelectTables(BusinessObject object, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		Collection<ItemReference> refObjects = new LinkedList<ItemReference>();
		tables.clear();
		addDownwardTables(object, refObjects, tables, awareCtx, SqlPart.SELECT);
	}

	/**
	 * Analyzes a filter and gets all downward tables that are needed to compute the sql for the filter expression.
	 * Downward objects of the filter are taken into account also.
	 * 
	 * @param filter the filter we are interested in
	 * @param tables a collection that will receive the downward tables
	 * @param awareCtx the aware context
	 */
	public void getDownwardTables(Filter filter, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		getDownwardTables(null, filter, tables, awareCtx);
	}

	public void getDownwardTables(DataSource dataSource, Filter filter, Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		Collection<ItemReference> refObjects = new LinkedList<ItemReference>();
		tables.clear();
		addDownwardTables(dataSource, filter, refObjects, tables, awareCtx, SqlPart.SELECT);
		addDownwardTables(dataSource, filter, refObjects, tables, awareCtx, SqlPart.WHERE);
	}

	/**
	 * Gets all downward tables of an aggregate aware part, for both its select and where references.
	 * 
	 * @param part
	 * @param tables
	 * @param awareContext
	 */
	public void getDownwardTables(AggregateAwarePart part, Collection<Table> tables, AggregateAwareContext awareContext)
	{
		Collection<ItemReference> refObjects = new LinkedList<ItemReference>();
		tables.clear();
		addDownwardTables(part, refObjects, tables, awareContext, SqlPart.SELECT);
		addDownwardTables(part, refObjects, tables, awareContext, SqlPart.WHERE);
	}

	/**
	 * Processes the tables corresponding to the object, and returns the list of the downward references at the same
	 * time. The result is cumulative (i.e. the elements referenced by the object are <I>added</I> to the lists,
	 * duplicates being removed). Downward objects of the object are taken into account also.
	 * 
	 * @param object
	 * @param refObjects
	 * @param refTables
	 * @param awareCtx
	 * @param sqlPart this is a refinement regarding object : When it is a SELECT part, the direct tables are taken
	 *            from the SELECT expression. When it is a WHERE part, they are taken from the WHERE expression.
	 */
	private void addDownwardTables(BusinessObject object, Collection<ItemReference> refObjects, Collection<Table> refTables,
			AggregateAwareContext awareCtx, SqlPart sqlPart)
	{
		// internal, thus non-public part of getDownwardTables(BusinessObject, Collection<Table>) that processes also
		// downward objects of the object
		addDownwardTables(null, object, refObjects, refTables, awareCtx, sqlPart);
	}

	/**
	 * Same as addDownwardTables(BusinessObject, Collection<ItemReference>, Collection<Table>, AggregateAwareContext,
	 * SqlPart), with the given ds, always including the extra tables.
	 * 
	 * @param ds
	 * @param object
	 * @param rRefObjects
	 * @param tables
	 * @param awareCtx
	 * @param sqlPart
	 */
	private void addDownwardTables(DataSource ds, BusinessObject object, Collection<ItemReference> rRefObjects,
			Collection<Table> tables, AggregateAwareContext awareCtx, SqlPart sqlPart)
	{
		// internal, thus non-public part of getDownwardTables(BusinessObject, Collection<Table>) that processes also
		// downward objects of the object
		addDownwardTables(ds, object, rRefObjects, tables, awareCtx, sqlPart, ExtraTablesBehavior.INCLUDE);
	}

	/**
	 * Gets the SQL binding of the object and adds the downward tables of that binding.
	 * 
	 * @param ds
	 * @param object
	 * @param refObjects
	 * @param tables
	 * @param awareCtx
	 * @param sqlPart
	 */
	private void addDownwardTables(DataSource ds, BusinessObject object, Collection<ItemReference> refObjects, Collection<Table> tables,
			AggregateAwareContext awareCtx, SqlPart sqlPart, ExtraTablesBehavior extraTablesBehavior)
	{
		final SQLBinding binding = BindingHelper.getSQLBinding(object);
		addDownwardTables(ds, binding, refObjects, tables, awareCtx, sqlPart, extraTablesBehavior);
	}

	private void addDownwardTables(DataSource dataSource, SQLBinding binding, Collection<ItemReference> refObjects, Collection<Table> tables,
			AggregateAwareContext awareCtx, SqlPart nType, ExtraTablesBehavior extraTablesBehavior)
	{
		// Extra tables are needed for a valid join path even though no expression names them.
		if (extraTablesBehavior == ExtraTablesBehavior.INCLUDE)
		{
			// add extra tables (extra joins otherwise missed)
			for (final Table extraTable : binding.getExtraTables())
			{
				addIfNotPresent(tables, extraTable);
			}
		}

		// first, get the direct reference
		final EncodedExpression expr = nType == SqlPart.SELECT ? binding.getResult() : binding.getFilter();
		if (expr != null)
		{
			final List<Column> columns = BindingHelper.getColumns(expr, false);
			addDirectTables(columns, tables, expr);
		}

		// then recurse into the objects referenced by the select and where expressions
		final Collection<ParsedReferencePart> refParts = new LinkedList<ParsedReferencePart>();
		addReferenceParts(binding.getResult(), SELECT_AND_WHERE_REFTYPES, refParts);
		addReferenceParts(binding.getFilter(), SELECT_AND_WHERE_REFTYPES, refParts);
		for (ParsedReferencePart refPart : refParts)
		{
			// The identifier and type pair is the visited key; checking it before recursing
			// prevents endless recursion on cyclic references.
			ItemReference ref = new ItemReference(EncodeDecodeHelper.getIdentifier(refPart.getReferencedObject()), refPart.getReferenceType());
			boolean bExist = false;
			for (ItemReference existingRef : refObjects)
			{
				if (ref.identifier.equals(existingRef.identifier) && ref.type == existingRef.type)
					bExist = true;
			}

			if (bExist)
				continue; // already processed

			// Unresolved references are skipped silently here and are not recorded as visited.
			BusinessObject obj = queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);
			if (obj != null)
			{
				refObjects.add(ref);
				final SqlPart sqlPart = ref.type == ReferenceType.OBJECT_SELECT ? SqlPart.SELECT : SqlPart.WHERE;
				// then go deep into the referenced object
				addDownwardTables(dataSource, obj, refObjects, tables, awareCtx, sqlPart);
			}
		}

		// with a successful aware context, the tables of the chosen aggregate aware parts are added as well
		if (awareCtx != null && awareCtx.isSuccessful())
		{
			Iterable<AggregateAwareCall> aggrCalls = BindingHelper.getAwareCalls(binding);
			addDirectTables(aggrCalls, refObjects, tables, awareCtx, nType);
		}
	}

	private void addDownwardTables(Collection<ParsedReferencePart> objReferences, Collection<ItemReference> refObjects,
			Collection<Table> tables, AggregateAwareContext awareCtx)
	{
		for (ParsedReferencePart refPart : objReferences)
		{
			ItemReference ref = new ItemReference(EncodeDecodeHelper.getIdentifier(refPart.getReferencedObject()), refPart.getReferenceType());
			boolean exists = false;
			for (ItemReference existingRef : refObjects)
			{
				if (ref.identifier.equals(existingRef.identifier) && ref.type == existingRef.type)
					exists = true;
			}

			if (exists)
				continue; // already processed

			BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);
			if (object != null)
			{
				refObjects.add(ref);
				final SqlPart sqlPart = ref.type == ReferenceType.OBJECT_SELECT ? SqlPart.SELECT : SqlPart.WHERE;
				// then go deep into the referenced object
				addDownwardTables(object, refObjects, tables, awareCtx, sqlPart);
			}
		}
	}

	private void addDirectTables(final List<Column> columns, Collection<Table> tables, EncodedExpression encodedExpression)
	{
		// add the table referenced by the object itself
		for (final Column column : columns)
		{
			addIfNotPresent(tables, column.getTable());
		}

		// take into account the tables referenced directly in the expression
		for (ParsedPart parsedPart : encodedExpression.getParsedParts())
		{
			if (parsedPart instanceof ParsedReferencePart)
			{
				final ParsedReferencePart referencePart = (ParsedReferencePart) parsedPart;
				final ReferenceType type = referencePart.getReferenceType();
				if (type == ReferenceType.TABLE)
				{
					final Table table = (Table) referencePart.getReferencedObject();
					addIfNotPresent(tables, table);
				}
			}
		}
	}

	private void addDirectTables(Iterable<AggregateAwareCall> awareCalls, Collection<ItemReference> refObjects,
			Collection<Table> tables, AggregateAwareContext awareCtx, SqlPart sqlPart)
	{
		for (AggregateAwareCall awareCall : awareCalls)
		{
			final int nBestChoice = awareCtx.getBestChoice(awareCall);
			// A negative best choice means no part was chosen for this call, and it contributes no
			// tables.
			if (nBestChoice >= 0)
			{
				AggregateAwarePart chosenAwarePart = awareCall.getParts().get(nBestChoice);
				if (chosenAwarePart != null)
				{
					addDownwardTables(chosenAwarePart, refObjects, tables, awareCtx, sqlPart);
				}
			}
		}
	}

	/**
	 * adds the tables: each table is added if it is not already present. First the direct tables referenced in the
	 * business expression of the aware part are added, then the objects referenced by that expression are analyzed and
	 * their downward tables are added too.
	 * 
	 * @param awarePart
	 * @param refObjects these are the cumulated referenced objects
	 * @param tables
	 * @param awareCtx
	 * @param sqlPart selects which object references (SELECT or WHERE) are followed
	 */
	private void addDownwardTables(AggregateAwarePart awarePart, Collection<ItemReference> refObjects, Collection<Table> tables,
			AggregateAwareContext awareCtx, SqlPart sqlPart)
	{
		// if a table is referred, it is added
		if (awarePart.getBusinessExpression() != null)
		{
			final List<Column> columns = BindingHelper.getColumns(awarePart.getBusinessExpression(), false);
			addDirectTables(columns, tables, awarePart.getBusinessExpression());
		}

		// then detect downward objects while it is not yet done
		Collection<ParsedReferencePart> objReferences = new ArrayList<ParsedReferencePart>();
		// Only references of the requested kind are followed, unlike for a binding, where both
		// kinds are followed.
		addReferenceParts(awarePart.getBusinessExpression(), getRefTypesForSqlPart(sqlPart), objReferences);
		addDownwardTables(objReferences, refObjects, tables, awareCtx);
	}

	private void addDownwardTables(DataSource ds, Filter filter, Collection<ItemReference> rRefObjects, Collection<Table> tables,
			AggregateAwareContext awareCtx, SqlPart sqlPart)
	{
		// The datasource is not used on the filter path, and extra tables are always included.
		addDownwardTables(filter, rRefObjects, tables, awareCtx, sqlPart, ExtraTablesBehavior.INCLUDE);
	}

	private void addDownwardTables(Filter filter, Collection<ItemReference> refObjects, Collection<Table> tables,
			AggregateAwareContext awareCtx, SqlPart sqlPart, ExtraTablesBehavior extraTablesBehavior)
	{
		final SQLBinding binding = (SQLBinding) BindingHelper.getBinding(filter);

		if (extraTablesBehavior != ExtraTablesBehavior.IGNORE)
		{
			// add extra tables (extra joins otherwise missed)
			for (Table extraTable : binding.getExtraTables())
			{
				addIfNotPresent(tables, extraTable);
			}
		}

		// A filter without an expression contributes only its extra tables.
		if (binding.getFilter() != null)
		{
			// add all tables referenced by the filter
			if (sqlPart == SqlPart.WHERE && binding.getFilter() != null)
			{
				List<Column> columns = BindingHelper.getColumns(binding.getFilter(), false);
				addDirectTables(columns, tables, binding.getFilter());
			}

			// go deep to all the referenced objects
			Collection<ParsedReferencePart> refParts = new LinkedList<ParsedReferencePart>();
			addReferenceParts(binding.getFilter(), getRefTypesForSqlPart(sqlPart), refParts);
			addDownwardTables(refParts, refObjects, tables, awareCtx);
			// Aware calls are followed on their select side whatever part was asked for, with the
			// same check on successful context used for objects.
			if (awareCtx != null && awareCtx.isSuccessful())
			{
				addDirectTables(binding.getFilter().getAwareCalls(), refObjects, tables, awareCtx, SqlPart.SELECT);
			}
		}
	}

	/**
	 * adds to matchParts all the ParsedReferenceParts of the expression whose type is one of matchTypes.
	 * 
	 * @param expression the expression to scan, may be null.
	 * @param matchTypes the accepted reference types.
	 * @param matchParts will receive the matching parsed parts.
	 */
	private static void addReferenceParts(EncodedExpression expression, ReferenceType[] matchTypes, Collection<ParsedReferencePart> matchParts)
	{
		if (expression != null)
		{
			for (final ParsedPart part : expression.getParsedParts())
			{
				if (part instanceof ParsedReferencePart)
				{
					final ParsedReferencePart refPart = (ParsedReferencePart) part;
					final ReferenceType refType = refPart.getReferenceType();
					for (ReferenceType matchType : matchTypes)
					{
						if (refType == matchType)
						{
							matchParts.add(refPart);
							break;
						}
					}
				}
			}
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	// Downward Objects
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * Gets all the downward objects of the given one. In case of a filter, the objects referenced by its where
	 * expression are considered.
	 * 
	 * @param object
	 * @param objectURIs will receive the URIs of the downward objects
	 */
	public void getDownwardObjects(Entity object, Collection<String> objectURIs, AggregateAwareContext awareCtx)
	{
		objectURIs.clear();
		Collection<ItemReference> refObjects = new ArrayList<ItemReference>();
		addDownwardObjects(object, refObjects, awareCtx, SqlPart.SELECT);
		addDownwardObjects(object, refObjects, awareCtx, SqlPart.WHERE);
		for (ItemReference refObject : refObjects)
		{
			addIfNotPresent(objectURIs, refObject.identifier);
		}
	}

	private void addDownwardObjects(Entity object, Collection<ItemReference> rRefObjects, AggregateAwareContext awareCtx,
			SqlPart sqlPart)
	{
		if (object instanceof BusinessObject)
		{
			final SQLBinding binding = getSqlBinding((BusinessObject) object);

			// get first level of direct objects
			if (sqlPart == SqlPart.SELECT || sqlPart == SqlPart.ANY)
			{
				addDownwardObjects(binding.getResult(), rRefObjects, awareCtx, sqlPart);
			}

			if (sqlPart == SqlPart.WHERE || sqlPart == SqlPart.ANY)
			{
				addDownwardObjects(binding.getFilter(), rRefObjects, awareCtx, sqlPart);
			}
		}
		else if (object instanceof Filter)
		{
			final SQLBinding binding = (SQLBinding) BindingHelper.getBinding((Filter) object);

			if (sqlPart == SqlPart.WHERE || sqlPart == SqlPart.ANY)
			{
				addDownwardObjects(binding.getFilter(), rRefObjects, awareCtx, sqlPart);
			}
		}
	}

	private void addDownwardObjects(BusinessSQLEncodedExpression expression, Collection<ItemReference> refObjects,
			AggregateAwareContext awareCtx, SqlPart nType)
	{
		if (expression != null)
		{
			// first level of direct objects
			Collection<ItemReference> refs = getDirectReferences(expression);

			for (ItemReference ref : refs)
			{
				// Duplicates are found by identifier only, ignoring type, unlike the table walk;
				// an object is expanded once even when referenced from both sides.
				boolean alreadyInCollection = false;

				for (ItemReference existingRef : refObjects)
				{
					if (ref.identifier.equals(existingRef.identifier))
					{
						alreadyInCollection = true;
					}
				}

				if (!alreadyInCollection)
				{
					refObjects.add(ref);
					// For an unresolved identifier the next call receives null, fails both
					// instanceof tests and adds nothing.
					BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);

					addDownwardObjects(object, refObjects, awareCtx, ref.type == ReferenceType.OBJECT_SELECT ? SqlPart.SELECT
							: SqlPart.WHERE);
				}
			}
		}
	}

	List<String> getDirectObjects(BusinessSQLEncodedExpression expression)
	{
		Collection<ItemReference> refs = getDirectReferences(expression);
		List<String> objects = new ArrayList<String>();
		for (ItemReference ref : refs)
			objects.add(ref.identifier);
		return objects;
	}

	/**
	 * This method detects whether an object or one of its downward objects contains an aggregate aware call.
	 * 
	 * @param object
	 * @return true if an aggregate aware call is found
	 */
	public boolean isAggregateAwareInDownward(Entity object)
	{
		if (isAggregateAware(object))
			return true;

		ArrayList<String> refObjects = new ArrayList<String>();
		// Passing a null aware context makes the check cover every aware part, not only the chosen
		// ones.
		getDownwardObjects(object, refObjects, null);
		for (String refObject : refObjects)
		{
			BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(refObject);
			if (busObj != null && isAggregateAware(busObj))
				return true;
		}
		return false;
	}

	/**
	 * This method analyses an object to detect all possible aware calls in the SELECT expression
	 * 
	 * @param object to parse
	 * @return the aware calls of the SELECT expression
	 * @see #getAwareCallsInWhere(Entity)
	 */
	public Collection<AggregateAwareCall> getAwareCallsInSelect(Entity object)
	{
		Collection<AggregateAwareCall> awareCalls = new ArrayList<AggregateAwareCall>();
		if (object instanceof BusinessObject)
		{
			SQLBinding sqlBinding = getSqlBinding((BusinessObject) object);
			addAwareCalls(awareCalls, sqlBinding.getResult());
		}
		return awareCalls;
	}

	/**
	 * This method analyses an object to detect all possible aware calls in the WHERE expression
	 * 
	 * @param object to parse
	 * @return the aware calls of the WHERE expression
	 * @see #getAwareCallsInSelect(Entity)
	 */
	public Collection<AggregateAwareCall> getAwareCallsInWhere(Entity object)
	{
		Collection<AggregateAwareCall> awareCalls = new ArrayList<AggregateAwareCall>();
		if (object instanceof BusinessObject)
		{
			SQLBinding sqlBinding = getSqlBinding((BusinessObject) object);
			addAwareCalls(awareCalls, sqlBinding.getFilter());
		}
		else if (object instanceof Filter)
		{
			SQLBinding sqlBinding = (SQLBinding) BindingHelper.getBinding((Filter) object);
			addAwareCalls(awareCalls, sqlBinding.getFilter());
		}
		return awareCalls;
	}

	private void addAwareCalls(Collection<AggregateAwareCall> awareCalls, BusinessSQLEncodedExpression expression)
	{
		if (expression != null)
		{
			for (AggregateAwareCall awareCall : expression.getAwareCalls())
			{
				addIfNotPresent(awareCalls, awareCall);
			}
		}
	}

	public void addReferences(Collection<ItemReference> references, BusinessSQLEncodedExpression pExpression, SqlPart pPart)
	{
		if (pExpression != null)
		{
			List<String> objects = getDirectObjects(pExpression);
			for (String identifier : objects)
			{
				references.add(new ItemReference(identifier, pPart == SqlPart.SELECT ? ReferenceType.OBJECT_SELECT
						: ReferenceType.OBJECT_WHERE));
			}
		}
	}

	public Collection<ItemReference> getReferencesInSelect(Object pItem)
	{
		ArrayList<ItemReference> selectRefs = new ArrayList<ItemReference>();
		if (pItem instanceof BusinessObject)
		{
			SQLBinding sqlBinding = getSqlBinding((BusinessObject) pItem);
			addReferences(selectRefs, sqlBinding.getResult(), SqlPart.SELECT);
		}
		else if (pItem instanceof AggregateAwarePart)
		{
			addReferences(selectRefs, ((AggregateAwarePart) pItem).getBusinessExpression(), SqlPart.SELECT);
		}
		return selectRefs;
	}

	public Collection<ItemReference> getReferencesInWhere(Entity pEntity)
	{
		ArrayList<ItemReference> selectRefs = new ArrayList<ItemReference>();
		if (pEntity instanceof BusinessObject)
		{
			SQLBinding sqlBinding = getSqlBinding((BusinessObject) pEntity);
			addReferences(selectRefs, sqlBinding.getFilter(), SqlPart.WHERE);
		}
		else if (pEntity instanceof Filter)
		{
			SQLBinding sqlBinding = (SQLBinding) BindingHelper.getBinding((Filter) pEntity);
			addReferences(selectRefs, sqlBinding.getFilter(), SqlPart.WHERE);
		}
		return selectRefs;
	}

	private SQLBinding getSqlBinding(BusinessObject object)
	{
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(object);
		if (sqlBinding != null)
		{
			return sqlBinding;
		}

		final String errorMessage = "No Binding for object " + object;
		LOGGER.error(errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
	}

	/**
	 * Get the ReferenceTypes that contain OBJECT references for a particular SqlPart.
	 * 
	 * @param pSqlPart the sql part to get the type for
	 * @return the array of matching reference types.
	 */
	private static ReferenceType[] getRefTypesForSqlPart(SqlPart pSqlPart)
	{
		// ANY returns the shared constant array; callers must not modify it.
		switch (pSqlPart)
		{
			case ANY:
				return ReferenceAnalyzer.SELECT_AND_WHERE_REFTYPES;
			case SELECT:
				return new ReferenceType[] { ReferenceType.OBJECT_SELECT };
			case WHERE:
				return new ReferenceType[] { ReferenceType.OBJECT_WHERE };
			default:
				return new ReferenceType[] {};
		}
	}

	/**
	 * This method detects whether an object contains some AggregateAware aware call.
	 * <p>
	 * It concerns the existence of aware call in SELECT or in WHERE
	 * 
	 * @param object the business object or filter to analyse
	 * @return where the object contains aggregate aware calls, or <code>NONE</code> if it contains none.
	 */
	public AggregateAwareType getAggregateAwareType(Object object)
	{
		AggregateAwareType awareType = AggregateAwareType.NONE;
		boolean awareCallInSelect = false;
		boolean awareCallInWhere = false;
		if (object instanceof BusinessObject)
		{
			BusinessObject busObj = (BusinessObject) object;
			EntityBinding binding = getSqlBinding(busObj);
			// getSqlBinding never returns null, so this test is always true for business objects.
			if (binding instanceof SQLBinding)
			{
				// is aware in select ?
				BusinessSQLEncodedExpression result = ((SQLBinding) binding).getResult();
				if (result != null)
				{
					for (ParsedPart part : result.getParsedParts())
					{
						if (part instanceof ParsedReferencePart)
						{
							ParsedReferencePart refPart = (ParsedReferencePart) part;
							if (refPart.getReferenceType() == ReferenceType.AWARE_CALL)
							{
								awareCallInSelect = true;
								break;
							}
						}
					}
				} // select expression != null

				// is aware in where ?
				BusinessSQLEncodedExpression filter = ((SQLBinding) binding).getFilter();
				if (filter != null)
				{
					for (ParsedPart part : filter.getParsedParts())
					{
						if (part instanceof ParsedReferencePart)
						{
							ParsedReferencePart refPart = (ParsedReferencePart) part;
							if (refPart.getReferenceType() == ReferenceType.AWARE_CALL)
							{
								awareCallInWhere = true;
								break;
							}
						}
					}
				} // filter expression!=null
			}
		}
		else if (object instanceof Filter)
		{
			Filter filter = (Filter) object;
			EntityBinding binding = BindingHelper.getBinding(filter);
			if (binding instanceof SQLBinding)
			{
				SQLBinding sqlBinding = (SQLBinding) binding;
				if (sqlBinding.getFilter() != null)
				{
					for (ParsedPart part : sqlBinding.getFilter().getParsedParts())
					{
						if (part instanceof ParsedReferencePart)
						{
							ParsedReferencePart refPart = (ParsedReferencePart) part;
							if (refPart.getReferenceType() == ReferenceType.AWARE_CALL)
							{
								awareCallInWhere = true;
								break;
							}
						}
					}
				}
			}
		}

		// Aware calls are counted only when they are direct references in the expression, not in
		// referenced objects.
		if (awareCallInSelect && !awareCallInWhere)
		{
			awareType = AggregateAwareType.SELECT;
		}
		else if (!awareCallInSelect && awareCallInWhere)
		{
			awareType = AggregateAwareType.WHERE;
		}
		else if (awareCallInSelect && awareCallInWhere)
		{
			awareType = AggregateAwareType.SELECT_AND_WHERE;
		}

		return awareType;
	}

	/**
	 * This method detects whether an object contains some AggregateAware aware call.
	 * <p>
	 * It concerns the existence of aware call in SELECT or in WHERE
	 * 
	 * @param object to parse
	 * @return true if the object contains an aggregate aware call
	 */
	public boolean isAggregateAware(Entity object)
	{
		AggregateAwareType type = getAggregateAwareType(object);
		return type != AggregateAwareType.NONE;
	}

	/**
	 * Indicates whether an object is constant in the aware context, i.e. its select expression does not use any table
	 * (directly or through its downward objects).
	 * 
	 * @param obj
	 * @param awareContext aware context, may be null.
	 * @param extraTablesBehavior
	 * @return true when no table is used by the select part of the object.
	 */
	public boolean isConstant(BusinessObject obj, AggregateAwareContext awareContext, ExtraTablesBehavior extraTablesBehavior)
	{
		// an object whose select sql contains "MS___" is never considered constant
		boolean bVolatileView = false;
		// The select SQL is decoded with no aware context or table mapping only to look for the
		// marker; decoding also adds its prompts to the prompt dictionary as a side effect.
		final String sTmp = getSelectSql(obj, null, null);
		if (sTmp != null && sTmp.length() > 0)
		{
			// Any select SQL containing "MS___" makes the object non-constant, even when it
			// references no table.
			bVolatileView = sTmp.contains("MS___");
		}
		if (bVolatileView)
		{
			return false;
		}
		// detect any table used downward in the select part
		Collection<ItemReference> refObjects = new LinkedList<ItemReference>();
		Collection<Table> tables = new ArrayList<Table>();
		addDownwardTables((DataSource) null, obj, refObjects, tables, awareContext, SqlPart.SELECT, extraTablesBehavior);
		// An object is constant only when its select side, followed through the objects it
		// references, adds no table, including extra tables unless IGNORE is given.
		return tables.size() == 0;
	}

	/**
	 * Detects the presence of an analytical function within the select expression of a business object
	 * 
	 * @param obj
	 * @param awareContext
	 * @return true if an analytical function is used
	 */
	public boolean hasAnyAnalyticalFunction(BusinessObject obj, AggregateAwareContext awareContext)
	{
		ItemReferenceTree rootRef = new ItemReferenceTree(obj.getIdentifier(), ReferenceType.OBJECT_SELECT, null);
		return hasAnalyticalFunction(obj, rootRef, awareContext);
	}

	/**
	 * Detects the presence of an analytical function within the select expression of a business object
	 * 
	 * @param obj
	 * @param parentRef
	 * @param awareContext
	 * @return true if an analytical function is used
	 */
	private boolean hasAnalyticalFunction(BusinessObject obj, ItemReferenceTree parentRef, AggregateAwareContext awareContext)
	{
		// check first the analytical functions within the chosen aware-call clauses
		if (awareContext != null)
		{
			// With an aware context, the chosen part of each select aware call is checked before
			// the object's own select expression.
			if (isAggregateAware(obj))
			{
				Collection<AggregateAwareCall> selectAwareCalls = getAwareCallsInSelect(obj);
				for (AggregateAwareCall pCall : selectAwareCalls)
				{
					AggregateAwarePart nSelectedAwarePart = null;
					final int nBestChoice = awareContext.getBestChoice(pCall);
					if (nBestChoice >= 0)
					{
						nSelectedAwarePart = pCall.getParts().get(nBestChoice);
					}

					// recursive detection through the selected aware part
					if (nSelectedAwarePart != null && hasAnalyticalFunction(nSelectedAwarePart.getBusinessExpression(), parentRef, awareContext))
					{
						return true;
					}
				}
			}

		}

		// no function found in the aware clauses.
		// recursion through the simple reference
		return hasAnalyticalFunction(getSqlBinding(obj).getResult(), parentRef, awareContext);
	}

	private boolean hasAnalyticalFunction(BusinessSQLEncodedExpression expression, ItemReferenceTree parentRef,
			AggregateAwareContext awareContext)
	{
		if (expression.isAnalyticalFunction())
		{
			return true;
		}

		Collection<ItemReference> refs = getDirectReferences(expression);
		for (final ItemReference ref : refs)
		{
			// A reference already present on the path from the root is a cycle; throwing here
			// keeps the recursion from looping without end.
			if (parentRef.IsReferenceInUpward(ref.identifier, ref.type))
			{
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossReference);
			}
			ItemReferenceTree childRef = parentRef.AddChildReference(ref.identifier, ref.type, false);

			BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);
			// The recursion continues from the child node, so cycle detection covers the whole
			// path from the root.
			if (hasAnalyticalFunction(object, childRef, awareContext))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Detects the presence of a group function within the select expression of a business object
	 * 
	 * @param obj
	 * @param awareContext
	 * @return true if a group function is used
	 */
	public boolean isGroup(BusinessObject obj, AggregateAwareContext awareContext)
	{
		ItemReferenceTree rootRef = new ItemReferenceTree(obj.getIdentifier(), ReferenceType.OBJECT_SELECT, null);
		return isGroup(obj, rootRef, awareContext);
	}

	/**
	 * Detects the presence of a group function within the select expression of a business object
	 * 
	 * @param obj
	 * @param parentRef
	 * @param awareContext
	 * @return true if a group function is used
	 */
	private boolean isGroup(BusinessObject obj, ItemReferenceTree parentRef, AggregateAwareContext awareContext)
	{
		// check first the group functions within the chosen aware-call clauses
		if (awareContext != null)
		{
			if (isAggregateAware(obj))
			{
				Collection<AggregateAwareCall> selectAwareCalls = getAwareCallsInSelect(obj);
				for (AggregateAwareCall pCall : selectAwareCalls)
				{
					AggregateAwarePart nSelectedAwarePart = null;
					final int nBestChoice = awareContext.getBestChoice(pCall);
					if (nBestChoice >= 0)
					{
						nSelectedAwarePart = pCall.getParts().get(nBestChoice);
					}

					// recursive detection through the selected aware part
					if (nSelectedAwarePart != null && isGroup(nSelectedAwarePart.getBusinessExpression(), parentRef, awareContext))
					{
						return true;
					}
				}
			}
		}

		// no function found in the aware clauses.
		// recursion through the simple reference
		return isGroup(getSqlBinding(obj).getResult(), parentRef, awareContext);
	}

	private boolean isGroup(BusinessSQLEncodedExpression expression, ItemReferenceTree parentRef, AggregateAwareContext awareContext)
	{
		if (expression.isGroupFunction())
		{
			return true;
		}

		Collection<ItemReference> refs = getDirectReferences(expression);
		for (ItemReference ref : refs)
		{
			if (parentRef.IsReferenceInUpward(ref.identifier, ref.type))
			{
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossReference);
			}
			ItemReferenceTree childRef = parentRef.AddChildReference(ref.identifier, ref.type, false);

			BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);
			if (isGroup(object, childRef, awareContext))
			{
				return true;
			}
		}
		return false;
	}

	public String getSelectSql(BusinessObject obj, AggregateAwareContext awareContext, HashMap<Table, String> tableMapping)
	{
		// get the object binding and decode its select expression
		SQLBinding binding = getSqlBinding(obj);
		// Every decoding call adds the prompts it meets to the shared prompt dictionary, so
		// decoding the same object twice registers its prompts twice unless the dictionary ignores
		// duplicates.
		QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, awareContext, tableMapping, this.queryUniverse
				.getSolver(), this.promptDictionary.getPvlLocale());
		final DecoderResult sqlDecoderResult = parser.decodeExpression(binding.getResult(), BindingHelper.getAwareCalls(binding),
				BindingHelper.getEmbeddedSubSelects(binding), new ArrayList());

		if (this.dataFoundation.isDataFederator())
		{
			sqlDecoderResult.setDecodedExpression(sqlDecoderResult.getDecodedExpression());
		}
		this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());
		return sqlDecoderResult.getDecodedExpression();
	}

	public String getSelectSql(DataSource ds, BusinessObject obj, AggregateAwareContext awareContext, HashMap<Table, String> tableMapping)
	{
		// get the object binding and decode its select expression
		SQLBinding binding = (SQLBinding) BindingHelper.getBinding(obj);
		QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, awareContext, tableMapping, this.queryUniverse
				.getSolver(), this.promptDictionary.getPvlLocale());
		final DecoderResult sqlDecoderResult = parser.decodeExpression(binding.getResult(), BindingHelper.getAwareCalls(binding),
				BindingHelper.getEmbeddedSubSelects(binding), new ArrayList());

		if (this.dataFoundation.isDataFederator())
		{
			sqlDecoderResult.setDecodedExpression(sqlDecoderResult.getDecodedExpression());
		}
		this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());
		return sqlDecoderResult.getDecodedExpression();
	}

	public QuerySQLDecoderResult getWhereSql(BusinessObject obj, AggregateAwareContext awareContext, HashMap<Table, String> tableMapping)
	{
		// get the object binding and decode its where expression
		SQLBinding binding = getSqlBinding(obj);
		QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, awareContext, tableMapping, this.queryUniverse
				.getSolver(), this.promptDictionary.getPvlLocale());
		final DecoderResult sqlDecoderResult = parser.decodeExpression(binding.getFilter(), BindingHelper.getAwareCalls(binding),
				BindingHelper.getEmbeddedSubSelects(binding), new ArrayList());

		if (this.dataFoundation.isDataFederator())
		{
			sqlDecoderResult.setDecodedExpression(sqlDecoderResult.getDecodedExpression());
		}
		this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());
		return (QuerySQLDecoderResult) sqlDecoderResult;
	}

	public QuerySQLDecoderResult getWhereSql(Filter filter, AggregateAwareContext awareContext, HashMap<Table, String> tableMapping)
	{
		// get the filter binding and decode its expression
		SQLBinding binding = (SQLBinding) BindingHelper.getBinding(filter);
		final BusinessSQLEncodedExpression filterExpr = binding.getFilter();
		// A filter without an expression has no SQL and gives null instead of an empty result.
		if (filterExpr == null)
			return null;

		QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, awareContext, tableMapping, this.queryUniverse
				.getSolver(), this.promptDictionary.getPvlLocale());
		final DecoderResult sqlDecoderResult = parser.decodeExpression(filterExpr, filterExpr.getAwareCalls(),
				filterExpr.getSelectStatements(), new ArrayList());

		if (this.dataFoundation.isDataFederator())
		{
			sqlDecoderResult.setDecodedExpression(sqlDecoderResult.getDecodedExpression());
		}
		this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());
		return (QuerySQLDecoderResult) sqlDecoderResult;
	}

	public QuerySQLDecoderResult getSql(Join join, HashMap<Table, String> tableMapping)
	{
		if (join instanceof SQLJoin)
		{
			final SQLJoin sqlJoin = (SQLJoin) join;
			QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, null // No need of
					// Aware Calls
					, tableMapping, this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
			final DecoderResult sqlDecoderResult = parser.decodeExpression(sqlJoin.getEncodedExpression());

			if (this.dataFoundation.isDataFederator())
			{
				sqlDecoderResult.setDecodedExpression(sqlDecoderResult.getDecodedExpression());
			}
			this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());
			return (QuerySQLDecoderResult) sqlDecoderResult;
		}
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "not implemented for non SQL case");
	}

	public QuerySQLDecoderResult getSql(Join join, HashMap<Table, String> tableMapping, boolean bWithOuterSymbol)
	{
		// bWithOuterSymbol is not used
		return getSql(join, tableMapping);
	}

	public static BusinessObject getPrimaryKey(BusinessObject obj)
	{
		if (obj instanceof Dimension)
		{
			Dimension dimension = ((Dimension) obj);
			return UniverseHelper.getPrimaryKey(dimension);
		}
		return null;
	}

	public static boolean isKey(BusinessObject obj, QueryUniverseImpl queryUniverse)
	{
		// For OLAP universes an object is a key unless its static list of values maps it to a
		// column that has no key column; an object with no such column defaults to a key.
		if (UniverseHelper.isOlapUniverse(queryUniverse.getUniverse()))
		{
			boolean isKey = true;
			Lov pLov = obj.getListOfValues();
			int nMapping = obj.getLovMappingIndex();
			// The mapping index must be inside the column list; a negative index is not rejected
			// here.
			if (pLov != null && pLov instanceof StaticLov && ((StaticLov) pLov).getColumns() != null
					&& ((StaticLov) pLov).getColumns().size() > nMapping)
			{
				LovColumn columnCaption = ((StaticLov) pLov).getColumns().get(nMapping);
				LovColumn columnKey = columnCaption.getKeyColumn();
				if (columnKey == null)
				{
					isKey = false;
				}
			}
			return isKey;
		}
		// a non-display attribute is a key
		return (obj instanceof Attribute && ((Attribute) obj).getType() != AttributeType.DISPLAY);
	}

	public boolean isTabColumn(BusinessObject obj)
	{
		return isTabColumn(obj, null);
	}

	public boolean isTabColumn(BusinessObject obj, AggregateAwareContext awareContext)
	{
		// This method always returns false, whatever object or context is given.
		return false;
	}

	void addUsedColumnsInSql(EncodedExpression expression, Table table, Set<Column> columnNames)
	{
		if (expression != null)
		{
			final List<Column> columns = BindingHelper.getColumns(expression, false);
			for (final Column column : columns)
			{
				// Columns are matched by table identity, not by equality.
				if (column.getTable() == table)
				{
					columnNames.add(column);
				}
			}
		}
	}

	public void addUsedColumns(Entity obj, AggregateAwareContext awareContext, Table table, Set<Column> columnNames)
	{
		if (obj instanceof BusinessObject)
		{
			SQLBinding sqlBinding = getSqlBinding((BusinessObject) obj);
			addUsedColumnsInSql(sqlBinding.getResult(), table, columnNames);
			addUsedColumnsInSql(sqlBinding.getFilter(), table, columnNames);
		}
		else if (obj instanceof Filter)
		{
			EntityBinding binding = BindingHelper.getBinding((Filter) obj);
			if (binding instanceof SQLBinding)
			{
				SQLBinding sqlBinding = (SQLBinding) binding;
				addUsedColumnsInSql(sqlBinding.getFilter(), table, columnNames);
			}
		}
		// An aggregate aware object cannot be processed with an aware context and always raises an
		// internal error.
		if (awareContext != null)
		{
			if (isAggregateAware(obj))
			{
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "not implemented for aware context");
			}
		}
		// add the columns used by the downward objects
		Collection<String> objects = new ArrayList<String>();
		// Downward objects are expanded again inside each recursive call, so columns of deep
		// objects are visited more than once; the Set holds no duplicates.
		getDownwardObjects(obj, objects, awareContext);
		for (String objIdentifier : objects)
		{
			BusinessObject object = this.queryUniverse.getBusinessObjectFromIdentifier(objIdentifier);
			addUsedColumns(object, awareContext, table, columnNames);
		}
	}

	public void addNoGroupElementsOfAnalyticalObject(BusinessObject object, AggregateAwareContext awareContext,
			HashMap<Table, String> tableMapping, Collection<String> columnNames)
	{

		boolean bOverClause = this.prms.isOverSupported();
		if (!bOverClause)
		{
			return;
		}

		List<String> analyticalFunctions = this.prms.getAnalyticalFunctions();
		SQLString sql = new SQLString(getSelectSql(object, awareContext, tableMapping));
		SQLString.Position pos = sql.begin();
		SQLString.Position posBegin = sql.begin();
		SQLString.Position posEnd = sql.end();
		SQLString.Position posOver = sql.end();
		if (!sql.find("OVER", StringSearchType.SKIP_SPACES))
		{
			// The cheap whole-string probe for OVER returns before any per-function scan; with no
			// OVER keyword no analytical function can take part in a window clause.
			return;
		}

		for (String function : analyticalFunctions)
		{
			function += '(';
			pos = sql.begin();
			// look every occurrence of each analytical function in the sql
			while (sql.find(function, pos, StringSearchType.SKIP_SPACES))
			{
				// A match only counts when it starts the string or follows a character that cannot
				// belong to a function name, so a search for "sum(" does not match inside
				// "checksum(".
				if (pos.isAtBegin() || (!sql.isValidFunctionCharacter(pos.valueAtOffset(-1))))
				{
					// check that we are at the beginning of function and that an over clause follows
					if (isOverClauseJustBehind(sql, pos, posOver))
					{
						// look for function arguments
						while (pos.value() != '(')
						{
							pos.next();
						}
						posBegin = pos.offset(1);
						if (!sql.findBalancedCloseParenthesis(pos))
						{
							return; // end of function unreachable in sql
						}
						posEnd = pos.copy();
						SQLString sArgument = sql.extract(posBegin, posEnd);
						String stringArgument = sArgument.toString().trim();
						// A leading "distinct " is stripped so that, for example, "count(distinct
						// col1)" registers "col1" as the non-group element rather than "distinct
						// col1".
						if (stringArgument.toLowerCase().startsWith("distinct "))
						{
							sArgument = new SQLString(stringArgument.substring("distinct ".length()));
						}

						// look for over clause
						posBegin = posOver.copy();
						posBegin.next();
						if (!sql.findBalancedCloseParenthesis(posOver))
						{
							return; // error
						}
						posEnd = posOver.copy();
						SQLString sOver = sql.extract(posBegin, posEnd);

						SQLString test = new SQLString(function);
						// The within group elements are only searched for functions whose name
						// holds "percentile_cont" or "percentile_disc"; for all others the
						// function argument is the element.
						if (test.find("percentile_cont", StringSearchType.SKIP_SPACES)
								|| test.find("percentile_disc", StringSearchType.SKIP_SPACES))
						{
							// look for every order by element in withinGroup clause: withInGroup(order by col1,...)
							addNoGroupElemsOfWithInGroup(columnNames, sql);
							// look for every PartitionBy and OrderBy element in OverClause
							addNoGroupElemsOfOverClause(columnNames, sOver);
						}
						else
						{
							// look the function argument
							addNoGroupElemIfNotAlreadyExist(columnNames, sArgument);
							// look for every PartitionBy and OrderBy element in OverClause
							addNoGroupElemsOfOverClause(columnNames, sOver);
						}
						// Only the first occurrence of each analytical function followed by an
						// OVER clause is analysed; later occurrences of the same function add
						// nothing to columnNames.
						break; // we dont neeed to study another occurrence of same function.
					}
				}
				pos.next();
			}
		}
	}

	/**
	 * Checks if the substring that begins at pos is followed by an OverClause.
	 * 
	 * @param sql sql under analysis
	 * @param pos start position in sql
	 * @return true if we got an over clause.
	 */
	static boolean isOverClauseJustBehind(SQLString sql, SQLString.Position pos)
	{
		return isOverClauseJustBehind(sql, pos, null);
	}

	/**
	 * Checks if the substring that begins at posIn is followed by an OverClause. If true, posBeginOver is moved at the
	 * beginning of the OverClause.
	 * 
	 * @param sql sql under analysis
	 * @param posIn start position in sql
	 * @param posBeginOver updated on the begin position of the over clause, or null
	 * @return true if we got an over clause
	 */
	static boolean isOverClauseJustBehind(SQLString sql, SQLString.Position posIn, SQLString.Position posBeginOver)
	{
		// The caller's position is copied so that a failed probe never moves it; only posBeginOver
		// is updated, and only on success.
		SQLString.Position pos = posIn.copy();

		// go to open paranthesis corresponding to later look for over clause
		if (!sql.find('(', pos, StringSearchType.SKIP_SPACES))
		{
			return false;
		}
		if (!sql.findBalancedCloseParenthesis(pos))
		{
			return false; // open parenthesis but not corresponding close parenthesis.
		}

		pos.next();
		while (!pos.isAtEnd() && pos.value() == ' ')
		{
			pos.next();
		}
		if (pos.isAtEnd())
		{
			return false;
		}

		SQLString.Position posTest = pos.copy();

		String within = "within";
		String group = "group";
		// check if next word is withinGroup clause
		if (sql.find(within, posTest, StringSearchType.SKIP_SPACES) && sql.find(group, posTest, StringSearchType.SKIP_SPACES)
				&& sql.find('(', posTest, StringSearchType.SKIP_SPACES) && sql.findBalancedCloseParenthesis(posTest))
		{
			// re-position after the withinGroup clause
			pos.setOffset(posTest.offset());
			pos.next();
			while (!pos.isAtEnd() && pos.value() == ' ')
			{
				pos.next();
			}
		}

		SQLString.Position posPotentialOver = pos.copy();
		SQLString.Position posOverEnd = pos.copy();

		// do I have an over clause?
		if (sql.find("OVER", posPotentialOver, posOverEnd, StringSearchType.CASE_INSENSITIVE) && posPotentialOver.equals(pos))
		{
			pos.setOffset(posOverEnd.offset());
			// This loop does not check for the end of the string, so a trailing "OVER" with
			// nothing after it relies on value() at the end position.
			while (pos.value() == ' ')
			{
				pos.next();
			}

			if (pos.value() == '(')
			{
				if (posBeginOver != null)
				{
					posBeginOver.setOffset(pos.offset());
				}
				return true; // an OVER([...]) clause after the potential prime clause
			}
		}
		return false;
	}

	/**
	 * add the element columnSql to columns if it is not already the case. <br>
	 * Does nothing if columnSql is empty or contains a group function.
	 * 
	 * @param columns expressions already found
	 * @param columnSql case to add.
	 */
	private void addNoGroupElemIfNotAlreadyExist(Collection<String> columns, SQLString columnSql)
	{
		columnSql.removeSpacesAndUnnecessaryBalancedParenthesis();
		if (columnSql.length() == 0)
		{
			return;
		}
		if (isGroupFunctionInSql(columnSql))
		{
			return;
		}
		addStringIfNotPresent(columns, columnSql.toString(), false);
		return;
	}

	/**
	 * @param sql
	 * @return true iff sql contains a group function that is not followed by an over clause
	 */
	boolean isGroupFunctionInSql(SQLString sql)
	{
		Collection<String> groupFunctions = this.prms.getGroupFunctions();
		boolean bOverClause = this.prms.isOverSupported();
		// When the SQL contains no OVER at all, no clause check is made and any group function
		// counts, for example "sum(" in "sum(a) + 1".
		if (bOverClause && !sql.find("OVER", StringSearchType.SKIP_SPACES))
			bOverClause = false;

		// look every group function until we reach the end of sql or if we got a group function
		for (String sFct : groupFunctions)
		{
			sFct += '(';

			SQLString.Position pos = sql.begin();
			while (sql.find(sFct, pos, StringSearchType.SKIP_SPACES))
			{
				// check that we are at the beginning of function
				if (pos.isAtBegin() || !sql.isValidFunctionCharacter(pos.valueAtOffset(-1)))
				{
					// A group function directly followed by an OVER clause is used as a window
					// function, so it does not make the expression a group expression.
					if (!bOverClause || !isOverClauseJustBehind(sql, pos))
					{
						return true; // we got a group function and no over clause just behind
					}
				}
				pos.next();
			}
		}
		return false;
	}

	/**
	 * Finds the WithInGroup clause of sSql and adds its order by elements to Columns if they are not already there.
	 * 
	 * @param Columns is where we add the resulting column expression.
	 * @param sSql is where we search
	 * @return true
	 */
	private boolean addNoGroupElemsOfWithInGroup(Collection<String> Columns, SQLString sSql)
	{
		SQLString.Position posBegin = sSql.begin();
		SQLString.Position posEnd = sSql.end();

		// WithInGroup clause
		// valid for analytical function : percentile_cont & percentile_disc
		if (sSql.findCompositeKeyword(new SQLString("within group"), posBegin, posEnd))
		{
			while (!posEnd.isAtEnd() && posEnd.value() != '(') // find beginning parenthesis
			{
				posEnd.next();
			}
			if (!posEnd.isAtEnd() && posEnd.value() == '(')
			{
				posBegin = posEnd.copy(); // parenthesis will be removed later
				posBegin = posBegin.offset(1);
				// get out the string between parenthesis: around order by
				if (sSql.findBalancedCloseParenthesis(posEnd))
				{
					SQLString sClause = sSql.extract(posBegin, posEnd);
					addNoGroupElemsOfOverClause(Columns, sClause);
				}
			}
		}
		return true;
	}

	/**
	 * Find every single column of the partition by and order by clauses of sSql and add them into Columns if they
	 * don't already exist.
	 * 
	 * @param Columns
	 * @param sSql
	 * @return true if success, false otherwise.
	 */
	private boolean addNoGroupElemsOfOverClause(Collection<String> Columns, SQLString sSql)
	{
		SQLString.Position posBegin = sSql.begin();
		SQLString.Position posEnd = sSql.end();
		sSql.removeSpacesAround();

		if (sSql.length() == 0)
		{
			return true;
		}

		SQLString.Position posPartitionByBegin = sSql.begin();
		SQLString.Position posOrderByBegin = sSql.begin();
		SQLString.Position posPartitionByEnd = sSql.begin();
		SQLString.Position posOrderByEnd = sSql.begin();

		// Get out the string between parenthesis: around partition by/order by
		boolean bPartitionBy = sSql.findCompositeKeyword(new SQLString("partition by"), posPartitionByBegin, posPartitionByEnd);
		boolean bOrderBy = sSql.findCompositeKeyword(new SQLString("order by"), posOrderByBegin, posOrderByEnd);

		// A valid window clause needs at least one of partition by and order by, and partition by
		// must come first; otherwise nothing is added and false is returned.
		if ((bPartitionBy && bOrderBy && posPartitionByBegin.offset() > posOrderByBegin.offset()) || (!bPartitionBy && !bOrderBy))
		{
			// "partition by" appearing after "order by" is an error,
			// as is having neither partition by nor order by
			return false;
		}

		// PartitionBy clause
		if (bPartitionBy)
		{
			posBegin = posPartitionByEnd;
			// With both clauses, the partition by elements end where order by begins, for example
			// "partition by a, b order by c" gives "a, b".
			posEnd = (bOrderBy) ? posOrderByBegin : sSql.end();
			SQLString sClause = sSql.extract(posBegin, posEnd);
			addNoGroupElems(Columns, sClause);
		}

		if (!bOrderBy)
		{
			return true; // no order by clause
		}

		posBegin = posOrderByEnd;
		int nToken;
		int nTokenTotal = 6;

		SQLString sToken = null;
		boolean bToken = false;
		SQLString.Position posToken = null;

		// OrderBy clause
		for (nToken = 0; nToken < nTokenTotal; nToken++) // asc/desc/nulls first/nulls last/rows/range
		{
			posToken = posBegin.copy();
			switch (nToken)
			{
				case 0:
					sToken = new SQLString("asc");
					break;
				case 1:
					sToken = new SQLString("desc");
					break;
				case 2:
					sToken = new SQLString("nulls first");
					break;
				case 3:
					sToken = new SQLString("nulls last");
					break;
				case 4:
					sToken = new SQLString("rows");
					break;
				case 5:
					sToken = new SQLString("range");
					break;
			}

			SQLString.Position posUnused = posToken.copy();
			// asc, desc and nulls first/last belong to one element: they are removed, so the
			// elements that follow them are kept
			while (nToken < 4 && sSql.findCompositeKeyword(sToken, posToken, posUnused))
			{
				sSql.replace(posToken, posUnused, "");
			}
			if (nToken >= 4 && sSql.findCompositeKeyword(sToken, posToken, posUnused))
			{
				// posToken got the beginning position of token; the earliest of rows/range ends the clause
				if (!bToken || posToken.offset() < posEnd.offset())
				{
					posEnd = posToken;
				}
				bToken = true;
			}
		}

		if (!bToken)
		{
			posEnd = sSql.end();
		}

		SQLString sClause = sSql.extract(posBegin, posEnd);
		addNoGroupElems(Columns, sClause);

		return true;
	}

	/**
	 * Find every single column in sql and add them into the collection columns if they don't already exist.
	 * 
	 * @param columns where we add the new elements.
	 * @param sql to analyse
	 * @return true if success
	 */
	private boolean addNoGroupElems(Collection<String> columns, SQLString sql)
	{
		// separate columns (',') at parenthesis level 0, ignoring the ',' inside '...'

		int nLevelParenthesis = 0;
		sql.removeSpacesAndUnnecessaryBalancedParenthesis();
		SQLString.Position pos = sql.begin();
		SQLString.Position posBegin = sql.begin();

		// search until end of sql
		while (!pos.isAtEnd())
		{
			switch (pos.value())
			{
				case '\'':
					// avoid all ',' in string between '...'
					pos.next();
					while (!pos.isAtEnd() && pos.value() != '\'')
					{
						pos.next();
					}
					// An unterminated quote stops the split and returns false; the elements found
					// before it have already been added.
					if (pos.isAtEnd())
					{
						return false;
					}
					break;
				case '(':
					nLevelParenthesis++;
					break;
				case ')':
					nLevelParenthesis--;
					break;
				case ',':
					if (nLevelParenthesis == 0)
					{
						SQLString columnSql = sql.extract(posBegin, pos);
						addNoGroupElemIfNotAlreadyExist(columns, columnSql);
						posBegin = pos.copy();
						posBegin.next();
					}
					break;
			}
			pos.next();
		}

		// get the last expression, between posBegin and the end
		SQLString columnSql = sql.extract(posBegin, pos);
		addNoGroupElemIfNotAlreadyExist(columns, columnSql);
		return true;
	}

	public QueryUniverse getQueryUniverse()
	{
		return this.queryUniverse;
	}

	public static boolean isTableInContext(Context context, Table table)
	{
		// checking if the table is reached by a non-shortcut join of the context.
		for (Join join : context.getJoins())
		{
			// Shortcut joins do not place a table in a context.
			if (!join.isShortcut() && ((join.getLeftTable() == table) || (join.getRightTable() == table)))
			{
				return true;
			}
		}

		return false;
	}

	public static boolean isJoinInContext(Context context, Join testJoin)
	{
		for (Join joinInContext : context.getJoins())
		{
			if (joinInContext == testJoin)
			{
				return true;
			}
		}

		return false;
	}

	public static boolean joinConnectsTables(Join join, Table table1, Table table2)
	{
		final Table leftTable = join.getLeftTable();
		final Table rightTable = join.getRightTable();

		return ((leftTable == table1) && (rightTable == table2)) || ((leftTable == table2) && (rightTable == table1));
	}

	public static boolean joinsConnectSameTables(Join join1, Join join2)
	{
		final Table leftTable1 = join1.getLeftTable();
		final Table rightTable1 = join1.getRightTable();
		final Table leftTable2 = join2.getLeftTable();
		final Table rightTable2 = join2.getRightTable();

		// The joins connect the same tables whichever way round, so a join from A to B matches a
		// join from B to A.
		return ((leftTable1 == leftTable2) && (rightTable1 == rightTable2)) || ((leftTable1 == rightTable2) && (rightTable1 == leftTable2));
	}

	public static Set<Table> buildTableSetFromContext(Context context)
	{
		Set<Table> tableSet = new HashSet<Table>();

		for (Join join : context.getJoins())
		{
			tableSet.add(join.getLeftTable());
			tableSet.add(join.getRightTable());
		}

		return tableSet;
	}

	/**
	 * Checks if any of the given tables is used by a join of any of the given contexts.
	 * 
	 * @param tables the direct tables that appear in a given query.
	 * @param contexts the contexts to check
	 * @return true if ANY direct table is in ANY context
	 */
	public static boolean anyTablesInContexts(List<Table> tables, List<Context> contexts)
	{
		for (Context context : contexts)
		{
			// The table set is rebuilt for every context; the answer is true on the first table
			// found in any context.
			Set<Table> tableSet = buildTableSetFromContext(context);

			for (Table table : tables)
			{
				if (tableSet.contains(table))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns <code>AggregateAwareStatus</code> corresponding to the status of all business item inserted in the list
	 * in input<br>
	 * Either <code>AggregateAwareStatus.NO_ERROR</code> if there is no problem, or an error status
	 * 
	 * @param items
	 * @return the first error status found, or NO_ERROR
	 */
	public AggregateAwareStatus hasCrossOrBadReferences(ArrayList<BusinessItem> items)
	{
		AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
		for (BusinessItem item : items)
		{
			// The first item reporting an error stops the loop, and the later items are not
			// checked.
			status = hasCrossOrBadReferences(item, null);
			if (status != AggregateAwareStatus.NO_ERROR)
			{
				return status;
			}
		}
		return status;
	}

	public AggregateAwareStatus hasMDXCrossOrBadReferences(BusinessItem pItem, ArrayList<String> pWrongReferences)
	{
		int loopCountForCrossReference = 0;
		return hasMDXCrossOrBadReferences(pItem, loopCountForCrossReference, pWrongReferences);
	}

	private AggregateAwareStatus hasMDXCrossOrBadReferences(BusinessItem pItem, int loopCountForCrossReference,
			ArrayList<String> pWrongReferences)
	{
		// The depth counter limits the recursion at 100 levels; a cyclic custom MDX reference is
		// reported as CROSS_REFERENCE instead of overflowing the stack.
		if (loopCountForCrossReference > 100)
		{ // This is to avoid stackOverflow in case of cross reference
			return AggregateAwareStatus.CROSS_REFERENCE;
		}

		final OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(pItem);

		if (mdxBinding.isCustom())
		{ // This is Custom MDX
			AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;

			// Now check MDX aggregate objects
			final EncodedExpression expressionWithNullReferences = getMDXEncodedExpression(pItem, pWrongReferences);
			if (expressionWithNullReferences == null)
			{
				return AggregateAwareStatus.BAD_SELECT_REFERENCE;
			}

			final List<ParsedPart> parsedParts = expressionWithNullReferences.getParsedParts();
			for (ParsedPart part : parsedParts)
			{
				if (!(part instanceof ParsedReferencePart))
					continue;

				final ParsedReferencePart refPart = (ParsedReferencePart) part;

				final ReferenceType refType = refPart.getReferenceType();
				if (refType == ReferenceType.OBJECT_SELECT || refType == ReferenceType.PROMPT)
				{
					final Object referencedItem = refPart.getReferencedObject();
					if (referencedItem == null)
					{ // something is missing
						return (refType == ReferenceType.PROMPT) ? AggregateAwareStatus.BAD_PROMPT_REFERENCE
								: AggregateAwareStatus.BAD_SELECT_REFERENCE;
					}
					else if (refType == ReferenceType.PROMPT)
					{
						continue;
					}
					else
					{
						final BusinessItem businessItem = (BusinessItem) referencedItem;
						// The counter is increased for every sibling reference as well, so a wide
						// expression can reach the limit without any cycle.
						++loopCountForCrossReference;
						status = hasMDXCrossOrBadReferences(businessItem, loopCountForCrossReference, pWrongReferences);

						if (status != AggregateAwareStatus.NO_ERROR)
							return status; // return if error
					}
				}
			} // for
			return AggregateAwareStatus.NO_ERROR;
		} // is Custom ?
		else
		{
			return AggregateAwareStatus.NO_ERROR;
		}
	}

	private EncodedExpression getMDXEncodedExpression(BusinessItem pItem, ArrayList<String> pWrongReferences)
	{
		final OLAPBinding binding = BindingHelper.getOLAPBinding(pItem);
		// Passing a null list skips the integrity check in the parser and does not collect wrong
		// references.
		final boolean isCheckIntegrity = (pWrongReferences == null) ? false : true;

		final ParserResult parserResult = EncodeDecodeHelper.encodeExpression(this.queryUniverse.getUniverse(), binding.getExpression(),
				this.queryUniverse.getSolver(), isCheckIntegrity);
		// An error status without children does not throw, and the possibly incomplete expression
		// is still returned.
		if (parserResult.getParserState().getStatus().getSeverity() == Severity.ERROR)
		{
			final IStatus status = parserResult.getParserState().getStatus();
			if (status.hasChildren())
			{
				final StringBuffer causes = new StringBuffer();
				IStatus[] statuses = status.getChildren();
				for (int k = 0; k < statuses.length; ++k)
				{
					causes.append("\n");
					if (statuses[k].getMessage() != null)
					{
						causes.append(statuses[k].getMessage());
						causes.append("\n");
					}
					if (statuses[k].getCause() != null && statuses[k].getCause().getMessage() != null)
					{
						causes.append(statuses[k].getCause().getMessage());
						causes.append("\n");
					}
				}
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ParsingErrorExpression, causes);
			}
		}

		EncodedExpression expression = parserResult.getEncodedExpression();

		if (isCheckIntegrity)
		{
			addWrongReferences(parserResult, pWrongReferences);
		}

		return expression;
	}

	/**
	 * Returns <code>AggregateAwareStatus</code> corresponding to the status of the business item in input, checked
	 * for both its select and where references<br>
	 * Either <code>AggregateAwareStatus.NO_ERROR</code> if there is no problem, or an error status
	 * 
	 * @param pItem
	 * @param pWrongReferences ==null for no references check; !=null check references and add each wrong references in
	 *            it.
	 * @return the first error status found, or NO_ERROR
	 */
	public AggregateAwareStatus hasCrossOrBadReferences(BusinessItem pItem, ArrayList<String> pWrongReferences)
	{
		AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
		// The item is checked twice, once from its select expression and once from its where
		// expression, each with its own tree so cycles are tracked per side.
		ItemReferenceTree rootRef = new ItemReferenceTree(EncodeDecodeHelper.getIdentifier(pItem), ReferenceType.OBJECT_SELECT, null);
		status = hasCrossOrBadReferences(pItem, rootRef, pWrongReferences);
		if (status != AggregateAwareStatus.NO_ERROR)
			return status;
		rootRef = new ItemReferenceTree(EncodeDecodeHelper.getIdentifier(pItem), ReferenceType.OBJECT_WHERE, null);
		status = hasCrossOrBadReferences(pItem, rootRef, pWrongReferences);
		if (status != AggregateAwareStatus.NO_ERROR)
			return status;
		return status;
	}

	/**
	 * Recursively checks the references of an item, registering them in the reference tree. Returns
	 * <code>AggregateAwareStatus.NO_ERROR</code> if there is no problem, or an error status
	 * 
	 * @param pItem
	 * @param parentRef the tree node of the item, whose type tells which expression is checked
	 * @param pWrongReferences
	 * @return the first error status found, or NO_ERROR
	 */
	private AggregateAwareStatus hasCrossOrBadReferences(Entity pItem, ItemReferenceTree parentRef, ArrayList<String> pWrongReferences)
	{
		// The node's reference type tells which expression of the item is checked: OBJECT_SELECT
		// reads the select expression and any other type the where expression.
		ReferenceType refType = parentRef.ref.type;
		AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;

		EncodedExpression expression = getSQLEncodedExpression(pItem, refType, pWrongReferences);
		if (expression == null)
		{
			// An object with no where expression has nothing to check on that side; any other null
			// expression reaches getDirectReferences, which throws.
			if (pItem instanceof BusinessObject && refType == ReferenceType.OBJECT_WHERE)
			{
				return AggregateAwareStatus.NO_ERROR;
			}
		}

		Collection<ItemReference> refs = getDirectReferences(expression);

		for (ItemReference ref : refs)
		{
			status = checkReference(ref, parentRef);
			if (status != AggregateAwareStatus.NO_ERROR)
				return status;

			if (ref.type == ReferenceType.PROMPT)
			{
				// prompts are not validated
				continue;
			}

			BusinessItem refObject = ref.identifier != null ? queryUniverse.getBusinessObjectFromIdentifier(ref.identifier) : null;
			if (refObject == null)
			{
				// A reference that names no business object is looked up again as a filter, so
				// where expressions may point at filters.
				refObject = ref.identifier != null ? queryUniverse.getBusinessFilterFromIdentifier(ref.identifier) : null;
			}

			if (refObject == null)
			{
				return ref.type == ReferenceType.OBJECT_SELECT ? AggregateAwareStatus.BAD_SELECT_REFERENCE
						: AggregateAwareStatus.BAD_WHERE_REFERENCE;
			}

			ItemReferenceTree childReferenceNode = parentRef.AddChildReference(ref.identifier, ref.type, false);
			status = hasCrossOrBadReferences(refObject, childReferenceNode, pWrongReferences);
			if (status != AggregateAwareStatus.NO_ERROR)
				return status;
		}

		Collection<AggregateAwareCall> itemAwareCalls = null;
		itemAwareCalls = refType == ReferenceType.OBJECT_SELECT ? getAwareCallsInSelect(pItem) : getAwareCallsInWhere(pItem);
		// An aware call below another aware part is rejected; the flag is set on children added
		// while walking aware parts.
		if (itemAwareCalls.size() > 0 && parentRef.IsAggregateAwareInUpward())
		{
			return AggregateAwareStatus.NESTED_AWARE_CALL;
		}

		for (AggregateAwareCall awareCall : itemAwareCalls)
		{
			if (awareCall == null)
				return AggregateAwareStatus.AWARE_CALL_BAD_ARGUMENTS;

			Collection<AggregateAwarePart> awareList = awareCall.getParts();
			for (AggregateAwarePart awareObject : awareList)
			{
				if (awareObject == null)
					return AggregateAwareStatus.AWARE_CALL_BAD_ARGUMENTS;

				// Now check the business expression of the aware part
				expression = getSQLEncodedExpression(awareObject, ReferenceType.OBJECT_SELECT, pWrongReferences);

				refs = getDirectReferences(expression);
				for (ItemReference ref : refs)
				{
					status = checkReference(ref, parentRef);
					if (status != AggregateAwareStatus.NO_ERROR)
						return status;

					if (ref.type == ReferenceType.PROMPT)
					{
						// prompts are not validated
						continue;
					}

					BusinessObject refObject = queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);
					if (refObject == null)
					{
						return ref.type == ReferenceType.OBJECT_SELECT ? AggregateAwareStatus.BAD_SELECT_REFERENCE
								: AggregateAwareStatus.BAD_WHERE_REFERENCE;
					}

					// Children found through an aware part are flagged, so any aware call found
					// further down is reported as NESTED_AWARE_CALL.
					ItemReferenceTree childReferenceNode = parentRef.AddChildReference(ref.identifier, ref.type, true);
					status = hasCrossOrBadReferences(refObject, childReferenceNode, pWrongReferences);
					if (status != AggregateAwareStatus.NO_ERROR)
						return status;
				}
			}
		}

		return AggregateAwareStatus.NO_ERROR;
	}

	private Collection<ItemReference> getDirectReferences(EncodedExpression expression)
	{
		if (expression == null)
		{
			throw new IllegalArgumentException("encodedExpression cannot be null");
		}

		final ArrayList<ItemReference> references = new ArrayList<ItemReference>();

		for (ParsedPart part : expression.getParsedParts())
		{
			if (!(part instanceof ParsedReferencePart))
				continue;

			final ReferenceType refType = ((ParsedReferencePart) part).getReferenceType();
			final Object refObject = ((ParsedReferencePart) part).getReferencedObject();

			// Only object references are returned; table, column, prompt and aware call references
			// are skipped.
			if (!(refType == ReferenceType.OBJECT_SELECT || refType == ReferenceType.OBJECT_WHERE))
			{
				continue;
			}

			// Targets that are missing or are not business items keep a null identifier so the
			// checks can report them as bad references.
			String refID = null;
			if (refObject != null)
			{
				if (refObject instanceof BusinessItem)
				{
					refID = ((BusinessItem) refObject).getIdentifier();
				}
			}

			references.add(new ItemReference(refID, refType));
		}

		return references;
	}

	private EncodedExpression getSQLEncodedExpression(Object item, ReferenceType refType, ArrayList<String> pWrongReferences)
	{
		EncodedExpression encodedExpression = null;
		if (item instanceof BusinessObject)
		{
			final BusinessObject businessObject = (BusinessObject) item;
			final SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
			String decodedExpression = null;

			if (refType == ReferenceType.OBJECT_SELECT)
			{
				decodedExpression = BindingHelper.decodeResultExpression(this.queryUniverse.getUniverse(), sqlBinding,
						this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
			}
			else
			{
				decodedExpression = BindingHelper.decodeFilterExpression(this.queryUniverse.getUniverse(), sqlBinding,
						this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
			}

			final ParserResult parserResult = EncodeDecodeHelper.encodeExpression(this.queryUniverse.getUniverse(), decodedExpression,
					this.queryUniverse.getSolver(), true);

			// check for problems
			if (parserResult.getParserState().getStatus().getSeverity() == Severity.ERROR)
			{
				final IStatus status = parserResult.getParserState().getStatus();
				if (status.hasChildren())
				{
					final StringBuffer causes = new StringBuffer();
					IStatus[] statuses = status.getChildren();
					for (int k = 0; k < statuses.length; ++k)
					{
						causes.append("\n");
						if (statuses[k].getMessage() != null)
						{
							causes.append(statuses[k].getMessage());
							causes.append("\n");
						}
						if (statuses[k].getCause() != null && statuses[k].getCause().getMessage() != null)
						{
							causes.append(statuses[k].getCause().getMessage());
							causes.append("\n");
						}
					}
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ParsingErrorExpression, causes);
				}
			}

			// Wrong references collected by the parser are appended even when the parse itself
			// succeeded.
			addWrongReferences(parserResult, pWrongReferences);

			encodedExpression = parserResult.getEncodedExpression();
		}
		else if (item instanceof AggregateAwarePart)
		{
			// An aware part's expression is used as stored, without the decode and encode round
			// trip that objects and filters go through.
			encodedExpression = ((AggregateAwarePart) item).getBusinessExpression();
		}
		else if (item instanceof Filter)
		{
			final Filter filter = (Filter) item;
			final SQLBinding sqlBinding = BindingHelper.getSQLBinding(filter);
			final String decodedExpression = BindingHelper.decodeFilterExpression(this.queryUniverse.getUniverse(), sqlBinding,
					this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
			final ParserResult parserResult = EncodeDecodeHelper.encodeExpression(this.queryUniverse.getUniverse(), decodedExpression,
					this.queryUniverse.getSolver(), true);
			encodedExpression = parserResult.getEncodedExpression();

			addWrongReferences(parserResult, pWrongReferences);

		}

		return encodedExpression;
	}

	private void addWrongReferences(ParserResult parserResult, ArrayList<String> pWrongReferences)
	{
		// Nothing is collected when the caller gave no list or the parser found no wrong
		// references.
		if (parserResult.getParserState().getWrongReferences() == null || pWrongReferences == null)
			return;

		final ArrayList<String> parserWrongReferences = parserResult.getParserState().getWrongReferences();
		for (String wrongRef : parserWrongReferences)
		{
			pWrongReferences.add(wrongRef);
		}
	}

	private AggregateAwareStatus checkReference(ItemReference ref, ItemReferenceTree parentRef)
	{
		// A reference whose target could not be resolved has a null identifier, as set in
		// getDirectReferences, and is reported as a bad reference for its side.
		if (ref.identifier == null)
		{
			switch (ref.type)
			{
				case OBJECT_WHERE:
					return AggregateAwareStatus.BAD_WHERE_REFERENCE;
				default:
					return AggregateAwareStatus.BAD_SELECT_REFERENCE;
			}
		}
		else
		{
			// Prompts may appear many times along a path and are never treated as cross
			// references.
			if (ref.type != ReferenceType.PROMPT && parentRef.IsReferenceInUpward(ref.identifier, ref.type))
			{
				return AggregateAwareStatus.CROSS_REFERENCE;
			}
		}

		return AggregateAwareStatus.NO_ERROR;
	}

	/**
	 * Adds the item and the items it references to awareItems, when the item has an aggregate aware call downward.
	 * 
	 * @param pItem
	 * @param awareItems
	 * @return the first error status found, or NO_ERROR
	 */
	public AggregateAwareStatus addAggregateAwareItems(BusinessItem pItem, List<BusinessItem> awareItems)
	{
		AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
		// Items with no aggregate aware call at any depth add nothing to awareItems and return
		// NO_ERROR.
		if (!isAggregateAwareInDownward(pItem))
		{
			return AggregateAwareStatus.NO_ERROR;
		}
		// References are checked for cycles first, because the walk below has no cycle protection
		// of its own.
		status = hasCrossOrBadReferences(pItem, null);
		if (status != AggregateAwareStatus.NO_ERROR)
			return status;
		status = addAggregateAwareItemsFrom(pItem, ReferenceType.OBJECT_SELECT, awareItems);
		if (status == AggregateAwareStatus.NO_ERROR)
		{
			status = addAggregateAwareItemsFrom(pItem, ReferenceType.OBJECT_WHERE, awareItems);
		}
		return status;
	}

	/**
	 * @param pItem
	 * @param type which expression of the item is followed
	 * @param awareItems
	 * @return the first error status found, or NO_ERROR
	 */
	private AggregateAwareStatus addAggregateAwareItemsFrom(BusinessItem pItem, ReferenceType type, List<BusinessItem> awareItems)
	{
		// Items are added before their references are walked, so awareItems lists parents before
		// their children with no duplicates.
		if (!awareItems.contains(pItem))
			awareItems.add(pItem);

		EncodedExpression expression = getSQLEncodedExpression(pItem, type, null);
		if (expression == null)
		{
			if (pItem instanceof BusinessObject && type == ReferenceType.OBJECT_WHERE)
			{
				return AggregateAwareStatus.NO_ERROR;
			}
		}

		Collection<ItemReference> refs = getDirectReferences(expression);
		for (ItemReference ref : refs)
		{
			// Lookup goes through safeFindObject here, unlike the other walks, so both objects and
			// filters resolve.
			BusinessItem refer = queryUniverse.safeFindObject(ref.identifier);
			AggregateAwareStatus status = addAggregateAwareItemsFrom(refer, ref.type, awareItems);
			if (status != AggregateAwareStatus.NO_ERROR)
				return status;
		}
		return AggregateAwareStatus.NO_ERROR;
	}

	/**
	 * Duplicates are found with contains and therefore equals; for a list this is a linear search
	 * each time.
	 */
	private static <T> void addIfNotPresent(Collection<T> items, T newItem)
	{
		if (!items.contains(newItem))
		{
			items.add(newItem);
		}
	}

	private static void addStringIfNotPresent(Collection<String> items, String newItem, boolean caseSensitive)
	{
		if (caseSensitive)
		{
			if (!items.contains(newItem))
			{
				items.add(newItem);
			}
		}
		else
		{
			// The case-insensitive branch treats "COL1" and "col1" as the same element and keeps
			// the first spelling added.
			for (String item : items)
			{
				if (item.equalsIgnoreCase(newItem))
					return;
			}
			items.add(newItem);
		}
	}

	/**
	 * Return false if the expression is empty or made of a single column reference, true otherwise (text, several
	 * columns or any other kind of reference).
	 * 
	 * @param str
	 * @return true if the expression is not a single column
	 */
	public boolean isComplexColumn(String str)
	{
		final ParserResult result = EncodeDecodeHelper.encodeExpression(this.queryUniverse.getUniverse(), str, this.queryUniverse.getSolver(),
				false);

		final EncodedExpression encodedExpression = result.getEncodedExpression();
		// A null encoding is an internal error, not a false result; an empty string that encodes
		// to no parts returns false.
		if (encodedExpression == null)
		{
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "error during encoding expression");
		}
		else
		{
			int columnsCount = 0;
			for (ParsedPart part : encodedExpression.getParsedParts())
			{
				// Whitespace-only text between parts is allowed, so " col " still counts as a
				// single column.
				if (part instanceof ParsedTextPart)
				{
					final ParsedTextPart textPart = (ParsedTextPart) part;
					final String text = textPart.getText().trim();
					if (text.length() != 0)
					{
						return true;
					}
				}
				else if (part instanceof ParsedReferencePart)
				{
					// A second reference of any kind means the expression is complex, even when
					// both references are columns.
					if (columnsCount > 0)
					{
						return true;
					}

					final ParsedReferencePart refPart = (ParsedReferencePart) part;
					if (!(refPart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE || refPart.getReferenceType() == ReferenceType.COLUMN_WITHOUT_TABLE))
					{
						return true;
					}
					columnsCount++;
				}
				else
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Decodes the encoded expression into sql, using the given table mapping for the table names.
	 * 
	 * @param encodedExpression
	 * @param mapTables A mapping table->alias
	 */
	public String getSqlAliasingTableNames(EncodedExpression encodedExpression, HashMap<Table, String> mapTables)
	{
		// Decoding here uses no aware context, so aware calls in the expression are not resolved
		// to a chosen part, and no prompts are added to the dictionary.
		QuerySQLDecoder parser = new QuerySQLDecoder(queryUniverse, dataFoundation, null, mapTables, queryUniverse.getSolver(),
				this.promptDictionary.getPvlLocale());
		final DecoderResult sqlDecoderResult = parser.decodeExpression(encodedExpression);
		return sqlDecoderResult.getDecodedExpression();
	}
}
