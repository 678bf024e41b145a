/*
 * Reads network-element type rows and type-image rows through Hibernate DAOs. The type queries
 * convert each row into a ResourceType through the private getNeType mapper. Every public query
 * calls _RootDAO.initialize() before using a DAO. Each query logs its exception at info level and
 * rethrows it unchanged. Root types are rows with a negative parent id, split by IsUt: 0 for
 * ordinary element types, 1 for UT types and 2 for repeater types.
 */
package com.pelromex.mcwill.ems.fe.resource.resourcetype;

import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.TRmTypeImage;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmTypeImageDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import net.sf.hibernate.Session;

public class ResourceTypeManager implements Serializable {
	private static final long serialVersionUID = 1314591842627632607L;

	public  ResourceTypeManager(){}
	
	   /**
	    * Returns root types with IsUt 0, in query order, or an empty list when none match.
	    */
	   public ArrayList getAllNeFirstLevelType(String lang) throws Exception{
           try{
         	  ArrayList retList = new ArrayList();
         	  TRmNeType neTypeItemTemp = null;
         	  
         	  _RootDAO.initialize();
         	  TRmNeTypeDAO neTypeHome = TRmNeTypeDAO.getInstance();
			  List neList = neTypeHome.find("from TRmNeType s where s.NeParentTypeId < 0 and s.IsUt=0");

			  for(int i=0;i<neList.size();i++){
				  neTypeItemTemp = (TRmNeType) neList.get(i);
				  retList.add(getNeType(neTypeItemTemp));
			  }
 
			  return retList;			  
           }catch(Exception e){
               ResourceConstant.logger.info(e);
               throw e;
           }
      }
	   
	   /**
	    * Copies one row into a new ResourceType. isUT is true only for IsUt 1, so IsUt 2 rows map
	    * to false, and isType is true when IsType is 0. Both columns must be non-null, or intValue
	    * throws NullPointerException.
	    */
	   private ResourceType getNeType(TRmNeType neTypeItemTemp){

		  ResourceType neType = new ResourceType();
		  neType.setID(neTypeItemTemp.getId());
		  neType.setUT(neTypeItemTemp.getIsUt().intValue()==1);
		  
		  neType.setDesc_CN(neTypeItemTemp.getDescriptionCn());
		  neType.setDesc_EN(neTypeItemTemp.getDescriptionEn());
		  neType.setName_EN(neTypeItemTemp.getTypeNameEn());
		  neType.setName_CN(neTypeItemTemp.getTypeNameCn());
		  
		  
		  
		  neType.setParentID(neTypeItemTemp.getNeParentTypeId());

		  neType.setType(neTypeItemTemp.getIsType().intValue()==0);

		  return neType;
	   }
	   
	   /**
	    * Returns null when no IsUt 0 row has this id; otherwise the first matching row is
	    * converted.
	    */
	   public ResourceType getNeType(Long neTypeValue, String lang) throws Exception{
           try{
         	  _RootDAO.initialize();
         	  TRmNeTypeDAO neTypeHome = TRmNeTypeDAO.getInstance();
			  List neList = neTypeHome.find("from TRmNeType s where s.Id=" + neTypeValue +" and s.IsUt=0");
			  
			  if(neList.size()<=0){
				  return null;
			  }
			  else{
				  return getNeType((TRmNeType) neList.get(0));
			  }
           }catch(Exception e){
               ResourceConstant.logger.info(e);
               throw e;
           }
      }

	  /**
	   * Has no IsUt filter, so children of any kind under this parent are returned.
	   */
	  public ArrayList getAllChildType(Long parentTypeID, String lang) throws Exception {
        try{
      	  ArrayList retList = new ArrayList();
      	  TRmNeType neTypeItemTemp = null;
      	  
      	  _RootDAO.initialize();
      	  TRmNeTypeDAO neTypeHome = TRmNeTypeDAO.getInstance();
			  List neList = neTypeHome.find("from TRmNeType s where s.NeParentTypeId=" + parentTypeID);

        	  for(int i=0;i<neList.size();i++){
        		  neTypeItemTemp = (TRmNeType) neList.get(i);
        		  retList.add(getNeType(neTypeItemTemp));
			  }
			  
			  return retList;
        }catch(Exception e){
            ResourceConstant.logger.info(e);
            throw e;
        }
	  }
  

	   
	   /**
	    * Returns root types whose IsUt is 1.
	    */
	   public ArrayList getAllRootUTType(String lang) throws Exception{
           try{
         	  _RootDAO.initialize();
         	  TRmNeTypeDAO neTypeHome = TRmNeTypeDAO.getInstance();
			  List neList = neTypeHome.find("from TRmNeType s where s.IsUt=1 and s.NeParentTypeId<0");
			  ArrayList retList = new ArrayList();			  

			  for(int i=0;i<neList.size();i++){
				  retList.add(getNeType((TRmNeType) neList.get(i)));
			  }
			  
			  return retList;
           }catch(Exception e){
               ResourceConstant.logger.info(e);
               throw e;
           }
      } 
	   
	   //Get an image of specified resource type for the specified status  
	   public String getImageOfResource(Long typeID, Integer status, String lang)throws Exception{
           // Stays null when no image row matches the type and status.
           String ret = null;
           Session session = null;           
           
           try{
         	  // Values are joined into the query text. A single selected column yields one value
         	  // per row, so the first row is the image itself.
         	  String hql = "select s.Image from TRmTypeImage s where s.TypeId=" + typeID + " and s.Status=" + status;          
        	  _RootDAO.initialize();
        	  // This session is opened here and released in the finally block, after success or
        	  // failure.
        	  session = _RootDAO.createSession();
        	  List list = session.createQuery(hql).list();
        	  if(list.size()>0){
        		  // Returns the string form of the first selected value.
        		  ret = list.get(0).toString();
        	  }
           }catch(Exception e){
               ResourceConstant.logger.info(e);
               throw e;
           }finally{
        	   try{
        		   // Runs only when a session was created; an exception thrown here replaces any
        		   // exception from the try block.
        		   if (null!= session) TSysUserDAO.getInstance().closeSession();
        	   }catch(Exception e){
        		   throw e;
        	   }
           }
           
           return ret;
	   }
	  
	   //Retrieve all images of all resource type all status
	   public Hashtable getAllImageOfResource(String lang) throws Exception{
		   // Maps TypeId to a HashMap of status to image row. For example, rows (type 5, status 0)
		   // and (type 5, status 1) give one entry for 5 holding two statuses. A null TypeId
		   // throws NullPointerException, because Hashtable rejects null keys.
		   Hashtable retTable = new Hashtable();
		   HashMap statusTable = null;
		   TRmTypeImage imageItem = null;
		   
           try{         	  
        	  _RootDAO.initialize();
        	  TRmTypeImageDAO imageDao = TRmTypeImageDAO.getInstance();
			  List list = imageDao.findAll();
			  
			  //Construction of the return table
			  for(int i=0;i<list.size();i++){
				  imageItem = (TRmTypeImage)list.get(i);
				  
				  statusTable = (HashMap)retTable.get(imageItem.getTypeId());
				  if(statusTable==null) {				 
					  statusTable = new HashMap();
					  retTable.put(imageItem.getTypeId(), statusTable);
				  }
				  
				  // For a repeated type and status pair, the later row in list order replaces the
				  // earlier one.
				  statusTable.put(imageItem.getStatus(), imageItem);
				  imageItem = null;
			  }
			  
        	  return retTable;
           }catch(Exception e){
               ResourceConstant.logger.info(e);
               throw e;
           }
	   }
 
	   /**
	    * Returns root types whose IsUt is 2; getNeType marks these with isUT false.
	    */
	   public ArrayList getAllRootRepeaterType(String lang) throws Exception{
           try{
         	  _RootDAO.initialize();
         	  TRmNeTypeDAO neTypeHome = TRmNeTypeDAO.getInstance();
			  List neList = neTypeHome.find("from TRmNeType s where s.IsUt=2 and s.NeParentTypeId<0");
			  ArrayList retList = new ArrayList();			  

			  for(int i=0;i<neList.size();i++){
				  retList.add(getNeType((TRmNeType) neList.get(i)));
			  }
			  
			  return retList;
           }catch(Exception e){
               ResourceConstant.logger.info(e);
               throw e;
           }
      }
	   
	   /**
	    * For every type row, saves five image rows with statuses 0 to 4, an empty image and the
	    * type's IsUt value; a run that fails stops without output.
	    */
	   public static void main(String[] args){
	 	  try{  
	 		  _RootDAO.initialize();
	 		  TRmNeTypeDAO neTypeHome = TRmNeTypeDAO.getInstance();
	 		  List list = neTypeHome.findAll();
	 		  TRmNeType typeItem;
	 		  TRmTypeImage imageItem;
	 		  TRmTypeImageDAO imageHome = TRmTypeImageDAO.getInstance();
	 		  
	 		  for(int i=0;i<list.size();i++){
	 			  typeItem = (TRmNeType)list.get(i);
	 			  for(int p = 0;p<5;p++){
	 				  imageItem = new TRmTypeImage();
	 				  imageItem.setImage("");
	 				  imageItem.setTypeId(typeItem.getId());
	 				  imageItem.setIsUt(typeItem.getIsUt());
	 				  imageItem.setStatus(new Integer(p));
	 				  
	 				  imageHome.save(imageItem);
	 				  
	 			  } 
	 		  } 
	 		  
		  }catch(Exception e){

		  }
	   }    	         
}
