/*
 * Entity for a display style with a font, an opacity, background and font colours, and a link to
 * its DataFoundation. The interface places no range on opacity.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.toolkit.ui.Color;

public interface Family extends Entity {

	String getFont();

	void setFont(String font);

	int getOpacity();

	void setOpacity(int opacity);

	Color getBackColor();

	void setBackColor(Color backColor);

	Color getFontColor();

	void setFontColor(Color fontColor);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation dataFoundation);
}
