package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Definition of the format for a certain type of value.
 * 
 * @see DataFormat
 */
public interface ValueFormat
{
	
	/**
	 * Returns the UTS#35 (number, date and/or time) format of the data.
	 * <p>
	 * While the format is contained in a string, any string isn't valid.
	 * Complex formats can be expressed using the full notation, hence allowing a pair of embedded subpatterns which can be applied to distinct values.
	 * <p>
	 * The following are some examples of valid full formats:
	 * <ul>
	 * 	<li>{@code "#,##0.00;[Red](#,##0.00)"}, makes a distinction between negative and positive (including zero) values.</li>
	 * 	<li>{@code "[Cyan]\"P1\"#,##0.00;[DarkCyan]\"N1\"#,##0.00;[DarkGray]\"Z00\";\"-\""}, also distinguishes negative from positive (excluding zero) and introduces a special format for zero.</li>
	 * </ul>
	 * 
	 * @return the UTS#35 format of the data
	 * @see #setFormat(String)
	 */
	
	public String getFormat();
	
	/**
	 * Sets a new UTS#35 (number, date and/or time) format for the data value.
	 * <p>
	 * While the format is contained in a string, any string isn't valid.
	 * Complex formats can be expressed using the full notation, hence allowing a pair of embedded subpatterns which can be applied to distinct values.
	 * <p>
	 * The following are some examples of valid full formats:
	 * <ul>
	 * 	<li>{@code "#,##0.00;[Red](#,##0.00)"}, makes a distinction between negative and positive (including zero) values.</li>
	 * 	<li>{@code "[Cyan]\"P1\"#,##0.00;[DarkCyan]\"N1\"#,##0.00;[DarkGray]\"Z00\";\"-\""}, also distinguishes negative from positive (excluding zero) and introduces a special format for zero.</li>
	 * </ul>
	 * 
	 * @param format the new UTS#35 format for the data value
	 * @see #getFormat()
	 */
	
	public void setFormat(String format);
	
	/**
	 * Returns a color to use when rendering the data if required.
	 * <p>
	 * In general, rendering or not the data using a given color is something delegated to the final application but, when not {@code null}, applications are encouraged to employ the value returned by this method.
	 *
	 * @return the color to use in the rendering or {@code null} if no particular color is suggested 
	 * @see #setColor(FormatColor)
	 */
	
	public FormatColor getColor();
	
	/**
	 * Sets the data rendering color.
	 * <p>
	 * In general, rendering or not the data using a given color is something delegated to the final application but, when not {@code null}, applications are encouraged to employ the value passed to this method.
	 *
	 * @param color the new color to use in the rendering or {@code null} if no particular color is going to be defined
	 * @see #getColor()
	 */
	
	public void setColor(FormatColor color);
	
}
