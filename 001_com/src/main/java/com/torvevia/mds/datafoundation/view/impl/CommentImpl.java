package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Comment</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getText
 * <em>Text</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#isLock
 * <em>Lock</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getFont
 * <em>Font</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getOpacity
 * <em>Opacity</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#isCollapsed
 * <em>Collapsed</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getBounds
 * <em>Bounds</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getBorderColor
 * <em>Border Color</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getFontColor
 * <em>Font Color</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getStartColor
 * <em>Start Color</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getEndColor
 * <em>End Color</em>}</li>
 * </ul>
 * </p>
 */
public class CommentImpl extends EObjectImpl implements Comment {
	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 * 
	 * @see #getText()
	 */
	protected static final String TEXT_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 * 
	 * @see #getText()
	 */
	protected String text = TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #isLock() <em>Lock</em>}' attribute.
	 * 
	 * @see #isLock()
	 */
	protected static final boolean LOCK_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLock() <em>Lock</em>}' attribute.
	 * 
	 * @see #isLock()
	 */
	protected boolean lock = LOCK_EDEFAULT;

	/**
	 * The default value of the '{@link #getFont() <em>Font</em>}' attribute.
	 * 
	 * @see #getFont()
	 */
	protected static final String FONT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFont() <em>Font</em>}' attribute.
	 * 
	 * @see #getFont()
	 */
	protected String font = FONT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOpacity() <em>Opacity</em>}'
	 * attribute.
	 * 
	 * @see #getOpacity()
	 */
	protected static final int OPACITY_EDEFAULT = 200;

	/**
	 * The cached value of the '{@link #getOpacity() <em>Opacity</em>}'
	 * attribute.
	 * 
	 * @see #getOpacity()
	 */
	protected int opacity = OPACITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isCollapsed() <em>Collapsed</em>}'
	 * attribute.
	 * 
	 * @see #isCollapsed()
	 */
	protected static final boolean COLLAPSED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCollapsed() <em>Collapsed</em>}'
	 * attribute.
	 * 
	 * @see #isCollapsed()
	 */
	protected boolean collapsed = COLLAPSED_EDEFAULT;

	/**
	 * The default value of the '{@link #getBounds() <em>Bounds</em>}'
	 * attribute.
	 * 
	 * @see #getBounds()
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle) UiFactory.eINSTANCE
			.createFromString(UiPackage.eINSTANCE.getRectangle(), "[0,0,0,0]"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * 
	 * @see #getBounds()
	 */
	protected Rectangle bounds = BOUNDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBorderColor() <em>Border Color</em>}
	 * ' attribute.
	 * 
	 * @see #getBorderColor()
	 */
	protected static final Color BORDER_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE
			.createFromString(UiPackage.eINSTANCE.getColor(), "[0,0,0]"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getBorderColor() <em>Border Color</em>}'
	 * attribute.
	 * 
	 * @see #getBorderColor()
	 */
	protected Color borderColor = BORDER_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getFontColor() <em>Font Color</em>}'
	 * attribute.
	 * 
	 * @see #getFontColor()
	 */
	protected static final Color FONT_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE
			.createFromString(UiPackage.eINSTANCE.getColor(), "[0,0,0]"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getFontColor() <em>Font Color</em>}'
	 * attribute.
	 * 
	 * @see #getFontColor()
	 */
	protected Color fontColor = FONT_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartColor() <em>Start Color</em>}'
	 * attribute.
	 * 
	 * @see #getStartColor()
	 */
	protected static final Color START_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE
			.createFromString(UiPackage.eINSTANCE.getColor(), "[255,255,0]"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getStartColor() <em>Start Color</em>}'
	 * attribute.
	 * 
	 * @see #getStartColor()
	 */
	protected Color startColor = START_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndColor() <em>End Color</em>}'
	 * attribute.
	 * 
	 * @see #getEndColor()
	 */
	protected static final Color END_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE
			.createFromString(UiPackage.eINSTANCE.getColor(), "[255,255,128]"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getEndColor() <em>End Color</em>}'
	 * attribute.
	 * 
	 * @see #getEndColor()
	 */
	protected Color endColor = END_COLOR_EDEFAULT;

	/**
	 * Every attribute starts at its declared default, so a new comment reports eIsSet false for
	 * all ten features.
	 */
	protected CommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.COMMENT;
	}

	/**
	 * Feature IDs 0 to 9 here follow declaration order from text to endColor and are the values
	 * carried in the notifications.
	 */
	public String getText() {
		return text;
	}

	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__TEXT, oldText, text));
	}

	public boolean isLock() {
		return lock;
	}

	public void setLock(boolean newLock) {
		boolean oldLock = lock;
		lock = newLock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__LOCK, oldLock, lock));
	}

	public String getFont() {
		return font;
	}

	public void setFont(String newFont) {
		String oldFont = font;
		font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__FONT, oldFont, font));
	}

	public int getOpacity() {
		return opacity;
	}

	/**
	 * No range is enforced; any int is stored as given. The default is 200.
	 */
	public void setOpacity(int newOpacity) {
		int oldOpacity = opacity;
		opacity = newOpacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__OPACITY, oldOpacity, opacity));
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean newCollapsed) {
		boolean oldCollapsed = collapsed;
		collapsed = newCollapsed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__COLLAPSED, oldCollapsed, collapsed));
	}

	/**
	 * The returned rectangle is the stored instance itself. A comment left at its default shares
	 * the one static BOUNDS_EDEFAULT with every other comment.
	 */
	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle newBounds) {
		Rectangle oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__BOUNDS, oldBounds, bounds));
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color newBorderColor) {
		Color oldBorderColor = borderColor;
		borderColor = newBorderColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__BORDER_COLOR, oldBorderColor,
					borderColor));
	}

	public Color getFontColor() {
		return fontColor;
	}

	public void setFontColor(Color newFontColor) {
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__FONT_COLOR, oldFontColor, fontColor));
	}

	public Color getStartColor() {
		return startColor;
	}

	public void setStartColor(Color newStartColor) {
		Color oldStartColor = startColor;
		startColor = newStartColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__START_COLOR, oldStartColor,
					startColor));
	}

	public Color getEndColor() {
		return endColor;
	}

	public void setEndColor(Color newEndColor) {
		Color oldEndColor = endColor;
		endColor = newEndColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ViewPackage.COMMENT__END_COLOR, oldEndColor, endColor));
	}

	/**
	 * Primitive values are returned boxed, so reflective callers always receive an object.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			return getText();
		case ViewPackage.COMMENT__LOCK:
			return isLock() ? Boolean.TRUE : Boolean.FALSE;
		case ViewPackage.COMMENT__FONT:
			return getFont();
		case ViewPackage.COMMENT__OPACITY:
			return new Integer(getOpacity());
		case ViewPackage.COMMENT__COLLAPSED:
			return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
		case ViewPackage.COMMENT__BOUNDS:
			return getBounds();
		case ViewPackage.COMMENT__BORDER_COLOR:
			return getBorderColor();
		case ViewPackage.COMMENT__FONT_COLOR:
			return getFontColor();
		case ViewPackage.COMMENT__START_COLOR:
			return getStartColor();
		case ViewPackage.COMMENT__END_COLOR:
			return getEndColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For the boolean and int features a null value throws NullPointerException during unboxing
	 * instead of resetting; use eUnset to reset those.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			setText((String) newValue);
			return;
		case ViewPackage.COMMENT__LOCK:
			setLock(((Boolean) newValue).booleanValue());
			return;
		case ViewPackage.COMMENT__FONT:
			setFont((String) newValue);
			return;
		case ViewPackage.COMMENT__OPACITY:
			setOpacity(((Integer) newValue).intValue());
			return;
		case ViewPackage.COMMENT__COLLAPSED:
			setCollapsed(((Boolean) newValue).booleanValue());
			return;
		case ViewPackage.COMMENT__BOUNDS:
			setBounds((Rectangle) newValue);
			return;
		case ViewPackage.COMMENT__BORDER_COLOR:
			setBorderColor((Color) newValue);
			return;
		case ViewPackage.COMMENT__FONT_COLOR:
			setFontColor((Color) newValue);
			return;
		case ViewPackage.COMMENT__START_COLOR:
			setStartColor((Color) newValue);
			return;
		case ViewPackage.COMMENT__END_COLOR:
			setEndColor((Color) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default back through the setter, so listeners get a SET notification
	 * rather than an UNSET one.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			setText(TEXT_EDEFAULT);
			return;
		case ViewPackage.COMMENT__LOCK:
			setLock(LOCK_EDEFAULT);
			return;
		case ViewPackage.COMMENT__FONT:
			setFont(FONT_EDEFAULT);
			return;
		case ViewPackage.COMMENT__OPACITY:
			setOpacity(OPACITY_EDEFAULT);
			return;
		case ViewPackage.COMMENT__COLLAPSED:
			setCollapsed(COLLAPSED_EDEFAULT);
			return;
		case ViewPackage.COMMENT__BOUNDS:
			setBounds(BOUNDS_EDEFAULT);
			return;
		case ViewPackage.COMMENT__BORDER_COLOR:
			setBorderColor(BORDER_COLOR_EDEFAULT);
			return;
		case ViewPackage.COMMENT__FONT_COLOR:
			setFontColor(FONT_COLOR_EDEFAULT);
			return;
		case ViewPackage.COMMENT__START_COLOR:
			setStartColor(START_COLOR_EDEFAULT);
			return;
		case ViewPackage.COMMENT__END_COLOR:
			setEndColor(END_COLOR_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Text counts as unset only when it equals the empty default; a null text counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT
					.equals(text);
		case ViewPackage.COMMENT__LOCK:
			return lock != LOCK_EDEFAULT;
		case ViewPackage.COMMENT__FONT:
			return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT
					.equals(font);
		case ViewPackage.COMMENT__OPACITY:
			return opacity != OPACITY_EDEFAULT;
		case ViewPackage.COMMENT__COLLAPSED:
			return collapsed != COLLAPSED_EDEFAULT;
		// The UI-type features rely on equals, so a newly built rectangle with all four values at
		// 0 still counts as unset.
		case ViewPackage.COMMENT__BOUNDS:
			return BOUNDS_EDEFAULT == null ? bounds != null
					: !BOUNDS_EDEFAULT.equals(bounds);
		case ViewPackage.COMMENT__BORDER_COLOR:
			return BORDER_COLOR_EDEFAULT == null ? borderColor != null
					: !BORDER_COLOR_EDEFAULT.equals(borderColor);
		case ViewPackage.COMMENT__FONT_COLOR:
			return FONT_COLOR_EDEFAULT == null ? fontColor != null
					: !FONT_COLOR_EDEFAULT.equals(fontColor);
		case ViewPackage.COMMENT__START_COLOR:
			return START_COLOR_EDEFAULT == null ? startColor != null
					: !START_COLOR_EDEFAULT.equals(startColor);
		case ViewPackage.COMMENT__END_COLOR:
			return END_COLOR_EDEFAULT == null ? endColor != null
					: !END_COLOR_EDEFAULT.equals(endColor);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base form because their attributes are not loaded.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: "); //$NON-NLS-1$
		result.append(text);
		result.append(", lock: "); //$NON-NLS-1$
		result.append(lock);
		result.append(", font: "); //$NON-NLS-1$
		result.append(font);
		result.append(", opacity: "); //$NON-NLS-1$
		result.append(opacity);
		result.append(", collapsed: "); //$NON-NLS-1$
		result.append(collapsed);
		result.append(", bounds: "); //$NON-NLS-1$
		result.append(bounds);
		result.append(", borderColor: "); //$NON-NLS-1$
		result.append(borderColor);
		result.append(", fontColor: "); //$NON-NLS-1$
		result.append(fontColor);
		result.append(", startColor: "); //$NON-NLS-1$
		result.append(startColor);
		result.append(", endColor: "); //$NON-NLS-1$
		result.append(endColor);
		result.append(')');
		return result.toString();
	}

} // CommentImpl
