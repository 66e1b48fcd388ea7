package com.torvevia.mds.integrity.rules;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.integrity.internal.IntegrityHelper;

/**
 * Platform contribution declaring the extension point of the integrity rules,
 * <code>com.torvevia.mds.integrity.rule</code> (elements <code>&lt;rule class="..."/&gt;</code>, read by
 * {@link com.torvevia.mds.integrity.internal.EclipseRuleRegistry}), and contributing the rules of
 * this package to it.
 */
public class RulesContribution implements PlatformContribution
{
	/**
	 * The rules, by class name; each has a public constructor without argument.
	 */
	private static final String[] RULES = { "connection.ConnectionValidityRule", "table.TablePrimaryKeyRule",
		"table.TableIsolatedRule", "table.TableStructureRule", "table.DerivedTableExpressionRule",
		"table.AliasTableValidityRule", "table.CalculatedColumnRule", "join.JoinValidityRule",
		"join.UndeterminedJoinCardinalityValidityRule", "join.JoinCardinalityValidityRule",
		"context.ContextValidityRule", "businesslayer.BusinessObjectBindingValidityRule",
		"businesslayer.BusinessObjectSQLMDXValidityRule", "businesslayer.BusinessFilterSQLMDXValidityRule",
		"businesslayer.BusinessItemsMDXSpecificRule", "businesslayer.BusinessItemsNamingValidityRule",
		"businesslayer.QueryRule", "lov.LovRule", "lov.PromptRule", "dependencies.BrokenDependenciesRule",
		"datafoundationsecurityprofile.DatafoundationSecurityAccessValidityRule",
		"businesssecurityprofile.BusinessSecurityAccessValidityRule" };

	private static final RulesContribution SINGLETON = new RulesContribution();

	/**
	 * Private, so the one registered instance is SINGLETON.
	 */
	private RulesContribution()
	{
	}

	public String getContributionDefinition()
	{
		// The point is declared with the short id "rule" and extended as PLUGIN_ID + ".rule", so
		// both resolve only under the plug-in identifier that register() uses.
		StringBuilder xml = new StringBuilder("<plugin>  <extension-point id=\"rule\" name=\"Integrity rules\"/>")
			.append("  <extension point=\"").append(IntegrityHelper.PLUGIN_ID).append(".rule\">");
		for (String rule : RULES)
		{
			// Each entry is prefixed with this class's package, so "table.TablePrimaryKeyRule"
			// becomes "com.torvevia.mds.integrity.rules.table.TablePrimaryKeyRule"; each rule must
			// sit in a subpackage of this one.
			xml.append("    <rule class=\"").append(RulesContribution.class.getPackage().getName()).append('.')
				.append(rule).append("\"/>");
		}
		return xml.append("  </extension></plugin>").toString();
	}

	/**
	 * Registers the singleton under the integrity plug-in identifier.
	 */
	public static void register()
	{
		OsgiPlatform.getInstance().addContribution(IntegrityHelper.PLUGIN_ID, SINGLETON);
	}
}
