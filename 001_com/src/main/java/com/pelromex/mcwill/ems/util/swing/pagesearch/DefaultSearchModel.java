/*
 * Pages through the results of a SearchCase by caching a window of rows and serving pages from it,
 * querying again only when a requested page lies outside that window. The constructors that take a
 * SearchCase run search at once, which counts the results, works out the page count and loads the
 * first window; isInitSuccessful reports whether that worked. rowInOnePage is the page size,
 * maxNumberToGet the window size, and a positive MAX_NUMBER_LIMIT caps the window. currentPage is
 * the page at which the cached window starts, or -1 when nothing is cached.
 */
package com.pelromex.mcwill.ems.util.swing.pagesearch;

import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.util.List;
import java.util.Vector;

public class DefaultSearchModel implements SearchModel {
    /**
     * Zero or less means the window size has no cap.
     */
    public int MAX_NUMBER_LIMIT = 0;
    /**
     * totalCount, totalPage and currentPage stay -1 until a search has run.
     */
    protected int totalCount = -1;
    protected int totalPage = -1;
    protected int maxNumberToGet = 100;
    protected int currentPage = -1;
    protected int rowInOnePage = 20; // 每页显示的行数
    protected Vector dataVector;
    protected String sql = null;
    
    protected SearchCase searchCase;
    protected boolean initSuccessful;

    /**
     * Leaves searchCase and dataVector unset and runs no search.
     */
    public DefaultSearchModel() {
    }

    public DefaultSearchModel(SearchCase searchCase) {
        this.searchCase = searchCase;
        this.dataVector = new java.util.Vector();
        initSuccessful = this.search();
    }

    public DefaultSearchModel(SearchCase searchCase, int rowInPage) {
        this.searchCase = searchCase;
        this.dataVector = new java.util.Vector();
        this.rowInOnePage = rowInPage;
        // The window holds two pages, for example 40 rows for a page size of 20.
        this.maxNumberToGet = rowInOnePage * 2;
        initSuccessful = this.search();
    }

    public DefaultSearchModel(SearchCase searchCase, int rowInPage, int MAX_NUMBER_LIMIT) {
        this.searchCase = searchCase;
        this.dataVector = new java.util.Vector();
        this.MAX_NUMBER_LIMIT = MAX_NUMBER_LIMIT;
        this.rowInOnePage = rowInPage;
        // With a cap, the window is exactly one page.
        this.maxNumberToGet = rowInPage;
        initSuccessful = this.search();
    }

    public void setMaxNumberToGet(int maxNumberToGet) {
        // Rounds the request up to whole pages: with 20 rows per page, 50 becomes 60.
        if (maxNumberToGet % this.rowInOnePage != 0) {
            this.maxNumberToGet = (maxNumberToGet / this.rowInOnePage + 1) * this.rowInOnePage;
        } else {
            this.maxNumberToGet = maxNumberToGet;
        }
        if ((this.MAX_NUMBER_LIMIT > 0) && (this.maxNumberToGet > this.MAX_NUMBER_LIMIT)) {
            // A cap that is not a page multiple is rounded down, so a cap of 50 with 20 rows per
            // page gives 40 and the window stays within the cap.
            if (this.MAX_NUMBER_LIMIT % this.rowInOnePage != 0) {
                this.maxNumberToGet = this.MAX_NUMBER_LIMIT / this.rowInOnePage * this.rowInOnePage;
            } else {
                this.maxNumberToGet = this.MAX_NUMBER_LIMIT;
            }
        }
    }

    public int getMAX_NUMBER_LIMIT() {
        return this.MAX_NUMBER_LIMIT;
    }

    public int getMaxNumberToGet() {
        return this.maxNumberToGet;
    }

    public boolean search() {
        try {
            this.totalCount = searchCase.getResultNumber();
            // The page count is the ceiling of total divided by rows: 45 rows at 20 per page give
            // 3 pages, and no rows give 0.
            if (this.totalCount % rowInOnePage == 0) {
                this.totalPage = this.totalCount / rowInOnePage;
            } else {
                this.totalPage = this.totalCount / rowInOnePage + 1;
            }
            this.currentPage = 0;
            // The cache starts at row 0, which is why currentPage is set to 0.
            this.initDataVector(searchCase.excuteQuery(0, maxNumberToGet));
            return true;
        } catch (Exception ex) {
            // Errors from the count or the query go to ExceptionHandler and are reported as false
            // instead of being thrown.
            ExceptionHandler.handleException(ex);
            return false;
        }
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public java.util.Vector getDataOfPage(int page) throws Exception {
        Vector result = new Vector();
        // 从缓存的行中取出该页，并去掉每行的第一列
        List tmp = new java.util.ArrayList();
        // Gives the page's offset in the cache, for example 20 for page 3 when currentPage is 2
        // and pages hold 20 rows; a page before the cache or past its rows yields an empty result
        // and no query.
        int bodyStart = (page - this.currentPage) * this.rowInOnePage;
        if (bodyStart >= 0 && bodyStart < this.dataVector.size()) {
            int endIndex = bodyStart + rowInOnePage;
            if (endIndex >= this.dataVector.size()) {
                endIndex = this.dataVector.size();
            }
            tmp.addAll(this.dataVector.subList(bodyStart, endIndex));
        }
        Vector v;
        for (int i = 0; i < tmp.size(); i++) {        	
        	// Rows are cloned before the first column is dropped, so the cached rows keep it.
        	v = (Vector) ((Vector) tmp.get(i)).clone();
        	v.remove(0);
        	result.add(v);
        }
        return result;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public boolean setRowOfPage(int inRow) {
        // A page size above a positive cap is refused and nothing changes.
        if ((this.MAX_NUMBER_LIMIT > 0) && (inRow > this.MAX_NUMBER_LIMIT)) {
            return false;
        }
        this.rowInOnePage = inRow;
        // With a cap, the window shrinks to one page; without one, it is rounded up to whole
        // pages, so 50 with 15 rows per page gives 60. No data is fetched again here.
        if (this.MAX_NUMBER_LIMIT > 0) {
            this.maxNumberToGet = this.rowInOnePage;
        } else {
            if (this.maxNumberToGet % this.rowInOnePage != 0) {
                this.maxNumberToGet = (this.maxNumberToGet / this.rowInOnePage + 1) * this.rowInOnePage;
            }
        }
        return true;
    }

    public int getRowOfPage() {
        return this.rowInOnePage;
    }

    /**
     * The sql argument is not passed on; the SearchCase builds its query from start and limit
     * alone.
     */
    protected List excuteQuery(String sql, int start, int limit) throws Exception {
        return this.searchCase.excuteQuery(start, limit);
    }

    protected void initDataVector(List list) {
        this.searchCase.initDataVector(list, dataVector);
    }

    public Vector getFullDataOfPage(int page) throws Exception {
    	return getFullDataOfPage(page, false);
    }
    
    public Vector getFullDataOfPage(int page, boolean isForceSearch) throws Exception {
        // Pages outside 0 to totalPage-1 throw IndexOutOfBoundsException or, when forced, fall
        // back to page 0; when totalPage is 0, any page is accepted.
        if (totalPage != 0 && (page >= totalPage || page < 0)) {
        	if(isForceSearch)
        			page = 0;
        	else throw new IndexOutOfBoundsException();
        }
        try {
            // step 1
            // 如果没有超出范围，则无需重新查询并填充Vector，直接在Vector找到对应记录
            int limitMinPage = this.maxNumberToGet / this.rowInOnePage;
            // Fetches again when forced, when nothing is cached yet, or when the page falls before
            // or after the cached pages; with currentPage 4 and 2 cached pages, pages 4 and 5 are
            // served from the cache.
            if (isForceSearch || currentPage == -1 || page < currentPage || page + 1 > currentPage + limitMinPage) {
                // step 2
                // 超出范围
                int start = page - limitMinPage / 2;
                if (start < 0) {
                    start = 0;
                }
                // The count and the page total are refreshed on every fetch, not only in search.
                this.totalCount = searchCase.getResultNumber();
                if (this.totalCount % this.rowInOnePage == 0) {
                    this.totalPage = this.totalCount / this.rowInOnePage;
                } else {
                    this.totalPage = this.totalCount / this.rowInOnePage + 1;
                }
                initDataVector(excuteQuery(sql, start * rowInOnePage, maxNumberToGet));
                this.currentPage = start;
            }
            Vector result = new Vector();
            // Unlike getDataOfPage, rows keep all their columns and are the same Vector objects
            // held in the cache, not copies.
            int bodyStart = (page - this.currentPage) * this.rowInOnePage;
            if (bodyStart < this.dataVector.size()) {
                int endIndex = bodyStart + rowInOnePage;
                if (endIndex >= this.dataVector.size()) {
                    endIndex = this.dataVector.size();
                }
                result.addAll(this.dataVector.subList(bodyStart, endIndex));
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    public Vector getTitleVetor() {
        // Without a SearchCase, the titles are an empty Vector.
        if(searchCase==null)
            return new Vector();
        return searchCase.getTitleVetor();
    }

    public SearchCase getSearchCase() {
        return searchCase;
    }

    /**
     * Only replaces the case; the cached rows and counts stay until search or a forced fetch runs.
     */
    public void setSearchCase(SearchCase searchCase) {
        this.searchCase = searchCase;
    }

    public boolean isInitSuccessful() {
        return initSuccessful;
    }

    public void setInitSuccessful(boolean initSucceful) {
        this.initSuccessful = initSucceful;
    }
}
