/*
 * Loads, edits and saves the per-principal authoring rights on one CMS object identified by its
 * SID. Construction takes the rights-admin, extended rights-admin and cache-admin handles from the
 * session and looks up the full-control role id. It then fills a list and an id-keyed map of
 * principals holding explicit rights on the object, each carrying per-right arrays of explicit
 * value, implicit grant and resolved reason. Callers add or remove principals and change explicit
 * values. commit() writes every changed right in one batch, refreshes the explicit-rights cache
 * and drops principals marked for removal.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.StorageMapping;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.MetadataAdmin;
import com.torvevia.mds.security.MetadataPrincipal;
import com.torvevia.mds.security.MetadataPrincipal.RightExplicitValue;
import com.torvevia.mds.security.MetadataPrincipal.RightReason;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.PrincipalSearch;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.holder.internal.ArrayHolder;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRightAdmin;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRoleAdmin;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.security.ISecCacheControllerAdmin;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;
import com.crystaldecisions.sdk.occa.security.internal.IPrincipal;
import com.crystaldecisions.sdk.occa.security.internal.IRightsAdmin;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MetadataAdminImpl implements MetadataAdmin {
   private static final ILogger LOGGER = LoggerManager.getLogger(MetadataAdminImpl.class);

   /**
    * Internal security session taken from the enterprise session; initialize() gets all three
    * admin handles from it.
    */
   protected ISecuritySession securitySession = null;
   /**
    * Plugin kind passed with non-system rights to checkBool and RightDescriptor; the
    * three-argument constructor sets it to the universe kind.
    */
   private String slkind;

   protected IInfoStore infoStore = null;

   private IEnterpriseSession enterpriseSession = null;

   /**
    * SID of the object whose rights are managed; sent as "#"+SID in checkBool calls and as a plain
    * int to getExplicitPrincipals, setRight and removeRight.
    */
   protected int resourceSID = 0;
   protected IRightsAdmin adminRights = null;
   protected ISecRightsAdmin adminRightsEx = null;
   ISecCacheControllerAdmin adminCache = null;

   /**
    * Rights handled per principal, in order; position i here is position i in each principal's
    * explicitRights, implicitRights, rights and changedRights arrays.
    */
   private MetadataRight[] rights;

   private AuthoringSecuritySrvImpl secSrv;

   /**
    * Uses the universe plugin kind; resourceId is not read. SDK and session failures are logged
    * and rethrown as SecurityException, so construction fails instead of returning an instance.
    */
   public MetadataAdminImpl(AuthoringSecuritySrvImpl securitySrv, int objectSid, ResourceID resourceId)
   {
      try
      {
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("MetadataAdmin creation");

         this.secSrv = securitySrv;
         rights = MetadataRight.AuthoringRights;
         slkind = StorageMapping.getPluginKindFromFileType(RepositoryFileType.UNIVERSE);
         // The cast on the next line needs the session handler to also implement
         // IEnterpriseSessionSecurity; otherwise a ClassCastException passes through both catch
         // blocks.
         enterpriseSession = securitySrv.getSession().getNativeSession().getSessionHandler(IEnterpriseSession.class);
         IEnterpriseSessionSecurity internalSecurity = (IEnterpriseSessionSecurity) enterpriseSession;
         securitySession = internalSecurity.getSecuritySession();
         infoStore = securitySrv.getInfoStore();

         // resourceSID must be set before initialize(), because fillPrincipals() queries
         // principals for this object.
         resourceSID = objectSid;
         initialize();
      } catch (SDKException eSDK)
      {
         LOGGER.error(eSDK);
         throw new SecurityException(eSDK);
      } catch (SessionException eSession)
      {
         LOGGER.error(eSession);
         throw new SecurityException(eSession);
      }
   }

   /**
    * Same steps as the other constructor, but the plugin kind is supplied by the caller instead of
    * derived from the universe file type.
    */
   public MetadataAdminImpl(AuthoringSecuritySrvImpl securitySrv, int objectSid, ResourceID resourceId, String kind)
   {
      try
      {
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("MetadataAdmin creation");

         this.secSrv = securitySrv;
         rights = MetadataRight.AuthoringRights;
         slkind = kind;
         enterpriseSession = securitySrv.getSession().getNativeSession().getSessionHandler(IEnterpriseSession.class);
         IEnterpriseSessionSecurity internalSecurity = (IEnterpriseSessionSecurity) enterpriseSession;
         securitySession = internalSecurity.getSecuritySession();
         infoStore = securitySrv.getInfoStore();

         resourceSID = objectSid;

         initialize();
      } catch (SDKException eSDK)
      {
         LOGGER.error(eSDK);
         throw new SecurityException(eSDK);
      } catch (SessionException eSession)
      {
         LOGGER.error(eSession);
         throw new SecurityException(eSession);
      }
   }

   /**
    * Order matters: the admin handles and the empty collections must exist, and FULLCONTROL_ID
    * must be known, before fillPrincipals() reads rights and compares role ids.
    */
   protected void initialize() throws SDKException
   {
      this.adminRightsEx=securitySession.getRightsAdminEx();
      adminRights = securitySession.getRightsAdmin();
      adminCache = securitySession.getSecCacheAdminEx();
      principalsMap = new HashMap<Integer, MetadataPrincipalImpl>();
      principals = new ArrayList<MetadataPrincipal>();
      IInfoObjects col = null;

      try
      {
         // Looks up the full-control role by a fixed CUID; SDK failures here are rethrown as
         // RepositoryException.
         col = infoStore.query(QUERY_FULLCONTROL);
      } catch (SDKException e)
      {
         LOGGER.error(e);
         throw new RepositoryException(e);
      }
      // Assumes the query returns at least one object and uses the first.
      IInfoObject info = (IInfoObject) col.get(0);
      // FULLCONTROL_ID is static, so every instance writes the same looked-up value into the
      // shared field.
      FULLCONTROL_ID=info.getID();

      fillPrincipals();
   }

   /**
    * Asks the rights admin for the principals on the object, addressed as "#"+SID, and returns the
    * array the SDK places in the holder.
    */
   private IPrincipal[] retrievePrincipals() throws SDKException {
      ArrayHolder arrHolder=new ArrayHolder();
      adminRights.getPrincipals("#"+resourceSID, "", arrHolder);
      return (IPrincipal[]) arrHolder.get();
   }

   /**
    * Builds principals by querying each right through checkBool rather than reading explicit
    * entries; principals for which fillPrincipal returns null are skipped.
    */
   private void fillPrincipals1() throws SDKException {
      IPrincipal[] princips = retrievePrincipals();
      MetadataPrincipalImpl p;
      for (int i = 0; i < princips.length; i++) {
         p = fillPrincipal(princips[i]);
         if (p != null) {
            principalsMap.put(p.getID(), p);
            principals.add(p);
         }
      }
   }

   /**
    * Returns null unless exactly one User or UserGroup object has the principal's id. For each
    * right it calls checkBool twice, with 1 and then 14 as the last argument; the first result
    * sets the explicit value, and the second sets the implicit grant.
    */
   private MetadataPrincipalImpl fillPrincipal(IPrincipal principal) throws SDKException {
      MetadataPrincipalImpl result = null;

      String q = String.format("SELECT STATIC FROM CI_SYSTEMOBJECTS WHERE SI_ID=%d AND SI_KIND IN('UserGroup','User')",
              principal.getID());
      IInfoObjects col = infoStore.query(q);
      if (col.size() != 1)
         return null;

      IInfoObject info = (IInfoObject) col.get(0);
      if (info instanceof IUser)
         result = new MetadataPrincipalImpl((IUser) info);
      else if (info instanceof IUserGroup)
         result = new MetadataPrincipalImpl((IUserGroup) info);
      if (result == null)
         return null;
      int i = 0;
      for (MetadataRight right : rights) {
         // System rights are checked with an empty kind and their CMS id from toCms; custom rights
         // use slkind and the id from getCustomMetadataRight.
         String kind = right.isSystemRight() ? "" : slkind;
         int rightValue = -1, rightImplicitValue = -1;
         if (!right.isSystemRight()) {
            rightValue = adminRights.checkBool(secSrv.getCustomMetadataRight(right), "#"+principal.getID(), "#"+resourceSID, kind, 1);
            rightImplicitValue = adminRights.checkBool(secSrv.getCustomMetadataRight(right), "#"+principal.getID(), "#"+resourceSID, kind, 14);
         }
         else {
            rightValue = adminRights.checkBool(AuthoringSecuritySrvImpl.toCms(right), "#"+principal.getID(), "#"+resourceSID, kind, 1);
            rightImplicitValue = adminRights.checkBool(AuthoringSecuritySrvImpl.toCms(right), "#"+principal.getID(), "#"+resourceSID, kind, 14);
         }

         // The implicit grant is true only for result 2; 3, 4 or any other code give false.
         result.implicitRights[i] = rightImplicitValue == 2;
         RightExplicitValue val = RightExplicitValue.INHERITED;
         RightReason reason = RightReason.UNKNOWN;

         // checkBool result: 2 = granted, 3 = denied, 4 = not set
         switch (rightValue) {
            case 3:
               val = RightExplicitValue.DENIED;
               result.explicitRights[i] = val;
               result.rights[i] = RightReason.EXPLICITLYDENIED;
               break;
            // Even for an explicit grant, getRightReason runs, because a net deny turns the reason
            // into INHERITEDDENIED.
            case 2:
               result.explicitRights[i] = RightExplicitValue.GRANTED;
               reason = getRightReason(right, result);
               result.rights[i] = reason;
               break;
            // Not set leaves explicitRights[i] untouched; only the reason is derived from the
            // stored value and the net right.
            case 4:
               reason = getRightReason(right, result);
               result.rights[i] = reason;
               break;
            // Any other result leaves both explicitRights[i] and rights[i] as the constructor set
            // them.
            default:
               break;
         }
         // i advances once per loop pass so it always equals the right's position in rights.
         i++;
      }

      return result;
   }

   /**
    * Recomputes the per-right arrays of an existing principal with the same two checkBool calls
    * and switch as fillPrincipal, and returns that same object.
    */
   private MetadataPrincipalImpl fillPrincipalRights(MetadataPrincipalImpl principal) throws SDKException
   {
      int i = 0;
      for (MetadataRight right : rights) {
         String kind = right.isSystemRight() ? "" : slkind;
         int rightValue = -1, rightImplicitValue=-1;
         if (!right.isSystemRight()){
            rightValue = adminRights.checkBool(secSrv.getCustomMetadataRight(right), "#"+principal.getID(), "#"+resourceSID, kind, 1);
            rightImplicitValue = adminRights.checkBool(secSrv.getCustomMetadataRight(right), "#"+principal.getID(), "#"+resourceSID, kind, 14);
         }
         else{
            rightValue = adminRights.checkBool(AuthoringSecuritySrvImpl.toCms(right), "#"+principal.getID(), "#"+resourceSID, kind, 1);
            rightImplicitValue = adminRights.checkBool(AuthoringSecuritySrvImpl.toCms(right), "#"+principal.getID(), "#"+resourceSID, kind, 14);
         }

         principal.implicitRights[i]=(rightImplicitValue == 2);
         RightExplicitValue val = RightExplicitValue.INHERITED;
         RightReason reason=RightReason.UNKNOWN;

         switch(rightValue){
            case 3:
               val = RightExplicitValue.DENIED;
               principal.explicitRights[i] = val;
               principal.rights[i] = RightReason.EXPLICITLYDENIED;
               break;
            case 2:
               principal.explicitRights[i] = RightExplicitValue.GRANTED;
               reason = getRightReason(right, principal);
               principal.rights[i] = reason;
               break;
            case 4:
               reason = getRightReason(right, principal);
               principal.rights[i] = reason;
               break;
            default:
               break;
         }
         i++;
      }

      return principal;
   }


   /**
    * Builds the principal list from the explicit entries the extended rights admin reports for the
    * object. For each entry that resolves to a user or group, rights scoped to "this" are mapped
    * to MetadataRight and copied into the arrays. A non-inherited full-control role then grants
    * every right explicitly; otherwise each reason comes from getRightReason. A null result array
    * leaves the list empty.
    */
   void fillPrincipals() throws SDKException
   {
      ISecurityResult results= adminRightsEx.getExplicitPrincipals(resourceSID);
      ISecurityPrincipal[] securityPrincipals=(ISecurityPrincipal[]) results.getResult();
      if (securityPrincipals==null)
         return;

      for (ISecurityPrincipal securityPrincipal : securityPrincipals) {
         int pid= securityPrincipal.getID();
         MetadataPrincipalImpl metadataPrincipal = retrievePrincipal(pid);
         // Ids that match no User or UserGroup resolve to null and are dropped entirely.
         if (metadataPrincipal!=null)
         {
            ISecurityRightAdmin[] securityRightAdmins= securityPrincipal.getRights();

            for (ISecurityRightAdmin rightAdmin : securityRightAdmins) {

               String scope=rightAdmin.getScope();

               // Only entries whose scope is exactly "this" are copied; every other scope is
               // ignored.
               if (scope.equals("this"))
               {
                  MetadataRight right=null;
                  boolean isSystem=false;
                  // Plugin type 0 marks a system right; other rights count only if their kind is
                  // the universe kind, slkind or the relational connection kind, and a null kind
                  // is skipped.
                  if(rightAdmin.getRightPluginType()==0)
                     isSystem=true;
                  else{
                     String pluginKind=rightAdmin.getRightPluginKind();
                     if (pluginKind==null)
                        continue;
                     if(pluginKind.equals(StorageMapping.getPluginKindFromFileType(RepositoryFileType.UNIVERSE)) || pluginKind.equals(slkind) || pluginKind.equals(StorageMapping.getPluginKindFromFileType(RepositoryFileType.RELATIONAL_CNX)))
                        ;
                     else
                        continue;
                  }
                  // Base ids with no mapping in toMetadataRight give null and are skipped.
                  right=toMetadataRight(rightAdmin.getBaseID(), isSystem);
                  if (null!=right)
                  {
                     // The index from AuthoringList is used directly on arrays sized by rights, so
                     // both lists must keep the same order.
                     int index=MetadataRight.AuthoringList.indexOf(right);
                     if (index>=0)
                     {
                        RightExplicitValue rightValue=null;
                        boolean implicitValue=false;
                        // An inherited entry is stored as INHERITED whatever its granted flag;
                        // only direct entries become GRANTED or DENIED.
                        if (rightAdmin.isInherited())
                           rightValue=RightExplicitValue.INHERITED;
                        else if (rightAdmin.isGranted())
                        {
                           rightValue=RightExplicitValue.GRANTED;
                        }
                        else
                           rightValue=RightExplicitValue.DENIED;
                        implicitValue=rightAdmin.isImplicitGranted();
                        metadataPrincipal.implicitRights[index]=implicitValue;
                        metadataPrincipal.explicitRights[index]=rightValue;
                     }
                  }
               }
            }

            ISecurityRoleAdmin[] roles= securityPrincipal.getRoles();
            boolean isFullControl=false;
            if ((roles!=null) && (roles.length>0))
            {
               for (ISecurityRoleAdmin role : roles) {
                  if (!role.isInherited()) {
                     // Only a role set directly on the object counts. Matching FULLCONTROL_ID
                     // overwrites the explicit value and reason of every right, replacing what the
                     // rights loop stored, while implicitRights stay as read.
                     if (role.getID() == FULLCONTROL_ID) {
                        isFullControl = true;
                        int index = 0;
                        for (index = 0; index < rights.length; index++) {
                           metadataPrincipal.explicitRights[index] = RightExplicitValue.GRANTED;
                           metadataPrincipal.rights[index] = RightReason.EXPLICITLYGRANTED;
                        }
                     }
                  }
               }
            }

            // Without full control, each reason combines the explicit value stored above with a
            // net-right query, so explicitRights must be filled first.
            if (!isFullControl) {
               for (int i = 0; i < rights.length; i++)
                  metadataPrincipal.rights[i] =getRightReason(rights[i],metadataPrincipal);
            }

            principals.add(metadataPrincipal);
            principalsMap.put(metadataPrincipal.sid, metadataPrincipal);
         }
      }
   }

   /**
    * Loads the User or UserGroup whose SI_ID equals sid and wraps it; returns null when nothing
    * matches. Only the first object is used, and any kind other than "User" is cast to IUserGroup.
    */
   protected MetadataPrincipalImpl retrievePrincipal(int sid)
   {
      if (LOGGER.isDebugEnabled())
         LOGGER.debug("retrievePrincipal" + sid);

      //Note: sid is equal to SI_ID
      String q = String.format("SELECT STATIC FROM CI_SYSTEMOBJECTS WHERE SI_ID=%d AND SI_KIND IN('UserGroup','User')", sid);
      if (LOGGER.isDebugEnabled())
         LOGGER.debug(q);
      IInfoObjects objs = null;
      try{
         objs = infoStore.query(q);
      }catch(SDKException e){
         LOGGER.error(e);
         throw new RepositoryException(e);
      }
      if (objs==null)
         return null;
      if (objs.size() == 0)
         return null;
      Iterator iterator = objs.iterator();
      if (iterator.hasNext()) {
         Object obj = iterator.next();
         IInfoObject info = (IInfoObject) obj;
         try {
            if (info.getKind().equals("User"))
               return new MetadataPrincipalImpl((IUser) info);
            else
               return new MetadataPrincipalImpl((IUserGroup) info);
         } catch (SDKException e) {
            LOGGER.error(e);
            throw new RepositoryException(e);
         }
      }
      return null;

   }

   /**
    * Id-keyed index over the same objects as principals. It rejects duplicate adds and makes
    * removal of unknown principals a no-op, so both collections must be updated together.
    */
   private HashMap<Integer, MetadataPrincipalImpl> principalsMap =null;

   /**
    * Ordered list returned as is by getMetadataPrincipals and walked by commit().
    */
   protected List<MetadataPrincipal> principals=null;

   /**
    * The argument must be a CmsPrincipalInfo; returns null if its SID is already held. The new
    * principal gets each reason from the net right: 3 gives INHERITEDDENIED, 2 INHERITEDGRANTED, 4
    * UNDEFINEDDENIED, and other codes leave the reason as constructed. Nothing reaches the CMS
    * until commit().
    */
   public MetadataPrincipal addMetadataPrincipal(PrincipalInfo principalInfo)
   {
      MetadataPrincipalImpl metadataPrincipal=null;
      if(principalsMap.containsKey(((CmsPrincipalInfo)principalInfo).getSID()))
         return null;
      try {
         metadataPrincipal = new MetadataPrincipalImpl((CmsPrincipalInfo) principalInfo);
         int i = 0;
         for (MetadataRight right : rights) {
            int rightValue = getNetRight(right, metadataPrincipal);
            switch(rightValue){
               case 3:
                  metadataPrincipal.rights[i] = RightReason.INHERITEDDENIED;
                  break;
               case 2:
                  metadataPrincipal.rights[i] = RightReason.INHERITEDGRANTED;
                  break;
               case 4:
                  metadataPrincipal.rights[i] = RightReason.UNDEFINEDDENIED;
                  break;
               default:
                  break;
            }
            i++;
         }
         principalsMap.put(metadataPrincipal.getID(), metadataPrincipal);
         principals.add(metadataPrincipal);
         return metadataPrincipal;
      }
      catch(SDKException e){
         LOGGER.error(e);
         throw new RepositoryException(e);
      }
   }

   /**
    * Writes one right of one principal on both "this" and "descendants" scope. GRANTED and DENIED
    * call setRight with true or false; INHERITED removes the entries instead. Edit, Admin, View
    * and Copy expand to fixed sets of system right ids; in the set branch, the default case writes
    * only non-system rights, using slkind.
    */
   private void setExplicitRight(MetadataRight metadataRight, MetadataPrincipalImpl metadataPrincipal) throws SDKException {
      if (LOGGER.isDebugEnabled())
         LOGGER.debug("setExplicitRight" + metadataRight);
      // The right must be in AuthoringList; a -1 index makes the array access below throw.
      int index = MetadataRight.AuthoringList.indexOf(metadataRight);

      int psid = metadataPrincipal.sid;
      int osid = resourceSID;
      // val stays false for DENIED, so a deny is written as setRight with false rather than by
      // removing the entry.
      boolean val=false, inherited=false;
      switch (metadataPrincipal.explicitRights[index]) {
         case GRANTED:
            val = true;
            break;
         case DENIED:
            val = false;
            break;
         case INHERITED:
            inherited=true;
            break;
         default:
            break;
      }

      if(!inherited)
      {
         switch (metadataRight) {
            case Edit:
               adminRightsEx.setRight(new RightDescriptor(1, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(22, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(38, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(6, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(1, null, false, "this", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(22, null, false, "this", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(38, null, false, "this", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(6, null, false, "this", ""), psid, osid, val);
               break;
            case Admin:
               adminRightsEx.setRight(new RightDescriptor(73, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(73, null, false, "this", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(8, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(8, null, false, "this", ""), psid, osid, val);
               break;
            case View:
               adminRightsEx.setRight(new RightDescriptor(3, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(3, null, false, "this", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(65, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(65, null, false, "this", ""), psid, osid, val);
               break;
            case Copy:
               adminRightsEx.setRight(new RightDescriptor(61, null, false, "descendants", ""), psid, osid, val);
               adminRightsEx.setRight(new RightDescriptor(61, null, false, "this", ""), psid, osid, val);
               break;
            default:
               if (!metadataRight.isSystemRight()) {
                  adminRightsEx.setRight(new RightDescriptor(secSrv.getCustomMetadataRight(metadataRight), slkind, false, "this", ""), psid, osid, val);
                  adminRightsEx.setRight(new RightDescriptor(secSrv.getCustomMetadataRight(metadataRight), slkind, false, "descendants", ""), psid, osid, val);
               }
         }
      }
      else{
         // Removing the entries, rather than setting them false, lets the object take the right
         // from its parents again.
         switch (metadataRight) {
            case Edit:
               adminRightsEx.removeRight(new RightDescriptor(1, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(22, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(38, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(6, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(1, null, false, "this", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(22, null, false, "this", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(38, null, false, "this", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(6, null, false, "this", ""), psid, osid);
               break;
            case Admin:
               adminRightsEx.removeRight(new RightDescriptor(73, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(8, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(73, null, false, "this", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(8, null, false, "this", ""), psid, osid);
               break;
            case View:
               adminRightsEx.removeRight(new RightDescriptor(65, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(3, null, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(65, null, false, "this", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(3, null, false, "this", ""), psid, osid);
               break;
            default:
               // Removal uses the id from getCustomMetadataRight, with a null kind for system
               // rights and slkind otherwise.
               adminRightsEx.removeRight(new RightDescriptor(secSrv.getCustomMetadataRight(metadataRight), metadataRight.isSystemRight() ? null : slkind, false, "descendants", ""), psid, osid);
               adminRightsEx.removeRight(new RightDescriptor(secSrv.getCustomMetadataRight(metadataRight), metadataRight.isSystemRight() ? null : slkind, false, "this", ""), psid, osid);
               break;
         }
      }

   }

   /**
    * Sends every changed right of every held principal to the server and commits once. Only if
    * something changed does it refresh the cache and drop principals marked for removal. SDK
    * failures become SecurityException.
    */
   public void commit()  throws SecurityException{
      if (LOGGER.isDebugEnabled())
         LOGGER.debug("metadataAdmin commit");
      boolean toCommit=false;
      try {
         // Batch mode is switched on before any write, and adminRightsEx.commit() follows after
         // all of them.
         adminRightsEx.batch(true);
         for (MetadataPrincipal ip : principals) {
            MetadataPrincipalImpl metadataPrincipal=(MetadataPrincipalImpl)ip;
            int i = 0;
            for (MetadataRight metadataRight : rights) {
               // i++ sits in the condition, so it runs on every pass and keeps i aligned with the
               // right's position.
               if (metadataPrincipal.changedRights[i++]) {
                  toCommit = true;
                  setExplicitRight(metadataRight, metadataPrincipal);
               }
            }
         }
         adminRightsEx.commit();
         if(toCommit){
            List<MetadataPrincipalImpl> removeList= new ArrayList<MetadataPrincipalImpl>();
            if (LOGGER.isDebugEnabled())
               LOGGER.debug("Revalidate Cache");
            // The cache refresh runs once per changed right of each principal, always for the same
            // resourceSID.
            ISecCacheControllerAdmin cacheAdminController = securitySession.getSecCacheAdminEx();
            for (MetadataPrincipal ip : principals) {
               MetadataPrincipalImpl metadataPrincipal=(MetadataPrincipalImpl)ip;
               // Marked principals are collected here and removed after the loop, since removing
               // from an ArrayList while iterating over it throws ConcurrentModificationException.
               if (metadataPrincipal.isToRemove())
                  removeList.add(metadataPrincipal);
               for (int i = 0; i < rights.length; i++) {
                  if (metadataPrincipal.changedRights[i]) {
                     cacheAdminController.cacheExplicitRights(resourceSID);
                  }
               }
            }
            for (MetadataPrincipalImpl p : removeList) {
               principals.remove(p);
               principalsMap.remove(p.getID());
            }
         }
      } catch (SDKException e) {
         throw new SecurityException(e);
      }
   }

   /**
    * Linear search in which the name matches without regard to case and the user/group flag must
    * also match, so a user and a group with the same name stay apart. Returns null when none
    * matches.
    */
   public MetadataPrincipal getMetadataPrincipal(String name, boolean isUser)
   {
      for(MetadataPrincipal p : principals)
         if (p.isUser()==isUser && p.getName().equalsIgnoreCase(name))
            return p;
      return null;
   }

   /**
    * Returns the field itself, so principals the caller reaches through it are the ones commit()
    * walks.
    */
   public List<MetadataPrincipal> getMetadataPrincipals()
   {
      return principals;
   }

   /**
    * Each call builds a new searcher on the enterprise session; SDK failures become
    * RepositoryException.
    */
   public PrincipalSearch getSearcher()
   {
      try{
         return new PrincipalSearchImpl(enterpriseSession);
      }catch(SDKException e)
      {
         LOGGER.error(e);
         throw new RepositoryException(e);
      }
   }

   /**
    * Ignores principals not in the map. Otherwise it resets every right to INHERITED and marks the
    * principal. A later commit() drops it from both collections, but only a commit in which some
    * right changed.
    */
   public void removeMetadataPrincipal(MetadataPrincipal metadataPrincipal)
   {
      MetadataPrincipalImpl p=(MetadataPrincipalImpl)metadataPrincipal;
      if(!principalsMap.containsKey(p.sid))
         return;
      for(MetadataRight r:rights)
         p.setRightExplicitValue(r,RightExplicitValue.INHERITED);
      p.setForRemove();
   }

   /**
    * Returns the raw checkBool result with 31 as the last argument, read with the same 2, 3 and 4
    * codes as elsewhere.
    */
   private int getNetRight(MetadataRight metadataRight, MetadataPrincipal metadataPrincipal) throws SDKException
   {
      String kind = metadataRight.isSystemRight() ? "" : slkind;

      if (metadataRight.isSystemRight())
         return adminRights.checkBool(AuthoringSecuritySrvImpl.toCms(metadataRight), "#"+((MetadataPrincipalImpl)metadataPrincipal).getID(), "#"+resourceSID, kind, 31);
      else
         return adminRights.checkBool(secSrv.getCustomMetadataRight(metadataRight), "#"+((MetadataPrincipalImpl)metadataPrincipal).getID(), "#"+resourceSID, kind, 31);
   }

   /**
    * Works out why a principal has a right from its stored explicit value and the net result.
    * Example: explicit GRANTED with net 3 gives INHERITEDDENIED, and with net 2 gives
    * EXPLICITLYGRANTED; INHERITED with net 4 gives UNDEFINEDDENIED. Rights after position 7 in
    * AuthoringList return UNKNOWN without a query.
    */
   private RightReason getRightReason(MetadataRight metadataRight, MetadataPrincipalImpl metadataPrincipal)
   {
      int index = MetadataRight.AuthoringList.indexOf(metadataRight);
      if (index>7)
         return RightReason.UNKNOWN;
      RightExplicitValue explicit = metadataPrincipal.explicitRights[index];
      // An explicit deny decides the reason without querying the CMS.
      if (explicit == RightExplicitValue.DENIED)
         return RightReason.EXPLICITLYDENIED;

      int netValue;
      try {
         netValue = getNetRight(metadataRight, metadataPrincipal);
      }
      catch(SDKException e){
         LOGGER.error(e);
         throw new SecurityException(e);
      }
      if (explicit == RightExplicitValue.GRANTED) {
         if (netValue == 3)
            return RightReason.INHERITEDDENIED;
         else
            return RightReason.EXPLICITLYGRANTED;
      }

      if (explicit == RightExplicitValue.INHERITED) {
         switch (netValue) {
            case 3:
               return RightReason.INHERITEDDENIED;
            case 2:
               return RightReason.INHERITEDGRANTED;
            case 4:
               return RightReason.UNDEFINEDDENIED;
         }
      }

      // Reached for any other explicit value, or for INHERITED with a net result outside 2, 3 and
      // 4.
      return RightReason.UNKNOWN;
   }


   /**
    * True only when the net result is 2; denied, not set and any other code give false. SDK
    * failures become SecurityException.
    */
   public boolean checkEffectiveRight(MetadataRight right, MetadataPrincipal p) {
      String kind = right.isSystemRight() ? "" : slkind;
      try{
         if (right.isSystemRight())
            return 2 == adminRights.checkBool(AuthoringSecuritySrvImpl.toCms(right), "#"+((MetadataPrincipalImpl)p).getID(), "#"+resourceSID, kind, 31);
         else
            return 2 == adminRights.checkBool(secSrv.getCustomMetadataRight(right), "#"+((MetadataPrincipalImpl)p).getID(), "#"+resourceSID, kind, 31);
      }catch(SDKException e){
         LOGGER.error(e);
         throw new SecurityException(e);
      }
   }

   /**
    * Maps a CMS base right id to a MetadataRight. The same id can mean different rights: 8 is
    * Admin for a system right but EditQuery for a custom one, and 3 is View versus Retrieve.
    * Unmapped ids return null.
    */
   static MetadataRight toMetadataRight (int baseId, boolean isSystem)
   {
      if (isSystem){
         switch(baseId){
            case 3:
               return MetadataRight.View;
            case 6:
               return MetadataRight.Edit;
            case 22:
               return MetadataRight.Delete;
            case 38:
               return MetadataRight.DeleteInstance;
            case 8:
               return MetadataRight.Admin;
         }
      }
      else {
         switch (baseId) {
            case 1:
               return MetadataRight.Unlock;
            case 8:
               return MetadataRight.EditQuery;
            case 4:
               return MetadataRight.EditProfiles;
            case 2:
               return MetadataRight.AssignProfiles;
            case 6:
               return MetadataRight.UniverseDataAccess;
            case 7:
               return MetadataRight.ConnectionDataAccess;
            case 10:
               return MetadataRight.Download;
            case 3:
               return MetadataRight.Retrieve;
         }
      }
      return null;
   }


   /**
    * Fixed CUID query whose first result's SI_ID becomes FULLCONTROL_ID in initialize().
    */
   private static String QUERY_FULLCONTROL = "select SI_ID from ci_systemobjects where SI_CUID='AVog52Tl72ZGvIReeqKndUA'";
   /**
    * Public and static, so it is shared by all instances; it is 0 until an initialize() call
    * completes the lookup.
    */
   public static int FULLCONTROL_ID=0;
}
