/*
 * Builds a submap query dialog where the user enters a name and a description fragment. On OK
 * those two texts become an SQL condition fragment, which is handed to a new result frame through
 * a search case. The inherited condition frame supplies the panel and buttons. The two text fields
 * are the only state shared by the methods here.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SearchSubmapFrame extends ConditionFrame
{
	/**
	 * Assigned only in initConditionPanel, so both button actions rely on that method having run
	 * first.
	 */
	private JTextField nameTxt,descriptionTxt;
	
	public SearchSubmapFrame(){
		super();
		setHelpFileName("resource"+File.separator+"submap_query.html");
		setDataType(0);
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "querysubmap_title"));
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame#initConditionPanel()
	 */
	public void initConditionPanel()
	{
		this.nameTxt = new JTextField();
		this.descriptionTxt=new JTextField();
		// The pattern accepts any text, so these documents only cap length: 16 characters for
		// names and 127 for descriptions.
		FormatDocument doc=new FormatDocument(".*");
		doc.setMaxLen(16);
		nameTxt.setDocument(doc);
		FormatDocument descriptionDoc=new FormatDocument(".*");
		descriptionDoc.setMaxLen(127);
		descriptionTxt.setDocument(descriptionDoc);
		//设置边框
		this.conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("conditionframe", "inputcondition")));
	
		GridBagLayout gridBag = new GridBagLayout();//布局管理器
		this.conditionPanel.setLayout(gridBag);
		GridBagConstraints gcs = new GridBagConstraints();
	    gcs.fill = GridBagConstraints.HORIZONTAL;//组件的拉伸方式为水平方向的
	    gcs.weightx = 0;//各组件的大小分别由它们自身所决定, 不需要调整
	    gcs.insets.top = 3;
	    gcs.insets.left = 10;
	    gcs.insets.bottom = 3;
	    //显示的字段
	    JLabel name=new JLabel(FrameCommon.getProperty("resourcemanagerframe", "search.supmanpname"));
	    name.setPreferredSize(new Dimension(100,20));
	    JLabel description=new JLabel(FrameCommon.getProperty("resourcemanagerframe", "search.submapdescription"));
	    description.setPreferredSize(new Dimension(100,20));


		GridBagAdd.add(this.conditionPanel, name, 0, 0, 1, gcs);
		GridBagAdd.add(this.conditionPanel, this.nameTxt, 1, 0, 10, gcs);
		GridBagAdd.add(this.conditionPanel, description, 0, 1, 1, gcs);
		GridBagAdd.add(this.conditionPanel, this.descriptionTxt, 1, 1, 10, gcs);
		this.setSize(450,180);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame#okButtonAction()
	 */
	public void okButtonAction() {
		 // 单引号转义, 防止拼接SQL出错
		 String des=descriptionTxt.getText().replace("'", "''");
		 // Each clause starts with and, so the fragment extends a condition already present. An
		 // empty name gives like '%%', which matches every non-null name.
		 String conditionSQL=" and s1.SubmapName like '%"+this.nameTxt.getText().replace("'", "''")+"%'";
		 // A blank or space-only description also admits rows whose Description is null. For
		 // example, an empty field yields like '%%' or is null, keeping submaps that like '%%'
		 // alone would drop.
		 if(des.matches("[ ]*")){
			 conditionSQL=conditionSQL+"and (s1.Description like '%"+des+"%' or s1.Description is null)";
			 }
		 else{
			 conditionSQL=conditionSQL+"and s1.Description like '%"+des+"%'";
		 }
		 SubmapSearchResultFrame searchFrame=new SubmapSearchResultFrame();
		 SearchCase sc=new SubmapSearchCase();
		 sc.setConditionSQL(conditionSQL);
		 searchFrame.setSearchCase(sc);
		 // 设置按列排序功能
		 new SortManager(searchFrame.table, searchFrame, sc.getConditionSQL(),
					searchFrame.sortableColumns, searchFrame.orderBy);
		 // Sorting is attached to the table before the first search runs, using the same condition
		 // text stored in the search case.
		 searchFrame.actionEvent();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame#resetButtonAction()
	 */
	public void resetButtonAction() {
		// Both fields are cleared and focus returns to the name field, so a new query starts from
		// the first input.
		nameTxt.setText("");
		descriptionTxt.setText("");
		nameTxt.requestFocus();
	}
	
	
}
