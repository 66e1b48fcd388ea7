package com.sap.sl.parameter;

/**
 * Models an answer to a parameter, that specifies that the prompt was skipped.
 * 
 */
public interface SkippedAnswer extends Answer {

}
