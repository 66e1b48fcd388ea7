package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIBaseWriter
 */
public abstract class XIBaseWriter
{
    /**
     * Write universe instance into the universe file.
     *
     * @param universe The XIUniverse instance to be serialized.
     * @param outStream The XIOutputStream.
     * @throws IOException
     */
    public abstract void write(XIUniverse universe, XIOutputStream outStream) throws IOException;
}
