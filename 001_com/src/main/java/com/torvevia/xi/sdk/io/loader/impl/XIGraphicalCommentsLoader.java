/*
 * Reads a count, then one size-framed record per graphical comment holding an id, cached comment
 * text and x and y positions, and appends each comment to the universe.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIGraphicalCommentsLoader extends XIBaseLoader {
	
	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		int nbGraphicalComments = inputStream.readULong();
		XIGraphicalComment graphicalComment = null;
		for(int i = 0 ; i < nbGraphicalComments ; i++) {
			graphicalComment = UniverseFactory.eINSTANCE.createXIGraphicalComment();
			// The comment joins the list before its fields are read, so a read that throws leaves
			// a partly filled entry in the universe.
			universe.getGraphicalComments().add(graphicalComment);
			inputStream.beginObject();
			graphicalComment.setId(getInteger(inputStream.readULong()));
			graphicalComment.setComment(inputStream.readUTF8String(true));
			//x
			graphicalComment.setX(inputStream.readULong());
			//y
			graphicalComment.setY(inputStream.readULong());
			// Skips any unread bytes of the record, so the next comment starts at its own
			// boundary.
			inputStream.nextObject();
		}
	}
}
