/*
 * Shows counts of open alarms per severity in a table and a chart, and plays an alarm sound while
 * new unacknowledged alarms exist. The constructor loads the counts, reads the alarm settings into
 * props and starts a background thread. That thread waits for the JMS receiver service and
 * registers the panel as an observer of the Alert receiver, so each notification re-runs setData.
 * It then polls the server for the latest matching record ID. Counts and record IDs come from
 * calls made through MBeanAdaptor on FaultPolicyConfig.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.guiclient.faultman.AlartChart;
import com.pelromex.mcwill.ems.guiclient.faultman.AlartTablepanel;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import javax.swing.JPanel;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class RealAlertPanel extends JPanel implements Observer, Runnable {

    /**
     * getInstance creates this on its first call and returns the same panel afterwards.
     */
    public static RealAlertPanel _instance = null;
    private AlartTablepanel tablePanel = new AlartTablepanel();
    private AlartChart chart = new AlartChart();
    //对于告警实时监控栏则需要启动一个声音告警线程，当接收jms的notifycation时马上警报
    private Thread thread;
    //定时间隔检查数据库最新的告警Record以实现告警推动
    private Properties props;

    public static RealAlertPanel getInstance() {
        if (_instance == null) {
            _instance = new RealAlertPanel();
        }
        return _instance;
    }

    public RealAlertPanel() {
        super();
        this.setLayout(new BorderLayout());
        this.add(tablePanel, BorderLayout.NORTH);
        this.add(chart, BorderLayout.CENTER);
        this.setPreferredSize(new Dimension(150, 220));
        // initAlarmProperties must finish before the thread starts, because run reads props as
        // soon as it has registered.
        setData();
        initAlarmProperties();
        thread = new Thread(this);
        thread.start();
    }

    public void update(Observable o, Object arg) {
        setData();
    }

    public void run() {
        //对于告警实时监控栏则需要启动一个声音告警线程，当接收jms的notifycation时马上警报
        //这将相当于增加了本进程与Jms Server的连接
        //这里采用不断检测Jms Server服务是否可用，如果可用则订阅AlertJMS。
        boolean detection = true;
        while (detection) {
            // Polls once a second until the service is registered. detection is cleared whether or
            // not addObserver threw.
            if (ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory") != null) {
                try {
                    ((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("Alert").addObserver(this);
                } catch (Exception ex) {
                    ClientConst.logger.info(ex);
                }
                detection = false;
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                ClientConst.logger.info(e);
            }
        }
        //注册监听器完成
        boolean active = true;
        String soundName;
        // Clamped so a check runs at most every 10 s and a clip plays for at most a fifth of that.
        // For example, checkInterval 5000 becomes 10000, and playLength 3000 is cut to 10000/5 =
        // 2000, which leaves an 8000 ms sleep at the end of the cycle.
        int checkInterval = Math.max(Integer.parseInt(props.getProperty("checkInterval", "10000")),10000);
        int playLength = Math.min(Integer.parseInt(props.getProperty("playLength", "1000")),checkInterval/5);
        int playTotalCount = Integer.parseInt(props.getProperty("playTotalCount", "20"));
        int playCount = 0;
        long maxID = 0;
        while (active) {
            try {
                soundName = props.getProperty("playSoundFile");
                InputStream in = null;
                // The sound is opened again on every cycle, from serverurl plus the configured
                // path when a server URL is set, and otherwise from the local file.
                if (ClientConst.getProperty("serverurl") != null){
                    String soundUrl = (ClientConst.getProperty("serverurl") + soundName).replace('\\', '/');
                    URL urlAddress = new URL(soundUrl);
                    in = urlAddress.openStream();
                } else {
                    in = new FileInputStream(soundName);
                }
                AudioInputStream as = AudioSystem.getAudioInputStream(new java.io.BufferedInputStream(in));
                // minSeverity 2 gives Severity<3, which matches status 1 records with severity
                // values 1 and 2. A missing minSeverity makes parseInt throw, and that ends the
                // loop.
                String alarmcondition = " and a.Status=1 and a.Severity<"+(Integer.parseInt(props.getProperty("minSeverity"))+1);

                Long latestRecordID = (Long)MBeanAdaptor.getMBeanAdaptor().invoke(new FaultPolicyConfig(),
                    "getLatestRecordID",new Object[]{new Integer(5),alarmcondition},
                    new String[]{"java.lang.Integer","java.lang.String"});
                // A record ID above the last one seen restarts the play count. An unchanged ID
                // keeps counting, so one alarm sounds on at most playTotalCount cycles.
                if (latestRecordID.longValue()>maxID) {
                    playCount = 0;
                    maxID = latestRecordID.longValue();
                } else if (latestRecordID.longValue()==0) {
                    //如果没有未确认的告警则播放已经告警的次数将会达到最大
                    playCount = playTotalCount;
                }
                /**
                 * 如果当前的播放次数没有达到指定的报警次数PlayTotalCount，则继续播放
                 */
                if (playCount < playTotalCount) {
                    // The clip loops until it is stopped after playLength ms. A RealAlertBeep
                    // built from the same props is started alongside it.
                    Clip cas = AudioSystem.getClip();
                    cas.open(as);
                    cas.loop(Clip.LOOP_CONTINUOUSLY);
                    new RealAlertBeep(props).start();
                    try {
                        Thread.sleep(playLength);
                    } catch (Exception e) {
                        ClientConst.logger.info(e);
                    }
                    cas.stop();
                    cas.close();
                    playCount ++;
                }
                as.close();
            } catch (Exception e) {
                ClientConst.logger.info(e);
                // Any failure in the cycle, including an unreadable sound file, ends the sound
                // thread.
                active = false;
            }
            try {
                Thread.sleep(checkInterval-playLength);
            } catch (Exception e) {
                ClientConst.logger.info(e);
            }
        }

    }

    /**
     * Only users holding the Fault role get counts; for anyone else the table and chart are left
     * as they are.
     */
    public void setData() {

        boolean isFault = false;
        for (int i = 0; i < (EMSApplet.getInstance().getUserRoles()).size();
             i++) {
            if (("Fault").equals((EMSApplet.getInstance().getUserRoles()).get(i))) {
                isFault = true;
                break;
            }
        }
        if (!isFault) {
            return;
        }
        try {
            // There is one condition per severity 1 to 4, each for records with Status below 3.
            // alertcount[i] holds the count for severity i+1, and the same array goes to both the
            // table and the chart.
            String[] alarmcondition = new String[4];
            alarmcondition[0] = " and a.Status<3 and a.Severity=1";
            alarmcondition[1] = " and a.Status<3 and a.Severity=2";
            alarmcondition[2] = " and a.Status<3 and a.Severity=3";
            alarmcondition[3] = " and a.Status<3 and a.Severity=4";
            int[] alertcount = new int[4];
            Integer rowCount;
            FaultPolicyConfig faultAdapter = new FaultPolicyConfig();
            for (int i=0;i<alertcount.length;i++) {
                rowCount = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(faultAdapter, "getRecordCount",
                        new Object[]{new Integer(5), alarmcondition[i]},
                        new String[]{"java.lang.Integer", "java.lang.String"});
                alertcount[i] = rowCount.intValue();
            }
            tablePanel.setData(alertcount);
            chart.setData(alertcount);
        } catch (Exception ex) {
            // A failed count leaves the previous display in place.
            ClientConst.logger.info(ex);
        }

    }

    /**
     * Reads key=value lines from conf/clientAlarm.properties, under serverurl when it is set and
     * otherwise from the local file. Reading stops at the first empty line or at end of file. The
     * sound file is opened and closed only to check that it can be read, and every other value
     * must parse as an integer. Any failure writes the full default set over props, replacing
     * values already read.
     */
    protected void initAlarmProperties() {
        props = new Properties();
        String line = null;
        String propertyFile = "conf" +
                System.getProperty("file.separator") + "clientAlarm.properties";
        try {
            InputStream stream = null;
            if (ClientConst.getProperty("serverurl") != null) {
                propertyFile = (ClientConst.getProperty("serverurl") + propertyFile).replace('\\', '/');
                URL urlAddress = new URL(propertyFile);
                stream = urlAddress.openStream();
            } else {
                stream = new FileInputStream(propertyFile);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            line = reader.readLine();
            InputStream in;
            while ((line != null) && !(line.equals(""))) {
                // The limit of 2 keeps any further '=' in the value. A line with no '=' throws
                // here and brings in the defaults.
                String[] keyconfig = line.split("=", 2);
                String value = keyconfig[1].trim();
                String key = keyconfig[0].trim();
                if (key.equals("playSoundFile")) {
                    if (ClientConst.getProperty("serverurl") != null) {
                        String sound = (ClientConst.getProperty("serverurl") + value).replace('\\', '/');
                        URL urlAddress = new URL(sound);
                        in = urlAddress.openStream();
                    } else {
                        in = new FileInputStream(value);
                    }
                    in.close();
                } else {
                    Integer.parseInt(value);
                }
                props.setProperty(key, value);


                line = reader.readLine();
            }

        } catch (Exception e) {
            ClientConst.logger.info(e);
            //如果没有指定属性文件，则设置默认的属性
            props.setProperty("checkInterval", "10000");
            props.setProperty("minSeverity", "1");
            props.setProperty("beepCount", "5");
            props.setProperty("beepInterval", "400");
            props.setProperty("beepTotalCount", "20");
            props.setProperty("playSoundFile",
                              "images" + System.getProperty("file.separator") +
                              "alarmNotice.wav");
            props.setProperty("playLength", "1000");
            props.setProperty("playTotalCount", "20");
        }
    }
}
