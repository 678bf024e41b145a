/*
 * Keeps the radio channel assignments of an air-link configuration as a Swing table model. There
 * is one row per timeslot plus a final header row; columns 1 to 5 hold one Integer bit set of
 * channel flags per subcarrier group, and columns 6 and 7 hold TCH and BCH scales. setTotalTS must
 * run first to build the grid, and setMinTs splits it into the first minTs downlink rows and the
 * remaining uplink rows. setConf loads a TConfAirlink into the grid and getConf builds a new one
 * from it. A RARCH flag in downlink row i is mirrored as RACH in row i + minTs of the same column,
 * and every cell change is written both to the data array and to the model's row vectors.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFach;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.guiclient.confman.AirlinkConfFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class AirLinkTableModel extends DefaultTableModel {
	/**
	 * -1 means no grid yet; setMinTs stores its value but does no row work while this is zero or
	 * below.
	 */
	private int totalTS = -1;

	/**
	 * Number of downlink rows; it is also the row offset that pairs a RARCH cell with its RACH
	 * cell.
	 */
	private int minTs;

	/**
	 * Mirror of the table cells, totalTS + 1 rows by 8 columns with the header row last;
	 * setDataVector copies it into vectors, so later cell changes must update both.
	 */
	private Object data[][];

	/**
	 * One flag per subcarrier group, index 0 to 4 matching columns 1 to 5.
	 */
	private boolean[] sbEnable;

	/**
	 * Eight empty column names; the visible headings live in the last data row instead.
	 */
	private Object title[] = { "", "", "", "", "", "", "", "" };

	/**
	 * Each channel type is a single bit so several can share one cell; RACH and RACHN1 are derived
	 * from RARCH and RARCHN1 rather than set directly.
	 */
	public static final int FORBIDDEN = 1;

	public static final int BCH = 2;

	public static final int RRCH = 4;

	public static final int RARCH = 8;

	public static final int RACH = 16;

	public static final int BCHN1 = 32;

	public static final int RRCHN1 = 64;

	public static final int RARCHN1 = 128;

	public static final int RACHN1 = 256;

	public static final int FACH = 512;

	public static final int RPCH = 1024;

	public static final int FACHN1 = 2048;

	public static final int RPCHN1 = 4096;

	private boolean isEditEnable = true;

	private TConfL1generalsetting l1Conf;

	private TConfAirlink conf;

	private AirlinkConfFrame airlinkFrame;

	/**
	 * Header-row column (1 to 5) whose cell may not be edited; the default 0 locks nothing,
	 * because column 0 is never editable.
	 */
	private int forbidSBChange = 0;

	public void setEditEnable(boolean editEnable) {
		this.isEditEnable = editEnable;
		// Fires a data change so the table asks isCellEditable again and repaints.
		fireTableDataChanged();
	}

	public AirLinkTableModel() {
		// All five groups start enabled; data stays null until setTotalTS.
		sbEnable = new boolean[5];
		for (int i = 0; i < 5; i++) {
			sbEnable[i] = true;
		}
	}

	/**
	 * 获取下行时隙数
	 * 
	 * @return
	 */
	public int getMinTs() {
		return minTs;
	}

	/**
	 * 设置下行时隙数
	 * 
	 * @param minTs
	 *            下行时隙数
	 */
	public void setMinTs(int minTs) {
		// Returning on an unchanged value keeps the reset below, which drops uplink assignments,
		// from running without a real change.
		if (this.minTs == minTs) {
			return;
		}
		this.minTs = minTs;
		// The new value is kept even when the grid is not built or the value is negative; only the
		// row update is skipped.
		if (totalTS <= 0) {
			return;
		}
		if (this.minTs < 0) {
			return;
		}

		Vector dataVec = this.getDataVector();
		// 处理下行
		for (int i = this.minTs; i < totalTS; i++) {
			// Rows from minTs on are now uplink rows: each cell not marked FORBIDDEN is reset to
			// 0, forbidden cells keep their whole value, and both scales become 0.0.
			Vector vec = (Vector) dataVec.get(i);
			// 用户信道
			for (int j = 1; j < 5 + 1; j++) {
				if ((((Integer) data[i][j]).intValue() & FORBIDDEN) != FORBIDDEN) { // 不是被禁止时隙
					data[i][j] = new Integer(0);
					vec.set(j, new Integer(0));
				}
			}
			// TCH/BCH比例清零
			data[i][6] = new Double(0.0);
			vec.set(6, new Double(0.0));
			data[i][7] = new Double(0.0);
			vec.set(7, new Double(0.0));
		}

		// 清空对应的RACH和RACHN1;
		for (int i = 0; i < this.minTs; i++) {
			// Downlink rows must not carry RACH or RACHN1, so marks left over from the old split
			// are cleared first.
			Vector vec = (Vector) dataVec.get(i);
			for (int j = 1; j < 5 + 1; j++) {
				int d = ((Integer) data[i][j]).intValue();
				if ((d & RACH) == RACH) {
					data[i][j] = new Integer(d & (~RACH));
					vec.set(j, new Integer(d & (~RACH)));
				}

				d = ((Integer) data[i][j]).intValue();
				if ((d & RACHN1) == RACHN1) {
					data[i][j] = new Integer(d & (~RACHN1));
					vec.set(j, new Integer(d & (~RACHN1)));
				}
			}
		}

		// 处理上行
		for (int i = 0; i < this.minTs; i++) {
			// Re-derives the mirror with the new offset. With totalTS 8 and minTs 5, RARCH in row
			// 2 sets RACH in row 7; RARCH in row 3 would point to row 8, which does not exist, so
			// the RARCH flag itself is removed.
			Vector vec = (Vector) dataVec.get(i);
			for (int j = 1; j < 5 + 1; j++) {
				int d = ((Integer) data[i][j]).intValue();
				if ((d & RARCH) == RARCH) {
					if (i + this.minTs < totalTS) {
						int du = ((Integer) data[i + this.minTs][j]).intValue();
						data[i + this.minTs][j] = new Integer(du | RACH);
						((Vector) dataVec.get(i + this.minTs)).set(j, new Integer(du | RACH));
					} else {
						data[i][j] = new Integer(d & (~RARCH));
						vec.set(j, new Integer(d & (~RARCH)));
					}
				}

				d = ((Integer) data[i][j]).intValue();
				if ((d & RARCHN1) == RARCHN1) {
					if (i + this.minTs < totalTS) {
						int du = ((Integer) data[i + this.minTs][j]).intValue();
						data[i + this.minTs][j] = new Integer(du | RACHN1);
						((Vector) dataVec.get(i + this.minTs)).set(j, new Integer(du | RACHN1));
					} else {
						data[i][j] = new Integer(d & (~RARCHN1));
						vec.set(j, new Integer(d & (~RARCHN1)));
					}
				}
			}
		}

		fireTableDataChanged();
	}

	public void setMinScales(int ts) {
		// Recomputes the scale columns of rows ts up to minTs - 1 through getText and the frame's
		// calTchBchValue; a ts at or above minTs changes nothing but still fires a refresh.
		if (ts < minTs) {

			Vector vec = null;
			Vector dataVec = this.getDataVector();
			for (int i = ts; i < minTs; i++) {
				vec = (Vector) dataVec.get(i);

				Double d = 0d;
				String rtn = getText(i, 6);
				// An empty result leaves the stored value as it is; a non-numeric string makes
				// Double.valueOf throw NumberFormatException.
				if (rtn != null && !rtn.equals("")) {
					d = Double.valueOf(rtn);
					data[i][6] = d;
					vec.set(6, d);
				}

				d = 0d;
				rtn = getText(i, 7);
				if (rtn != null && !rtn.equals("")) {
					d = Double.valueOf(rtn);
					data[i][7] = d;
					vec.set(7, d);
				}
			}
		}

		fireTableDataChanged();
	}

	public int getTotalTS() {
		return totalTS;
	}

	public void setTotalTS(int totalTS) {
		if (this.totalTS == totalTS) {
			return;
		}
		this.totalTS = totalTS;
		// Rebuilds the grid from scratch, so every assignment, scale and forbidden mark is lost;
		// call it before setConf.
		initData();
		fireTableDataChanged();
	}

	public void initData() {
		// The extra row at index totalTS holds the column headings.
		this.data = new Object[totalTS + 1][];
		for (int i = 0; i < totalTS + 1; i++) {
			this.data[i] = new Object[8];
		}
		// 初始化头
		this.data[totalTS][0] = FrameCommon.getProperty("confframe", "air_sc");
		for (int i = 1; i < 6; i++) {
			// Headings for columns 1 to 5 are the air_sc text followed by the group index 0 to 4.
			this.data[totalTS][i] = FrameCommon.getProperty("confframe", "air_sc") + (i - 1);
		}
		this.data[totalTS][6] = FrameCommon.getProperty("confframe", "tchscale");
		this.data[totalTS][7] = FrameCommon.getProperty("confframe", "bchscale");

		// 初始化时隙
		for (int i = 0; i < totalTS; i++) {
			this.data[i][0] = FrameCommon.getProperty("confframe", "air_ts") + i;
		}

		// 初始化通道
		for (int i = 0; i < totalTS; i++) {
			// Columns 1 to 5 get Integer 0 and columns 6 and 7 get Double 0.0; the bit tests and
			// getConf cast to exactly these types.
			for (int j = 1; j < 8; j++) {
				if (j < 6) {
					this.data[i][j] = new Integer(0);
				} else {
					this.data[i][j] = new Double(0);
				}
			}
		}

		// Copies the array into the model's vectors and fires a structure change.
		setDataVector(this.data, this.title);
	}

	public boolean isCellEditable(int row, int column) {
		if (!isEditEnable) {
			return false;
		}
		// The checks run in order, so the header row is decided before the uplink and group
		// checks. As a result, header columns 1 to 5 stay editable even for a disabled group
		// unless forbidSBChange locks them.
		if (column == 0) { // 第0列是不能修改的
			return false;
		} else if ((row == totalTS) && (column > 0) && (column < 6)) { // 最后一行中间5列
			// 如果禁止本列子载波组不可以改变
			if (column == forbidSBChange) {
				return false;
			}
			return true;
		} else if ((row == totalTS) && ((column >= 6) || (column == 0))) {// 禁止TCH/BCH比列和时隙名
			return false;
		} else if ((row >= minTs) && (row < totalTS) && !(getValueAt(row, column) instanceof Integer)) {
			return false;
		} else if ((row >= minTs) && (row < totalTS)
				&& ((((Integer) getValueAt(row, column)).intValue() & RACH) == RACH)) {
			return false;
		} else if ((row >= minTs) && (row < totalTS)
				&& ((((Integer) getValueAt(row, column)).intValue() & RACHN1) == RACHN1)) {
			return false;
		}
		if (column > 0 && column < 6 && !sbEnable[column - 1]) // 如果第column-1个子载波组被禁用，则该列不可编辑
		{
			return false;
		} else {
			return super.isCellEditable(row, column);
		}
	}

	public Class getColumnClass(int columnIndex) {
		// Reports Integer for every column, including the label and scale columns.
		return Integer.class;
	}

	public boolean isSBEnable(int sb) {
		// Indexes 5 and above report disabled instead of failing.
		if (sb >= 5) {
			return false;
		}
		return this.sbEnable[sb];
	}

	public void setSBEnable(int sb, boolean isenable) {
		if (sb >= 5) {
			return;
		}
		this.sbEnable[sb] = isenable;
		// Disabling zeroes the group's column in every timeslot row, dropping its channels and
		// forbidden marks; the loop stops before the last vector, which is the header row.
		// Enabling restores nothing.
		if (!isenable) {
			Vector dataVec = this.getDataVector();
			for (int i = 0; i < dataVec.size() - 1; i++) {
				((Vector) dataVec.get(i)).set(sb + 1, new Integer(0));
				data[i][sb + 1] = new Integer(0);
			}
		}

		fireTableDataChanged();
	}

	public void setConf(TConfAirlink tconf, boolean n1Isenable) {
		this.conf = tconf;

		// A null argument clears the stored conf and leaves the grid untouched. Otherwise
		// setTotalTS and setMinTs must already have run, since rows are indexed up to totalTS and
		// the RACH mirror uses minTs.
		if (tconf == null) {
			return;
		}
		// Only the group columns are reset; the scale columns keep their old values for rows not
		// covered by the TCH list below.
		for (int i = 0; i < totalTS; i++) {
			for (int j = 1; j < 6; j++) {
				this.data[i][j] = new Integer(0);
			}
		}

		List aux = tconf.lstTConfSubAirlinkBch;
		// Each entry's group index sc maps to column sc + 1 and its timeslot to row ts; flags are
		// ORed in, so one cell can hold several channel types.
		for (int i = 0; (aux != null) && (i < aux.size()); i++) {
			TConfSubAirlinkBch temp = (TConfSubAirlinkBch) aux.get(i);
			int sc = temp.getBchscgindex();
			int ts = temp.getBchtsindex();
			int v = ((Integer) this.data[ts][sc + 1]).intValue();
			this.data[ts][sc + 1] = new Integer(v | BCH);
		}

		aux = tconf.lstTConfSubAirlinkRarch;
		for (int i = 0; (aux != null) && (i < aux.size()); i++) {
			TConfSubAirlinkRarch temp = (TConfSubAirlinkRarch) aux.get(i);
			int sc = temp.getRarchscgindex();
			int ts = temp.getRarchtsindex();
			int v = ((Integer) this.data[ts][sc + 1]).intValue();
			this.data[ts][sc + 1] = new Integer(v | RARCH);
			// Mirrors the RARCH as RACH in the paired uplink row, as setValueAt does for user
			// edits.
			if ((ts + minTs) < totalTS) {
				v = ((Integer) this.data[ts + minTs][sc + 1]).intValue();
				this.data[ts + minTs][sc + 1] = new Integer(v | RACH);
			}
		}

		aux = tconf.lstTConfSubAirlinkRrch;
		for (int i = 0; (aux != null) && (i < aux.size()); i++) {
			TConfSubAirlinkRrch temp = (TConfSubAirlinkRrch) aux.get(i);
			int sc = temp.getRrchscgindex();
			int ts = temp.getRrchtsindex();
			int v = ((Integer) this.data[ts][sc + 1]).intValue();
			this.data[ts][sc + 1] = new Integer(v | RRCH);
		}
		aux = tconf.TConfSmallPkgChFachs;
		for (int i = 0; (aux != null) && (i < aux.size()); i++) {
			TConfSmallPkgChFach temp = (TConfSmallPkgChFach) aux.get(i);
			int sc = temp.getScgindex();
			int ts = temp.getTsindex();

			int v = ((Integer) this.data[ts][sc + 1]).intValue();
			this.data[ts][sc + 1] = new Integer(v | FACH);
		}

		aux = tconf.TConfSmallPkgChRpchs;
		for (int i = 0; (aux != null) && (i < aux.size()); i++) {
			TConfSmallPkgChRpch temp = (TConfSmallPkgChRpch) aux.get(i);
			int sc = temp.getScgindex();
			int ts = temp.getTsindex();

			int v = ((Integer) this.data[ts][sc + 1]).intValue();
			this.data[ts][sc + 1] = new Integer(v | RPCH);
		}

		// N1 channel lists are read only when the caller enables them; otherwise those flags stay
		// clear.
		if (n1Isenable) {
			aux = tconf.lstTConfSubAirlinkBchN1;
			for (int i = 0; (aux != null) && (i < aux.size()); i++) {
				TConfSubAirlinkBchN1 temp = (TConfSubAirlinkBchN1) aux.get(i);
				int sc = temp.getBchscgindex();
				int ts = temp.getBchtsindex();
				int v = ((Integer) this.data[ts][sc + 1]).intValue();
				this.data[ts][sc + 1] = new Integer(v | BCHN1);
			}

			aux = tconf.lstTConfSubAirlinkRarchN1;
			for (int i = 0; (aux != null) && (i < aux.size()); i++) {
				TConfSubAirlinkRarchN1 temp = (TConfSubAirlinkRarchN1) aux.get(i);
				int sc = temp.getRarchscgindex();
				int ts = temp.getRarchtsindex();
				int v = ((Integer) this.data[ts][sc + 1]).intValue();
				this.data[ts][sc + 1] = new Integer(v | RARCHN1);
				if ((ts + minTs) < totalTS) {
					v = ((Integer) this.data[ts + minTs][sc + 1]).intValue();
					this.data[ts + minTs][sc + 1] = new Integer(v | RACHN1);
				}
			}

			aux = tconf.lstTConfSubAirlinkRrchN1;
			for (int i = 0; (aux != null) && (i < aux.size()); i++) {
				TConfSubAirlinkRrchN1 temp = (TConfSubAirlinkRrchN1) aux.get(i);
				int sc = temp.getRrchscgindex();
				int ts = temp.getRrchtsindex();
				int v = ((Integer) this.data[ts][sc + 1]).intValue();
				this.data[ts][sc + 1] = new Integer(v | RRCHN1);
			}

			aux = tconf.TConfSmallPkgChFachN1s;
			for (int i = 0; (aux != null) && (i < aux.size()); i++) {
				TConfSmallPkgChFachN1 temp = (TConfSmallPkgChFachN1) aux.get(i);
				int sc = temp.getScgindex();
				int ts = temp.getTsindex();

				int v = ((Integer) this.data[ts][sc + 1]).intValue();
				this.data[ts][sc + 1] = new Integer(v | FACHN1);
			}

			aux = tconf.TConfSmallPkgChRpchN1s;
			for (int i = 0; (aux != null) && (i < aux.size()); i++) {
				TConfSmallPkgChRpchN1 temp = (TConfSmallPkgChRpchN1) aux.get(i);
				int sc = temp.getScgindex();
				int ts = temp.getTsindex();

				int v = ((Integer) this.data[ts][sc + 1]).intValue();
				this.data[ts][sc + 1] = new Integer(v | RPCHN1);
			}
		}

		int sbmask = tconf.getSubcarriergroupmask().intValue();

		for (int i = 0; i < 5; i++) {
			// Bit i of the mask enables group i; mask 21 (binary 10101) enables groups 0, 2 and 4.
			sbEnable[i] = ((sbmask >> (i * 1)) & 1) == 1;
		}

		aux = tconf.lstTConfSubAirlinkTch;
		// Entry i supplies the scales of row i. Scales are stored as integers in units of 1/10000,
		// so 2500 becomes 0.25, and the second step cuts the value to four decimals.
		for (int i = 0; (aux != null) && (i < Math.min(aux.size(), totalTS)); i++) {
			TConfSubAirlinkTch temp = (TConfSubAirlinkTch) aux.get(i);

			double tchscale = temp.getTchScale().intValue() / 10000.0;
			tchscale = (int) (tchscale * 10000.0) / 10000.0;
			this.data[i][6] = new Double(tchscale);

			double bchscale = temp.getBchScale().intValue() / 10000.0;
			bchscale = (int) (bchscale * 10000.0) / 10000.0;
			this.data[i][7] = new Double(bchscale);
		}

		// Forbidden marks come only from this string, because the reset above cleared the group
		// cells.
		this.setTSForbidden(tconf.getForbidenTch());

		// Rebuilds the model's vectors from the updated array, which also refreshes the table.
		this.setDataVector(this.data, this.title);
	}

	public TConfAirlink getConf() {
		// Builds a fresh TConfAirlink from the grid instead of editing the stored conf; only the
		// stored conf's timestamp is carried over.
		List lstTConfSubAirlinkBch = new ArrayList();
		List lstTConfSubAirlinkRrch = new ArrayList();
		List lstTConfSubAirlinkRarch = new ArrayList();
		List lstTConfSubAirlinkBchN1 = new ArrayList();
		List lstTConfSubAirlinkRrchN1 = new ArrayList();
		List lstTConfSubAirlinkRarchN1 = new ArrayList();
		List lstTConfSmallPkgChFachs = new ArrayList();
		List lstTConfSmallPkgChRpchs = new ArrayList();
		List lstTConfSmallPkgChFachN1s = new ArrayList();
		List lstTConfSmallPkgChRpchN1s = new ArrayList();

		TConfSubAirlinkBch tscbch = null;
		TConfSubAirlinkRrch tscrrch = null;
		TConfSubAirlinkRarch tscrarch = null;
		TConfSubAirlinkBchN1 tscbchN1 = null;
		TConfSubAirlinkRrchN1 tscrrchN1 = null;
		TConfSubAirlinkRarchN1 tscrarchN1 = null;
		TConfSmallPkgChFach TConfSmallPkgChFach = null;
		TConfSmallPkgChRpch TConfSmallPkgChRpch = null;
		TConfSmallPkgChFachN1 TConfSmallPkgChFachN1 = null;
		TConfSmallPkgChRpchN1 TConfSmallPkgChRpchN1 = null;

		int mk = 0;
		for (int j = 1; j < 5 + 1; j++) {
			// Columns of disabled groups are skipped, so their flags are not exported. There is no
			// list for RACH or RACHN1, because setConf derives them from RARCH again.
			if (sbEnable[j - 1]) {
				for (int i = 0; i < totalTS; i++) {

					int v = ((Integer) this.data[i][j]).intValue();
					if ((v & BCH) == BCH) {
						tscbch = new TConfSubAirlinkBch();
						tscbch.setBchscgindex(new Integer(j - 1));
						tscbch.setBchtsindex(new Integer(i));

						lstTConfSubAirlinkBch.add(tscbch);

					}
					if ((v & RARCH) == RARCH) {
						tscrarch = new TConfSubAirlinkRarch();
						tscrarch.setRarchscgindex(new Integer(j - 1));
						tscrarch.setRarchtsindex(new Integer(i));
						lstTConfSubAirlinkRarch.add(tscrarch);
					}
					if ((v & RRCH) == RRCH) {
						tscrrch = new TConfSubAirlinkRrch();
						tscrrch.setRrchscgindex(new Integer(j - 1));
						tscrrch.setRrchtsindex(new Integer(i));
						lstTConfSubAirlinkRrch.add(tscrrch);
					}

					if ((v & BCHN1) == BCHN1) {
						tscbchN1 = new TConfSubAirlinkBchN1();
						tscbchN1.setBchscgindex(new Integer(j - 1));
						tscbchN1.setBchtsindex(new Integer(i));
						lstTConfSubAirlinkBchN1.add(tscbchN1);
					}

					if ((v & RARCHN1) == RARCHN1) {
						tscrarchN1 = new TConfSubAirlinkRarchN1();
						tscrarchN1.setRarchscgindex(new Integer(j - 1));
						tscrarchN1.setRarchtsindex(new Integer(i));
						lstTConfSubAirlinkRarchN1.add(tscrarchN1);
					}

					if ((v & RRCHN1) == RRCHN1) {
						tscrrchN1 = new TConfSubAirlinkRrchN1();
						tscrrchN1.setRrchscgindex(new Integer(j - 1));
						tscrrchN1.setRrchtsindex(new Integer(i));
						lstTConfSubAirlinkRrchN1.add(tscrrchN1);
					}

					if ((v & FACH) == FACH) {
						TConfSmallPkgChFach = new TConfSmallPkgChFach();
						TConfSmallPkgChFach.setScgindex(new Integer(j - 1));
						TConfSmallPkgChFach.setTsindex(new Integer(i));
						lstTConfSmallPkgChFachs.add(TConfSmallPkgChFach);

					}

					if ((v & RPCH) == RPCH) {
						TConfSmallPkgChRpch = new TConfSmallPkgChRpch();
						TConfSmallPkgChRpch.setScgindex(new Integer(j - 1));
						TConfSmallPkgChRpch.setTsindex(new Integer(i));
						lstTConfSmallPkgChRpchs.add(TConfSmallPkgChRpch);
					}
					if ((v & FACHN1) == FACHN1) {
						TConfSmallPkgChFachN1 = new TConfSmallPkgChFachN1();
						TConfSmallPkgChFachN1.setScgindex(new Integer(j - 1));
						TConfSmallPkgChFachN1.setTsindex(new Integer(i));
						lstTConfSmallPkgChFachN1s.add(TConfSmallPkgChFachN1);
					}

					if ((v & RPCHN1) == RPCHN1) {
						TConfSmallPkgChRpchN1 = new TConfSmallPkgChRpchN1();
						TConfSmallPkgChRpchN1.setScgindex(new Integer(j - 1));
						TConfSmallPkgChRpchN1.setTsindex(new Integer(i));
						lstTConfSmallPkgChRpchN1s.add(TConfSmallPkgChRpchN1);
					}
				}
			}
		}

		int j = 0;
		// Sets bit i of the mask when group i is enabled, working from group 4 down and shifting
		// after each step except the last; enabled groups 0, 2 and 4 end at 21 (binary 10101).
		for (int i = 5 - 1; i >= 0; i--) {
			j += sbEnable[i] ? 1 : 0;
			if (i != 0) {
				j = j << 1;
			}
		}
		mk = j;

		int v;
		double tms;
		List lstTConfSubAirlinkTch = new ArrayList();
		// Every timeslot row gets a TCH entry whatever the group mask; scales go back to units of
		// 1/10000 with the fraction truncated, so 0.25 becomes 2500.
		for (int i = 0; i < totalTS; i++) {
			TConfSubAirlinkTch tch = new TConfSubAirlinkTch();

			tms = (Double) this.data[i][6] * 10000;
			v = (int) tms;
			tch.setTchScale(new Integer(v));

			tms = (Double) this.data[i][7] * 10000;
			v = (int) tms;
			tch.setBchScale(new Integer(v));
			lstTConfSubAirlinkTch.add(tch);
		}

		TConfAirlink tconf = new TConfAirlink();
		tconf.lstTConfSubAirlinkBch = lstTConfSubAirlinkBch;
		tconf.lstTConfSubAirlinkRarch = lstTConfSubAirlinkRarch;
		tconf.lstTConfSubAirlinkRrch = lstTConfSubAirlinkRrch;

		tconf.lstTConfSubAirlinkBchN1 = lstTConfSubAirlinkBchN1;
		tconf.lstTConfSubAirlinkRarchN1 = lstTConfSubAirlinkRarchN1;
		tconf.lstTConfSubAirlinkRrchN1 = lstTConfSubAirlinkRrchN1;

		tconf.TConfSmallPkgChFachs = lstTConfSmallPkgChFachs;
		tconf.TConfSmallPkgChRpchs = lstTConfSmallPkgChRpchs;

		tconf.TConfSmallPkgChFachN1s = lstTConfSmallPkgChFachN1s;
		tconf.TConfSmallPkgChRpchN1s = lstTConfSmallPkgChRpchN1s;

		tconf.setSubcarriergroupmask(new Integer(mk));
		tconf.setDownlinktsnumber(new Integer(minTs));
		tconf.setTotaltimeslotnumber(new Integer(totalTS));
		tconf.lstTConfSubAirlinkTch = lstTConfSubAirlinkTch;
		if (conf != null) {
			tconf.setTimestamp(conf.getTimestamp());
		}

		// Forbidden marks travel as the hex string from getTSForbidden, not as cell flags.
		tconf.setForbidenTch(this.getTSForbidden());
		return tconf;
	}

	public void setValueAt(Object aValue, int row, int column) {
		// Writes both the model's vector and the mirror array, so later bit tests and getConf see
		// the edit.
		super.setValueAt(aValue, row, column);
		this.data[row][column] = aValue;
		// Keeps the mirror rule for the edited cell: if it now carries RARCH, the cell minTs rows
		// below gains RACH, and if not, any RACH there is removed. With minTs 5, setting RARCH in
		// row 1 marks row 6 and clearing it unmarks row 6. RARCHN1 and RACHN1 are then handled the
		// same way, and pairs falling past the last timeslot row are left alone.
		if (aValue instanceof Integer) {
			int d = ((Integer) aValue).intValue();
			if ((d & RARCH) == RARCH) {
				if (row + minTs < totalTS) {
					int DATA = ((Integer) this.data[row + minTs][column]).intValue();
					super.setValueAt(new Integer(DATA | RACH), row + minTs, column);
					this.data[row + minTs][column] = new Integer(DATA | RACH);
				}
			} else {
				if (row + minTs < totalTS) {
					int DATA = ((Integer) this.data[row + minTs][column]).intValue();
					if ((DATA & RACH) == RACH) {
						super.setValueAt(new Integer(DATA & (~RACH)), row + minTs, column);
						this.data[row + minTs][column] = new Integer(DATA & (~RACH));
					}
				}
			}

			if ((d & RARCHN1) == RARCHN1) {
				if (row + minTs < totalTS) {
					int DATA = ((Integer) this.data[row + minTs][column]).intValue();
					super.setValueAt(new Integer(DATA | RACHN1), row + minTs, column);
					this.data[row + minTs][column] = new Integer(DATA | RACHN1);
				}
			} else {
				if (row + minTs < totalTS) {
					int DATA = ((Integer) this.data[row + minTs][column]).intValue();
					if ((DATA & RACHN1) == RACHN1) {
						super.setValueAt(new Integer(DATA & (~RACHN1)), row + minTs, column);
						this.data[row + minTs][column] = new Integer(DATA & (~RACHN1));
					}
				}
			}
		}
	}

	public int getNumberOfSCG() {
		int total = 0;
		// Counts enabled groups, from 0 to 5.
		for (int i = 0; i < sbEnable.length; i++) {
			if (sbEnable[i]) {
				total++;
			}
		}
		return total;
	}

	public int getScghNumber() {
		int total = 0;
		for (int i = 0; i < sbEnable.length; i++) {
			if (sbEnable[i]) {
				// Enabled groups 0 and 4 count 14 and groups 1 to 3 count 16, so all five give 14
				// + 16 * 3 + 14 = 76.
				if ((i == 0) || (i == 4)) {
					total += 14;
				} else {
					total += 16;
				}
			}
		}
		return total;
	}

	public String getText(int row, int col) {
		String rtn = "";
		// Group columns return the renderer's text for the cell's flags, or "" if the cell is not
		// an Integer.
		if ((col > 0) && (col < 6)) {
			if ((this.data[row][col] != null) && (this.data[row][col] instanceof Integer)) {
				rtn = AirLinkTableCellRender.getChannelRenderString((Integer) data[row][col]);
			}
		} else {
			// Every other column, column 0 included, is computed by the frame for downlink rows
			// only, so setAirlinkFrame must have been called; uplink rows return "".
			if (row < minTs) {
				rtn = rtn + airlinkFrame.calTchBchValue(this, row, col);
			}
		}
		return rtn;
	}

	public int getAnnNumber() {
		int total = 0;
		if (this.l1Conf != null) {
			// Counts set bits in the low 8 bits of the antenna mask, so 0x0F gives 4; without an
			// L1 setting the count is 0.
			int antennaMask = l1Conf.getAntennaMask().intValue();
			for (int i = 0; i < 8; i++) {
				if (((antennaMask >> i) & 1) != 0) {
					total++;
				}
			}
		}

		return total;
	}

	public int getGroupNumberByType(int row, int type) {
		// The header row holds strings, so it returns 0 before any cast.
		if (row == totalTS) {
			return 0;
		}
		int total = 0;
		for (int i = 1; i < 6; i++) {
			// A type with several bits counts a cell only when all of those bits are set.
			if ((((Integer) data[row][i]).intValue() & type) == type) {
				total++;
			}
		}
		return total;
	}

	public int getBchNumber(int row) {
		return getGroupNumberByType(row, BCH);
	}

	public int getRrchNumber(int row) {
		return getGroupNumberByType(row, RRCH);
	}

	public int getRarchNumber(int row) {
		return getGroupNumberByType(row, RARCH);
	}

	public void setL1Conf(TConfL1generalsetting l1Conf) {
		this.l1Conf = l1Conf;
	}

	public double getPreambleScale() {
		int sgn = this.getNumberOfSCG();
		// Computes (1/3) / sqrt(groups) / sqrt(96), which gives about 0.01701 for 4 enabled
		// groups; with no enabled group it returns 0.0 instead of dividing by zero.
		if (sgn > 0) {
			double rtn = 1.00 / 3.0;
			rtn = rtn / Math.sqrt(sgn * 1.0) / Math.sqrt(96.0);
			return rtn;
		} else {
			return 0.0;
		}
	}

	public AirlinkConfFrame getAirlinkFrame() {
		return airlinkFrame;
	}

	public void setAirlinkFrame(AirlinkConfFrame airlinkFrame) {
		this.airlinkFrame = airlinkFrame;
	}

	public void setTSForbidden(String tschs) {
		char[] chss = tschs.toCharArray();
		// Expects at least 20 hex characters, four per group; a shorter string is ignored, and
		// characters past 20 are not read.
		if (chss.length < 20) {
			return;
		}
		String temp = null;
		// 每个子载波组占4位十六进制字符
		for (int i = 0; i < 5; i++) {
			temp = new String(chss, i * 4, 4);
			// Each chunk is a timeslot mask for group i, so "0005" forbids timeslots 0 and 2. Bits
			// at or above totalTS are ignored, and marks are only added, never cleared.
			int tchs = Integer.parseInt(temp, 16);

			for (int ts = 0; ts < totalTS; ts++) {
				int d = (tchs >> ts) & 1;

				if (d == 1) {
					int v2 = ((Integer) this.data[ts][i + 1]).intValue();
					this.data[ts][i + 1] = new Integer(v2 | FORBIDDEN);
				}
			}
		}
	}

	public String getTSForbidden() {
		// Reverses setTSForbidden: each forbidden row j in a group column sets bit j of a mask,
		// written as hex left-padded with zeros to at least four characters, so rows 0 and 2 give
		// "0005". Disabled groups are included.
		StringBuffer temp = new StringBuffer();
		for (int i = 1; i <= 5; i++) {
			int bit = 0;
			for (int j = 0; j < totalTS; j++) {
				int d = ((Integer) this.data[j][i]).intValue();
				if ((d & FORBIDDEN) == FORBIDDEN) {
					bit += 1 << j;
				}
			}
			String tschs = Integer.toHexString(bit);
			for (int k = tschs.length(); k < 4; k++) {
				temp.append("0");
			}
			temp.append(tschs);
		}
		return temp.toString();
	}

	public void setForbidSBChange(int forbidSBChange) {
		this.forbidSBChange = forbidSBChange;
	}

	public Object[][] getData() {
		// Returns the mirror array itself, so changes made through it bypass the model's vectors
		// and events.
		return data;
	}

	public void setData(Object[][] data) {
		// Replaces only the mirror array; the model's vectors keep their old contents until
		// setDataVector runs, as it does in setConf.
		this.data = data;
	}
}
