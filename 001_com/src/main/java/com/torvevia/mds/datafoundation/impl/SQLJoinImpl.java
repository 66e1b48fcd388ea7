/*
 * Models one SQL join as an EMF object holding an outer type, an auto-join flag, a join operator,
 * a custom flag, an ANSI-92 level and one contained encoded expression. Each typed setter stores
 * its value and, when listeners are attached, sends a SET notification carrying the old and new
 * values. The reflective eGet, eSet, eUnset and eIsSet methods map a feature ID to the matching
 * typed accessor and pass any other ID on to JoinImpl. The encoded expression is a containment:
 * setEncodedExpression detaches the old child, attaches the new one, updates the field through
 * basicSetEncodedExpression, and then dispatches the collected notifications together.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.toolkit.expression.EncodedExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Join</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getOuterType
 * <em>Outer Type</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#isAutoJoin <em>Auto Join</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getOperator <em>Operator</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#isCustom <em>Custom</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getAnsi92Level <em>Ansi92 Level</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getEncodedExpression <em>Encoded Expression</em>}</li>
 * </ul>
 * </p>
 */
public class SQLJoinImpl extends JoinImpl implements SQLJoin {
   /**
    * The default value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
    * 
    * @see #getOuterType()
    */
   protected static final Outer OUTER_TYPE_EDEFAULT = Outer.OUTER_NONE;

   /**
    * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
    * 
    * @see #getOuterType()
    */
   protected Outer outerType = OUTER_TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #isAutoJoin() <em>Auto Join</em>}' attribute.
    * 
    * @see #isAutoJoin()
    */
   protected static final boolean AUTO_JOIN_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isAutoJoin() <em>Auto Join</em>}' attribute.
    * 
    * @see #isAutoJoin()
    */
   protected boolean autoJoin = AUTO_JOIN_EDEFAULT;

   /**
    * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
    * 
    * @see #getOperator()
    */
   protected static final JoinOperator OPERATOR_EDEFAULT = JoinOperator.EQUAL;

   /**
    * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
    * 
    * @see #getOperator()
    */
   protected JoinOperator operator = OPERATOR_EDEFAULT;

   /**
    * The default value of the '{@link #isCustom() <em>Custom</em>}' attribute.
    * 
    * @see #isCustom()
    */
   protected static final boolean CUSTOM_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isCustom() <em>Custom</em>}' attribute.
    * 
    * @see #isCustom()
    */
   protected boolean custom = CUSTOM_EDEFAULT;

   /**
    * The default value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
    * 
    * @see #getAnsi92Level()
    */
   protected static final Ansi92FromFilterLevel ANSI92_LEVEL_EDEFAULT = Ansi92FromFilterLevel.DEFAULT;

   /**
    * The cached value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
    * 
    * @see #getAnsi92Level()
    */
   protected Ansi92FromFilterLevel ansi92Level = ANSI92_LEVEL_EDEFAULT;

   /**
    * The cached value of the '{@link #getEncodedExpression() <em>Encoded Expression</em>}' containment reference.
    * 
    * @see #getEncodedExpression()
    */
   protected EncodedExpression encodedExpression;

   /**
    * Every field starts at its EDEFAULT value, so eIsSet reports false for all six features of
    * this class right after construction.
    */
   protected SQLJoinImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // The reflective methods below resolve the SQL_JOIN__ feature IDs against the EClass
      // returned here.
      return DatafoundationPackage.Literals.SQL_JOIN;
   }

   public Outer getOuterType() {
      return outerType;
   }

   public void setOuterType(Outer newOuterType) {
      Outer oldOuterType = outerType;
      // A null argument is stored as OUTER_NONE, so the field is never null and eIsSet then
      // reports it as unset.
      outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
      // The notification is sent even when the value does not change. For example,
      // setOuterType(null) on a fresh join sends SET with old and new both OUTER_NONE.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__OUTER_TYPE, oldOuterType,
            outerType));
   }

   public boolean isAutoJoin() {
      return autoJoin;
   }

   public void setAutoJoin(boolean newAutoJoin) {
      boolean oldAutoJoin = autoJoin;
      // The parameter is a primitive, so no null mapping is needed here, unlike the enum setters.
      autoJoin = newAutoJoin;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__AUTO_JOIN, oldAutoJoin,
            autoJoin));
   }

   public JoinOperator getOperator() {
      return operator;
   }

   public void setOperator(JoinOperator newOperator) {
      JoinOperator oldOperator = operator;
      // A null argument becomes EQUAL, which keeps the later identity check against
      // OPERATOR_EDEFAULT in eIsSet meaningful.
      operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__OPERATOR, oldOperator,
            operator));
   }

   public boolean isCustom() {
      return custom;
   }

   public void setCustom(boolean newCustom) {
      boolean oldCustom = custom;
      custom = newCustom;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__CUSTOM, oldCustom,
            custom));
   }

   public Ansi92FromFilterLevel getAnsi92Level() {
      return ansi92Level;
   }

   public void setAnsi92Level(Ansi92FromFilterLevel newAnsi92Level) {
      Ansi92FromFilterLevel oldAnsi92Level = ansi92Level;
      // A null argument falls back to DEFAULT, mirroring the other enum setters.
      ansi92Level = newAnsi92Level == null ? ANSI92_LEVEL_EDEFAULT : newAnsi92Level;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL,
            oldAnsi92Level, ansi92Level));
   }

   public EncodedExpression getEncodedExpression() {
      return encodedExpression;
   }

   /**
    * Only the field is changed here; the child's container is left as it is. The notification is
    * appended to the given chain, or becomes the chain if none was passed, and the caller must
    * dispatch it.
    */
   public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
      EncodedExpression oldEncodedExpression = encodedExpression;
      encodedExpression = newEncodedExpression;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   public void setEncodedExpression(EncodedExpression newEncodedExpression) {
      // The comparison is by identity. Passing the instance already held skips all container work
      // and only sends a SET notification whose old and new values are the same object.
      if (newEncodedExpression != encodedExpression) {
         NotificationChain msgs = null;
         // The old child is detached first. EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF
         // marks a containment that has no explicit opposite reference.
         if (encodedExpression != null)
            msgs = ((InternalEObject) encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION, null, msgs);
         // Under EMF's default handling, this makes this join the new child's container, removing
         // the child from any previous container.
         if (newEncodedExpression != null)
            msgs = ((InternalEObject) newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION, null, msgs);
         // The field is updated only after both ends have been adjusted. The single chain then
         // carries every notification, and nothing is sent until dispatch.
         msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION,
            newEncodedExpression, newEncodedExpression));
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      // Feature 16 is the only containment here, so it is the only one whose removal from the
      // other end must clear the local field without calling back.
      switch (featureID) {
         case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
            // The notification chain is returned rather than dispatched, so the object that
            // started the removal controls when listeners hear of it.
            return basicSetEncodedExpression(null, msgs);
      }
      // All other features, including those defined by JoinImpl, are handled there.
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
            return getOuterType();
         case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
            // Primitive flags are boxed because the reflective API returns Object.
            return isAutoJoin() ? Boolean.TRUE : Boolean.FALSE;
         case DatafoundationPackage.SQL_JOIN__OPERATOR:
            return getOperator();
         case DatafoundationPackage.SQL_JOIN__CUSTOM:
            return isCustom() ? Boolean.TRUE : Boolean.FALSE;
         case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
            return getAnsi92Level();
         case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
            return getEncodedExpression();
      }
      // Feature IDs not listed above fall through to JoinImpl.
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
            // A null value reaches the setter and is replaced by OUTER_NONE.
            setOuterType((Outer) newValue);
            return;
         case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
            // The value must be a non-null Boolean because it is unboxed into the primitive
            // setter.
            setAutoJoin((Boolean) newValue);
            return;
         case DatafoundationPackage.SQL_JOIN__OPERATOR:
            setOperator((JoinOperator) newValue);
            return;
         case DatafoundationPackage.SQL_JOIN__CUSTOM:
            // The same unboxing rule as for auto join applies here.
            setCustom((Boolean) newValue);
            return;
         case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
            setAnsi92Level((Ansi92FromFilterLevel) newValue);
            return;
         case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
            // Going through the public setter keeps the child's container in step with the field.
            setEncodedExpression((EncodedExpression) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
            // Unsetting goes through the setters, so listeners get a SET notification rather than
            // a separate unset event.
            setOuterType(OUTER_TYPE_EDEFAULT);
            return;
         case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
            setAutoJoin(AUTO_JOIN_EDEFAULT);
            return;
         case DatafoundationPackage.SQL_JOIN__OPERATOR:
            setOperator(OPERATOR_EDEFAULT);
            return;
         case DatafoundationPackage.SQL_JOIN__CUSTOM:
            setCustom(CUSTOM_EDEFAULT);
            return;
         case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
            setAnsi92Level(ANSI92_LEVEL_EDEFAULT);
            return;
         case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
            // Setting null detaches the current child through eInverseRemove before the field is
            // cleared.
            setEncodedExpression((EncodedExpression) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
            // Enum constants are singletons, so identity comparison is enough. For example, an
            // outer type of OUTER_NONE reports false here.
            return outerType != OUTER_TYPE_EDEFAULT;
         case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
            return autoJoin != AUTO_JOIN_EDEFAULT;
         case DatafoundationPackage.SQL_JOIN__OPERATOR:
            // An operator of EQUAL reports false, which matches the fact that setOperator(null)
            // yields EQUAL.
            return operator != OPERATOR_EDEFAULT;
         case DatafoundationPackage.SQL_JOIN__CUSTOM:
            return custom != CUSTOM_EDEFAULT;
         case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
            return ansi92Level != ANSI92_LEVEL_EDEFAULT;
         case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
            // The expression counts as set exactly when a child is present.
            return encodedExpression != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      // An unresolved proxy prints only the superclass form, without the attribute values.
      if (eIsProxy()) return super.toString();

      // The five attribute values are appended in parentheses after the superclass text; the
      // encoded expression is not included.
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (outerType: ");
      result.append(outerType);
      result.append(", AutoJoin: ");
      result.append(autoJoin);
      result.append(", operator: ");
      result.append(operator);
      result.append(", custom: ");
      result.append(custom);
      result.append(", Ansi92Level: ");
      result.append(ansi92Level);
      // The closing parenthesis ends the list, giving a form such as "... (outerType: v1,
      // AutoJoin: false, operator: v2, custom: false, Ansi92Level: v3)".
      result.append(')');
      return result.toString();
   }

} // SQLJoinImpl
