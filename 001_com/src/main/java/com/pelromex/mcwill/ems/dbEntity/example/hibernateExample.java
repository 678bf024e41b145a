/*
 * Standalone samples of Hibernate use against the EMS entities. Most methods initialize _RootDAO
 * themselves and print results or stack traces to standard output; main calls only
 * t_dd_conf_control. Some samples go through DAO singletons with save, load, update, delete, find
 * and findAll. Others open a Session directly for HQL queries and Criteria paging. trans shows two
 * saves in one transaction owned by the caller, using the DAOs' session-taking overloads.
 */
package com.pelromex.mcwill.ems.dbEntity.example;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TSysRole;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;
import net.sf.hibernate.expression.Order;

/***
 * Sample uses of the generated DAOs, obtained through their 'getInstance' methods.
 */
public class hibernateExample {

	public static void main(String args[]) {
		t_dd_conf_control();
	}

	public static void t_dd_conf_control(){
		 try {
	            _RootDAO.initialize();
	            Session session = _RootDAO.createSession();
	            // The filter is on the RoleId part of the composite Id, and each matching row
	            // prints its RoleId, ConfId and Action.
	            Query q = session.createQuery("from TDdConfControl s where s.Id.RoleId=1");
	            List result = q.list();
	            System.out.println("\n");
	            for (int i = 0; i < result.size(); i++) {
	            	TDdConfControl dcc = (TDdConfControl) result.get(i);
					System.out.println(dcc.getId()+" \t "+dcc.getId().getRoleId()+" \t "+dcc.getId().getConfId()+" \t "+dcc.getId().getAction()+" \t ");
	            }
		 }catch(Exception e){
				 e.printStackTrace();
		 }

	}

	public static void blobadd(){
		try {
			_RootDAO.initialize();
			// The composite key is built from two longs, both 999, and the entity gets two integer
			// fields of 0.
			TConfCalibrationDataPK pk = new TConfCalibrationDataPK(new Long(999),new Long(999));
			TConfCalibrationData tcc = new TConfCalibrationData(pk,new Integer(0),new Integer(0));
			byte [] bs = new byte[100];
			bs[0]=0x13;
			TConfCalibrationDataDAO.getInstance().save(tcc);
		}catch(Exception e){
			 e.printStackTrace();
		}
	}

	public static void blobupdate(){

	}

	public static void blobload(){

	}

	public static void cpeload(){
	try {
			_RootDAO.initialize();
			TConfCpe cpe = TConfCpeDAO.getInstance().load(new Long(1));
			System.out.println("load cpe:"+cpe.getId().longValue()+","+cpe.getEid().longValue()+","+cpe.getActiveswversion());
		}catch(Exception e){
			 e.printStackTrace();
		}

	}


	public static void cpedelete(){
		try {
			_RootDAO.initialize();
			TConfCpeDAO.getInstance().delete(new Long(1));
		}catch(Exception e){
			 e.printStackTrace();
		}
	}

	public static void cpeupdate(){
		try {
			byte []detail = new byte[100];
			detail[0]=0x01;

			_RootDAO.initialize();
			TConfCpe cpe = new TConfCpe();

			cpe.setId(new Long(1)); cpe.setEid(new Long(1));

			cpe.setActiveswversion(new Long(System.currentTimeMillis()%500));

			TConfCpeDAO.getInstance().update(cpe);
		}catch(Exception e){
			 e.printStackTrace();
		}
	}

	public static void cpeadd(){

	}


	/***
	 * Prints the ids of BTS network elements joined with their general config and submap entries.
	 * @param _first 1-based index of the first row
	 * @param _last index of the last row
	 */
	public static void pagebts(int _first,int _last){
		try{
			// Converts the inclusive 1-based range into an offset and a count. For example, _first
			// 11 and _last 20 give offset 10 and size 10, which means rows 11 through 20.
			int size =  _last;
			int i =  _first;
			i--;  //from first_row
			size = size - i;
			_RootDAO.initialize();
			Session session = _RootDAO.createSession();
			// A three-entity join with no select clause returns each row as an Object[] in
			// from-clause order: TRmNe, TConfBtsGerneral, TRmSubmapChild.
			Query query = session.createQuery("from TRmNe s, TConfBtsGerneral b, TRmSubmapChild ch where s.Id=b.Id and s.Id=ch.ChildId and ch.ChildType=1");

			 // Paging is applied only for a non-negative offset and a positive count. _first 0, or
			 // _last below _first (for example 5 and 4, giving size 0), returns every row.
			 if(i >= 0 && size > 0) {
		          query.setFirstResult(i);
		          query.setMaxResults(size);
		      }
			ArrayList list = new ArrayList();
			list.addAll(query.list());
		     System.out.println("list size is:"+list.size());

		     for (int j=0;j<list.size();j++){
		    	 	Object [] obs = null;
		    		obs = (Object[])list.get(j);
		    		TRmNe si = (TRmNe)obs[0];
		    		TConfBtsGerneral bi_si = (TConfBtsGerneral)obs[1];
		    		System.out.println("\t"+si.getId().longValue());
			}

		}catch(Exception e){
			 e.printStackTrace();
		}
	}

	public static void testencode(){
		byte []b = new byte[255];
		byte p[]= new byte [255];
		for(int i=0;i<255;i++){
			// Fills p backwards with -128..126: i=0 stores -128 at index 254, and i=254 stores 126
			// at index 0.
			p[254-i]=Byte.parseByte(""+(i-128));
		}
	}


	public static void inquery() {
	    try {
	        _RootDAO.initialize();
	        Session session = _RootDAO.createSession();
	        // With a select list, each result row is an Object[] holding Id then Name, which the
	        // loop casts to Long and String.
	        Query query = session.createQuery("select s.Id,s.Name from TRmNe s where s.Id in (-34215)");
	        List result = query.list();
	        System.out.println("\n");
	        System.out.println("Id \t Name");
	        for (int i = 0; i < result.size(); i++) {
	        	Object [] os = (Object[])result.get(i);
	        	Long lv = (Long)os[0]; String name = (String)os[1];
	        	System.out.println(lv.longValue()+" \t "+name);
	        }
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	    }

	}

	public static void binnayaccess() {
	    try {
	        _RootDAO.initialize();
	        List list = TConfCpeDAO.getInstance().findAll();
	        // findAll must return at least one row; otherwise get(0) throws
	        // IndexOutOfBoundsException, which the catch prints.
	        TConfCpe cpe = (TConfCpe)list.get(0);

	        byte bs[]=new byte[256];
	        for(int i=0;i<256;i++){
	        	// Each of the 256 values is passed with offset i and length 1, giving one byte
	        	// slot per value.
	        	Message.encodeUnsignedInt2Bytes(i,bs,i,1);
	        }
	        // The current HomeBtsId string is decoded and its bytes are printed one per line
	        // before being replaced by the encoding of bs.
	        if (cpe.getHomeBtsId()!=null){
	        	byte [] homeBtsIdBytes = Message.decodeString(cpe.getHomeBtsId());
		        System.out.println("query:*******************");
		        for(int i=0;i<homeBtsIdBytes.length;i++)
		        	System.out.println(homeBtsIdBytes[i]);
		        System.out.println("query:*******************");
	        }
	        cpe.setHomeBtsId(Message.encodeString(bs));
	        TConfCpeDAO.getInstance().update(cpe);
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	    }

	}




	public static void pageQuery() {
		try {
			_RootDAO.initialize();
			Session session = _RootDAO.createSession();
			Criteria c = session.createCriteria(TSysRole.class);
			// Ordering by Id keeps the window stable: the zero-based offset of 100 with 20 results
			// yields rows 101 to 120 in ascending Id.
			c.addOrder(Order.asc("Id"));
			c.setFirstResult(100);
			c.setMaxResults(20);
			ListIterator iter = c.list().listIterator();
			while (iter.hasNext()) {
				TSysRole ma = (TSysRole) iter.next();
				System.out.println(ma.getId() + "," + ma.getRoleName());
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Any error from closeSession is discarded here.
			try{TSysRoleDAO.getInstance().closeSession();}catch(Exception e){};
		}
    }

	public static void insert(){
		try {
			_RootDAO.initialize();
			// Creates 497 roles, role3 through role499, each saved by its own DAO call.
			for (int i=3;i<500;i++){
				TSysRole sr = new TSysRole();
				sr.setDescription("desc"); sr.setRoleName("role"+i);
				TSysRoleDAO.getInstance().save(sr);
			}
		}catch(Exception e){
			 e.printStackTrace();
		}
    }
	public static void modify() {
        try {
            //Start up the DAO System
            _RootDAO.initialize();

			// The entity is built fresh with Id 1, and only Description and RoleName are set
			// before the update.
			TSysRole sr = new TSysRole();

			sr.setId(new Long(1));
			sr.setDescription("modified config device.");
			sr.setRoleName("admin");
			TSysRoleDAO.getInstance().update(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

	public static void del(){
		try {

			_RootDAO.initialize();

			TSysRoleDAO.getInstance().delete(new Long(1));
		}catch(Exception e){
			 e.printStackTrace();
		}
    }

	public static void loadbykey() {
        try {
            //Start up the DAO System
			_RootDAO.initialize();
			TSysRole sr= TSysRoleDAO.getInstance().load(new Long(1));
			System.out.println(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public static void query() {
	    try {
	        _RootDAO.initialize();

	        // An HQL string passed straight to the DAO; the null check guards the iteration.
	        List result = TSysRoleDAO.getInstance().find("from TSysRole s where s.RoleName='admin'");
			if (result!=null){
		        ListIterator iter = result.listIterator();
				while(iter.hasNext()){
					TSysRole role = (TSysRole) iter.next();
				   System.out.println(role);
				}
			}

	    }
	    catch (Exception e) {
	        e.printStackTrace();
	    }

	}

	public static void trans() {
		try{
			_RootDAO.initialize();
			Session hs = null;
			Transaction updateTx = null;
			try{
				 hs = _RootDAO.createSession();
				 updateTx = hs.beginTransaction();

				 TSysRole sr = new TSysRole();
				sr.setDescription("config device");sr.setRoleName("admin1");
				// Both saves use the session-taking overload on hs, and commit comes only after
				// the second save, so a failure in either one reaches the rollback.
				TSysRoleDAO.getInstance().save(sr,hs);

				sr = new TSysRole();
				sr.setDescription("config device"); sr.setRoleName("admin2");

				TSysRoleDAO.getInstance().save(sr,hs);
				updateTx.commit();
			 }

			catch (Exception e) {
				if (null != updateTx) updateTx.rollback();
				// The exception is rethrown to the outer catch, which prints it; the finally block
				// still closes the session first.
				throw e;
			}
			finally {
				TSysRoleDAO.getInstance().closeSession();

			}
		}
		catch(Exception e){
			e.printStackTrace();

		}
	}
}
