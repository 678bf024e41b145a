/*
 * Shows one row of a configuration verification result: the item name, its status, its result, a
 * detail button and a reconfigure button, each in a fixed-size cell. The caller sets the BTS, then
 * the status, then the detail text. setDetail reads the status stored by setStatus to decide
 * whether to overwrite the result cell, so that order matters. The detail button opens a
 * DetailFrame for the stored BTS and text. The reconfigure button looks up a ConfigFrame class
 * name from the element type, confId and element version, creates it by reflection and hands it
 * this row's BTS. getTitlePanel builds a matching header row from the same size table, so the
 * columns line up.
 */
package com.pelromex.mcwill.ems.guiclient.confman.verifyconfig;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 每行一个配置文件比较的结果
 *
 */
public class ConfigResultPanel extends JPanel{

			/**
			 * Cells in column order: name, status, result, detail, reconfig. Cell i takes its
			 * width from size[i].
			 */
			private JLabel [] label = new JLabel[5];

			/**
			 * but[0] opens the detail view and but[1] reconfigures. Button i is placed inside
			 * label[i+3].
			 */
			private IconButton [] but = new IconButton[2];

			private String configName ;

			/**
			 * Passed to ConfConst.getGUIClass when reconfiguring. Only the two-argument
			 * constructor sets it, so it stays null otherwise.
			 */
			private String confId ;
			/**
			 * setStatus builds resource keys as "verify_status_" plus the code, so these values
			 * must match the keys in the verifyconfigframe resources.
			 */
			public static final int VERIFY_START = 1 ;
			public static final int VERIFY_NOT_START = 0 ;
			public static final int VERIFY_FINISH = 2 ;

			public static final int VERIFY_FAIL = 3 ;

			public static final int VERIFY_SKIP = 4 ;

			private String detail ;

			private BTS bts ;

			/**
			 * Column widths shared by every row and by the header from getTitlePanel; the array
			 * order is the column order.
			 */
			private static final Dimension name_size = new Dimension(170,22) ;
			private static final Dimension status_size = new Dimension(100,22) ;
			private static final Dimension result_size = new Dimension(100,22) ;
			private static final Dimension detail_size = new Dimension(70,22) ;
			private static final Dimension config_size = new Dimension(80,22) ;
			private static final Dimension [] size =
			{
				name_size,
				status_size,
				result_size,
				detail_size,
				config_size} ;

			/**
			 * Last value given to setStatus. setDetail checks it so that a VERIFY_FAIL result text
			 * is not overwritten. It starts at VERIFY_NOT_START.
			 */
			private int status = 0 ;

			public ConfigResultPanel(String cName) {
						super();
						setBorder(BorderFactory.createEtchedBorder());
						configName = cName;
						initComponent();
			}

			public ConfigResultPanel(String cName,String conf) {
						super();
						setBorder(BorderFactory.createEtchedBorder());
						configName = cName;
						confId = conf ;
						System.out.println("configName = "+configName+",confId = "+confId);
						initComponent();
			}


			private void initComponent()
			{
						// BoxLayout respects maximum sizes, so setting the minimum, preferred and
						// maximum to the same size pins each cell's width.
						setLayout(new BoxLayout(this,BoxLayout.X_AXIS));


						for(int i = 0 ; i< label.length;i++)
						{
									label[i] = new JLabel() ;
									add(label[i]);
									label[i].setBorder(BorderFactory.createLoweredBevelBorder());
									label[i].setMinimumSize(size[i]);
									label[i].setPreferredSize(size[i]);
									label[i].setMaximumSize(size[i]);
						}

						for(int i = 0 ; i < but.length ;i++)
						{
									// Both buttons start disabled. Only setDetail with non-empty
									// text enables them.
									but[i] = new IconButton("","images"+File.separator+"detail.jpg");
									but[i].setEnabled(false);
									// A BorderLayout on the host label lets the button fill the
									// whole cell.
									label[i+3].setLayout(new BorderLayout());
									label[i+3].add(but[i]);
									but[i].setBorder(BorderFactory.createRaisedBevelBorder());
						}
						label[0].setText(configName);
						// The initial status text is the one for VERIFY_NOT_START (code 0).
						label[1].setText(FrameCommon.getProperty("verifyconfigframe","verify_status_0"));
						label[1].setHorizontalAlignment(JLabel.CENTER);
						label[2].setHorizontalAlignment(JLabel.CENTER);

						// but[0] keeps the icon given to its constructor; only its disabled icon
						// is added. but[1] has its icon replaced.
						but[0].setDisabledIcon(APImageIcon.createImage("images"+File.separator+"detail_disabled.jpg"));
						but[1].setIcon(APImageIcon.createImage("images"+File.separator+"reconfig.gif"));
						but[1].setDisabledIcon(APImageIcon.createImage("images"+File.separator+"reconfig_disabled.gif"));

						but[0].addActionListener(new ActionListener(){
									public void actionPerformed(ActionEvent e)
									{
												showDetail();
									}
						});

						but[1].addActionListener(new ActionListener(){
									public void actionPerformed(ActionEvent e)
									{
												reconfig();
									}
						});
			}

			private void showDetail()
			{
						System.out.println("showDetail()：查看细节");
						System.out.println(bts);
						System.out.println(detail);
						// No configuration name is set on the frame, so its title uses only the
						// template. actionEvent must come after setBts because it builds the title
						// from the BTS.
						DetailFrame frame = new DetailFrame() ;
						frame.setBts(bts);
						frame.setDetail(detail);
						frame.actionEvent();
			}

			private void reconfig()
      {
        // A null class name makes the button do nothing. Any failure to load, cast or start the
        // frame is logged, and a message is shown with "configitem" replaced by this row's name.
        String guClass = getGuiClass(bts);
        ConfigFrame frame = null ;
        if (guClass != null) {
          try {
          		frame = (ConfigFrame) Class.forName(guClass).newInstance();
          		// setElementList takes a list, so this row's single BTS is wrapped in one.
          		ArrayList bts1 = new ArrayList() ;
              bts1.add(bts);
              frame.setElementList(bts1);
              frame.actionEvent();
            }
            catch (Exception ex) {
            	ClientConst.configLogger.info(ex);
            	new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("all","notsupportthisversion").replaceAll("configitem",configName));
            }
        }
			}

			/**
			 * For a status other than VERIFY_FAIL, the status cell shows "verify_status_N", and
			 * the result cell changes only for VERIFY_SKIP ("verify_result_4"). For example,
			 * setStatus(1) shows "verify_status_1" and leaves the result cell as it is.
			 * VERIFY_FAIL reuses the texts for code 2, "verify_status_2" and "verify_result_2".
			 */
			public void setStatus(int status)
			{
						this.status = status ;
						if(status != VERIFY_FAIL)
						{
									label[1].setText(FrameCommon.getNoneNullProperty("verifyconfigframe","verify_status_"+status,null));
									if(status == VERIFY_SKIP)
												label[2].setText(FrameCommon.getNoneNullProperty("verifyconfigframe","verify_result_"+status,null));
						}
						else
						{
									label[1].setText(FrameCommon.getProperty("verifyconfigframe","verify_status_2"));
									label[2].setText(FrameCommon.getProperty("verifyconfigframe","verify_result_2"));
						}
			}

			/**
			 * Non-empty detail means there is something to show: both buttons are enabled and the
			 * result becomes "verify_result_1". Null or "" gives "verify_result_0" and leaves the
			 * buttons in their current state. Under VERIFY_FAIL the result text from setStatus is
			 * kept.
			 */
			public void setDetail(String detail)
			{
						this.detail = detail ;
						if(detail!=null && detail.length()>0)
						{
									but[0].setEnabled(true);
									but[1].setEnabled(true);
									if(status!= VERIFY_FAIL)
												label[2].setText(FrameCommon.getProperty("verifyconfigframe","verify_result_1"));
						}
						else
						{
									if(status!= VERIFY_FAIL)
												label[2].setText(FrameCommon.getProperty("verifyconfigframe","verify_result_0"));
						}
			}

			/**
			 * Static because it uses only the shared size table. Raised borders set it apart from
			 * the lowered cells of the result rows.
			 */
			public static JPanel getTitlePanel()
			{
						JPanel panel = new JPanel();
						panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));
						JLabel [] label = new JLabel[5];
						for(int i = 0 ; i < 5;i++)
						{
									label[i] = new JLabel("",JLabel.CENTER);
									panel.add(label[i]);
									label[i].setMinimumSize(size[i]);
									label[i].setPreferredSize(size[i]);
									label[i].setMaximumSize(size[i]);
									label[i].setBorder(BorderFactory.createRaisedBevelBorder());
						}
						label[0].setText(FrameCommon.getProperty("verifyconfigframe","configname"));
						label[1].setText(FrameCommon.getProperty("verifyconfigframe","verifystatus"));
						label[2].setText(FrameCommon.getProperty("verifyconfigframe","verifyresult"));
						label[3].setText(FrameCommon.getProperty("verifyconfigframe","detail"));
						label[4].setText(FrameCommon.getProperty("verifyconfigframe","reconfig"));
						panel.setBorder(BorderFactory.createEtchedBorder());
						return panel ;
			}

			/**
			 * Stand-alone preview with two rows and no BTS, so their buttons stay disabled.
			 */
			public static void main(String[] args)
			{
						JFrame frame = new JFrame() ;
						JPanel panel = new JPanel();

						panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
						frame.getContentPane().setLayout(new BorderLayout());
						frame.getContentPane().add(panel);
						panel.add(getTitlePanel());
						panel.add(new ConfigResultPanel("GPS DATA"));
						panel.add(new ConfigResultPanel("L1 Data"));
						frame.setSize(500,600);
						frame.show();
			}

			public String getDetail() {
						return detail;
			}

			public BTS getBts() {
						return bts;
			}

			public void setBts(BTS bts) {
						this.bts = bts;
			}

			//返回相应的配置前台GUI类名称
      private String getGuiClass(Object obj) {
        // obj must be a NetElement. If the neType list has an entry with isType 0 whose id equals
        // the element's type, the parent type of the first such entry replaces it. For example,
        // type 5 with entry {id 5, isType 0, parent 2} is looked up as 2.
        NetElement nElement = (NetElement) obj;
        String version = getVersion(nElement.getId().toString());
        String className = "";
        int neType = ( (NetElement) obj).getType();
        for (int i = 0; i < ConfConst.getInstance().getNeTypeList().size(); i++) {
          TRmNeType neType1 = (TRmNeType) ConfConst.getInstance().getNeTypeList().
              get(i);
          if (neType1.getIsType().intValue() == 0) {
            if (neType1.getId().intValue() == neType) {
              neType = neType1.getNeParentTypeId().intValue();
              break;
            }
          }
        }
        String confClass = configName ;
        if(confClass.equals(FrameCommon.getProperty("verifyconfigframe","type_86")))
        {
		      confClass = FrameCommon.getProperty("verifyconfigframe","type_90");
        }
        return ConfConst.getInstance().getGUIClass(neType,confId, version);
      }


			//返回相应的版本号
			private String getVersion(String nodeId)
			{
						// If the model throws, the error is logged and "" is returned. Only a null
						// result is replaced by "1".
						String version = "" ;
						try
						{
									version =  ConfigDataModel.getInstance().getNeVersion(nodeId);
						}
						catch(Exception exp)
						{
									ClientConst.configLogger.info(exp);
						}
						if(version==null)
									version = "1";
						return version ;
			}
}
