/*
 * Abstract serializable holder for an id, a corbaport value and a timestamp, whose equality and
 * hash depend only on the id. The hash is computed on first use and cached, with Integer.MIN_VALUE
 * meaning "not yet computed"; setId puts that marker back so the next hashCode call recomputes
 * from the new id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfFrontGerneral implements Serializable {
public static String PROP_CORBAPORT = "Corbaport";

public static String PROP_TIMESTAMP = "Timestamp";

public static String PROP_ID = "Id";

/**
 * Cache for hashCode(); Integer.MIN_VALUE marks it as empty.
 */
private int hashCode = Integer.MIN_VALUE;

private java.lang.Long _id;

private java.lang.Integer _corbaport;

private java.lang.Long _timestamp;

public BaseTConfFrontGerneral () {
initialize();
}

public BaseTConfFrontGerneral (java.lang.Long k) {
setId(k);
initialize();
}

protected void initialize () {}

public java.lang.Long getId () {
return _id;
}

public void setId (java.lang.Long id) {
this._id = id;
// Clears the cached hash, because the hash is derived from the id.
hashCode = Integer.MIN_VALUE;
}

public java.lang.Integer getCorbaport () {
return _corbaport;
}

public void setCorbaport (java.lang.Integer corbaport) {
this._corbaport = corbaport;
}

public java.lang.Long getTimestamp () {
return _timestamp;
}

public void setTimestamp (java.lang.Long timestamp) {
this._timestamp = timestamp;
}

public boolean equals (Object obj) {
if (null == obj) return false;
if (!(obj instanceof BaseTConfFrontGerneral)) return false;
else {
	BaseTConfFrontGerneral tConfFrontGerneral = (BaseTConfFrontGerneral) obj;
// Objects with a null id on either side never compare equal, so unsaved instances only match by
// identity.
if (null == this.getId() || null == tConfFrontGerneral.getId()) return false;
else return (this.getId().equals(tConfFrontGerneral.getId()));
}
}

/**
   * Implementation of hashCode() that may be overridden as needed
   *  
   * @return int
   */
public int hashCode() {
if (Integer.MIN_VALUE == this.hashCode) {
// With no id the identity hash is returned and nothing is cached, so a later setId still yields an
// id-based hash.
if (null == this.getId()) return super.hashCode();
else {
// The runtime class name is joined to the id's hash: an id of 5 gives "<class name>:5", and that
// string's hash is stored.
String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
this.hashCode = hashStr.hashCode();
}
}
return this.hashCode;
}

public String toString () {
return super.toString();
}


}
