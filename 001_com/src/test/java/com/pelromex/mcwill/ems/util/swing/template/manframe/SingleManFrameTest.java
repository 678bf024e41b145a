/*
 * Checks SingleManFrame's paging with a 45-row search case and the frame's four data actions
 * stubbed out. After initFrame there are 3 pages and the first holds 20 rows with Prev disabled.
 * Clicking Last moves to page 3, which holds the remaining 5 rows starting at row40. It also
 * selects "3" in the page combo, disables Next and enables Prev.
 */
package com.pelromex.mcwill.ems.util.swing.template.manframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class SingleManFrameTest {

	/** 45 rows of {id, name}; the table shows the rows without their first column. */
	private static SearchCase rows45() {
		return new SearchCase() {
			public Vector getTitleVetor() {
				Vector v = new Vector();
				v.add("name");
				return v;
			}

			public List excuteQuery(int start, int limit) {
				List list = new ArrayList();
				// Returns rows start through min(45, start + limit) - 1; for example, start 40
				// with limit 20 yields only rows 40 to 44, the five on the last page.
				for (int i = start; i < Math.min(45, start + limit); i++) {
					list.add(new Object[] {Integer.valueOf(i), "row" + i});
				}
				return list;
			}

			public int getResultNumber() {
				return 45;
			}
		};
	}

	@Test
	public void lastPageHoldsTheRemainingRows() {
		SingleManFrame frame = new SingleManFrame() {
			public void addOneData() {}
			public void updateOneData() {}
			public void deleteOneData() {}
			public void displayOneData() {}
		};
		frame.setSearchCase(rows45());
		frame.initFrame();
		assertEquals(3, frame.pageCount);
		assertEquals(20, frame.table.getRowCount());
		assertFalse(frame.buttonPrev.isEnabled());

		frame.buttonLast.doClick();
		assertEquals(3, frame.curPage);
		assertEquals(5, frame.table.getRowCount());
		assertEquals("row40", frame.table.getValueAt(0, 0));
		assertEquals("3", frame.comboxPage.getSelectedItem());
		assertFalse(frame.buttonNext.isEnabled());
		assertTrue(frame.buttonPrev.isEnabled());
	}
}
