/*
 * Collects the columns of one named index with their positions, compares two indexes by name,
 * uniqueness and ordered column list, and renders SQL to create or drop the index. DBTable uses
 * equals together with the two SQL builders to decide which indexes to drop and recreate.
 */
package com.pelromex.mcwill.ems.util.database.sync;

import java.util.ArrayList;
import java.util.List;

public class DBIndex {
	/**
	 * Entries can arrive in any order; each carries its 1-based position within the index.
	 */
	private List colItems = new ArrayList();
	
	/**
	 * Package-visible and set directly by the metadata reader after construction.
	 */
	boolean non_unique = true;
	String index_name = "";
	
	public void addColItem(String colName, int seq){
		 this.colItems.add( new ColItem(colName, seq));
	}
	
	public String[] getColNames(){
		// Each name goes to slot seq-1, so the seq values must be exactly 1..n with no gaps or
		// repeats; e.g. items (B,2),(A,1) give [A,B].
		String[] colNames = new String[colItems.size()];
		
		for (int i = 0; i < colNames.length;i++){
			ColItem ci = (ColItem)colItems.get(i);
			colNames[ci.seq-1] = ci.name;
		}
		
		return colNames;
	}
	
	public boolean equals(DBIndex index) {
    String[] colNames = getColNames();
    String[] otherColNames = index.getColNames();
    
  	// Column order counts: an index on (A,B) is not equal to one on (B,A).
  	if (this.index_name.equals(index.index_name)
  			&& this.non_unique == index.non_unique 
  			&& colNames.length == otherColNames.length){
      for (int i = 0; i < colNames.length; i ++){
      	if (!colNames[i].equals(otherColNames[i])){
      		return false;	
      	}
      }
    	return true;
    }
    return false;
  }
	
	public String toDropSQL(String tablename){
		// An index named PRIMARY is treated as the primary key and dropped without naming it.
		if (this.index_name.equals("PRIMARY")){
			return "alter table " + tablename + " DROP PRIMARY KEY";	
		}else{
			return "alter table " + tablename + " DROP INDEX " + index_name;	
		}
	}
	
	public String toCreateSQL(String tablename){
		if (this.index_name.equals("PRIMARY")){
			String index_col = "";
	    String[] colNames = getColNames();
	     // Joins names with commas; e.g. [A,B] gives "A,B".
	     for (int i = 0; i < colNames.length; i++) {
				if (index_col.equals("")){
        	index_col = colNames[i];
        }
	      else
	          index_col = index_col + "," + colNames[i];		          
	    } 
			return "alter table " + tablename + " ADD CONSTRAINT primary key (" + index_col + ")";	
		}else{
			// non_unique false means a unique index, emitted as a named unique constraint rather
			// than a plain index.
			if (!non_unique){
				String index_col = "";
		    String[] colNames = getColNames();
	      for (int i = 0; i < colNames.length; i++) {
				if (index_col.equals("")){
	        	index_col = colNames[i];
	        }
		      else
		          index_col = index_col + "," + colNames[i];		          
		    } 
				return "alter table " + tablename + " ADD CONSTRAINT " + index_name + " unique key (" + index_col + ")";	
				
			}else{
				String index_col = "";
	      String[] colNames = getColNames();
	      for (int i = 0; i < colNames.length; i++) {
					if (index_col.equals("")){
	      	 	index_col = colNames[i];
	      	}
		      else
		          index_col = index_col + "," + colNames[i];		          
		    } 
					return "alter table " + tablename + " ADD INDEX " + index_name + " (" + index_col + ")";	
			}
		}
	}
	
	class ColItem{
		int seq;
		String name;
		
		public ColItem(String name, int seq){
			this.seq = seq;
			this.name = name;
		}
	}
}
