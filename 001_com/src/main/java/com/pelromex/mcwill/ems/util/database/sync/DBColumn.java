/*
 * Holds one column's metadata as read from a database and renders ALTER TABLE statements that add,
 * modify or drop it. The SQL builders and equals(DBColumn) depend on typeall and default_val,
 * which are set after construction. The two equals overloads differ: equals(Object) matches by
 * owning table and column name, while equals(DBColumn), which the compiler picks whenever the
 * argument's static type is DBColumn, compares definitions.
 */
package com.pelromex.mcwill.ems.util.database.sync;

public class DBColumn {
   private DBTable table;
   private String name;
   private String dataType;
   private int size;
   private int digits;
   private int nullable;
   private String typeall;
   private String default_val;

   

  public DBColumn(String name, String type, int size, int digits, int nullable) {
     super();
     this.setName(name);
     this.setDataType(type);
     // Sizes above 2048 are not stored and size stays 0; e.g. a size of 65535 reads back as 0.
     if (size<=2048){
     	this.setSize(size);
     }
     
     this.setDigits(digits);
     this.setNullable(nullable);
  }

  public boolean isNull() {
     // 1 is the JDBC columnNullable code; 0 (no nulls) and 2 (unknown) both count as not null
     // here.
     return nullable == 1;
  }

  public String getDataType() {
     return dataType;
  }

  public void setDataType(String type) {
     this.dataType = type;
  }

  public int getDigits() {
     return digits;
  }

  public void setDigits(int digits) {
     this.digits = digits;
  }

  public String getName() {
     return name;
  }

  public void setName(String name) {
     this.name = name;
  }

  public int getNullable() {
     return nullable;
  }

  public void setNullable(int nullable) {
     this.nullable = nullable;
  }

  public int getSize() {
     return size;
  }

  public void setSize(int size) {
     this.size = size;
  }

  public DBTable getTable() {
     return table;
  }

  public void setTable(DBTable table) {
     this.table = table;
  }

  public String toString() {
     return this.getName() + " (" + this.getDataType() + ")";
  }

  public boolean equals(Object obj) {
     if (obj != null && obj instanceof DBColumn){
        // Needs setTable to have been called on both sides, since getTable() is dereferenced
        // directly; a null table or column name makes the result false, even against itself.
        if (this.getTable().getName() == null || this.getName() == null)
              return false;
        DBColumn dbcol = (DBColumn)obj;
        if (dbcol.getTable().getName() == null || dbcol.getName() == null)
              return false;
        return dbcol.getTable().getName().equals(this.getTable().getName())
                 && dbcol.getName().equals(this.getName());
     }
     return false;
  }
  
  public boolean equals(DBColumn c) {
  	// Compares name, full type ignoring case, nullability and default, so size and digits play no
  	// part; typeall and default_val must be set on both columns.
  	if (this.name.equals(c.getName())
  			&& this.typeall.toUpperCase().equals(c.getTypeall().toUpperCase())
  			&& this.nullable == c.getNullable() &&
  			this.default_val.equals(c.getDefault_val())
  			){
    	return true;
    }
    return false;
  }

	public String toCreateSQL(String table_name) {
		// E.g. column NAME, type VARCHAR(32), not nullable, default x, table T gives "alter table
		// T add NAME VARCHAR(32) not null default 'x'".
		String s = "alter table " + table_name + " add " + getName() + " "
				+ getTypeall();
		if (!isNull()) {
			s += " not null";
		}
		if (!getDefault_val().equals("")) {
			// The default is always emitted as a quoted string literal.
			s += " default '" + getDefault_val() + "'";
		}
		return s;
	}

	public String toUpdateSQL(String table_name) {
		// Same shape as toCreateSQL but with MODIFY, so the whole definition is restated, not only
		// the part that changed.
		String s = "alter table " + table_name + " MODIFY " + getName() + " "
				+ getTypeall();
		if (!isNull()) {
			s += " not null";
		}
		if (!getDefault_val().equals("")) {
			s += " default '" + getDefault_val() + "'";
		}
		return s;
	}
	
	public String toDropSQL(String table_name) {
		return "alter table " + table_name + " DROP COLUMN "+ getName() ;
	}
	public String getTypeall() {
		return typeall;
	}
	public void setTypeall(String typeall) {
		this.typeall = typeall;
	}
	public String getDefault_val() {
		return default_val;
	}
	public void setDefault_val(String default_val) {
		// Null becomes "", which the SQL builders and equals(DBColumn) treat as having no default.
		if (default_val==null)default_val="";
		this.default_val = default_val;
	}
}
