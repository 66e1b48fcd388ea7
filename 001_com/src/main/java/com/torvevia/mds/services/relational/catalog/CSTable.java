/*
 * Wraps a connection-server Table as a catalog node under an owner, qualifier or connection, with
 * CSColumn children built from the dictionary's column list. It also renders a fully qualified,
 * delimited name: getFullyQualifiedName opens a SolverCsProvider and reads the runtime connection
 * info and PRM properties. It keeps the qualifier and owner only where they are available and
 * differ from the connection's current ones, then delimits each part and joins them with the
 * catalog separator. Equality needs a matching name, owner, qualifier and connection, while
 * hashCode mixes the name with only the first non-null container.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Table;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Generic representation for the Table class. This class is implemented following a delegate pattern
 * (i.e. it is wrapping a {@link Table} instance but also inherits from a {@link CSElement} class).
 * 
 *
 */
public class CSTable extends CSElement<CSColumn>
{
	private CSConnection csConnection;
    
	private CSQualifier csQualifier;
	private CSOwner csOwner;
	
    private Table table;

    /**
     * Stays null until setChidren is called, and getColumns returns it unchanged.
     */
    private List<CSColumn> children;
    
    

    public CSTable(final CSOwner csOwner, final Table table)
    {
	this(csOwner.getCSConnection(), csOwner.getCSQualifier(), csOwner, table);
    }
    
    public CSTable(final CSQualifier csQualifier, final Table table)
    {
	this(csQualifier.getCSConnection(), csQualifier, null, table);
    }
    
    public CSTable(final CSConnection csConnection, final Table table)
    {
	this(csConnection, null, null, table);
    }
    
    public CSTable(CSConnection csConnection, Table table, CSQualifier msuQualifier)
    {
    // Unlike the other constructors, this one always builds an owner from table.Owner(). It reuses
    // the supplied qualifier when it is non-null and otherwise builds one from table.Qualifier().
    this(csConnection, 
    	msuQualifier != null ? msuQualifier : new CSQualifier(csConnection, table.Qualifier()), 
    	new CSOwner(csConnection, table.Owner()), 
    	table);
    }


    private CSTable(final CSConnection csConnection, final CSQualifier csQualifier, final CSOwner csOwner, final Table table)
    {
	this.csConnection = csConnection;
	this.csQualifier = csQualifier;
	this.csOwner = csOwner;
	this.table = table;
    }

    @Override
    public SolvedRelationalConnection getConnection()
    {
	return this.csConnection.getConnection();
    }
    
    @Override
    public CSConnection getCSConnection()
    {
	return this.csConnection;
    }
    
    @Override
    public CSElement<?> getParent()
    {
		if (this.csOwner != null)
		{
			return this.csOwner;
		}
		
		if (this.csQualifier != null)
		{
			return this.csQualifier;
		}
		
		return this.csConnection;
    }

    public CSQualifier getCSQualifier()
    {
	return this.csQualifier;
    }   
    
    public CSOwner getCSOwner()
    {
	return this.csOwner;
    }   
    
    public String getQualifier()
    {
	return null == this.csQualifier ? null : this.csQualifier.getName();
    }   
    
    public String getOwner()
    {
	return null == this.csOwner ? null : this.csOwner.getName();
    }   

    public Table getTable()
    {
	    return this.table;
    }

    @Override
    public String getName()
    {
	    return this.table.Name();
    }
    
    public String getType()
    {
	    return this.table.Type();
    }

    public String getFullyQualifiedName()
    {
	    // A null column yields the qualified table name with no column part.
	    return getFullyQualifiedName(null);
    }
    
    
    @Override
	public String toString()
	{
		return DataFoundationHelper.getTableName(this.getQualifier(), this.getOwner(), this.getName());
	}

    @Override
    protected List<CSColumn> doPopulateChildren(final ICsProvider csProvider) throws CSException
    {
	Dictionary dictionary = csProvider.getDictionary();
	// Capacity 128 is preallocated, and trimToSize below releases the unused slots once the real
	// column count is known.
	ArrayList<CSColumn> children = new ArrayList<CSColumn>(128);
        for (ColumnInfo columnInfo : dictionary.Columns(this.table))
        {
    	CSColumn csColumn = new CSColumn(this, columnInfo);
    	children.add(csColumn);
        }
        children.trimToSize();
    	return children;
    }

    @Override
    protected List<CSColumn> getChildrenList()
    {
	return this.children;
    }

    @Override
    protected void setChidren(final List<CSColumn> children)
    {
	this.children = children;
    }
    
    public List<CSColumn> getColumns()
    {
	return this.children;
    }

/**
 * Builds qualifier, owner, table and optional column parts, each delimited per the connection's
 * PRM properties.
 */
String getFullyQualifiedName(CSColumn column) {
	// The provider is opened here and closed in the finally block on every path, including when a
	// CSException is thrown.
	SolverCsProvider csProvider = new SolverCsProvider(getConnectionSolver(), getConnection());
	try {
	    CsService csService = getConnectionSolver().getCSService();
	    RuntimeConnectionInfo connInfo = csService.getConnectionInfo(csProvider);

	    PrmProperties prmProperties = csService.getPRMProperties(getConnection());

	    // When the connection reports no qualifiers, the qualifier stays null and is left out of
	    // the name.
	    String qualifier = connInfo.isQualifiersAvailable() ? getQualifier(connInfo) : null;
	    if (qualifier != null && qualifier.length() > 0)
	    qualifier = DelimitationHelper.delimitIfNeeded(qualifier, prmProperties);

	    // A non-empty qualifier forces the table's owner into the name, so a qualifier is not
	    // rendered without the owner that follows it.
	    String owner = connInfo.isOwnerAvailable() ? getOwner(connInfo, qualifier != null && qualifier.length() > 0) : null;
	    if (owner != null && owner.length() > 0)
	    owner = DelimitationHelper.delimitIfNeeded(owner, prmProperties);

	    String table = DelimitationHelper.delimitIfNeeded(getName(), prmProperties);
	    String cc = column == null ? null : DelimitationHelper.delimitIfNeeded(column.getName(), prmProperties);
	    String catalogSeparator = csService.getCatalogSeparator(getConnection());
	    return DataFoundationHelper.getColumnName(qualifier, owner, table, cc, catalogSeparator, "", 0).toString();
	} catch (CSException e) {
	    // The checked CSException is rethrown wrapped by NestedException.create, which lets this
	    // method declare no checked exception.
	    throw NestedException.create(e);
	} finally {
	    csProvider.close();
	}
}

     private String getQualifier(RuntimeConnectionInfo connInfo)
    {
    	CSQualifier csq = this.getCSQualifier();
    	if (csq != null)
    	{
    	    String qq = csq.getQualifierType().toString();
    	    String cq = connInfo.getCurrentQualifier();
    	    // The qualifier type string is kept when no current qualifier is set or when it
    	    // differs ignoring case. For example, type SALES with current qualifier sales returns
    	    // an empty string, so the name relies on the connection's default; a missing
    	    // CSQualifier also gives an empty string.
    	    if (cq.length() == 0 || qq.compareToIgnoreCase(cq) != 0)
    	    	return qq;
    	}
		return "";
    }
    
    private String getOwner(RuntimeConnectionInfo connInfo, boolean addUnconditionally)
    {
    	CSOwner cso = this.getCSOwner();
    	if (cso != null)
    	{
    		final String oo = cso.getOwnerType().toString();
    	    if (addUnconditionally)
    	    	return oo;
    	    
    	    String co = connInfo.getCurrentOwner();
    	    // Same rule as for the qualifier: current owner dbo and table owner DBO give an empty
    	    // string, and the owner is dropped from the name.
    	    if (co.length() == 0 || co.length() > 0 && oo.compareToIgnoreCase(co) != 0)
    	    	return oo;
    	}
		return "";
    }
    
    @Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof CSTable)) 
		{
			return false;
		}
		CSTable t = (CSTable) obj;
		if (!getName().equals(t.getName()))
		{
			return false;
		}
		// same() treats two nulls as equal, so a table with no owner only equals another table
		// with no owner.
		if (!this.same(this.csOwner, t.csOwner))
		{
			return false;
		}
		if (!this.same(this.csQualifier, t.csQualifier))
		{
			return false;
		}
		return getCSConnection().equals(t.getCSConnection());
	}

	@Override
	public int hashCode()
	{
		// Only the first non-null container is hashed, while equals checks all of them, so equal
		// tables still produce the same hash.
		int hash = getName().hashCode();
		
		if (this.csOwner != null)
		{
			hash ^= this.csOwner.hashCode();
		}
		else if (this.csQualifier != null)
		{
			hash ^= this.csQualifier.hashCode();
		}
		else
		{
			hash ^= getCSConnection().hashCode();
		}
		return hash;
	}
	
	/**
	 * Null-safe comparison: it delegates to e1.equals when e1 is present and otherwise requires e2
	 * to be null too.
	 */
	private boolean same(final CSElement<?> e1, final CSElement<?> e2)
	{
		if (e1 != null)
		{
			return e1.equals(e2);
		}
		return e2 == null;
	}
}
