package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLParserReferenceTool;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * This class allows you to deal with the universe binding, objects implementing the {@link SQLBinding} and the {@link OLAPBinding} interface
 * can be binded to instances of the {@link BusinessItem} type.
 */
public class BindingHelper {
	
	/**
	 * Resolves the datasource used by the binding.
	 * @param binding an {@link EntityBinding} instance. 
	 * @return {@link DataSource} instance if none exist, returns null.
	 */
	public static DataSource getBindingDataSource(EntityBinding binding) {
		// Null is returned for an SQL binding set without a data foundation and for binding sets
		// of any other kind.
		if (binding == null)
			throw new IllegalArgumentException("binding cannot be null");
		BindingSet bindingSet = binding.getBindingSet();
		
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
			return (sqlBindingSet.getDataFoundation() != null) ? sqlBindingSet.getDataFoundation().getDataSource() : null;
		} 
		else if (bindingSet instanceof OLAPBindingSet){
			OLAPBindingSet olapBindingSet = (OLAPBindingSet)bindingSet;

			return (olapBindingSet.getDataSource() != null) ? 
					olapBindingSet.getDataSource() : null; 
		}
		
		return null;
	}
	
	/**
	 * Returns the entity binding associated to a business item.
	 * @param businessItem The bindable business object.
	 * @return A concrete binding object or null if none exists.
	 */
	public static EntityBinding getBinding(BusinessItem businessItem) {
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		
		// The SQL binding wins when an item holds both kinds. Through getSQLBinding, the result
		// may be the binding of a parent dimension or hierarchy rather than the item's own.
		SQLBinding sqlBinding = getSQLBinding(businessItem);
		if (sqlBinding != null)
			return sqlBinding;
		
		OLAPBinding olapBinding = getOLAPBinding(businessItem);
		if (olapBinding != null)
			return olapBinding;
		
		return null;
	}
	
	/**
	 * Returns the SQLBinding Associated to a Business Item.
	 * @param businessItem The bindable business object.
	 * @return null if none exist, or a SQLBinding Instance.
	 */
	public static SQLBinding getSQLBinding(BusinessItem businessItem) {
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		
		// return the sqlBinding of the parent dimension if necessary
		if (businessItem instanceof Attribute) {
			Attribute attribute = (Attribute)businessItem;
			if (attribute.getDimension() != null)
				return getSQLBinding(attribute.getDimension());
		}
		else if (businessItem instanceof Level) {
			Level level = (Level)businessItem;
			if (level.getDimension() != null)
				return getSQLBinding(level.getDimension());
		}
		
		// try to find the sqlBinding directly
		for (EntityBinding binding : businessItem.getBindings()) {
			if (binding instanceof SQLBinding) {
				return (SQLBinding)binding;
			}
		}
		
		// try to return the sqlBinding of a hierarchy.
		if (businessItem instanceof Level)
			businessItem = ((Level)businessItem).getHierarchy();
		
		if (businessItem instanceof Hierarchy && ((Hierarchy)businessItem).getKeyDimension() != null) {
			return getSQLBinding(((Hierarchy)businessItem).getKeyDimension());
		}
		else if (businessItem instanceof Hierarchy) {
			Hierarchy hierarchy = (Hierarchy)businessItem;
			if (hierarchy.getLevels() == null || hierarchy.getLevels().size() == 0) {
				return null;
			}
			// Without a key dimension, the hierarchy borrows the binding of its last level's
			// dimension. The dimension's primary-key attribute is preferred, and the dimension
			// itself is used when it has none.
			Level level = hierarchy.getLevels().get(hierarchy.getLevels().size()-1);
			if (level == null)
				return null;
			Dimension dim = level.getDimension();
			if (dim == null)
				return null;
			
			BusinessObject newObject = dim;
			for (Attribute attribute : dim.getAttributes()) {
				if (attribute.getType() == AttributeType.PRIMARY_KEY) {
					newObject = attribute;
					break;
				}
			}
			return getSQLBinding(newObject);			
		}
		
		return null;
	}

	/**
	 * Returns the OLAPBinding Associated to a Business Item.
	 * @param businessItem The bindable business object.
	 * @return null if none exist, or an OLAPBinding Instance.
	 */
	public static OLAPBinding getOLAPBinding(BusinessItem businessItem) {
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		for (EntityBinding binding : businessItem.getBindings()) {
			if (binding instanceof OLAPBinding) {
				return (OLAPBinding)binding;
			}
		}
		return null;
	}
	
	/**
	 * Checks if the businessItem has a custom OLAP binding.
	 * @param businessItem
	 * @return
	 */
	public static boolean isCustomOLAPBinding(BusinessItem businessItem) {
		// An item without an OLAP binding is not custom.
		OLAPBinding binding = getOLAPBinding(businessItem);
		return (binding != null && binding.isCustom());
	}
	
	/**
	 * Retrieves the dataType of the business item.
	 * Levels and attributes attached to a dimension use the dataType of that dimension.
	 * @param businessItem
	 * @return dataType
	 */
	public static DataType getDataType(BusinessItem businessItem){
		// Levels and attributes attached to a dimension report the dimension's data type, not
		// their own. Item types other than level, attribute, measure and dimension throw.
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		
		if (businessItem instanceof Level) {
			Level level = (Level)businessItem;	
			if (level.getDimension() != null) {
				return getDataType(level.getDimension());
			}else {
				return level.getDataType();				
			}
		}else if (businessItem instanceof Attribute) {
			Attribute attribute = (Attribute)businessItem;	
			if (attribute.getDimension() != null) {
				return getDataType(attribute.getDimension());
			}else {
				return attribute.getDataType();
			}
		}else if (businessItem instanceof Measure) {
			Measure measure = (Measure)businessItem;	
			return measure.getDataType();
		}else if (businessItem instanceof Dimension) {
			Dimension dimension = (Dimension) businessItem;		
			return dimension.getDataType();					
		}else{
				throw new UnsupportedOperationException("BusinessItem does not support dataType");
		}
	}
	
	
	
	/**
	 * Decodes the expression of an OLAPBinding.
	 * If the binding is isCustom, the encoded expression is decoded.
	 * Otherwise the expression is returned as-is. 
	 * @param universe
	 * @param olapBinding
	 * @param solver
	 * @param pvLocale
	 * @return a decoded string.
	 */
	public static String decodeExpression(Universe universe, OLAPBinding olapBinding, IConnectionSolver solver, Locale pvLocale) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		if (olapBinding == null)
			throw new IllegalArgumentException("olapBinding cannot be null");
		
		// Only custom bindings with an encoding are decoded. Any other binding returns its raw
		// expression, and every null outcome becomes an empty string.
		if (olapBinding.isCustom() && olapBinding.getEncodedExpression() != null) {
			DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression(universe, olapBinding.getEncodedExpression(), solver, pvLocale);
			return (decoderResult.getDecodedExpression() != null) ? decoderResult.getDecodedExpression() : ""; 
		}
		return (olapBinding.getExpression() != null) ? olapBinding.getExpression() : "";
	}
	
	/**
	 * Decodes the result expression of a SQLBinding.
	 * @param universe
	 * @param sqlBinding
	 * @param solver
	 * @param pvLocale
	 * @return a decoded string.
	 */
	public static String decodeResultExpression(Universe universe, SQLBinding sqlBinding, IConnectionSolver solver, Locale pvLocale) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		if (sqlBinding == null)
			throw new IllegalArgumentException("sqlBinding cannot be null");
		
		// A missing result encoding yields an empty string, never null.
		if (sqlBinding.getResult() != null) {
			DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression(universe, sqlBinding.getResult(), solver, pvLocale);
			return (decoderResult.getDecodedExpression() != null) ? decoderResult.getDecodedExpression() : "";
		}
		
		return "";
	}
	
	/**
	 * Decodes the filter expression of a SQLBinding.
	 * @param universe
	 * @param sqlBinding
	 * @param solver
	 * @param pvLocale
	 * @return a decoded string.
	 */
	public static String decodeFilterExpression(Universe universe, SQLBinding sqlBinding, IConnectionSolver solver, Locale pvLocale) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		if (sqlBinding == null)
			throw new IllegalArgumentException("sqlBinding cannot be null");
		
		if (sqlBinding.getFilter() != null) {
			DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression(universe, sqlBinding.getFilter(), solver, pvLocale);
			return (decoderResult.getDecodedExpression() != null) ? decoderResult.getDecodedExpression() : "";
		}
		
		return "";
	}
	
	/**
	 * Updates the select part of a sqlBinding.
	 * @param universe
	 * @param sqlBinding
	 * @param select The new select.
	 * @param solver
	 * @return the status of the encoding.
	 */
	public static IStatus updateSelect(Universe universe, SQLBinding sqlBinding, String select, IConnectionSolver solver) {
		// The binding keeps the new encoded expression even when parsing reports errors. The
		// caller learns of errors only through the returned status.
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(universe, select, solver);
		BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression)parserResult.getEncodedExpression();
		
		sqlBinding.setResult(newEncodedExpression);
		
		ParserState parserState = parserResult.getParserState(); 
		return parserState.getStatus();
	}
	
	/**
	 * Updates the where part of a sqlBinding.
	 * @param universe
	 * @param sqlBinding
	 * @param where The new where.
	 * @param solver The connection solver to use to get the dialect.
	 * @return the status of the encoding.
	 */
	public static IStatus updateWhere(Universe universe, SQLBinding sqlBinding, String where, IConnectionSolver solver) {
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(universe, where, solver);
		BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression)parserResult.getEncodedExpression();

		sqlBinding.setFilter(newEncodedExpression);
		
		ParserState parserState = parserResult.getParserState(); 
		return parserState.getStatus();
	}

	/**
	 * Updates a SQLBinding (creates one if necessary) for a businessItem.
	 * If a binding already exists, its where and select are updated.
	 * If the binding does not exist, it is created and added to the universe bindingSet.
	 * At the end, the extraTables are updated to be consistant with the where and the select.
	 * @param universe
	 * @param businessItem
	 * @param smartSelect
	 * @param smartWhere
	 * @param solver
	 * @return SimpleStatus holding the select and where statuses
	 */
	public static IStatus updateSQLBinding(Universe universe, BusinessObject businessItem, String smartSelect, String smartWhere, IConnectionSolver solver) {
		return updateSQLBinding(universe, businessItem, smartSelect, smartWhere, solver, true);
	}

	/**
	 * Sets the select and where expressions of the SQL binding of a business item (a business
	 * object or a filter), the binding being created when missing.
	 * @param updateExtraTables whether the extra tables of the binding are computed again from
	 *        the expressions
	 */
	public static IStatus updateSQLBinding(Universe universe, BusinessItem businessItem, String smartSelect, String smartWhere, IConnectionSolver solver, boolean updateExtraTables) {
		// The binding found may belong to a parent dimension or hierarchy, and in that case that
		// binding is the one overwritten. A new binding is attached to the first binding set, so
		// the universe needs at least one, or List.get throws.
		SQLBinding sqlBinding = getSQLBinding(businessItem);
		if (sqlBinding == null) {
			sqlBinding = BindingFactory.eINSTANCE.createSQLBinding();
			sqlBinding.setBindingSet(universe.getBindingSets().get(0));
			businessItem.getBindings().add(sqlBinding);
		}
		// Null expressions are encoded as empty strings, so both select and where are always
		// replaced, even when only one was given. The select is encoded before the where.
		IStatus selectStatus = updateSelect(universe, sqlBinding, (smartSelect != null) ? smartSelect : "", solver);
		IStatus whereStatus = updateWhere(universe, sqlBinding, (smartWhere != null) ? smartWhere : "", solver);
		if (updateExtraTables) {
			updateExtraTables(universe, sqlBinding);
		}
		// The child order is fixed: select status first, then where status.
		List<IStatus> children = Arrays.asList(selectStatus, whereStatus);
		
		return new SimpleStatus(children,  "Object update result");
	}
	/**
	 * Adds an EntityBinding to a businessItem.
	 * It does not take consideration of the datafoundation.
	 * @param universe
	 * @param businessItem
	 * @return A concrete binding object or null if no bindingSet found.
	 */
	public static EntityBinding addBinding(Universe universe, BusinessItem businessItem) {
		// Only the first binding set is considered. Null is returned when it is neither an SQL nor
		// an OLAP binding set.
		BindingSet bindingSet = universe.getBindingSets().get(0);
		EntityBinding binding = null;
		if (bindingSet instanceof SQLBindingSet)
			binding = BindingFactory.eINSTANCE.createSQLBinding();
		else if (bindingSet instanceof OLAPBindingSet) {
			binding = BindingFactory.eINSTANCE.createOLAPBinding();
		}
		if (binding != null)
		{
			binding.setBindingSet(bindingSet);
			businessItem.getBindings().add(binding);
		}
		return binding;
	}
	/**
	 * Returns the columns referenced by a sql binding. If boolean parameter is yes, the columns are resolved recursively. CAUTION: you may get the same column several times.
	 * @param sqlBinding
	 * @param recursive
	 * @return A list of Column objects 
	 */
	public static List<Column> getColumns(SQLBinding sqlBinding, boolean recursive) {
		if (sqlBinding == null)
			throw new IllegalArgumentException("sqlBinding cannot be null");
		// The binding must belong to an SQL binding set. A null binding set also fails this check.
		if (!(sqlBinding.getBindingSet() instanceof SQLBindingSet))
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet");
		
		// Result columns come before filter columns. Columns seen in both appear twice.
		List<Column> columns = new ArrayList<Column>();
		if (sqlBinding.getResult() != null) {
			columns.addAll(getColumns(sqlBinding.getResult(), recursive));
		}
		if (sqlBinding.getFilter() != null) {
			columns.addAll(getColumns(sqlBinding.getFilter(), recursive));
		}
		return columns;
	}
	
	/**
	 * Returns the prompts referenced by a sql binding. If boolean parameter is yes, the prompts are resolved recursively. CAUTION: you may get the same prompt several times.
	 * @param sqlBinding
	 * @param recursive
	 * @return A list of Prompt objects 
	 */
	public static List<Prompt> getPrompts(SQLBinding sqlBinding, boolean recursive) {
		if (sqlBinding == null)
			throw new IllegalArgumentException("sqlBinding cannot be null");
		if (!(sqlBinding.getBindingSet() instanceof SQLBindingSet))
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet");
		
		// Prompts from the result come before prompts from the filter, and the same prompt may
		// appear in both.
		List<Prompt> prompts = new ArrayList<Prompt>();
		if (sqlBinding.getResult() != null) {
			prompts.addAll(getAllPrompts(sqlBinding.getResult(), recursive));
		}
		if (sqlBinding.getFilter() != null) {
			prompts.addAll(getAllPrompts(sqlBinding.getFilter(), recursive));
		}
		return prompts;
	}

	/**
	 * Returns the data foundation columns referenced in an expression.
	 * You may get several times the same Column, if the boolean field <b>recursive</b> is yes, the referenced objects are processed too:
	 * their sql binding is retrieved and looked inside. 
	 * @param encodedExpression
	 * @param recursive
	 * @return A list of Column objects.
	 */
	public static List<Column> getColumns(EncodedExpression encodedExpression, boolean recursive) {
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Column> columns = new ArrayList<Column>();
		
        for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (!(part instanceof ParsedReferencePart))
            	continue;
            
            ParsedReferencePart referencePart = (ParsedReferencePart)part;
            
            // Only references resolving to a Column are collected directly. Duplicates are
            // filtered within one expression, but lists from recursion are appended unfiltered, so
            // a column can appear more than once.
            if ((referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE ||
                referencePart.getReferenceType() == ReferenceType.COLUMN_WITHOUT_TABLE) &&
                referencePart.getReferencedObject() instanceof Column)
            {
            	Column column = (Column)referencePart.getReferencedObject();
            	if (!columns.contains(column))
            		columns.add(column);
            }
            else if (recursive && (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT ||
            					   referencePart.getReferenceType() == ReferenceType.OBJECT_WHERE))
            {
            	// An object-select reference follows the object's result expression, and an
            	// object-where reference follows its filter. Nested levels always recurse,
            	// whatever the caller asked for.
            	BusinessItem businessItem = (BusinessItem)referencePart.getReferencedObject();
            	SQLBinding sqlBinding = getSQLBinding(businessItem);

            	if (sqlBinding != null) {
            		EncodedExpression dfExpression = null;
            		
            		if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
            			dfExpression = sqlBinding.getResult();
            		}
            		else {
            			dfExpression = sqlBinding.getFilter();
            		}
            		if (dfExpression != null) {
            			columns.addAll(getColumns(dfExpression, true));
            		}
            	}
            }
        }
        
        return columns;
	}

	/**
	 * Returns all the Prompt defined in the EncodedExpression (does not include the eventual embedded sql subselect).
	 * It returns Repository prompts as well as private prompts.
	 * If the boolean value is yes, this method goes recursively in the sql bindings of the referenced objects. It is up to the caller to check
	 * if the prompts are part of the currently binding prompts.
	 * @param encodedExpression
	 * @param recursive
	 * @return A list of Prompt objects.
	 */
	public static List<Prompt> getAllPrompts(EncodedExpression encodedExpression, boolean recursive) {
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Prompt> prompts = new ArrayList<Prompt>();
		
		for (ParsedPart part : encodedExpression.getParsedParts())
        {
            // Collects both business-layer local prompts and shared prompts referenced by PROMPT
            // parts. Duplicates are filtered per expression only, as in getColumns.
            if (part instanceof ParsedLocalPromptPart)
            {
            	ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart)part;
            	Prompt prompt = (Prompt)localPromptPart.getPrompt();
            	if (!prompts.contains(prompt))
            		prompts.add(prompt);
            }
            else if (part instanceof ParsedReferencePart)
            {
            	ParsedReferencePart referencePart = (ParsedReferencePart)part;
            	
            	if (referencePart.getReferenceType() == ReferenceType.PROMPT && referencePart.getReferencedObject() instanceof Prompt)
            	{
            		Prompt prompt = (Prompt)referencePart.getReferencedObject();
            		if (!prompts.contains(prompt))
            			prompts.add(prompt);
            	}
            	else if (recursive && (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT ||
            						   referencePart.getReferenceType() == ReferenceType.OBJECT_WHERE)) {
            		// Recursion always continues with true, so the whole chain of referenced
            		// objects is walked.
            		BusinessObject businessObject = (BusinessObject)referencePart.getReferencedObject();
            		SQLBinding sqlBinding = getSQLBinding(businessObject);
            		if (sqlBinding != null) 
            		{
            			EncodedExpression dfExpression = null;
            			
            			if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
            				dfExpression = sqlBinding.getResult();
            			} else {
            				dfExpression = sqlBinding.getFilter();
            			}
            			if (dfExpression != null)
            				prompts.addAll(getAllPrompts(dfExpression, true));
            		}
            	}
            }
        }
		
		return prompts;
	}

	/**
	 * Returns all the repository prompts defined in the EncodedExpression (does not include the eventual embedded sql subselect).
	 * @param encodedExpression
	 * @return A list of Prompt objects.
	 */	
	public static List<Prompt> getSharedPrompts(EncodedExpression encodedExpression) {
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Prompt> prompts = new ArrayList<Prompt>();
		
		for (ParsedPart part : encodedExpression.getParsedParts())
        {
            // Only PROMPT references resolving to a Prompt are returned. Local prompts are
            // excluded.
            if (part instanceof ParsedReferencePart)
            {
            	ParsedReferencePart referencePart = (ParsedReferencePart)part;
            	
            	if (referencePart.getReferenceType() == ReferenceType.PROMPT && referencePart.getReferencedObject() instanceof Prompt)
            	{
            		Prompt prompt = (Prompt)referencePart.getReferencedObject();
            		if (!prompts.contains(prompt))
            			prompts.add(prompt);
            	}
            }
        }
		
		return prompts;
	}

	/**
	 * Returns all the business layer local prompts defined in the EncodedExpression.
	 * @param encodedExpression
	 * @return A list of Prompt objects.
	 */	
	public static List<Prompt> getLocalPrompts(EncodedExpression encodedExpression) {
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Prompt> prompts = new ArrayList<Prompt>();
		
		for (ParsedPart part : encodedExpression.getParsedParts())
        {
            // Only local prompt parts are returned. Shared prompt references are excluded.
            if (part instanceof ParsedLocalPromptPart)
            {
            	ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart)part;
            	Prompt prompt = (Prompt)localPromptPart.getPrompt();
            	if (!prompts.contains(prompt))
            		prompts.add(prompt);
            }
        }
		
		return prompts;
	}
	
    /**
     * This method re-encodes all the bindings found in a universe. The caller is responsible to
     * save the universe.
     * @param universe
     * @param solver The connection solver to use to get the dialect.
     */
    public static void reEncodeAllBindings(Universe universe, IConnectionSolver solver) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		// Every business item of the universe is re-encoded in place. Nothing is saved here.
		List<BusinessItem> allItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
    	for (BusinessItem item : allItems) {
    		reEncodeBinding(universe, item, solver);
    	}
    }
	
    /**
     * This method re-encodes the select and where for a BusinessItem. 
     * @param universe
     * @param item
     * @param solver
     */
    public static void reEncodeBinding(Universe universe, BusinessItem item, IConnectionSolver solver) {
		EntityBinding binding = BindingHelper.getBinding(item);
		if (binding instanceof SQLBinding) {
			SQLBinding sqlBinding = (SQLBinding)binding;
			// Each part is re-encoded only when it holds raw expression text. Extra tables are
			// recomputed in either case.
			if (sqlBinding.getResult() != null && sqlBinding.getResult().getExpression() != null) { 
				reEncodeSelect(universe, sqlBinding, solver);
			}
			if (sqlBinding.getFilter() != null && sqlBinding.getFilter().getExpression() != null) { 
				reEncodeWhere(universe, sqlBinding, solver);
			}
			updateExtraTables(universe, sqlBinding);
		}
		else if (binding instanceof OLAPBinding) {
			OLAPBinding olapBinding = (OLAPBinding)binding;
			// OLAP bindings are always encoded from their raw expression. On a failed parse the
			// encoded expression is cleared rather than left stale.
			ParserResult parserResult = EncodeDecodeHelper.encodeExpression(universe, olapBinding.getExpression(), solver);
			if (parserResult.getParserState().isSuccessful()) {
				olapBinding.setEncodedExpression(parserResult.getEncodedExpression());
			}
			else {
				olapBinding.setEncodedExpression(null);
			}
		}
    }

    /**
     * Re-encodes only the select part of a sqlBinding.
     * Returns a IStatus after a reEncoding.
     * @param universe
     * @param sqlBinding
     * @param solver
     * @return IStatus Status of the encoding
     */
    private static IStatus reEncodeSelect(Universe universe, SQLBinding sqlBinding, IConnectionSolver solver) {
		ParserResult parserResult = null;
		
		String selectExpressionToEncode = null;
		// The stored encoding is decoded first, so references are written out again under their
		// current names before encoding. If any reference could no longer be resolved, the last
		// raw expression text is encoded instead. A null locale is passed for decoding.
		String decodedExpression = decodeResultExpression(universe, sqlBinding, solver, null);
		
		if (decodedExpression != null && !decodedExpression.contains("[Unknown Reference]")) {
			selectExpressionToEncode = decodedExpression;
		} else {
			selectExpressionToEncode = sqlBinding.getResult().getExpression();
		}
		
		if (selectExpressionToEncode != null) {
			parserResult = EncodeDecodeHelper.encodeExpression(universe, selectExpressionToEncode, solver);
			BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression)parserResult.getEncodedExpression();
			
			sqlBinding.setResult(newEncodedExpression);
		}

		ParserState parserState = parserResult.getParserState(); 
		return parserState.getStatus();
    	
    }
    
    /**
     * Re-encodes only the where part of a sqlBinding.
     * Returns a IStatus after a reEncoding.
     * @param universe
     * @param sqlBinding
     * @param solver
     * @return IStatus Status of the encoding
     */
    private static IStatus reEncodeWhere(Universe universe, SQLBinding sqlBinding, IConnectionSolver solver) {
		ParserResult parserResult = null;
		
		String whereExpressionToEncode = null;
		// Same rule as for the select: the decoded text is used unless a reference is unresolved,
		// and then the stored raw expression is used.
		String decodedExpression = decodeFilterExpression(universe, sqlBinding, solver, null);
		if (decodedExpression != null && !decodedExpression.contains("[Unknown Reference]")) {
			whereExpressionToEncode = decodedExpression;
		} else {
			whereExpressionToEncode = sqlBinding.getFilter().getExpression();
		}
			
		if (whereExpressionToEncode != null) {
			parserResult = EncodeDecodeHelper.encodeExpression(universe, whereExpressionToEncode, solver);
			BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression)parserResult.getEncodedExpression();
			
			sqlBinding.setFilter(newEncodedExpression);
		}

		ParserState parserState = parserResult.getParserState(); 
		return parserState.getStatus();
	}
    
    
    /**
     * After a dataFoundation modification, Universe.imcompatibleItems may need to be
     * adjusted. The previous list of incompatibleItems is browsed to find their corresponding
     * table in newDataFoundation. Moreover, incompatible items are removed if the corresponding
     * table no longer exists in newDataFoundation.
     * 
     * @param universe
     * @param newDataFoundation
     */
    public static boolean updateImcompatibleItems(Universe universe, DataFoundation newDataFoundation) {
    	
    	// Re-targets each incompatible-items entry onto the equivalent table instance of the new
    	// data foundation, then drops entries whose table identifier is absent from it. Always
    	// returns true, including when either input is null and nothing is changed.
    	EList<IncompatibleItems> previousList = universe.getIncompatibleItems();
    	if (previousList == null || newDataFoundation == null)
    		return true;
    	
    	for (Table table : newDataFoundation.getTables()) {
	    	
    		for (IncompatibleItems items : previousList) {
	    	
	    		// Each new table is assigned to at most the first equivalent entry. A second entry
	    		// pointing at an equivalent old table keeps its old table and is then judged only
	    		// by identifier in the removal pass.
	    		if (areThoseTablesEquivalent(table, items.getTable())) {
	    			items.setTable(table);
	    			break;
	    		}
	    	
	    	}
    	
    	}
    	
    	previousList = universe.getIncompatibleItems();
    	// Walks backwards so that removing an entry does not shift the entries still to be
    	// visited.
    	for (int ii = previousList.size(); ii > 0; ii--) {
    		IncompatibleItems items = previousList.get(ii-1);
    		Table oldTable = items.getTable();
    		boolean bOldFashion = true;
    		for (Table table : newDataFoundation.getTables()) {
    			// Presence is decided by identifier, not by the business-name equivalence used
    			// above.
    			if (table.getIdentifier().compareTo(oldTable.getIdentifier()) == 0) {
    				bOldFashion = false;
    				break;   				
    			} 
    		}
    		if (bOldFashion) {
    			previousList.remove(items);
    		}
    	}
    	
    	return true;
    }
    
    
    /**
     * Argument order matters: table2 is the reference side. A null qualifier or owner on table2
     * accepts any value on table1, but a non-null one must be equal. For example, table2 with no
     * qualifier matches table1 qualified "Q", while table2 qualified "Q" never matches an
     * unqualified table1. Non-SQL tables match only when both are of the same concrete class.
     */
    public static boolean areThoseTablesEquivalent(Table table1, Table table2)
	{
    	if (table2 instanceof SQLTable && table1 instanceof SQLTable) {
	    	SQLTable sqlOldTable = (SQLTable)table2;
	    	SQLTable sqlTable = (SQLTable)table1;
	    	
	    	if (sqlTable.getQualifier() == null && sqlOldTable.getQualifier() != null) {
	    		return false;
	    	} else if (sqlOldTable.getQualifier() != null && !sqlOldTable.getQualifier().equals(sqlTable.getQualifier())) {
	    		return false;
	    	} 
	    	//owner
	    	if (sqlTable.getOwner() == null && sqlOldTable.getOwner() != null) {
	    		return false;
	    	} else if ( sqlOldTable.getOwner() != null && !sqlOldTable.getOwner().equals(sqlTable.getOwner())) {
	    		return false;
	    	}
	    	
			// After qualifier and owner agree, only the business name decides. A null business
			// name on table2 never matches, even if table1 also has none.
			if (sqlOldTable.getBusinessName() != null) {
				if (sqlOldTable.getBusinessName().equals(sqlTable.getBusinessName())) {
					return true;
				}
			} 
    	}
    	else if (table2.getClass().equals(table1.getClass())) {
    		if (table2.getBusinessName() != null) {
				if (table2.getBusinessName().equals(table1.getBusinessName())) {
					return true;
				}
			}
    	}
    	return false;
	}
    

    /**
     * Uses the data foundation to find the real extra tables.
     * The current extra tables of the binding are matched by a 3 criteria filter (qualifier,owner,businessName)
     * against the tables of the dataFoundation, and added to the tables found in the binding.
     * @param universe
     * @param sqlBinding
     *
     */
    public static void updateExtraTables(Universe universe, SQLBinding sqlBinding) {
    	// The result set starts with the tables the binding's expressions reference. Current extra
    	// tables are replaced by their equivalent data foundation instance. Extra tables without
    	// an equivalent, or all of them when there is no data foundation, are dropped. The set
    	// removes duplicates, and the list order afterwards follows the hash set, not the previous
    	// order.
    	Set<Table> newExtraTables = new HashSet<Table>(RelationalUniverseHelper.getTables(sqlBinding));
    	
    	DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
    	if (dataFoundation != null) {
    		for (Table extraTable : sqlBinding.getExtraTables()) {
	    	
	    		for (Table table : dataFoundation.getTables()) {
		    	
	    			// The data foundation table is passed as the reference side, so its qualifier,
	    			// owner and business name drive the match.
	    			if (areThoseTablesEquivalent(extraTable,table)) {
	    				newExtraTables.add(table);
	    				break;
	    			}
	    		}
	    	
	    	}
    	}
    	// Clearing comes after the lookup above because the loop reads the old extra tables.
    	sqlBinding.getExtraTables().clear();
    	sqlBinding.getExtraTables().addAll(newExtraTables);
    }
        
	/**
	 * Returns the sub select statements defined in the EncodedExpression.
	 * @param encodedExpression
	 * @return A list of {@link SelectStatement} objects.
	 */
	public static List<SelectStatement> getSelectStatements(EncodedExpression encodedExpression) {
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<SelectStatement> selectStatements = new ArrayList<SelectStatement>();
		
		for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (part instanceof ParsedReferencePart)
            {
            	ParsedReferencePart referencePart = (ParsedReferencePart)part;
            	
            	// Only SUBSELECT references resolving to a SelectStatement are kept, each at most
            	// once.
            	if (referencePart.getReferenceType() == ReferenceType.SUBSELECT && referencePart.getReferencedObject() instanceof SelectStatement)
            	{
            		SelectStatement selectStatement = (SelectStatement)referencePart.getReferencedObject();
            		if (!selectStatements.contains(selectStatement))
            			selectStatements.add(selectStatement);
            	}
            }
        }
		
		return selectStatements;
	}
	
	/**
	 * Gets the complete list of prompt found in the SQL expression (the embedded sub select are not taken into account)
	 * The prompts does not take care of where they will be used.
	 * For <i>anObject</i> that can both be used in result or filter, you ll
	 * <ul>
	 * <li>First call this method directly on the <i>result SQL</i> and get a promptList<sub>result</sub>.
	 * <li>then call it again directly on the <i>where SQL</i> and get a promptLlist<sub>where</sub>.
	 * </ul>
	 * @param  dataFoundation
	 * @param  binding
	 * @return
	 */
	public static List<Prompt> getRequiredPrompts(DataFoundation dataFoundation, SQLBinding binding){
		
		// Prompts are resolved through the parser reference tool against the given data
		// foundation, not through getAllPrompts. A missing result or filter contributes null to
		// the merge.
		return EntityListHelper.mergeLists(
				binding.getResult() != null ? SQLParserReferenceTool.getPrompts(dataFoundation, binding.getResult()) : null
				, binding.getFilter() != null ? SQLParserReferenceTool.getPrompts(dataFoundation, binding.getFilter()) : null
				);
	}
	
	/**
	 * Gets the complete list of embedded sql subselects found in result SQL or filter SQL 
	 * @param binding
	 * @return
	 */
	public static List<SelectStatement> getEmbeddedSubSelects(SQLBinding binding){
		// Result sub-selects come first, then filter sub-selects. A missing part contributes null
		// to the merge.
		return EntityListHelper.mergeLists(
				binding.getResult() != null ? BindingHelper.getSelectStatements(binding.getResult())  : null
				, binding.getFilter() != null ? BindingHelper.getSelectStatements(binding.getFilter()) : null 
				);
	}
	
	/**
	 * Gets all the AwareCall defined for the SQLBinding. 
	 * @param binding
	 * @return
	 */
	public static List<AggregateAwareCall> getAwareCalls(SQLBinding binding){
		// Aware calls of the result come first, then those of the filter.
		return EntityListHelper.mergeLists(
				binding.getResult() != null ? binding.getResult().getAwareCalls() : null
				, binding.getFilter() != null ? binding.getFilter().getAwareCalls() : null
				);
	}
	
	/**
	 * Checks if all the data needed for a binding are filled.
	 * @param businessItem
	 * @return true If the result/expression has all the necessary fields filled,
	 *         false otherwise.
	 */
	public static boolean isValidBinding(BusinessItem businessItem) {
		// When an SQL binding exists, it alone decides: a non-empty result expression is required,
		// and the filter is not checked. The OLAP binding is checked only when no SQL binding is
		// found. A null item, or one with no bindings list, is invalid.
		if(businessItem != null) {
			if(businessItem.getBindings() == null) return false;
			SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessItem);
			if(sqlBinding != null) {
				if(sqlBinding.getResult() != null && 
						sqlBinding.getResult().getExpression() != null && sqlBinding.getResult().getExpression().length() > 0)
					return true;
				else return false;
			} else {
				OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
				if(olapBinding != null) {
					if(olapBinding.getExpression() != null && olapBinding.getExpression().length() > 0)
						return true;
					else return false;
				}
			}
		}
		return false;
	}
}
