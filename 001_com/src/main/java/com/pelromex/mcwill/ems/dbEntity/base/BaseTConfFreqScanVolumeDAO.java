package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFreqVolumeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

/**
 * 扫频频点等信息
 */

public abstract class BaseTConfFreqScanVolumeDAO extends _RootDAO{
	        /**
	         * The field is public and static and typed to the concrete DAO, so callers may read it
	         * directly or replace it; getInstance only fills it when null.
	         */
	        public static TConfFreqVolumeDAO instance;
	 
	            /**
	             * Return a singleton of the DAO
	             */
	            public static TConfFreqVolumeDAO getInstance() {
	        	// Lazy creation without synchronization; two threads arriving together may each
	        	// build a DAO, and the last assignment wins.
	        	if(null == instance) {
	        		instance = new TConfFreqVolumeDAO() ;
	        	}

	                return instance;
	            }

	            /** 
	             * @return the reference class for this DAO class
	             */
	            public Class getReferenceClass() {
	                // Both load overloads and delete-by-id resolve the entity class through this
	                // value.
	                return com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume.class;
	            }

	            
	            public static final String NE_ID = "neId";
	            public static final String FREQ_INDEX = "freqIndex";
	            /**
	             * No property of this name is set or read by the bean class shown, so queries
	             * built from it depend on the mapping.
	             */
	            public static final String RXSENSITIVITY = "rxsensitivity";

	            /**
	             * Load an instance of com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume
	             */
	            public TConfFreqVolume load(java.lang.Long id) throws HibernateException {
	        	// Uses the session supplied by the root DAO rather than a caller session.
	        	return (TConfFreqVolume) this.load(getReferenceClass(), id) ;
	            	
	            }

	            /**
	             * Load an instance of com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume
	             */
	            public TConfFreqVolume load(java.lang.Long id, Session s) throws HibernateException {
	        	return (TConfFreqVolume) this.load(getReferenceClass(), id, s) ;
	            	
	            }

	            /**
	             * Load an instance of com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume and initialize the proxy
	             */
		 public TConfFreqVolume loadInitialize(java.lang.Long id, Session s) throws HibernateException {
		 	// The load result may be an uninitialized proxy; the check below forces its state to
		 	// be fetched while the given session is still open.
		 	TConfFreqVolume obj = load(id, s) ;
                        if(!Hibernate.isInitialized(obj)) {
		        	Hibernate.initialize(obj);
		        } 

		        return obj ;
		  }

	          
		 /**
		  * Accepts any object; its type must match the mapped freqIndex property, which the bean
		  * holds as a Long.
		  */
		 public List findByFreqIndex(Object freqIndex ) {
			 		return findByProperty(FREQ_INDEX, freqIndex) ;
	           
		 }



		 public List findByProperty(String propertyName, Object value) {       
			 
		        try {

		            // The property name is concatenated into the query text, so it must be a
		            // mapped property name such as NE_ID or FREQ_INDEX; only the value is bound as
		            // a parameter.
		            String queryString = "from TConfFreqVolume as model where model."+propertyName+"= ?";

		            Query queryObject = this.getSession().createQuery(queryString);

		            // Index 0 binds the single positional placeholder in the query above.
		            queryObject.setParameter(0,value) ;

		            return queryObject.list() ;

		        } catch (Exception e) {

		            // Any failure, including a bad property name or a session error, yields null
		            // instead of an empty list; callers must check for null.
		            return null;

		        }
	    }
                    
	            /**
	             * Persist the given transient instance, first assigning a generated identifier. (Or
	             * using the current value of the identifier property if the <tt>assigned</tt>
	             * generator is used.) This operation cascades to associated instances if the
	             * association is mapped with <tt>cascade="save-update"</tt>.
	             * 
	             * @param tConfFreqVolume a transient instance containing new or updated state 
	             * 
	             * @return java.lang.Long
	             * 
	             * @throws HibernateException
	             */
	            public java.lang.Long save(TConfFreqVolume tConfFreqVolume) throws HibernateException {
	                // The cast assumes the mapped identifier is a Long, matching the id field of
	                // the bean.
	                return (Long)super.save(tConfFreqVolume);
	            }

		public java.lang.Long save(TConfFreqVolume tConfFreqVolume, Session s) throws HibernateException {
	       		return (Long)super.save(tConfFreqVolume, s);
	       	}
	        
	            /**
	             * Either save() or update() the given instance, depending upon the value of its
	             * identifier property. By default the instance is always saved. This behaviour may be
	             * adjusted by specifying an <tt>unsaved-value</tt> attribute of the identifier
	             * property mapping. 
	             * 
	             * @see net.sf.hibernate.Session#saveOrUpdate
	             * @param tConfFreqVolume a transient instance containing new or updated state 
	             * 
	             * @throws HibernateException
	             */
	            public void saveOrUpdate(TConfFreqVolume tConfFreqVolume) throws HibernateException {
	                super.saveOrUpdate(tConfFreqVolume);
	            }


		public void saveOrUpdate(TConfFreqVolume tConfFreqVolume, Session s) throws HibernateException {
	       		super.saveOrUpdate(tConfFreqVolume, s);
	       	}
	        
	            /**
	             * Update the persistent state associated with the given identifier. An exception is
	             * thrown if there is a <em>persistent</em> instance with the same identifier currently
	             * associated with the session. 
	             * 
	             * @param tConfFreqVolume a transient instance containing updated state 
	             * 
	             * @throws HibernateException
	             * 
	             */
	            public void update(TConfFreqVolume tConfFreqVolume) throws HibernateException {
	                super.update(tConfFreqVolume);
	            }


		public void update(TConfFreqVolume tConfFreqVolume, Session s) throws HibernateException {
	       		super.update(tConfFreqVolume, s);
	       	}
	        
	            /** 
	             * Remove a persistent instance from the datastore. The argument may be an instance
	             * associated with the receiving <tt>Session</tt> or a transient instance with an
	             * identifier associated with existing persistent state. 
	             * 
	             * @param id the instance ID to be removed
	             * 
	             * @throws HibernateException
	             */
	            public void delete(java.lang.Long id) throws HibernateException {
	                // Loads first so delete receives a persistent instance; an unknown id fails in
	                // load rather than deleting nothing silently.
	                super.delete(load(id));
	            }


		public void delete(java.lang.Long id, Session s) throws HibernateException {
	       		// The same session is used to load and delete so the instance is attached to the
	       		// session doing the delete.
	       		super.delete(load(id, s), s);
	       	}
		
		

		/** 
	             * Remove a persistent instance from the datastore. The <b>object</b> argument may be
	             * an instance associated with the receiving <tt>Session</tt> or a transient instance
	             * with an identifier associated with existing persistent state. 
	             * @param tConfFreqVolume the instance to be removed
	             * @throws HibernateException
	             */
	            public void delete(TConfFreqVolume tConfFreqVolume) throws HibernateException {
	                super.delete(tConfFreqVolume);
	            }


		public void delete(TConfFreqVolume tConfFreqVolume, Session s) throws HibernateException {
	       		super.delete(tConfFreqVolume, s);
	       	}
	       	public void refresh(TConfFreqVolume tConfFreqVolume, Session s) throws HibernateException {
	       		super.refresh(tConfFreqVolume, s);
	       	}


		public String getDefaultOrderProperty() {
	            // Null means no default ordering is applied.
	            return null;
	        } 


	}
