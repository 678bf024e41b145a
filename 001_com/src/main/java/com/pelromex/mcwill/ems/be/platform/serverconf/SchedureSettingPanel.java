/*
 * Builds a Swing form of fourteen numeric scheduling fields in five titled groups stacked
 * vertically, and moves values between those fields and a BEServerConf. setBEServerConf copies the
 * configuration into the fields as text, or blanks them all on null. checkInfo validates the text
 * and shows every problem in one MessageDialog. setSchedureSetting parses the text back into the
 * configuration, so callers need checkInfo to return true before calling it. setDefaultValue
 * refills most fields from a resource bundle, falling back to built-in literals.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SchedureSettingPanel extends JPanel {
	private  UnitTextPanel heartbeatsupervisioninterval;// 心跳监控时间间隔
	private  UnitTextPanel asynctransloop;// 异步信息处理的循环时间
	private  UnitTextPanel File_Schedure_Hour;// 文件归档的时间调度(小时)
	private  UnitTextPanel File_Schedure_Minute;// 文件归档时间调度(分钟)
	private  UnitTextPanel Fault_Archieve_Interval;// 相同故障时间间隔:
	private  UnitTextPanel Fault_Archieve__Hour;// 故障归档时间调度(小时):
	private  UnitTextPanel Fault_Archieve__Minute;// 故障归档时间调度(分钟):
	private  UnitTextPanel Report_Schedure_Hour;// 报表生成调度时间(小时):
	private  UnitTextPanel Report_Schedure_Minute;// 报表生成调度时间(分钟):
	private  UnitTextPanel PerfStatic_Schedure_Hour;// 统计计算调度时间(小时):
	private  UnitTextPanel PerfStatic_Schedure_Minute;// 统计计算调度时间(分钟):
	private  UnitTextPanel DeleteStatic_SplitMonth;// 短周期统合为长周期阈值(月):
	private  UnitTextPanel Alert_Report_Schedure_Hour;// 报警报表计算调度时间(小时):
	private  UnitTextPanel Alert_Report_Schedure_Minute;// 报警报表计算调度时间(分钟):

	/**
	 * Parent frame for the MessageDialog that checkInfo opens when validation fails.
	 */
	private JFrame owner;
	public SchedureSettingPanel(JFrame owner){
		this.owner=owner;
		this.initComponent();
	}
	/**
	 * Runs once from the constructor and does three things in order: creates all field widgets,
	 * attaches an input document to each, then lays out the groups. The fields must exist before
	 * the layout code adds them and before any setter or checkInfo touches them.
	 */
	private void initComponent(){
		this.heartbeatsupervisioninterval = new UnitTextPanel();
		// Only the two interval fields get a unit label, read from the confframe property u_sec;
		// the hour, minute and month fields show no unit.
		this.heartbeatsupervisioninterval.setUnit(FrameCommon
				.getProperty("confframe","u_sec"));
		this.asynctransloop=new UnitTextPanel();
		this.asynctransloop.setUnit(FrameCommon
				.getProperty("confframe","u_sec"));
		this.File_Schedure_Hour=new UnitTextPanel();
		this.File_Schedure_Minute=new UnitTextPanel();
		this.Fault_Archieve_Interval=new UnitTextPanel();
		this.Fault_Archieve__Hour=new UnitTextPanel();
		this.Fault_Archieve__Minute=new UnitTextPanel();
		this.Report_Schedure_Hour=new UnitTextPanel();
		this.Report_Schedure_Minute=new UnitTextPanel();
		this.PerfStatic_Schedure_Hour=new UnitTextPanel();
		this.PerfStatic_Schedure_Minute=new UnitTextPanel();

		this.DeleteStatic_SplitMonth=new UnitTextPanel();

		this.Alert_Report_Schedure_Hour=new UnitTextPanel();

		this.Alert_Report_Schedure_Minute=new UnitTextPanel();


		// Each field gets its own FormatDocument because a Swing Document holds the text itself,
		// so one instance shared across text fields would make them show and edit the same
		// content. Every document is built with the pattern [0-9]* plus a length cap and a value
		// cap.
		FormatDocument format = new FormatDocument("[0-9]*");
		format.setMaxLen(6);
		// The interval fields allow up to 6 characters and a maximum value of 65535.
		format.setMaxValue(65535);
		heartbeatsupervisioninterval.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(6);
		format.setMaxValue(65535);
		asynctransloop.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		// Every hour field is capped at 2 characters and a maximum value of 24, and every minute
		// field below is capped at 60.
		format.setMaxLen(2);
		format.setMaxValue(24);
		File_Schedure_Hour.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(60);
		File_Schedure_Minute.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(6);
		format.setMaxValue(65535);
		Fault_Archieve_Interval.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(24);
		Fault_Archieve__Hour.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(60);
		Fault_Archieve__Minute.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(24);
		Alert_Report_Schedure_Hour.getTextField().setDocument(format);


		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(60);
		Alert_Report_Schedure_Minute.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(24);
		Report_Schedure_Hour.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(60);
		Report_Schedure_Minute.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(24);
		PerfStatic_Schedure_Hour.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		format.setMaxValue(60);
		PerfStatic_Schedure_Minute.getTextField().setDocument(format);

		format = new FormatDocument("[0-9]*");
		format.setMaxLen(2);
		// The month threshold field is capped at 2 characters and a value of 12.
		format.setMaxValue(12);
		DeleteStatic_SplitMonth.getTextField().setDocument(format);

		// Groups stack top to bottom in the order they are added: basic, file archiving, report,
		// statistics, alert report.
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		//##基本周期
		JPanel panel_basic=null;
		GridBagLayout layout=null;
		GridBagConstraints cons=null;
		JLabel label=null;
		int y=0;

			// 所有分组面板共用同一个布局和约束对象
			layout=new GridBagLayout();
			// GridBagLayout copies the constraints when a component is added with them, which lets
			// this single object serve every row of every group.
			cons=new GridBagConstraints();
			panel_basic=new JPanel();
			this.add(panel_basic);
			panel_basic.setLayout(layout);
			panel_basic.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("serverconf", "schedure_basic")));
			//##构造JPanel
			cons.fill=GridBagConstraints.HORIZONTAL;
			cons.weightx=0;
			cons.insets.top=3;
			cons.insets.left=10;
			cons.insets.bottom=3;
			// y is the row index within the current panel and restarts at 0 for each group.
			y=0;

			//心跳监控时间间隔
			label=new JLabel(FrameCommon.getProperty("serverconf", "heartbeatsupervisioninterval"));
			// Each row puts the label at column 0 with width 1 and its field at column 1 spanning
			// 3, so labels line up in one column and fields in the next.
			GridBagAdd.add(panel_basic,label, 0, y,1,cons);

			GridBagAdd.add(panel_basic,this.heartbeatsupervisioninterval, 1, y,3,cons);
			y++;

			//异步信息处理的循环时间
			label=new JLabel(FrameCommon.getProperty("serverconf", "asynctransloop"));
			GridBagAdd.add(panel_basic,label, 0, y,1,cons);
			GridBagAdd.add(panel_basic,this.asynctransloop, 1, y,3,cons);


		//##文件归档
		JPanel panel_file=new JPanel();
		this.add(panel_file);
		// The layout object created for the basic group is reused here rather than a new
		// GridBagLayout being made.
		panel_file.setLayout(layout);
		panel_file.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("serverconf", "schedure_file")));
		//##构造JPanel
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.weightx=0;
		cons.insets.top=3;
		cons.insets.left=10;
		cons.insets.bottom=3;
		y=0;
		label=new JLabel(FrameCommon.getProperty("serverconf", "File_Schedure_Hour"));
		GridBagAdd.add(panel_file,label, 0, y,1,cons);
		GridBagAdd.add(panel_file,this.File_Schedure_Hour, 1, y,3,cons);
		y++;
		label=new JLabel(FrameCommon.getProperty("serverconf", "File_Schedure_Minute"));
		GridBagAdd.add(panel_file,label, 0, y,1,cons);
		GridBagAdd.add(panel_file,this.File_Schedure_Minute, 1, y,3,cons);
		y++;
		label=new JLabel(FrameCommon.getProperty("serverconf", "Fault_Archieve_Interval"));
		GridBagAdd.add(panel_file,label, 0, y,1,cons);
		GridBagAdd.add(panel_file,this.Fault_Archieve_Interval, 1, y,3,cons);
		y++;
		label=new JLabel(FrameCommon.getProperty("serverconf", "Fault_Archieve__Hour"));
		GridBagAdd.add(panel_file,label, 0, y,1,cons);
		GridBagAdd.add(panel_file,this.Fault_Archieve__Hour, 1, y,3,cons);
		y++;
		label=new JLabel(FrameCommon.getProperty("serverconf", "Fault_Archieve__Minute"));
		GridBagAdd.add(panel_file,label, 0, y,1,cons);
		GridBagAdd.add(panel_file,this.Fault_Archieve__Minute, 1, y,3,cons);


		//##报表生成
		JPanel panel_report=new JPanel();
		this.add(panel_report);
		panel_report.setLayout(layout);
		panel_report.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("serverconf", "schedure_report")));
		//##构造JPanel
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.weightx=0;
		cons.insets.top=3;
		cons.insets.left=10;
		cons.insets.bottom=3;
		y=0;
		label=new JLabel(FrameCommon.getProperty("serverconf", "Report_Schedure_Hour"));
		GridBagAdd.add(panel_report,label, 0, y,1,cons);
		GridBagAdd.add(panel_report,this.Report_Schedure_Hour, 1, y,3,cons);
		y++;
		label=new JLabel(FrameCommon.getProperty("serverconf", "Report_Schedure_Minute"));
		GridBagAdd.add(panel_report,label, 0, y,1,cons);
		GridBagAdd.add(panel_report,this.Report_Schedure_Minute, 1, y,3,cons);


		//##性能统计周期 :
		JPanel panel_static=new JPanel();
		this.add(panel_static);
		panel_static.setLayout(layout);
		panel_static.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("serverconf", "schedure_perf")));
		//##构造JPanel
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.weightx=0;
		cons.insets.top=3;
		cons.insets.left=10;
		cons.insets.bottom=3;
		y=0;
		label=new JLabel(FrameCommon.getProperty("serverconf", "PerfStatic_Schedure_Hour"));
		GridBagAdd.add(panel_static,label, 0, y,1,cons);
		GridBagAdd.add(panel_static,this.PerfStatic_Schedure_Hour, 1, y,3,cons);
		y++;
		label=new JLabel(FrameCommon.getProperty("serverconf", "PerfStatic_Schedure_Minute"));
		GridBagAdd.add(panel_static,label, 0, y,1,cons);
		GridBagAdd.add(panel_static,this.PerfStatic_Schedure_Minute, 1, y,3,cons);
		y++;
		label=new JLabel(FrameCommon.getProperty("serverconf", "DeleteStatic_SplitMonth"));
		GridBagAdd.add(panel_static,label, 0, y,1,cons);
		GridBagAdd.add(panel_static,this.DeleteStatic_SplitMonth, 1, y,3,cons);


		//##报警报表时间调度
			JPanel panel_alert=new JPanel();
			this.add(panel_alert);
			panel_alert.setLayout(layout);
			panel_alert.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("serverconf", "Alert_Report_Schedure")));
			//##构造JPanel
			cons.fill=GridBagConstraints.HORIZONTAL;
			cons.weightx=0;
			cons.insets.top=3;
			cons.insets.left=10;
			cons.insets.bottom=3;
			y=0;
			label=new JLabel(FrameCommon.getProperty("serverconf", "Alert_Report_Schedure_Hour"));
			GridBagAdd.add(panel_alert,label, 0, y,1,cons);
			GridBagAdd.add(panel_alert,this.Alert_Report_Schedure_Hour, 1, y,3,cons);
			y++;
			label=new JLabel(FrameCommon.getProperty("serverconf", "Alert_Report_Schedure_Minute"));
			GridBagAdd.add(panel_alert,label, 0, y,1,cons);
			GridBagAdd.add(panel_alert,this.Alert_Report_Schedure_Minute, 1, y,3,cons);
	}
	/**
	 * Turns each numeric getter into decimal text with +"", so a heartbeat interval of 15 appears
	 * as "15". A null conf takes the else branch and blanks every field instead.
	 */
	public void setBEServerConf(BEServerConf conf){
		if(conf!=null){
			this.heartbeatsupervisioninterval.getTextField().setText(conf.getHeartbeatsupervisioninterval()+"");
			// This field is filled from getAsynctransloop and saved through setAsynctransloop in
			// setSchedureSetting.
			this.asynctransloop.getTextField().setText(conf.getAsynctransloop()+"");
			this.File_Schedure_Hour.getTextField().setText(conf.getFile_Schedure_Hour()+"");
			this.File_Schedure_Minute.getTextField().setText(conf.getFile_Schedure_Minute()+"");
			this.Fault_Archieve_Interval.getTextField().setText(conf.getFault_Archieve_Interval()+"");
			this.Fault_Archieve__Hour.getTextField().setText(conf.getFault_Archieve__Hour()+"");
			this.Fault_Archieve__Minute.getTextField().setText(conf.getFault_Archieve__Minute()+"");
			this.Report_Schedure_Hour.getTextField().setText(conf.getReport_Schedure_Hour()+"");
			this.Report_Schedure_Minute.getTextField().setText(conf.getReport_Schedure_Minute()+"");
			this.PerfStatic_Schedure_Hour.getTextField().setText(conf.getPerfStatic_Schedure_Hour()+"");
			this.PerfStatic_Schedure_Minute.getTextField().setText(conf.getPerfStatic_Schedure_Minute()+"");
			this.DeleteStatic_SplitMonth.getTextField().setText(conf.getDeleteStatic_SplitMonth()+"");
			// Both alert report fields are written through UnitTextPanel's own setText rather than
			// its text field, in this branch and in the null branch.
			this.Alert_Report_Schedure_Hour.setText(conf.getAlert_Report_Schedure_Hour()+"");
			this.Alert_Report_Schedure_Minute.setText(conf.getAlert_Report_Schedure_Minute()+"");
		}else{
			// Blank fields make checkInfo report every field as empty until new values are
			// entered.
			this.heartbeatsupervisioninterval.getTextField().setText("");
			this.asynctransloop.getTextField().setText("");
			this.File_Schedure_Hour.getTextField().setText("");
			this.File_Schedure_Minute.getTextField().setText("");
			this.Fault_Archieve_Interval.getTextField().setText("");
			this.Fault_Archieve__Hour.getTextField().setText("");
			this.Fault_Archieve__Minute.getTextField().setText("");
			this.Report_Schedure_Hour.getTextField().setText("");
			this.Report_Schedure_Minute.getTextField().setText("");
			this.PerfStatic_Schedure_Hour.getTextField().setText("");
			this.PerfStatic_Schedure_Minute.getTextField().setText("");
			this.DeleteStatic_SplitMonth.getTextField().setText("");
			this.Alert_Report_Schedure_Hour.setText("");
			this.Alert_Report_Schedure_Minute.setText("");
		}

	}
	/**
	 * Writes the field values into conf, which must not be null. Integer.parseInt throws
	 * NumberFormatException on empty or non-digit text, so call this only after checkInfo has
	 * returned true. If a parse throws partway through, conf keeps the setters already applied and
	 * the later ones never run.
	 */
	public void setSchedureSetting(BEServerConf conf){




		conf.setHeartbeatsupervisioninterval(Integer.parseInt(this.heartbeatsupervisioninterval.getTextField().getText()));

		conf.setAsynctransloop(Integer.parseInt(this.asynctransloop.getTextField().getText()));

		conf.setFile_Schedure_Hour(Integer.parseInt(this.File_Schedure_Hour.getTextField().getText()));

		conf.setFile_Schedure_Minute(Integer.parseInt(this.File_Schedure_Minute.getTextField().getText()));

		conf.setFault_Archieve_Interval(Integer.parseInt(this.Fault_Archieve_Interval.getTextField().getText()));

		conf.setFault_Archieve__Hour(Integer.parseInt(this.Fault_Archieve__Hour.getTextField().getText()));

		conf.setFault_Archieve__Minute(Integer.parseInt(this.Fault_Archieve__Minute.getTextField().getText()));

		conf.setReport_Schedure_Hour(Integer.parseInt(this.Report_Schedure_Hour.getTextField().getText()));

		conf.setReport_Schedure_Minute(Integer.parseInt(this.Report_Schedure_Minute.getTextField().getText()));

		conf.setPerfStatic_Schedure_Hour(Integer.parseInt(this.PerfStatic_Schedure_Hour.getTextField().getText()));

		conf.setPerfStatic_Schedure_Minute(Integer.parseInt(this.PerfStatic_Schedure_Minute.getTextField().getText()));

		conf.setDeleteStatic_SplitMonth(Integer.parseInt(this.DeleteStatic_SplitMonth.getTextField().getText()));


		// The alert report values are read through UnitTextPanel.getText, the same path
		// setBEServerConf uses to write them.
		conf.setAlert_Report_Schedure_Hour(Integer.parseInt(this.Alert_Report_Schedure_Hour.getText()));

		conf.setAlert_Report_Schedure_Minute(Integer.parseInt(this.Alert_Report_Schedure_Minute.getText()));

	}
	/**
	 * Adds one message per problem to buf and returns true only when buf stays empty. Otherwise it
	 * shows the whole text in one MessageDialog parented to owner and returns false. Every field
	 * is checked for empty text, and only the heartbeat, async loop and fault interval fields also
	 * get a greater-than-zero check.
	 */
	public boolean checkInfo(){
		StringBuffer buf =new StringBuffer();
		if (this.heartbeatsupervisioninterval.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "heartbeatsupervisioninterval")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}else{
			// Non-empty text goes to ValueCompareUtil.valueIsLittle with a minimum of 0, which
			// adds nothing for values above 0. For "0" it adds the field label followed by the
			// value_max message with [min] replaced by 0.
			buf.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "heartbeatsupervisioninterval"), this.heartbeatsupervisioninterval.getTextField().getText(), 0));
		}
		if (this.asynctransloop.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "asynctransloop")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}else{
			buf.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "asynctransloop"), this.asynctransloop.getTextField().getText(), 0));
		}
		// Hour and minute fields get no range check here beyond the FormatDocument caps set in
		// initComponent.
		if (this.File_Schedure_Hour.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "File_Schedure_Hour")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.File_Schedure_Minute.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "File_Schedure_Minute")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.Fault_Archieve_Interval.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "Fault_Archieve_Interval")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}else{
			buf.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "Fault_Archieve_Interval"), this.Fault_Archieve_Interval.getTextField().getText(), 0));
		}
		if (this.Fault_Archieve__Hour.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "Fault_Archieve__Hour")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.Fault_Archieve__Minute.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "Fault_Archieve__Minute")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.Report_Schedure_Hour.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "Report_Schedure_Hour")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.Report_Schedure_Minute.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "Report_Schedure_Minute")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.PerfStatic_Schedure_Hour.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "PerfStatic_Schedure_Hour")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.PerfStatic_Schedure_Minute.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "PerfStatic_Schedure_Minute")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.DeleteStatic_SplitMonth.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "DeleteStatic_SplitMonth")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}

		if (this.Alert_Report_Schedure_Hour.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "Alert_Report_Schedure_Hour")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (this.Alert_Report_Schedure_Minute.getTextField().getText().equals("")) {
			buf.append(FrameCommon.getProperty("serverconf", "Alert_Report_Schedure_Minute")+FrameCommon.getProperty("all", "notempty"));
			buf.append("\n");
		}
		if (buf.length()!=0) {
			MessageDialog dialog = new MessageDialog(owner);
			dialog.setMessage(this.owner, 1, buf.toString());
			return false;
		}
		return true;
	}

	/**
	 * Fills twelve fields. Each key is looked up in the serverconfdefault bundle, and the literal
	 * is used only if that lookup returns null; for example, heartbeatsupervisioninterval becomes
	 * "15" when the bundle failed to load. The two alert report fields are not set here and keep
	 * their current text.
	 */
	public void setDefaultValue(){
		heartbeatsupervisioninterval.setText(ServerConfDefaultValueUtil.getDefaultValue("heartbeatsupervisioninterval", "15"));
		asynctransloop.setText(ServerConfDefaultValueUtil.getDefaultValue("asynctransloop", "20"));
		File_Schedure_Hour.setText(ServerConfDefaultValueUtil.getDefaultValue("File_Schedure_Hour", "3"));
		File_Schedure_Minute.setText(ServerConfDefaultValueUtil.getDefaultValue("File_Schedure_Minute", "0"));
		Fault_Archieve_Interval.setText(ServerConfDefaultValueUtil.getDefaultValue("Fault_Archieve_Interval", "1"));
		Fault_Archieve__Hour.setText(ServerConfDefaultValueUtil.getDefaultValue("Fault_Archieve__Hour", "1"));
		Fault_Archieve__Minute.setText(ServerConfDefaultValueUtil.getDefaultValue("Fault_Archieve__Minute", "0"));
		Report_Schedure_Hour.setText(ServerConfDefaultValueUtil.getDefaultValue("Report_Schedure_Hour", "2"));
		Report_Schedure_Minute.setText(ServerConfDefaultValueUtil.getDefaultValue("Report_Schedure_Minute", "0"));
		PerfStatic_Schedure_Hour.setText(ServerConfDefaultValueUtil.getDefaultValue("PerfStatic_Schedure_Hour", "6"));
		PerfStatic_Schedure_Minute.setText(ServerConfDefaultValueUtil.getDefaultValue("PerfStatic_Schedure_Minute", "0"));
		DeleteStatic_SplitMonth.setText(ServerConfDefaultValueUtil.getDefaultValue("DeleteStatic_SplitMonth", "12"));
	}
}
