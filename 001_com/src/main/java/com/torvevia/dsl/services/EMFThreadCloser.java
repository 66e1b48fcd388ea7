/*
 * Calls XMLTypeUtil.normalize once through an anonymous Thread; t.run() executes it on the
 * caller's own thread, because start() is never called.
 */
package com.torvevia.dsl.services;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Class to close thread used by EMF.
 */
public class EMFThreadCloser
{
    public static void run()
    {
        Thread t = new Thread()
        {
            @Override
            public void run()
            {
                XMLTypeUtil.normalize(" ", true);
            }

        };
        t.run();
    }
}
