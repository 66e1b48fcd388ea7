package com.torvevia.mds.parameter;

/**
 * 
 * Interface for a Flat Value to use as Answer Value.
 *
 */
public interface FlatValue extends AnswerValue {

}
