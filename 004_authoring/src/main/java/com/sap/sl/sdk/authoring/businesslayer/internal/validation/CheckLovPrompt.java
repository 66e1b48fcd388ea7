/*
 * Validates the lists of values and the prompts (parameters) of a business layer or data
 * foundation as one integrity rule. The nested rule class accepts only those two object types and
 * builds an executor of this class. doExecute then passes the object's own lists to checkLovs and
 * checkPrompts. checkLovs sends each list of values to a checker chosen by its concrete type,
 * which checks columns, key columns, rows and limits. checkPrompts checks each parameter's names,
 * its associated object and its default answer, using the flat or hierarchical answer checkers.
 * Each problem found is recorded through addStatus as an error or a warning, and checking goes on
 * after it instead of stopping.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.validation;

import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.datafoundation.Answer;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.FlatValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.StaticLovColumnImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Look for Lovs & Prompts problems in the data foundation and business layer.
 */

public class CheckLovPrompt extends AbstractSdkRuleExecutor {
	
	/**
	 * Rule descriptor registered under RULE_ID with low cost; it decides which objects the check
	 * applies to and builds executors bound to itself.
	 */
	private static class CheckLovPromptRule extends Rule {
	
		public static final String RULE_ID = "sl.sdk.bl.checkLovPrompt";
		
		public CheckLovPromptRule() {
			super(RULE_ID, "Lovs & Prompts check", null, Cost.LOW, null);
		}

		
		/**
		 * Accepts only BusinessLayer and DataFoundation instances; any other object, including
		 * null, yields false.
		 */
		public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
			if (!(checkedObject instanceof BusinessLayer) && 
					!(checkedObject instanceof DataFoundation)) 
				return false;
			
			return true;
		}

		public IRuleExecutor createExecutor() {
			// Each call builds a new CheckLovPrompt bound to this rule instance.
			return new CheckLovPrompt(this);
		}
		
	};
	
	/**
	 * Public way to obtain the rule; the rule class itself is private, so callers see it only as a
	 * Rule.
	 */
	public static Rule createRule() {
		return new CheckLovPromptRule();
	}
	
	public CheckLovPrompt(CheckLovPromptRule rule) {
		super(rule);
	}
	
	/**
	 * A business layer passes itself to checkLovs so hierarchical lists can look up their
	 * dimensions, and it uses the wider set of allowed associations for prompts. A data foundation
	 * passes null and the stricter flag. Any object that is not a BusinessLayer is cast to
	 * DataFoundation, the only other type isFor accepts. Findings are reported through addStatus,
	 * not through the return value.
	 */
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		if (checkedObject instanceof BusinessLayer)	{
			BusinessLayer bl = (BusinessLayer) checkedObject;
			checkLovs(bl.getLovs(), bl);
			checkPrompts(bl.getParameters(), false);
		} else {
			DataFoundation df = (DataFoundation) checkedObject;
			checkLovs(df.getLovs(), null);
			checkPrompts(df.getParameters(), true);
		}
		
		return null;
	}
	
	/**
	 * Names are tracked in a set of names seen so far: the first occurrence is accepted and each
	 * later repeat adds one duplicate error, so three lists named X yield two errors. An empty
	 * name is reported but still added to the set, so a second empty name also counts as a
	 * duplicate. Lists of other concrete types receive only these name checks.
	 */
	private void checkLovs(List<Lov> lovs, BusinessLayer bl) {
		Set<String> lovNames = new HashSet<String>();
		for (Lov lov : lovs) {
			if (SdkHelper.isEmpty(lov.getName())) addStatus(AuthoringError.EMPTY_LOV_NAME.createError());
			
			if (lovNames.contains(lov.getName())) 
				addStatus(AuthoringError.ALREADY_EXISTING_LOV_NAME.createError(lov.getName()));
			lovNames.add(lov.getName());
			if (lov instanceof StaticLov) checkStaticLov((StaticLov) lov);
			else if (lov instanceof SQLQueryLov) checkSQLQueryLov((SQLQueryLov) lov);
			else if (lov instanceof BusinessHierarchicalLov) checkBusinessHierarchicalLov((BusinessHierarchicalLov) lov, bl);
			else if (lov instanceof BusinessQueryLov) checkBusinessQueryLov((BusinessQueryLov) lov);
		}
	}

	/**
	 * Three passes over a static list: column names and ownership, then key column references,
	 * then each row's value count and value types against the columns.
	 */
	private void checkStaticLov(StaticLov lov) {
		Map<String, StaticLovColumn> lovColumns = new HashMap<String, StaticLovColumn>();
		for (StaticLovColumn c : lov.getColumns()) {
			StaticLovColumnImpl cImpl = (StaticLovColumnImpl) c;
			
			if (SdkHelper.isEmpty(cImpl.getName())) addStatus(AuthoringError.EMPTY_LOV_COLUMN_NAME.createError(lov.getName()));
			
			if (cImpl.getStaticLov() != lov) addStatus(AuthoringError.MOVED_LOV_COLUMN.createError(cImpl.getName(), lov.getName(), cImpl.getStaticLov().getName()));
			
			if (lovColumns.containsKey(cImpl.getName())) addStatus(AuthoringError.ALREADY_EXISTING_LOV_COLUMN_NAME.createError(cImpl.getName(), lov.getName()));
			// The map is keyed by object name when present, falling back to the column name; the
			// next pass uses only its values, to test whether a key column is one of this list's
			// columns.
			String columnName = cImpl.getObjectName();
			if (columnName == null)
				columnName = cImpl.getName();
			
			lovColumns.put(columnName, cImpl);
		}
		
		for (StaticLovColumn c : lov.getColumns()) {
			StaticLovColumnImpl keyColumn = (StaticLovColumnImpl) c.getKeyColumn();
			if (keyColumn != null) {
				// A key column must be one of this list's own columns, and a column may not name
				// itself as its key.
				if (!lovColumns.containsValue(keyColumn)) 
					addStatus(AuthoringError.INEXISTING_LOV_COLUMN_NAME.createError(keyColumn.getName(), lov.getName()));
				
				if (c == keyColumn) 
					addStatus(AuthoringError.CANNOT_BE_AUTO_KEY_COLUMN.createError(keyColumn.getName(), lov.getName()));
			}
		}
		
		// Example: with 3 columns, a row of 2 values gives a warning and a row of 4 values gives
		// an error; in both cases only the first min(values, columns) positions are type-checked
		// by the inner loop.
		for (int rowIndex = 0; rowIndex < lov.getRows().size(); rowIndex++) {
			StaticLovRow row = lov.getRows().get(rowIndex);
			if (row.getValues().size() < lov.getColumns().size())
				addStatus(AuthoringError.ROW_VALUE_COUNT_LESS_THAN_COLUMN_COUNT.createWarning(lov.getName(), rowIndex, row.getValues().size(), lov.getColumns().size()));
			
			if (row.getValues().size() > lov.getColumns().size())
				addStatus(AuthoringError.ROW_VALUE_COUNT_GREATER_THAN_COLUMN_COUNT.createError(lov.getName(), rowIndex, row.getValues().size(), lov.getColumns().size()));
			
			for (int colIndex = 0; colIndex < lov.getColumns().size() && colIndex < row.getValues().size(); colIndex++) {
				StaticLovColumn col = lov.getColumns().get(colIndex);
				FlatValue val = row.getValues().get(colIndex);
				
				// A null cell maps to null, so it differs from any non-null column type and is
				// reported with a null value class; an unexpected FlatValue subclass makes
				// getDataType throw instead.
				if (getDataType(val) != col.getDataType())
					addStatus(AuthoringError.ROW_VALUE_TYPE_COLUMN_TYPE_DIFFERENT.createWarning(lov.getName(), colIndex, rowIndex, val == null ? null : val.getClass().getSimpleName(), col.getDataType().getName()));
			}
		}
	}

	/**
	 * Applies the same column ownership and key-column checks as for static lists, then range
	 * checks on the query limits and a check that SQL text is present; there are no rows to check.
	 */
	private void checkSQLQueryLov(SQLQueryLov lov) {
		Map<String, SQLQueryLovColumn> lovColumns = new HashMap<String, SQLQueryLovColumn>();
		for (SQLQueryLovColumn c : lov.getColumns()) {
			String columnName = c.getObjectName();
			if (columnName == null)
				columnName = c.getName();
			
			lovColumns.put(columnName, c);

			if (c.getSqlQueryLov() != lov) addStatus(AuthoringError.MOVED_LOV_COLUMN.createError(c.getName(), lov.getName(), c.getSqlQueryLov().getName()));
		}
		
		String lovName = lov.getName();
		for (SQLQueryLovColumn c: lov.getColumns()) {
			SQLQueryLovColumn keyColumn = c.getKeyColumn();
			if (keyColumn != null) {
				if (!lovColumns.containsValue(keyColumn)) 
					addStatus(AuthoringError.INEXISTING_LOV_COLUMN_NAME.createError(keyColumn.getName(), lovName));
				
				if (c ==  keyColumn) 
					addStatus(AuthoringError.CANNOT_BE_AUTO_KEY_COLUMN.createError(keyColumn.getName(), lovName));
			}
		}

		// Both limits must lie between 0 and 99999999 inclusive; for example -1 or 100000000 is
		// reported as an error.
		if (lov.getQueryExecutionTimeout() < 0 || lov.getQueryExecutionTimeout() > 99999999)
			addStatus(AuthoringError.INCORRECT_QUERY_EXECUTION_TIMEOUT.createError(lov.getName()));
		if (lov.getMaxRowCount() < 0 || lov.getMaxRowCount() > 99999999)
			addStatus(AuthoringError.INCORRECT_MAX_ROW_COUNT.createError(lov.getName()));
		
		// A null expression is an error, while an empty one is only a warning.
		if (lov.getSQLExpression() == null) addStatus(AuthoringError.NULL_SQL_EXPRESSION.createError(lov.getName()));
		else if (lov.getSQLExpression().length() == 0) 
			addStatus(AuthoringError.INCORRECT_SQL_EXPRESSION.createWarning(lov.getSQLExpression(), lov.getName()));		
	}

	/**
	 * Each column must refer to a distinct dimension, that dimension must be the exact item the
	 * business layer's folder tree returns for its identifier, and the column must point back to
	 * this list. Set.add returns false on a repeat, so each reuse of a dimension after its first
	 * adds one error.
	 */
	private void checkBusinessHierarchicalLov(BusinessHierarchicalLov lov, BusinessLayer bl) {
		Set<Dimension> dimensions = new HashSet<Dimension>();
		for (BusinessHierarchicalLovColumn c : lov.getColumns()) {
			Dimension d = c.getDimension();
			if (!dimensions.add(d)) 
				addStatus(AuthoringError.DUPLICATED_LOV_DIMENSION.createError(d.getName(), lov.getName()));
			
			BlItem item = CheckBusinessLayerContent.getItemByIdentifier(d.getIdentifier(), bl.getRootFolder());
			// Compared by identity: a different object with the same identifier, or no match at
			// all, counts as unknown.
			if (item != d) addStatus(AuthoringError.UNKNOWN_LOV_DIMENSION.createError(lov.getName(), c.getName()));
			
			BusinessHierarchicalLov clov = c.getBusinessHierarchicalLov();
			if (clov != lov) 
				addStatus(AuthoringError.MOVED_LOV_COLUMN.createError(c.getName(), lov.getName(), clov.getName()));
		}

		if (lov.getQueryExecutionTimeout() < 0 || lov.getQueryExecutionTimeout() > 99999999)
			addStatus(AuthoringError.INCORRECT_QUERY_EXECUTION_TIMEOUT.createError(lov.getName()));
		
		if (lov.getMaxRowCount() < 0 || lov.getMaxRowCount() > 99999999)
			addStatus(AuthoringError.INCORRECT_MAX_ROW_COUNT.createError(lov.getName()));
	}

	/**
	 * Only column ownership is checked for business query lists.
	 */
	private void checkBusinessQueryLov(BusinessQueryLov lov) {
		for (BusinessQueryLovColumn col : lov.getColumns()) {
			if (col.getBusinessQueryLov() != lov) 
				addStatus(AuthoringError.MOVED_LOV_COLUMN.createError(col.getName(), lov.getName(), col.getBusinessQueryLov().getName()));
		}
		
	}
	
	/**
	 * isDataFoundation selects which associated objects are allowed and which error code reports a
	 * disallowed one. Duplicate names are tracked the same way as in checkLovs. The default answer
	 * is checked against the associated object's type when there is one, otherwise against the
	 * parameter's own type.
	 */
	private void checkPrompts(List<Parameter> prompts, boolean isDataFoundation) {
		Set<String> promptNames = new HashSet<String>();
		for (Parameter p : prompts) {
			if (SdkHelper.isEmpty(p.getName())) addStatus(AuthoringError.EMPTY_PARAMETER_NAME.createError());
			
			if (promptNames.contains(p.getName())) 
				addStatus(AuthoringError.ALREADY_EXISTING_PARAMETER_NAME.createError(p.getName()));
			
			if (SdkHelper.isEmpty(p.getPromptText())) 
				addStatus(AuthoringError.EMPTY_PARAMETER_PROMPT_TEXT.createError(p.getName()));
			
			promptNames.add(p.getName());
			// The associated object is typed as Object because it may be a list column, a
			// dimension or an attribute; the checks below branch on its runtime class.
			Object lov = p.getAssociatedLov();
			if (lov != null) {
				if (!isAssociatedLovAllowed(lov, isDataFoundation)) {
					AuthoringError error = isDataFoundation ? AuthoringError.DATA_FOUNDATION_PARAMETER_ASSOCIATED_LOV : AuthoringError.BUSINESS_LAYER_PARAMETER_ASSOCIATED_LOV;
					addStatus(error.createError(p.getName()));
				}
				// Hidden static or SQL columns are reported whether or not the association itself
				// was allowed.
				if(lov instanceof StaticLovColumn){
					StaticLovColumnImpl lovColumn = (StaticLovColumnImpl) lov;
					if(lovColumn.isHidden()){
						addStatus(AuthoringError.HIDDEN_LOV_COLUMN_AS_ASSOCIATED.createError(lovColumn.getName(), lovColumn.getStaticLov().getName()));
					}
				}
				else if(lov instanceof SQLQueryLovColumn){
					SQLQueryLovColumnImpl lovColumn = (SQLQueryLovColumnImpl) lov;
					if(lovColumn.isHidden()){
						addStatus(AuthoringError.HIDDEN_LOV_COLUMN_AS_ASSOCIATED.createError(lovColumn.getName(), lovColumn.getSqlQueryLov().getName()));
					}
				}
			}
			LovParameterDataType pType = p.getDataType();
			// A type mismatch between the parameter and its association is only a warning, and it
			// is skipped when the association's type cannot be determined.
			LovParameterDataType lType = lov == null ? null : getAssociatedLovDataType(lov);
			if (lType != null && pType != lType) 
				addStatus(AuthoringError.PARAMETER_ASSOCIATED_LOV_DATA_TYPE_DIFFERENT.createWarning(p.getName(), lType.getName(), pType.getName()));
			
			// Flat associations check the default answer against the association's type lType,
			// which is null for an object getAssociatedLovDataType does not recognise.
			if (lov == null)
				checkFlatAnswer(p.getDefaultAnswer(), pType, p.getName());
			else if (!(lov instanceof BusinessHierarchicalLovColumn))
				checkFlatAnswer(p.getDefaultAnswer(), lType, p.getName());
			else {
				
				// collect data types of the hierarchy levels up to the associated column
				BusinessHierarchicalLovColumn bhlovColumn = (BusinessHierarchicalLovColumn) lov;
				List<LovParameterDataType> lovTypes = new ArrayList<LovParameterDataType>();
				// Collects level types from the first column through the associated one. For
				// example, columns A, B, C with B associated gives [type of A, type of B], so each
				// hierarchical default value should have two levels. If the associated column is
				// not among the list's columns, every level's type is collected.
				for (BusinessHierarchicalLovColumn bhlovc : bhlovColumn.getBusinessHierarchicalLov().getColumns()) {
					lovTypes.add(bhlovc.getDataType());
					if (bhlovc == bhlovColumn) break;
				}
				
				checkHierarchicalAnswer(p.getDefaultAnswer(), lovTypes, p.getName());
			}				
		}
	}

	/**
	 * Data foundation parameters may use only static or SQL list columns; business layer
	 * parameters may also use hierarchical or business query list columns, dimensions and
	 * attributes.
	 */
	private boolean isAssociatedLovAllowed(Object obj, boolean isDataFoundation) {
		if (isDataFoundation) {
			if (obj instanceof StaticLovColumn) return true;
			if (obj instanceof SQLQueryLovColumn) return true;
			else return false;
		} else {
			if (obj instanceof StaticLovColumn) return true;
			if (obj instanceof SQLQueryLovColumn) return true;
			if (obj instanceof BusinessHierarchicalLovColumn) return true;
			if (obj instanceof BusinessQueryLovColumn) return true;
			if (obj instanceof Dimension) return true;
			if (obj instanceof Attribute) return true;
		}
		return false;
	}

	/**
	 * Dimension and attribute types are converted through SdkHelper. Any other object yields null,
	 * which turns off the type mismatch warning in checkPrompts.
	 */
	private LovParameterDataType getAssociatedLovDataType(Object obj) {
		if (obj instanceof StaticLovColumn) return ((StaticLovColumn) obj).getDataType();
		if (obj instanceof SQLQueryLovColumn) return ((SQLQueryLovColumn) obj).getDataType();
		if (obj instanceof BusinessHierarchicalLovColumn) return ((BusinessHierarchicalLovColumn) obj).getDataType();
		if (obj instanceof BusinessQueryLovColumn) return ((BusinessQueryLovColumn) obj).getDataType();
		if (obj instanceof Dimension) return SdkHelper.convertDimensionType(((Dimension) obj).getDataType());
		if (obj instanceof Attribute) return SdkHelper.convertDimensionType(((Attribute) obj).getDataType());
		
		return null;
	}
	
	/**
	 * Single, multiple and interval answers each have every contained value checked against one
	 * data type; any other answer kind, including null, is not checked.
	 */
	private void checkFlatAnswer(Answer answer, LovParameterDataType dataType, String pName) {
		if (answer instanceof SingleValueAnswer) {
			SingleValueAnswer svAnswer = (SingleValueAnswer) answer;
			checkFlatValue(svAnswer.getValue(), dataType, pName);
		} else if (answer instanceof MultipleValueAnswer) {
			MultipleValueAnswer mvAnswer = (MultipleValueAnswer) answer;
			for (TypedValue value : mvAnswer.getValues()) {
				checkFlatValue(value, dataType, pName);
			}
		} else if (answer instanceof IntervalAnswer) {
			IntervalAnswer iAnswer = (IntervalAnswer) answer;

			TypedValue lowValue = iAnswer.getLowValue();
			TypedValue highValue = iAnswer.getHighValue();
			
			checkFlatValue(lowValue, dataType, pName);
			checkFlatValue(highValue, dataType, pName);
		}
	}
	
	/**
	 * Same dispatch as checkFlatAnswer, but each value must be hierarchical and is checked level
	 * by level against lovTypes.
	 */
	private void checkHierarchicalAnswer(Answer answer, List<LovParameterDataType> lovTypes, String pName) {
		if (answer instanceof SingleValueAnswer) {
			SingleValueAnswer svAnswer = (SingleValueAnswer) answer;
			checkHierarchicalValue(svAnswer.getValue(), lovTypes, pName);
		} else if (answer instanceof MultipleValueAnswer) {
			MultipleValueAnswer mvAnswer = (MultipleValueAnswer) answer;
			for (TypedValue value : mvAnswer.getValues()) {
				checkHierarchicalValue(value, lovTypes, pName);
			}
		} else if (answer instanceof IntervalAnswer) {
			IntervalAnswer iAnswer = (IntervalAnswer) answer;

			TypedValue lowValue = iAnswer.getLowValue();
			TypedValue highValue = iAnswer.getHighValue();
			
			checkHierarchicalValue(lowValue, lovTypes, pName);
			checkHierarchicalValue(highValue, lovTypes, pName);
		}
	}

	/**
	 * A non-flat value, including null, is an error and ends the checks on that value. Dates
	 * accept DATE or DATE_TIME, strings only STRING and numbers only NUMERIC; a mismatch is a
	 * warning. Only date and string values are checked for a missing inner value.
	 */
	private void checkFlatValue(TypedValue value, LovParameterDataType dataType, String pName) {
		if (!(value instanceof FlatValue)) {
			addStatus(AuthoringError.BAD_ANSWER_VALUE.createError(pName, FlatValue.class.getSimpleName()));
			return;
		}
		
		if (value instanceof DateValue) {
			DateValue dValue = (DateValue) value;
			if (dValue.getValue() == null) addStatus(AuthoringError.UNDEFINED_ANSWER_VALUE.createError(pName));
			
			if (dataType != LovParameterDataType.DATE && dataType != LovParameterDataType.DATE_TIME)
				addStatus(AuthoringError.BAD_ANSWER_VALUE_TYPE.createWarning(dValue.getValue(), pName, dataType));
			
		} else if (value instanceof StringValue) {
			StringValue sValue = (StringValue) value;
			if (sValue.getValue() == null) addStatus(AuthoringError.UNDEFINED_ANSWER_VALUE.createError(pName));
			
			if (dataType != LovParameterDataType.STRING)
				addStatus(AuthoringError.BAD_ANSWER_VALUE_TYPE.createWarning(sValue.getValue(), pName, dataType));
			
		} else if (value instanceof NumericValue) {
			NumericValue nValue = (NumericValue) value;

			if (dataType != LovParameterDataType.NUMERIC)
				addStatus(AuthoringError.BAD_ANSWER_VALUE_TYPE.createWarning(nValue.getValue(), pName, dataType));
		}
	}

	/**
	 * The level count must equal the number of collected types, otherwise a warning is added.
	 * Levels are then compared pairwise up to the shorter length; for example, 3 values against 2
	 * types checks levels 0 and 1 only.
	 */
	private void checkHierarchicalValue(TypedValue value, List<LovParameterDataType> lovTypes, String pName) {
		if (!(value instanceof HierarchicalValue)) {
			addStatus(AuthoringError.BAD_ANSWER_VALUE.createError(pName, HierarchicalValue.class.getSimpleName()));
			return;
		}
		
		HierarchicalValue hValue = (HierarchicalValue) value;
		List<FlatValue> fValues = hValue.getFlatValues();
			
		if (fValues.size() != lovTypes.size())
			addStatus(AuthoringError.BAD_ANSWER_VALUE_LEVEL_COUNT.createWarning(pName, lovTypes.size()));
		
		for (int l = 0, count = Math.min(fValues.size(), lovTypes.size()); l < count; l++) {
			checkFlatValue(fValues.get(l), lovTypes.get(l), pName);
		}
	}
	
	/**
	 * Used to compare static row values with column types. Dates always map to DATE, so a date
	 * value in a DATE_TIME column counts as a different type.
	 */
	private LovParameterDataType getDataType(FlatValue value) {
		if (value == null) return null;
		else if (value instanceof StringValue) return LovParameterDataType.STRING;
		else if (value instanceof NumericValue) return LovParameterDataType.NUMERIC;
		else if (value instanceof DateValue) return LovParameterDataType.DATE;
		else throw SdkHelper.createInvalidClassException(value);
	}
	
}
