/*
 * Base for paged list actions. Subclasses supply the search text, order clause, query and count,
 * while this class builds the full condition SQL, works out page counts, cuts one page from a list
 * and sets the previous and next flags. The expected sequence is to set pageCount and pageIndex,
 * call initConditionSQL, then either setRecords after a count or getPageData on the full result.
 * pageIndex starts at 1, and pages and records stay -1 until records are known.
 */
package com.pelromex.mcwill.ems.webclient.action;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

/**
 * <p>Title:PagesAction</p>
 * <p>Description: offer pages logic</p>
 * 
 */

public abstract class PagesAction{
	/*order type*/
	public static final int ORDER_ASC=1;
	public static final int ORDER_DESC=2; 

	/*the each page's record counts*/
	private int pageCount=10;
	
	/*the current page index*/
	private int pageIndex=1;
	
	/*total pages*/
	private int pages=-1;
	
	/*records*/
	private int records=-1;
	
	/*the next page tag*/
	private boolean next=true;
	
	/*the previse page tag*/
	private boolean previse=true;
	
	/*search conditon sql*/
	private String searchSql="";
	
	/*the to order sql*/
	private String orderSql="";
	
	/*the whole sql*/
	private String conditionSQL="";
	
	/*order param*/
	private int orderParam=0;
	
	/*0	:default;1:asc;2:desc*/
	private int orderParamType=0; 
	
	/**
	 * @return resultSet
	 * @throws Exception Exception
	 */
	public List excuteQuery() throws Exception {
		return null;
	};
	
	/**
	 * sub class should impl;
	 * @throws Exception exception
	 */
	public void getResultNumber() throws Exception {};
	
	/**
	 * sub class should impl;
	 */
	public String initSQLParam(){
		return "";
	}
	
	/**
	 * sub class should impl;
	 * @return order sql
	 */
	public String initOrderSql(){
		return "";
	}
	
	/**
	 * init order type(asc,desc)
	 * @return order type
	 */
	private String initOrderType(){
		String orderType="";
		// Only 1 and 2 add a suffix, each with a leading space; 0 or any other value adds nothing.
		switch (getOrderParamType()) {
			case 1:
				orderType=" asc";
				break;
			case 2:
				orderType=" desc";
				break;
			default:
				break;
		}
		return orderType;
	}

	/**
	 * init search condition sql
	 * conditionSQL=searchSql+orderSql+orderType;
	 */
	public void initConditionSQL(){	
		// searchSql is filled from initSQLParam only while it is empty, so a value set earlier is
		// kept and later calls reuse it.
		if("".equals(getSearchSql())){
			setSearchSql(initSQLParam());
		}
		// Example: search " where a=1", order " order by b" and orderParamType 2 give " where a=1
		// order by b desc".
		setConditionSQL(getSearchSql()+initOrderSql()+initOrderType());
	}

	/**
	 * @return Returns the pageCount.
	 */
	public int getPageCount() {
		return pageCount;
	}
	
	/**
	 * @param pageCount The pageCount to set.
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	
	/**
	 * @return Returns the pageIndex.
	 */
	public int getPageIndex() {
		return pageIndex;
	}
	
	/**
	 * @param pageIndex The pageIndex to set.
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	
	/**
	 * @return Returns the pages.
	 */
	public int getPages() {
		return pages;
	}
	
	/**
	 * @param pages The pages to set.
	 */
	public void setPages(int pages) {
		this.pages = pages;
	}
	
	/**
	 * @return Returns the next.
	 */
	public boolean isNext() {
		return next;
	}
	
	/**
	 * @param next The next to set.
	 */
	public void setNext(boolean next) {
		this.next = next;
	}
	
	/**
	 * @return Returns the previse.
	 */
	public boolean isPrevise() {
		return previse;
	}
	
	/**
	 * @param previse The previse to set.
	 */
	public void setPrevise(boolean previse) {
		this.previse = previse;
	}

	/**
	 * @return Returns the records.
	 */
	public int getRecords() {
		return records;
	}

	/**
	 * @param records The records to set.
	 */
	public void setRecords(int records) {
		this.records = records;
		
		// Ceiling division: 25 records at 10 per page give 2 plus 1 = 3 pages, while 20 give 2; a
		// pageCount of zero throws ArithmeticException.
		if(records%pageCount==0){
			pages=records/pageCount;
		}else{
			pages=records/pageCount+1;
		}
	}

	/**
	 * @return Returns the conditionSQL.
	 */
	public String getConditionSQL() throws Exception{
		// Each character is percent-encoded as its ISO-8859-1 byte and the bytes are decoded back
		// as GB2312, turning a string whose characters carry raw GB2312 bytes into readable text.
		return URLDecoder.decode(URLEncoder.encode(conditionSQL,"ISO-8859-1"),"GB2312");
	}

	/**
	 * @param conditionSQL The conditionSQL to set.
	 */
	public void setConditionSQL(String conditionSQL) {
		this.conditionSQL = conditionSQL;
	}

	/**
	 * init previse and next
	 */
	protected void initNextAndPre(){
		//is not the first page
		if(1==pageIndex){
			previse=false;
		}
		
		//is not the last page
		if(pageIndex>=pages){
			next=false;
		}
	}

	public int getOrderParam() {
		return orderParam;
	}

	public void setOrderParam(int orderParam) {
		this.orderParam = orderParam;
	}

	public int getOrderParamType() {
		return orderParamType;
	}

	public void setOrderParamType(int orderParamType) {
		this.orderParamType = orderParamType;
	}
	
	/**
	 * @param orderSql The orderSql to set.
	 */
	public void setOrderSql(String orderSql) {
		this.orderSql = orderSql;
	}
	
	/**
	 * @return Returns the orderSql.
	 */
	public String getOrderSql() {
		return orderSql;
	}
	
	/**
	 * @return Returns the searchSql.
	 */
	public String getSearchSql() {
		return searchSql;
	}
	
	/**
	 * @param searchSql The searchSql to set.
	 */
	public void setSearchSql(String searchSql) {
		this.searchSql = searchSql;
	}
	
	/**
	 * @param list:List
	 * @return pages list
	 */
	protected List getPageData(List list){
		// Overwrites records and pages from the list size, replacing any value from setRecords.
		records=list.size();
		if(records%pageCount==0){
			pages=records/pageCount;
		}else{
			pages=records/pageCount+1;
		}

		// Example: pageIndex 3, pageCount 10 and 25 records give 20 to 30; the end is clamped to
		// 25 and next is cleared, so items 20 to 24 are returned.
		int startNode=(pageIndex-1)*pageCount;
		int endNode=pageIndex*pageCount;
		
		if(startNode<=0){
			startNode=0;
			previse=false;
		}
		
		if(endNode>=records){
			endNode=records;
			next=false;
		}
		
		// A page past the end, such as pageIndex 5 here, makes start 40 and end 25, so start is
		// pulled down to 25 and an empty list is returned.
		if(startNode>endNode){
			startNode=endNode;
		}
		

		// subList returns a view backed by the given list, so changes to either one show in the
		// other.
		return list.subList(startNode,endNode);
	}
}
