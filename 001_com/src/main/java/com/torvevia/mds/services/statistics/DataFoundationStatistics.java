/*
 * Counts the parts of one DataFoundation once, in the constructor, and keeps those numbers in int
 * fields. The getters return the stored counts, so later changes to the data foundation do not
 * show up here. getProperties turns the nine counts into Property rows. Each row has a localized
 * label and the count as text, and all rows share the data foundation's localized category name.
 */
package com.torvevia.mds.services.statistics;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.resources.Messages;

import java.util.ArrayList;
import java.util.List;

public class DataFoundationStatistics
{

    /**
     * Kept only so getDataFoundation can return the same object the counts were taken from.
     */
    private DataFoundation dataFoundation = null;
    private int dataFoundationLovsCount = 0;
    private int dataFoundationPromptsCount = 0;
    private int dataFoundationTablesCount = 0;
    private int dataFoundationAliasTablesCount = 0;
    private int dataFoundationDerivedTablesCount = 0;
    private int dataFoundationSQLTablesCount = 0;
    private int dataFoundationJoinsCount = 0;
    private int dataFoundationContextsCount = 0;
    private int dataFoundationViewsCount = 0;

    /**
     * Constructor.
     * @param dataFoundation df
     */
    public DataFoundationStatistics(DataFoundation dataFoundation)
    {
        // A null dataFoundation throws a NullPointerException on the next line, because every
        // count needs the object.
        this.dataFoundation = dataFoundation;
        this.dataFoundationLovsCount = dataFoundation.getListsOfValues().size();
        this.dataFoundationPromptsCount = dataFoundation.getPrompts().size();
        this.dataFoundationTablesCount = dataFoundation.getTables().size();
        // The alias, derived and SQL table counts come from DataFoundationHelper filters; the
        // other counts are the sizes of collections the data foundation returns directly.
        this.dataFoundationAliasTablesCount = DataFoundationHelper.getAliasTables(dataFoundation).size();
        this.dataFoundationDerivedTablesCount = DataFoundationHelper.getDerivedTables(dataFoundation).size();
        this.dataFoundationSQLTablesCount = DataFoundationHelper.getSQLTables(dataFoundation).size();
        this.dataFoundationJoinsCount = dataFoundation.getJoins().size();
        this.dataFoundationContextsCount = dataFoundation.getContexts().size();
        this.dataFoundationViewsCount = dataFoundation.getDataFoundationViews().size();
    }

    /**
     * Returns the object given to the constructor, which may have changed since the counts were
     * taken.
     */
    public DataFoundation getDataFoundation()
    {
        return (this.dataFoundation);
    }

    public int getDataFoundationLovsCount()
    {
        return (this.dataFoundationLovsCount);
    }

    public int getDataFoundationPromptsCount()
    {
        return (this.dataFoundationPromptsCount);
    }

    public int getDataFoundationTablesCount()
    {
        return (this.dataFoundationTablesCount);
    }

    public int getDataFoundationAliasTablesCount()
    {
        return (this.dataFoundationAliasTablesCount);
    }

    public int getDataFoundationDerivedTablesCount()
    {
        return (this.dataFoundationDerivedTablesCount);
    }

    public int getDataFoundationSQLTablesCount()
    {
        return (this.dataFoundationSQLTablesCount);
    }

    public int getDataFoundationJoinsCount()
    {
        return (this.dataFoundationJoinsCount);
    }

    public int getDataFoundationContextsCount()
    {
        return (this.dataFoundationContextsCount);
    }

    public int getDataFoundationViewsCount()
    {
        return (this.dataFoundationViewsCount);
    }

    /**
     * Method to create a list of all the properties.
     * @return List a list of the properties.
     */

    public List<Property> getProperties()
    {
        // A new list is built on each call, so changing the returned list does not affect later
        // calls.
        List<Property> properties = new ArrayList<>();
        // The category name is looked up once and shared by all nine rows.
        final String DF_CATEGORY = NamingHelper.getLocalizedClass(DataFoundation.class);

        // The rows come in a fixed order: lists of values, prompts, tables, alias tables, derived
        // tables, SQL tables, joins, contexts and views. A data foundation with 12 tables gives a
        // tables row whose value is the text "12".
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_NAME_LOVS"),
                String.valueOf(dataFoundationLovsCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_NAME_PROMPTS"),
                String.valueOf(dataFoundationPromptsCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_TABLES"),
                String.valueOf(dataFoundationTablesCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_ALIAS_TABLES"),
                String.valueOf(dataFoundationAliasTablesCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_DERIVED_TABLES"),
                String.valueOf(dataFoundationDerivedTablesCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_SQL_TABLES"),
                String.valueOf(dataFoundationSQLTablesCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_JOINS"),
                String.valueOf(dataFoundationJoinsCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_CONTEXTS"),
                String.valueOf(dataFoundationContextsCount)));
        properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_VIEWS"),
                String.valueOf(dataFoundationViewsCount)));

        // Always holds exactly nine entries, including counts that are zero.
        return properties;
    }
}
