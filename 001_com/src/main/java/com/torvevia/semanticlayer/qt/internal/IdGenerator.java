package com.torvevia.semanticlayer.qt.internal;

/**
 * Is used to generate unique identifier
 */
public class IdGenerator 
{
    /**
     * Identifiers start at 1, so 0 is never issued before overflow.
     */
    private static int FIRST_ID = 1;

    protected int counter = FIRST_ID;

    public int newId()
    {
        // Post-increment: the first call returns 1, the next 2; the counter is not synchronized.
        return (counter++);
    }

    public void reset()
    {
        counter = FIRST_ID;
    }
}
