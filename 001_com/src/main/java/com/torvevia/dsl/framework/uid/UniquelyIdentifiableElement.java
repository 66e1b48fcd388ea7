package com.torvevia.dsl.framework.uid;

import com.torvevia.dsl.commons.lang.EqualityHelper;

import java.io.Serializable;

/**
 * A helper class that implements serialization, equality and hashcode methods, using the uid to define equality and hashcode.
 * All classes that only implements {@link UniquelyIdentifiableExtended} or {@link UniquelyIdentifiable} can extend this class.
 */
public class UniquelyIdentifiableElement implements UniquelyIdentifiableExtended, Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * The uid is serialized with the element, so a deserialized element keeps its uid.
     */
    private String uid;
    private static final String UID_MISSING_MSG = "unique identifier missing";

    /**
     * default constructor.
     */
    protected UniquelyIdentifiableElement()
    {

    }

    /**
     * constructs the object with its first uid.
     * 
     * @param uid the unique id.
     */
    protected UniquelyIdentifiableElement(String uid)
    {
        this.uid = uid;
    }

    /**
     * Get the unique identifier.
     * 
     * @return the unique identifier.
     */
    public final String getUID()
    {
        return this.uid;
    }

    /**
     * setter.
     *
     * @param uid the unique identifier
     */
    public final void setUID(String uid)
    {
        // Rejects null and empty ids; only the protected constructor can leave the uid null or
        // empty.
        if (uid == null || uid.length() == 0)
        {
            throw new IllegalArgumentException(UID_MISSING_MSG);
        }
        this.uid = uid;
    }

    /**
     * Depends only on the uid, so changing the uid of an element held in a hash-based collection
     * leaves it in the wrong bucket.
     */
    @Override
    public final int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((this.uid == null) ? 0 : this.uid.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other)
    {

        boolean result = false;

        if (this == other)
        {
            result = true;
        }
        else if (other != null && getClass() == other.getClass())
        {
            final UniquelyIdentifiableElement otherElement = (UniquelyIdentifiableElement) other;
            result = EqualityHelper.equals(this.uid, otherElement.uid);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString()
    {
        // Keeps the identity-based Object form and not the uid; final, so subclasses cannot change
        // it.
        return super.toString();
    }

}
