/*
 * Contract for paging through search results: run the search, read the totals and column titles,
 * fetch a page's rows, and change the page size or the search case.
 */
package com.pelromex.mcwill.ems.util.swing.pagesearch;

import java.util.Vector;

public interface SearchModel {
    boolean search();
    int getTotalCount();
    Vector getDataOfPage(int page) throws Exception;
    Vector getFullDataOfPage(int page) throws Exception;
    Vector getFullDataOfPage(int page, boolean isForceSearch) throws Exception;
    Vector getTitleVetor();
    boolean setRowOfPage(int rowInPage);
    int getTotalPage();
    void setSearchCase(SearchCase searchCase);
    int getRowOfPage();
    int getMAX_NUMBER_LIMIT();
}
