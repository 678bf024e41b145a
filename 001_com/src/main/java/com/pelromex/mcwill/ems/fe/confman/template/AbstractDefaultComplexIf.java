/*
 * Base for complex-parameter copy handlers. Subclasses implement the copy that takes a connection.
 * The three-argument copy borrows a pooled connection for the current database, runs that copy and
 * then returns the connection. Two static helpers run a statement or a query on the caller's
 * connection and close the statement whether or not the call fails.
 */
package com.pelromex.mcwill.ems.fe.confman.template;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDefaultComplexIf implements DefaultComplexIf{

		public abstract void copy(long template_id, long ne_id,TDdConfParamComplex paramcomplex, Connection conn)throws Exception;
		
		public void copy(long template_id, long ne_id,TDdConfParamComplex paramcomplex)throws Exception{
			  // The name is read once and kept, so the connection goes back to the same pool it
			  // was taken from.
			  String ename = DBUtil.GETCURRENTDBNAME();
		        Connection conn = DBConnectionManager.getInstance().getConnection(ename); 
		        try{
		        	copy(template_id, ne_id, paramcomplex, conn);
		        }finally{
		        	DBConnectionManager.getInstance().freeConnection(ename, conn);
		        }
		}
		
		

		public static void executeSQL(String sql, Connection conn)throws Exception{
	    	Statement stmt = null;
	    	try{
	    		stmt=conn.createStatement();
	    		stmt.execute(sql);
	    	}finally{
	    		if(stmt!=null)
	    			try{
	    				// A failure while closing is swallowed, so it cannot replace the result or
	    				// the original exception.
	    				stmt.close();				
	    			}catch(Exception eignor){
	    				
	    			}
	    	 }	    	
		}
		
		public static List<String[]> executeQuery(String sql, Connection conn)throws Exception{
			List<String[]> records = new ArrayList<String[]>();
			Statement stmt = null;
	    	try{
	    		stmt=conn.createStatement();
	    		ResultSet rs = stmt.executeQuery(sql);
	    		// Each row becomes an array sized to the column count. JDBC numbers columns from
	    		// 1, so column i goes to index i-1; for example, three columns fill fields[0] to
	    		// fields[2]. A query with no rows gives an empty list.
	    		int columncount = rs.getMetaData().getColumnCount();
	    		while(rs.next()){
	    			String[] fields = new String[columncount];
	    			for(int i=1;i<=fields.length;i++){
	    				fields[i-1] = rs.getString(i);
	    			}
	    			records.add(fields);
	    		}
	    		return records; 
	    	}finally{
	    		if(stmt!=null)
	    			try{
	    				stmt.close();				
	    			}catch(Exception eignor){
	    				
	    			}
	    	 }	    	
		}
}
