package com.sap.sl.sdk.authoring.datafoundation;

/**
 * Kind of {@link Column column} directly extracted from a database table.<br>
 * A <code>DatabaseColumn</code> inherits the properties from: <code>Column</code><br>
 * <br>
 * Its link to its table shows which source table it comes from.<br>
 * A DatabaseColumn can only be edited after it has been linked to an owner table.<br>
 * <br>
 * <code>DatabaseColumn</code> inherits properties from Column. Setter and getter
 * names are homogenous with their inherited property. For more information, see
 * Column API.
 * 
 * @see Column
 * @see DatabaseTable
 * @see DerivedTable
 */
public interface DatabaseColumn extends Column {

}
