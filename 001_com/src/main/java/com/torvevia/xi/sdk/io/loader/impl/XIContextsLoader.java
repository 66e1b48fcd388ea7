/*
 * Reads the universe's contexts. Each context record holds an id, name and description, followed
 * by a count and list of join ids, and each new context is added to the universe's context list.
 * Ids are interned through the inherited integer cache, so it must be set first.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIContextsLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream)
	throws IOException {
		int nbContexts;
        nbContexts = inputStream.readULong();
        
        XIContext context = null;
        for (int i = 0; i < nbContexts; i++) {
            context = UniverseFactory.eINSTANCE.createXIContext();
            // The context is added before its fields are read, so the list keeps stream order.
            universe.getContexts().add(context);
            // Each context sits in its own begin/next frame.
            inputStream.beginObject();
            context.setId(getInteger(inputStream.readULong()));
            context.setName(inputStream.readUTF8String(true)); // Name
            context.setDescription(inputStream.readUTF8String(true)); // Description
            int nbJoins;
            nbJoins = inputStream.readULong();

            for (int l = 0; l < nbJoins; l++) {
                int joinId;
                joinId = inputStream.readULong();
                // Join ids are stored as read, with no check that the joins exist.
                context.getJoinIds().add(getInteger(joinId));
            }
            inputStream.nextObject();
        }
	}

}
