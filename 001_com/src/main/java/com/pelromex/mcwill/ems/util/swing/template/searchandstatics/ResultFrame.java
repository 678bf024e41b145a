package com.pelromex.mcwill.ems.util.swing.template.searchandstatics;

import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchModel;

/**
 * Result window of a search: holds the search case and the paged model that reads it.
 */
public abstract class ResultFrame extends InterFrame {

    public SearchModel searchModel;

    public SearchCase searchCase;

    /**
     * Only stores the case; searchModel is not touched here.
     */
    public void setSearchCase(SearchCase sc) {
        this.searchCase = sc;
    }
}
