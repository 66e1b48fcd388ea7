package com.torvevia.dsl.framework.uid;

import com.torvevia.dsl.commons.lang.EqualityHelper;

import java.io.Serializable;

/**
 * The implementation for the {@link UniquelyIdentifiableExtended} interface.
 */
public class UniquelyIdentifiableElement implements UniquelyIdentifiableExtended, Serializable
{	
	/**
	 * @see Serializable
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The unique identifier, serialized with the element. 
	 */
	private String uid;
	
	/**
	 * The constant containing the explanation for exception thrown when trying 
	 * to set a {@code null} or empty UID.
	 */
	private static final String UID_MISSING_MSG = "unique identifier missing";
	
	/**
	 * Creates a provisionally valid instance. This UniquelyIdentifiableElement 
	 * will not be compliant with the {@link #equals(Object)} and {@link #hashCode()}
	 * methods until the {@link #setUID(String)} method is called with a valid state.
	 */
	protected UniquelyIdentifiableElement()
	{
		//empty
	}
	
	/**
	 * Creates an instance with a valid state.
	 * 
	 * @param uid
	 * 		The unique identifier. Cannot be {@code null} or empty.
	 */
	protected UniquelyIdentifiableElement(String uid)
	{
		// This constructor does not check its argument, so a null or empty UID set here is not
		// rejected as setUID would reject it.
		this.uid = uid;
	}
	
	@Override
	public final String getUID()
	{
		return this.uid;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.uid.UniquelyIdentifiableExtended#setUID(java.lang.String)
	 */
	@Override
	public final void setUID(String uid)
	{
		// An empty string is rejected as well as null; on failure the previous UID is kept
		// unchanged.
		if(uid != null
				&&
				uid.length() != 0)
			this.uid = uid;
		else
			throw new IllegalArgumentException(UID_MISSING_MSG);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public final int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		
		// With uid "a" the result is 31 + "a".hashCode() = 31 + 97 = 128; a null uid gives 31,
		// matching the null case in equals.
		result = PRIME * result + 
				(this.uid == null ? 0 : this.uid.hashCode());
		
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(Object other)
	{
		boolean result = false;
		
		if(this == other)
			result = true;
		else if(other != null
				&& 
				this.getClass() == other.getClass())
		{
			UniquelyIdentifiableElement otherElement = 
				(UniquelyIdentifiableElement)other;
			
			result = EqualityHelper.equals(this.uid, otherElement.uid);
		}
		
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString()
	{
		// Delegates to Object, so the text carries the class name and identity hash, not the UID.
		return super.toString();
	}
}
