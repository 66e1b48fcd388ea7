/*
 * Holds a named, ordered list of tables in which no table appears twice, as judged by equals.
 * Readers get an unmodifiable view, so the list changes only through addTable, removeTable and
 * clearTables.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataSet;
import com.torvevia.dsl.services.data.datatable.DataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataSetImpl implements DataSet {

    private String name = "";
    private final List<DataTable> tables = new ArrayList<DataTable>();
    
    public DataSetImpl()
    {
        super();
    }
    
    public DataSetImpl(String name)
    {
        super();
        this.name = name;
    }
    
    public String getName()
    {
        return name;
    }

    /**
     * The view shows later additions and removals but rejects changes made through it.
     */
    public List<DataTable> getTables()
    {
        return Collections.unmodifiableList(tables);
    }

    public DataTable getTable(int index)
    {
        return tables.get(index);
    }

    public int getTablesCount()
    {
        return tables.size();
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Adding a table that is already present does nothing, so it keeps the position where it was
     * first added.
     */
    public void addTable(DataTable dataTable)
    {
        if(!tables.contains(dataTable))
            tables.add(dataTable);
    }

    public void removeTable(DataTable dataTable)
    {
        if(tables.contains(dataTable))
            tables.remove(dataTable);
    }

    public void clearTables()
    {
        tables.clear();
    }
}
