/*
 * Represents one security principal, a user or a group, identified by its numeric id, and tracks a
 * setting and a reason for each authoring right. Each per-right array is indexed by the position
 * that MetadataRight.AuthoringList.indexOf returns for a right. The three identity constructors
 * fill the name fields from a CmsPrincipalInfo, IUser or IUserGroup, and start every right as
 * INHERITED with reason UNKNOWN. setRightExplicitValue stores a new setting, flags it as changed
 * and works out the new reason from the old one. Equality and hash code use the id alone.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.mds.security.MetadataPrincipal;
import com.torvevia.mds.security.MetadataRight;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

public class MetadataPrincipalImpl implements MetadataPrincipal
{

	enum State {OLD,NEW,REMOVE};
	/**
	 * Set to NEW only by the CmsPrincipalInfo constructor and to REMOVE by setForRemove;
	 * isToRemove reads this field, not m_state.
	 */
	private State state = State.OLD;
	
	int sid = 0;
	String loginName = "";
	String description = "";
	String fullName = "";
	boolean isUser =false;
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(getName());
		sb.append(": \n");
		sb.append("SID:");
		sb.append(sid);
		sb.append("\n");
		sb.append("Desc:");
		sb.append(description);
		sb.append("\n");
		sb.append("Full Name:");
		sb.append(fullName);
		sb.append("\n");
		sb.append("User:");
		sb.append(isUser);
		sb.append("\n");
		sb.append("--State=");
		sb.append(m_state);
		sb.append("\n");
		for (int i=0;i<RIGHTNB; i++)
		{
			sb.append(explicitRights[i]);
			sb.append("(");
			sb.append(rights[i]);
			sb.append(")");
			sb.append(" changed=");
			sb.append(changedRights[i]);
			sb.append("\n");
		}
		sb.append("\n");
		return sb.toString();
	}
	
public boolean equals(Object o)
{
	if (o==null) return false;
	if (o instanceof MetadataPrincipalImpl )
	{
		MetadataPrincipalImpl p = (MetadataPrincipalImpl)o;
		// Only the id is compared, so two instances with the same id but different names are
		// equal; this matches hashCode returning sid.
		return (sid == p.sid);
	}
	return false;
}

public int hashCode()
{
	return sid;
}
	
/**
 * All four per-right arrays have this length, so any index taken from AuthoringList must fall
 * below it.
 */
int RIGHTNB = MetadataRight.AuthoringRights.length;


RightReason rights[] = new RightReason[RIGHTNB];

RightExplicitValue explicitRights[] = new RightExplicitValue[RIGHTNB];

/**
 * getNewRightReason reads this to choose between INHERITEDGRANTED and INHERITEDDENIED when a right
 * falls back to inheritance.
 */
boolean implicitRights[] = new boolean[RIGHTNB];;

/**
 * Set when an explicit value really changes.
 */
boolean changedRights[] = new boolean[RIGHTNB];

State m_state = State.OLD;

public RightExplicitValue getRightExplicitValue(MetadataRight right)
{
	int index = MetadataRight.AuthoringList.indexOf(right);
	// A right that is not in AuthoringList reads as INHERITED.
	if (index<0) return RightExplicitValue.INHERITED;
	return explicitRights[index];
}

public void setRightExplicitValue(MetadataRight right, RightExplicitValue newRightValue)
{
	int index = MetadataRight.AuthoringList.indexOf(right);
	// A right that is not in AuthoringList is ignored without error.
	if (index<0) return;
	RightExplicitValue oldRight = explicitRights[index];
	
	// Setting the value it already has leaves the changed flag and the reason untouched.
	if (oldRight!=newRightValue)
	{
		explicitRights[index] = newRightValue;
		changedRights[index] = true;
		// rights[index] still holds the old reason here, and getNewRightReason depends on that.
		rights[index] = getNewRightReason(index,newRightValue);
	}
	
}

/**
 * For example, GRANTED over an old INHERITEDDENIED stays INHERITEDDENIED, while GRANTED over
 * UNKNOWN gives EXPLICITLYGRANTED. INHERITED over UNKNOWN with implicitRights false gives
 * INHERITEDDENIED.
 */
private RightReason getNewRightReason(int index, RightExplicitValue newRightValue)
{
	switch (newRightValue)
	{
		case DENIED : return RightReason.EXPLICITLYDENIED;
		case GRANTED : 
			if (rights[index]==RightReason.INHERITEDDENIED)
			{
			 return RightReason.INHERITEDDENIED;
			}
			else
			{
				return RightReason.EXPLICITLYGRANTED;
			}
		case INHERITED : 
			if (rights[index] == RightReason.INHERITEDDENIED)
			{
				return RightReason.INHERITEDDENIED;
				
			}
			else
			{
				if (implicitRights[index])
				return RightReason.INHERITEDGRANTED;
				else 
					return RightReason.INHERITEDDENIED;
			}
	default : return RightReason.UNKNOWN; 

	}
}

public RightReason getRight(MetadataRight right)
{
	int index = MetadataRight.AuthoringList.indexOf(right);
	if (index>=0)
	return rights[index];
	else
		return RightReason.UNKNOWN;

	
}

/**
 * Only this constructor marks the principal as NEW; the others leave it as OLD.
 */
MetadataPrincipalImpl(CmsPrincipalInfo info) throws SDKException
{
	this.sid = info.getSID();
	this.loginName = info.getUniqueName();
	this.description = info.getDescription(); 
	this.fullName = info.getBusinessName();
	this.state = State.NEW;
	this.isUser = info.isUser();
	for (int i=0;i<RIGHTNB; i++)
	{
		explicitRights[i]= RightExplicitValue.INHERITED;
		this.rights[i] = RightReason.UNKNOWN;	
	}
}

MetadataPrincipalImpl(IUser u) throws SDKException
{
	this.loginName = u.getTitle();
	this.sid = u.getID();
	this.description = u.getDescription();
	for (int i=0;i<RIGHTNB; i++)
	{
		explicitRights[i]= RightExplicitValue.INHERITED;
		this.rights[i] = RightReason.UNKNOWN;	
	}	
	
	try
	{
		// If the full name cannot be read, it becomes an empty string instead of failing the whole
		// construction.
		this.fullName = u.getFullName();
	}
	catch (SDKException e)
	{
		this.fullName = "";
	}
	this.isUser = true;
}


MetadataPrincipalImpl(IUserGroup g)
{
	this.loginName = g.getTitle();
	this.sid = g.getID();
	this.description = g.getDescription();
	isUser = false;
	for (int i=0;i<RIGHTNB; i++)
	{
		explicitRights[i]= RightExplicitValue.INHERITED;
		this.rights[i] = RightReason.UNKNOWN;	
	}
}

/**
 * Leaves the arrays with null entries, so getRight and getRightExplicitValue return null for known
 * rights.
 */
MetadataPrincipalImpl()
{
	
}

/**
 * Get the CUID of the Principal
 * 
 */
public String getCUID()
{
	// Always an empty string; no CUID is stored.
	return "";
}

public String getDescription()
{
	return description;
}

/**
 * Get the full name of the Principal
 * 
 */
public String getFullName()
{
	return fullName;
}

/**
 * Get the ID of the Principal
 * 
 */
public int getID()
{
	return sid;
}


/**
 * Get the login name of the Principal
 * 
 */
public String getName()
{
	return loginName;
}

public boolean isUser()
{
	return isUser;
}

public void setForRemove()
{
	state = State.REMOVE;
}

public boolean isToRemove()
{
	return (state==State.REMOVE);
}
}
