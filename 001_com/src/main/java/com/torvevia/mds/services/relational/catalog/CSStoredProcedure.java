/*
 * Wraps a connection-server Procedure as a catalog tree node whose parent is its owner, else its
 * qualifier, else the connection, and whose children are parameter nodes. doPopulateChildren
 * builds the parameter list from an RDBMS dictionary lookup, and the list is stored and read back
 * through the setChidren and getChildrenList overrides. Identity, hashing and toString all come
 * from the procedure name plus the nearest non-null container.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Procedure;
import com.torvevia.connectionserver.ProcedureParamInfo;
import com.torvevia.connectionserver.RDBMSDictionary;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Represents Stored Procedures.
 * 
 * It wraps a {@link Procedure} and may have an extra Qualifier/Owner parent.
 * 
 */
public class CSStoredProcedure extends CSElement<CSStoredProcedureParameter>
{
	/**
	 * csQualifier and csOwner stay null when the procedure is built from a connection alone;
	 * getParent, equals and hashCode then fall back to the connection.
	 */
	private CSConnection csConnection;
	private CSQualifier csQualifier;
	private CSOwner csOwner;
	private Procedure procedure;

	/**
	 * Stays null until setChidren is called, and getStoredProcedureParameters returns it as is, so
	 * callers can see null before the list is filled.
	 */
	private List<CSStoredProcedureParameter> children;

	public CSStoredProcedure(final CSOwner owner, final Procedure procedure)
	{
		// The qualifier is read from the owner, so a procedure under an owner also keeps that
		// owner's qualifier.
		this(owner.getCSConnection(), owner.getCSQualifier(), owner, procedure);
	}

	public CSStoredProcedure(final CSConnection connection, final Procedure procedure)
	{
		this(connection, null, null, procedure);
	}

	private CSStoredProcedure(final CSConnection csConnection, final CSQualifier csQualifier, final CSOwner csOwner, final Procedure procedure)
	{
		this.csConnection = csConnection;
		this.csQualifier = csQualifier;
		this.csOwner = csOwner;
		this.procedure = procedure;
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
		// The owner takes priority because it is the closest container; the qualifier is only
		// reached when no owner was given.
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

	public Procedure getProcedure()
	{
	      return this.procedure;
	}

	@Override
	public String getName()
	{
	      return this.procedure.Name();
	}

	public String getType()
	{
	      return this.procedure.Type();
	}

	@Override
	protected List<CSStoredProcedureParameter> doPopulateChildren(final ICsProvider csProvider)
			throws CSException
	{
		Dictionary dictionary = csProvider.getDictionary();
		List<CSStoredProcedureParameter> children = new ArrayList<CSStoredProcedureParameter>();
		// Only an RDBMSDictionary exposes procedure parameters; any other dictionary yields an
		// empty list, never null.
		if (dictionary instanceof RDBMSDictionary)
		{
			RDBMSDictionary dico = (RDBMSDictionary) dictionary;

			for (ProcedureParamInfo info : dico.ProcedureParams(this.procedure))
			{
				// Each parameter shares this procedure's connection and points back to this
				// procedure as its parent.
				CSStoredProcedureParameter child = new CSStoredProcedureParameter(this.csConnection, this, info);
				children.add(child);
			}
		}
		return children;
	}

	@Override
	protected List<CSStoredProcedureParameter> getChildrenList()
	{
		return this.children;
	}

	@Override
	protected void setChidren(final List<CSStoredProcedureParameter> children)
	{
		this.children = children;
	}

	public List<CSStoredProcedureParameter> getStoredProcedureParameters()
	{
		return this.children;
	}

	@Override
	public String toString()
	{
		// Joins qualifier, owner and name through the table-name helper; qualifier and owner are
		// null for a procedure built from a connection.
		return DataFoundationHelper.getTableName(this.getQualifier(), this.getOwner(), this.getName());
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof CSStoredProcedure)) 
		{
			return false;
		}
		CSStoredProcedure sp = (CSStoredProcedure) obj;
		if (!getName().equals(sp.getName()))
		{
			return false;
		}
		// Only the first non-null container of this object is compared, the same one hashCode
		// mixes in, so two procedures named P under equal owners are equal whatever their
		// qualifier fields hold.
		if (this.csOwner != null)
		{
			return this.csOwner.equals(sp.csOwner);
		}			
		if (this.csQualifier != null)
		{
			return this.csQualifier.equals(sp.csQualifier);
		}
		return getCSConnection().equals(sp.getCSConnection());
	}

	@Override
	public int hashCode()
	{
		// Mixes the name with the same container that equals compares, so equal procedures get
		// equal hashes.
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
}
