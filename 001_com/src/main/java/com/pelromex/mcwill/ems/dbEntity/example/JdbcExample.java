/*
 * Exercises CPE persistence by mixing Hibernate DAO calls with plain JDBC on the detailbyte column
 * of t_conf_cpe3. main runs only deletecpe. updatecpe, addcpe and loadcpe each initialize
 * Hibernate from hibernate.cfg.xml and go through TConfCpeDAO, then write or read the byte column
 * through saveblob or loadblob. Those helpers borrow a connection from DBConnectionManager for the
 * current database name and hand it back afterwards. Exceptions in the entry methods are printed
 * and swallowed.
 */
package com.pelromex.mcwill.ems.dbEntity.example;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class JdbcExample {
	/**
	 * This is the size of the detail buffers written here, and loadblob reads back at most this
	 * many bytes.
	 */
	public static final int DETAIL_LEN=100;


	public static void main(String args[]){
		deletecpe();
	}
	private static void deletecpe() {
		
		  try {
	            _RootDAO.initialize("hibernate.cfg.xml");
	            TConfCpeDAO.getInstance().delete(new Long(1));
	        }
	        catch (Exception e) {
	            e.printStackTrace();
	        }

	}

	private static void updatecpe(){
		byte detail[] = new byte[DETAIL_LEN];
		try{
			byte bdetail[] = Message.assignString2Byte("updated",DETAIL_LEN);
			_RootDAO.initialize("hibernate.cfg.xml");
			// The setters below then key the row by id 1 and eid 1, and saveblob later finds the
			// row by that eid.
			TConfCpe cpe = new TConfCpe(new Long(0), "1271", new Long(123), new Integer(0), new Long(123), new Integer(0), new Integer(0), new Long(123), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Long(0), new Long(231));
			cpe.setId(new Long(1));
			cpe.setEid(new Long(1));
			// Taking currentTimeMillis modulo 500 gives a value in 0..499, so repeated runs store
			// a changing number.
			cpe.setActiveswversion(new Long(System.currentTimeMillis()%500));
			TConfCpeDAO.getInstance().update(cpe);
			 // The blob is written in a separate JDBC transaction on its own connection, not
			 // inside the DAO call's transaction.
			 saveblob(1,bdetail);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private static void loadcpe(){
		try {
			_RootDAO.initialize("hibernate.cfg.xml");
			TConfCpe cpe = TConfCpeDAO.getInstance().load(new Long(1));
			// The detail bytes come from a direct JDBC read keyed by id, not from the loaded
			// entity.
			cpe.setDetailbyte(loadblob(1));
			System.out.println("recv:"+cpe.getStandbyswversion().longValue()+","+
					cpe.getId().longValue()+ ","+new String(cpe.getDetailbyte()));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static void addcpe(){
		byte detail[] = new byte[DETAIL_LEN];
		try{
			byte bdetail[] = Message.assignString2Byte("added",DETAIL_LEN);
			_RootDAO.initialize("hibernate.cfg.xml");
			TConfCpe cpe = new TConfCpe(new Long(0), "1271", new Long(123), new Integer(0), new Long(123), new Integer(0), new Integer(0), new Long(123), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Long(0), new Long(231));
			cpe.setId(new Long(1));
			cpe.setEid(new Long(1));
			cpe.setActiveswversion(new Long(System.currentTimeMillis()%500));
			TConfCpeDAO.getInstance().save(cpe);
			 saveblob(1,bdetail);
		}catch(Exception e){
			e.printStackTrace();
		}

	}


	/**
	 * Matches the id column against the argument. It returns null when no row matches and an
	 * all-zero buffer of DETAIL_LEN bytes when the column is null. Any bytes past what the single
	 * read call returns stay zero.
	 */
	private static byte [] loadblob(long eid)throws Exception{
		Connection con = DBConnectionManager.getInstance().getConnection(DBUtil.GETCURRENTDBNAME());
		Statement  stmt = con.createStatement();;
		try {

			ResultSet result =  stmt.executeQuery("select detailbyte from t_conf_cpe3 where id="+eid);
			InputStream ios;
			byte buf[] = new byte[DETAIL_LEN];
			if (result.next()){
				ios = result.getBinaryStream("detailbyte");
				if (ios==null)
					return buf;
				ios.read(buf,0,DETAIL_LEN);
				ios.close();
			}
			else return null;
			return buf;
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			try{
				// The statement is closed, then the connection taken from the manager is
				// handed back.
				if (stmt!=null) stmt.close();stmt = null;
			}catch(Exception e){}
			// The connection is handed back even when the query throws.
			DBConnectionManager.getInstance().freeConnection(DBUtil.GETCURRENTDBNAME(),con);

		}
	}

	/**
	 * Writes the detail bytes of the cpe with the given eid in its own transaction.
	 * @param CpeEid
	 * @param blobdata
	 * @throws Exception
	 */
	private static void saveblob(long CpeEid,byte blobdata[])throws Exception{
		 Connection con = DBConnectionManager.getInstance().getConnection(DBUtil.GETCURRENTDBNAME());
		 // Auto-commit is saved and switched off so the update is committed explicitly, then
		 // restored to the saved value before the connection is freed.
		 boolean bakAutocommit = con.getAutoCommit();
		 con.setAutoCommit(false);

		 CallableStatement  cstmt=null;
		 try{
			 ByteArrayInputStream bais = new ByteArrayInputStream(blobdata);
			 cstmt=con.prepareCall("update t_conf_cpe3 set detailbyte=? where eid=?");
			 // The stream length is the whole array length, so every byte of blobdata is written.
			 cstmt.setBinaryStream(1,bais,blobdata.length);
			 cstmt.setLong(2,CpeEid);
			 cstmt.executeUpdate();
			 con.commit();
		 }
		 catch(Exception e){
			 e.printStackTrace();
			 throw e;
		 }finally{
			 try{
				 if (cstmt!=null) cstmt.close();cstmt = null;
			 }catch(Exception e){}
		 }
		 con.setAutoCommit(bakAutocommit);
		DBConnectionManager.getInstance().freeConnection(DBUtil.GETCURRENTDBNAME(),con);
	 }

}
