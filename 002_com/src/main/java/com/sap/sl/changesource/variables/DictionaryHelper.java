/*
 * Turns dictionary objects into readable text and offers thin static wrappers over
 * DictionaryService. Each Pretty wrapper keeps its object and formats in toString, except
 * PrettyVariable, which resolves its associated dimension and formula text when built.
 * PrettyDictionaryExpression.of picks a wrapper by runtime type, and PrettyDictionary.toString
 * prints DP expressions, links and variables as ID-sorted groups, one wrapper per line. The
 * service wrappers pass an object's own name, description or qualification back, so callers give
 * only the values that change.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class DictionaryHelper {

	public static class PrettyHelper {
		/**
		 * A 60-character name becomes its first 50 characters plus "...", 53 in all; a name of 50
		 * characters or fewer, or null, comes back unchanged.
		 */
		protected static String shortName( String name ) {
			final int maxLength = 50;
			if (name==null)
				return name;
			else
				return name.length()>50 ? name.substring(0, maxLength)+"..." : name;
		}
	}

	public static final class PrettyUnknownId extends PrettyHelper {

		// fields

		private final String id;

		// creation

		private PrettyUnknownId( String id )
		{
			this.id = id;
		}

		/**
		 * Null in gives null out rather than a wrapper, as in every of method here; appended to a
		 * StringBuilder such a null prints as null.
		 */
		public static PrettyUnknownId of(String idOrNull) {
			if (idOrNull==null)
				return null;
			else
				return new PrettyUnknownId(idOrNull);
		}

		// section: to string
		@Override
		public String toString()
		{
			return String.format("Unknown{%s}", id);
		}

	}

	public static final class PrettyDPExpression extends PrettyHelper {

		// fields

		private final DictionaryExpression dpExpr;

		// creation

		private PrettyDPExpression( DictionaryExpression dpExpr )
		{
			this.dpExpr = dpExpr;
		}

		public static PrettyDPExpression of(DictionaryExpression dpExprOrNull) {
			if (dpExprOrNull==null)
				return null;
			else
				return new PrettyDPExpression(dpExprOrNull);
		}

		// section: to string
		@Override
		public String toString()
		{
			// E.g. ID e1, name Revenue and source s1 print as DPExpression{'e1'[Revenue]->[s1]},
			// with the model class name first.
			return String.format("%s{'%s'[%s]->[%s]}",
					dpExpr.eClass().getName(),
					dpExpr.getID(),
					shortName(dpExpr.getName()),
					dpExpr.getDataSourceObjectID()
			);
		}

	}

	// dump

	public static final class PrettyLink extends PrettyHelper {

		// fields

		private final Link link;

		// creation

		private PrettyLink( Link link )
		{
			this.link = link;
		}

		public static PrettyLink of(Link linkOrNull) {
			if (linkOrNull==null)
				return null;
			else
				return new PrettyLink(linkOrNull);
		}

		// section: to string
		@Override
		public String toString()
		{
			String header = String.format("%s{%s:[%s]}",
					link.eClass().getName(),
					link.getID(),
					shortName(link.getName())
			);
			StringBuilder sb = new StringBuilder(header);
			sb.append("={");
			// The flag puts ", " only between entries, so a link with no linked expressions prints
			// as its header followed by ={}.
			boolean needsSeparator = false;
			for (DictionaryExpression dpExpr : link.getLinkedExpressions()) {
				if (needsSeparator)
					sb.append(", ");
				// Every linked expression is shown in DP expression form, whatever its subtype.
				sb.append( PrettyDPExpression.of(dpExpr) );
				needsSeparator = true;
			}
			sb.append("}");
			return sb.toString();
		}

	}

	// dump

	public static final class PrettyVariable extends PrettyHelper {

		// fields

		private final Variable variable;
		private final ExpressionQualification qualification;
		private final PrettyHelper assocDimOrNull;
		private final String formulaText;

		// creation

		private PrettyVariable( Variable variable, Dictionary dictionaryOrNull, VariableFormulaHelper variableFormulaHelperOrNull )
		{
			this.variable = variable;
			this.qualification = variable.getQualification();
			String assocDimIdOrNull = variable.getAssociatedDimensionID();
			DictionaryExpression assocDimOrNull =
					dictionaryOrNull==null
					? null
					: dictionaryOrNull.getDictionaryExpressionByID(assocDimIdOrNull);
			// No dimension ID gives null; an ID with no dictionary, or one the dictionary lacks,
			// gives Unknown{id}; a known ID goes through PrettyDictionaryExpression.of with the
			// same dictionary and helper, so a dimension that is itself a variable is wrapped here
			// as well.
			this.assocDimOrNull =
					assocDimIdOrNull==null
					? null
					: (
							assocDimOrNull==null
							? PrettyUnknownId.of(assocDimIdOrNull)
							: PrettyDictionaryExpression.of(assocDimOrNull, dictionaryOrNull, variableFormulaHelperOrNull));

			// Without a formula helper the raw definition is shown.
			this.formulaText =
					variableFormulaHelperOrNull == null
					? variable.getDefinition()
					: variableFormulaHelperOrNull.getVariableFormulaText(variable);
		}

		public static PrettyVariable of(Variable variableOrNull, Dictionary dictionaryOrNull, VariableFormulaHelper variableFormulaHelperOrNull) {
			if (variableOrNull==null)
				return null;
			else
				return new PrettyVariable(variableOrNull, dictionaryOrNull, variableFormulaHelperOrNull);
		}

		// section: to string
		@Override
		public String toString()
		{
			// Shape: Variable{v1:[Margin] : Q assocToDim D}F, with Q the qualification's text; the
			// assocToDim part appears only when a dimension is held, and the formula text F
			// follows the brace with no separator.
			return String.format("%s{%s:[%s] : %s%s}%s",
					variable.eClass().getName(),
					variable.getID(),
					shortName(variable.getName()),
					qualification,
					assocDimOrNull == null ? "" : String.format(" assocToDim %s", assocDimOrNull),
					formulaText
			);
		}

	}

	// dump

	public static final class PrettyDictionaryExpression extends PrettyHelper {

		// fields

		private final DictionaryExpression expr;

		// ctor

		private PrettyDictionaryExpression(DictionaryExpression expr)
		{
			this.expr = expr;
		}

		// creation

		public static PrettyHelper of(DictionaryExpression exprOrNull, Dictionary dictionaryOrNull, VariableFormulaHelper variableFormulaHelperOrNull)
		{
			if (exprOrNull==null)
				return null;
			// Checks DPExpression, then Link, then Variable; any other expression gets the generic
			// ID-and-name form. Only the Variable branch uses the dictionary and formula helper.
			if (exprOrNull instanceof DPExpression)
				return PrettyDPExpression.of( (DPExpression) exprOrNull);
			else
			if (exprOrNull instanceof Link)
				return PrettyLink.of( (Link) exprOrNull);
			else
			if (exprOrNull instanceof Variable)
				return PrettyVariable.of( (Variable) exprOrNull, dictionaryOrNull, variableFormulaHelperOrNull);
			else
				return new PrettyDictionaryExpression(exprOrNull);
		}

		/**
		 * These overloads pass null for the helper and then the dictionary, so variables show raw
		 * definitions and any associated dimension as Unknown{id}.
		 */
		public static PrettyHelper of(DictionaryExpression exprOrNull, Dictionary dictionaryOrNull)
		{
			return of(exprOrNull, dictionaryOrNull, null);
		}

		public static PrettyHelper of(DictionaryExpression exprOrNull)
		{
			return of(exprOrNull, null);
		}

		// section: to string
		@Override
		public String toString()
		{
			return String.format("%s{%s:[%s]}",
					expr.eClass().getName(),
					expr.getID(),
					shortName(expr.getName())
					);
		}

	}

	// dump

	public static final class PrettyDictionary extends PrettyHelper {

		// fields

		private final Dictionary dictionary;
		private final VariableFormulaHelper variableFormulaHelperOrNull;

		// creation

		private PrettyDictionary( Dictionary dictionary, VariableFormulaHelper variableFormulaHelperOrNull )
		{
			this.dictionary = dictionary;
			this.variableFormulaHelperOrNull = variableFormulaHelperOrNull;
		}

		public static PrettyDictionary of(Dictionary dictionaryOrNull, VariableFormulaHelper variableFormulaHelperOrNull) {
			if (dictionaryOrNull==null)
				return null;
			else
				return new PrettyDictionary(dictionaryOrNull, variableFormulaHelperOrNull);
		}

		// section: to string

		private static <X extends DictionaryExpression> Set<X> makeExprSet( Class<X> clazz ) {
			// A TreeSet with this comparator sorts by ID string and keeps only the first of any
			// elements sharing an ID; IDs must be non-null, since compare calls compareTo on them.
			Comparator<X> byId = new Comparator<X>() {
				@Override
				public int compare(X x, X y) {
					return x.getID().compareTo(y.getID());
				}
			};
			return new TreeSet<X>(byId);
		}

		@Override
		public String toString()
		{
			// %n gives the platform line separator.
			final String nl = String.format("%n");
			StringBuilder sb = new StringBuilder();
			sb.
			append(dictionary.eClass().getName()).
			append(    "{").
			append(nl);
			// Groups follow the map's own iteration order; only the expressions inside a group are
			// sorted.
			for (Map.Entry<String, List<DPExpression>> entry : dictionary.getExpressions().entrySet()) {
				String dpId = entry.getKey();
				List<DPExpression> dpExpressions = entry.getValue();
				sb.
				append("  ").
				append("// DPExpressions for ").
				append(dpId).
				append(nl);
				// A fresh set per group keeps sorting and de-duplication inside the group, so an
				// ID listed under two data sources prints under both.
				Set<DPExpression> sortedById = makeExprSet(DPExpression.class);
				for (DPExpression dpExpression : dpExpressions) {
					// Every DPExpression that EObjects.descendants yields for a listed expression
					// joins the group's one sorted set.
					for (DPExpression dpExpr : EObjects.descendants(DPExpression.class, dpExpression)) {
						sortedById.add(dpExpr);
					}
				}
				for (DPExpression dpExpression : sortedById) {
					sb.
					append("  ").
					append( PrettyDPExpression.of(dpExpression) ).
					append(nl);
				}
			}
			sb.
			append("  ").
			append("// Links").
			append(nl);
			// sort links by id
			Set<Link> sortedById = makeExprSet(Link.class);
			for (Link link : dictionary.getLinks()) {
				sortedById.add(link);
			}
			for (Link link : sortedById) {
				sb.
				append("  ").
				append( PrettyLink.of(link) ).
				append(nl);
			}

			sb.
			append("  ").
			append("// Variables").
			append(nl);
			// sort variables by id
			Set<Variable> sortedVariables = makeExprSet(Variable.class);
			for (Variable variable : dictionary.getVariables()) {
				sortedVariables.add(variable);
			}
			// Only variables get the dictionary and formula helper, so their lines can show
			// resolved dimensions and formula text.
			for (Variable variable : sortedVariables) {
				sb.
				append("  ").
				append( PrettyVariable.of(variable, dictionary, variableFormulaHelperOrNull) ).
				append(nl);
			}

			sb.
			append("}");
			return sb.toString();
		}

	}

	// constructors
	private DictionaryHelper(){}

	// static methods

	public static Iterable<DPExpression> getDPExpressions(Dictionary dictionary, String dpId) {
		// An unknown dpId gives an empty list, not null, so callers can iterate the result
		// directly.
		final List<DPExpression> dpExpressionsOrNull = dictionary.getExpressions().get(dpId);
		return dpExpressionsOrNull != null ? dpExpressionsOrNull : Collections.<DPExpression>emptyList();
	}

	public static void removeLink( DictionaryService dictionaryService, Workspace workspace, Link link ) {
		// Removal is by the link's name.
		dictionaryService.removeLink(workspace, link.getName());
	}

	public static void updateLink(
			DictionaryService dictionaryService,
			Workspace workspace,
			Link link,
			List<DictionaryExpression> linkedDPExprs )
	{
		// The link's current name and description are passed back, so only the linked expressions
		// come from the caller.
		dictionaryService.updateLink(
				workspace,
				link,
				link.getName(),
				link.getDescription(),
				linkedDPExprs
		);
	}

	public static void removeVariable(DictionaryService dictionaryService, Workspace workspace, Variable variable) {
		// Removal is by the variable's name.
		dictionaryService.removeVariable(workspace, variable.getName());
	}

	public static void updateVariable( DictionaryService dictionaryService, Workspace workspace, Variable variable,
			String definition, DictionaryExpression associatedDimension) {
		// Name and qualification stay the variable's own; only the definition and associated
		// dimension are new.
		dictionaryService.updateVariable(workspace, variable, variable.getName(), definition,
				variable.getQualification(), associatedDimension);
	}

}
