package com.sap.sl.sdk.authoring.datafoundation;

/**
 * An answer to a prompt in a {@link Parameter parameter} 
 * in which the user can select values of any datatype via several possibilities. 
 * The selected values will be used to restrict the data returned from the database at runtime.<br>
 * Answer is a generic term to design any of the return from a Prompt, they can be:
 * <ul>
 * <li>A {@link SingleValueAnswer single value}</li>
 * <li>A {@link MultipleValueAnswer multiple value}</li>
 * <li>An {@link IntervalAnswer interval}</li>
 * </ul>
 * @see Parameter
 * @see SingleValueAnswer
 * @see MultipleValueAnswer
 * @see IntervalAnswer
 * @see StringValue
 * @see DateValue
 * @see NumericValue
 */

public interface Answer {
	
}
