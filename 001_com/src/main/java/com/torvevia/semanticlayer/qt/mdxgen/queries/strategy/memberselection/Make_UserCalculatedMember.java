/*
 * Builds a UserCalculatedMember term from a fixed name and the results of seven child strategies.
 * Those children are the hierarchy, a scalar expression, the referenced calculated measures, the
 * referenced calculated members, the referenced user named sets, the policy and a property list.
 * In visit(Introspector) the children run one after another on a shared environment. Each result
 * is cast and taken from the subject before the next child starts, and the eight values then go to
 * make with the name in second place. visitLight applies every child to one input object and
 * builds the same term without using the environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.memberselection;

public class Make_UserCalculatedMember implements tom.library.sl.Strategy  {
	protected tom.library.sl.Environment environment;
	private tom.library.sl.Strategy _hierarchy;
	/**
	 * A plain string, not a strategy, so it is left out of the child indexes and cannot be
	 * replaced during traversal.
	 */
	private String _name;
	private tom.library.sl.Strategy _expr;
	private tom.library.sl.Strategy _referencedCalculatedMeasures;
	private tom.library.sl.Strategy _referencedCalculatedMembers;
	private tom.library.sl.Strategy _referencedUserNamedSets;
	private tom.library.sl.Strategy _policy;
	private tom.library.sl.Strategy _properties;

	public void setEnvironment(tom.library.sl.Environment env) {
		this.environment = env;
	}

	public tom.library.sl.Environment getEnvironment() {
		if(this.environment != null) {
			return (tom.library.sl.Environment)this.environment;
		}

		throw new RuntimeException("environment not initialized");
	}

	/**
	 * Seven children for eight constructor arguments, because the name is not counted.
	 */
	public int getChildCount() {
		return 7;
	}

	/**
	 * Index order skips the name. For example, index 1 is the expression strategy even though the
	 * name is the second constructor argument, and index 6 is the properties strategy.
	 */
	public tom.library.sl.Visitable getChildAt(int index) {
		switch (index) {
			case 0: return this._hierarchy;
			case 1: return this._expr;
			case 2: return this._referencedCalculatedMeasures;
			case 3: return this._referencedCalculatedMembers;
			case 4: return this._referencedUserNamedSets;
			case 5: return this._policy;
			case 6: return this._properties;
			default: throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * Uses the same index mapping as getChildAt; the field is changed in place and this instance
	 * is returned.
	 */
	public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
		switch (index) {
			case 0: this._hierarchy = (tom.library.sl.Strategy)child; return this;
			case 1: this._expr = (tom.library.sl.Strategy)child; return this;
			case 2: this._referencedCalculatedMeasures = (tom.library.sl.Strategy)child; return this;
			case 3: this._referencedCalculatedMembers = (tom.library.sl.Strategy)child; return this;
			case 4: this._referencedUserNamedSets = (tom.library.sl.Strategy)child; return this;
			case 5: this._policy = (tom.library.sl.Strategy)child; return this;
			case 6: this._properties = (tom.library.sl.Strategy)child; return this;
 			default: throw new IndexOutOfBoundsException();
 		}
	}

	/**
	 * A freshly allocated array in index order, so changes to it do not reach the fields.
	 */
	public tom.library.sl.Visitable[] getChildren() {
		return new tom.library.sl.Visitable[]{_hierarchy, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties};
	}

	/**
	 * Positions 0 through 6 must all be present. With only three entries, the hierarchy,
	 * expression and measures fields are overwritten, and then ArrayIndexOutOfBoundsException is
	 * thrown at position 3.
	 */
	public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
		this._hierarchy = (tom.library.sl.Strategy) children[0];
		this._expr = (tom.library.sl.Strategy) children[1];
		this._referencedCalculatedMeasures = (tom.library.sl.Strategy) children[2];
		this._referencedCalculatedMembers = (tom.library.sl.Strategy) children[3];
		this._referencedUserNamedSets = (tom.library.sl.Strategy) children[4];
		this._policy = (tom.library.sl.Strategy) children[5];
		this._properties = (tom.library.sl.Strategy) children[6];
		return this;
	}

	public tom.library.sl.Visitable visit(tom.library.sl.Environment envt) throws tom.library.sl.VisitFailure {
		return (tom.library.sl.Visitable)this.visit(envt, tom.library.sl.VisitableIntrospector.getInstance());
	}

	public tom.library.sl.Visitable visit(tom.library.sl.Visitable any) throws tom.library.sl.VisitFailure {
		return (tom.library.sl.Visitable)this.visit(any, tom.library.sl.VisitableIntrospector.getInstance());
	}

	public tom.library.sl.Visitable visitLight(tom.library.sl.Visitable any) throws tom.library.sl.VisitFailure {
		return (tom.library.sl.Visitable)this.visitLight(any, tom.library.sl.VisitableIntrospector.getInstance());
	}

	/**
	 * Uses the caller's environment, so the built term replaces that environment's subject and is
	 * also returned.
	 */
	public Object visit(tom.library.sl.Environment envt, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		tom.library.sl.AbstractStrategy.init(this, envt);
		int status = this.visit(i);
		if(status == tom.library.sl.Environment.SUCCESS) {
			return environment.getSubject();
		} else {
			throw new tom.library.sl.VisitFailure();
		}
	}

		/**
		 * A new environment holds the given object as its root, and the result is read back from
		 * that root.
		 */
		public Object visit(Object any, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		tom.library.sl.AbstractStrategy.init(this, new tom.library.sl.Environment());

		this.getEnvironment().setRoot(any);
		int status = this.visit(i);
		if(status == tom.library.sl.Environment.SUCCESS) {
			return this.getEnvironment().getRoot();
		} else {
			throw new tom.library.sl.VisitFailure();
		}
	}

	public Make_UserCalculatedMember(tom.library.sl.Strategy _hierarchy, String _name, tom.library.sl.Strategy _expr, tom.library.sl.Strategy _referencedCalculatedMeasures, tom.library.sl.Strategy _referencedCalculatedMembers, tom.library.sl.Strategy _referencedUserNamedSets, tom.library.sl.Strategy _policy, tom.library.sl.Strategy _properties) {
		super();
		this._hierarchy = _hierarchy;
		this._name = _name;
		this._expr = _expr;
		this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
		this._referencedCalculatedMembers = _referencedCalculatedMembers;
		this._referencedUserNamedSets = _referencedUserNamedSets;
		this._policy = _policy;
		this._properties = _properties;
	}

	/**
	 * Children run in field order on the same input; if one throws VisitFailure, the ones after it
	 * are not run and nothing is built. Each result is cast to the type make expects, so a child
	 * yielding another type throws ClassCastException.
	 */
	public Object visitLight(Object any, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) _hierarchy.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_expr = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression) _expr.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects new_referencedCalculatedMeasures = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) _referencedCalculatedMeasures.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedCalculatedMembers = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) _referencedCalculatedMembers.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedUserNamedSets = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) _referencedUserNamedSets.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) _policy.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList new_properties = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList) _properties.visit(any, i);
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember.make(new_hierarchy,_name,new_expr,new_referencedCalculatedMeasures,new_referencedCalculatedMembers,new_referencedUserNamedSets,new_policy,new_properties);
	}

	/**
	 * Each read from the subject must stay directly after its own child's visit, because moving it
	 * past a later visit could pick up that later child's result. SUCCESS is returned once the
	 * subject holds the new term.
	 */
	public int visit(tom.library.sl.Introspector i) {
		_hierarchy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy)getEnvironment().getSubject();
		_expr.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression new_expr = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression)getEnvironment().getSubject();
		_referencedCalculatedMeasures.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects new_referencedCalculatedMeasures = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects)getEnvironment().getSubject();
		_referencedCalculatedMembers.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedCalculatedMembers = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList)getEnvironment().getSubject();
		_referencedUserNamedSets.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedUserNamedSets = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList)getEnvironment().getSubject();
		_policy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy)getEnvironment().getSubject();
		_properties.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList new_properties = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList)getEnvironment().getSubject();
		// The name goes second, between the hierarchy and the expression, to match the argument
		// order make takes; the property list comes last.
		getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember.make(new_hierarchy,_name,new_expr,new_referencedCalculatedMeasures,new_referencedCalculatedMembers,new_referencedUserNamedSets,new_policy,new_properties));
		return tom.library.sl.Environment.SUCCESS;
	}
}
