/*
 * A background thread deletes configuration-control rows whose version no base station in the
 * general configuration table currently runs. The interval in days and the last run date persist
 * in a properties file, which the constructor loads or creates. run checks once a day whether the
 * last clear plus the interval has passed, then clears and saves today's date.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfControlTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class BtsVersionClear extends Thread {
	private static final String CLEAR_INTERVAL = "clearInterval";
	private static final String LAST_CLEAR_TIME = "lastClearTime";
	
	/**
	 * The path is relative to the process working directory.
	 */
	private static String btsVersionClearFile = "conf" + File.separator + "btsVersionClear.properties";
	
	private Date lastClearTime = new Date();
	/**
	 * The factors are long, so 30 days gives 2,592,000,000 ms; as int this product would pass
	 * Integer.MAX_VALUE (2,147,483,647).
	 */
	private long  clearInterval = 30L * 24L * 60L * 60L * 1000L; // 30 Day
	
	private Properties properties = new Properties();
					
	public BtsVersionClear() {
		initProperties();
	}
	
	private void initProperties() {
		try {
			File file = new File(btsVersionClearFile);
			// Default interval in days, written into a newly created file.
			int i = 30;
			properties = new Properties();
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			// A new file gets interval 30 and today's date, so the first clear comes 30 days after
			// creation.
			if (!file.exists()) {
				file.createNewFile();
				
				String dateStr = df.format(lastClearTime);
				properties.setProperty(CLEAR_INTERVAL,String.valueOf(i));
				properties.setProperty(LAST_CLEAR_TIME,dateStr);
				upDateFileByProperties(properties);
			} else {
				FileInputStream inputStream = new FileInputStream(btsVersionClearFile);
				properties.load(inputStream);
			}
			
			if (properties.get(LAST_CLEAR_TIME) != null) {
				// Only the day is stored, so the parsed time is midnight of that date in the
				// default time zone.
				lastClearTime = df.parse((String)properties.get(LAST_CLEAR_TIME));
			}
			
	
			if (properties.get(CLEAR_INTERVAL) != null) {
				// The days value is converted to ms; for example "7" gives 604,800,000.
				clearInterval =	Long.valueOf((String) properties.get(CLEAR_INTERVAL)).longValue() * 24L * 60L * 60L * 1000L;
			}
		} catch (Exception e) {
			// On any failure, such as an unreadable file, a bad date or a non-numeric interval,
			// the trace is printed and the defaults or the values parsed so far remain.
			e.printStackTrace();
		}
		
	}
	
	private void upDateFileByProperties(Properties properties) throws Exception {
		FileOutputStream outputStream = new FileOutputStream(btsVersionClearFile);
		properties.store(outputStream,null);
	}
	
	@Override
	public void run() {
		while (true) {
			try {
				long now = System.currentTimeMillis();
				// Example: last clear on a date at midnight with a 30-day interval means the clear
				// runs at the first daily check after midnight 30 days later.
				if (now > lastClearTime.getTime() + clearInterval) {
					_RootDAO.initialize();
					
					// 获取当前所有基站版本
					List<TConfBtsGerneral> btsList = TConfBtsGerneralDAO.getInstance().findAll();
					List<String> currentVersions = new ArrayList<String>();
					for (TConfBtsGerneral bts : btsList) {
						if (!currentVersions.contains(bts.getSoftwareversion())) {
							currentVersions.add(bts.getSoftwareversion());
						}
					}
					
					// 删掉所有配置中不在上面范围内的 version
					TDdConfControlTableDAO tos = TDdConfControlTableDAO.getInstance();
					List tosAllList=tos.findAll();
					for (Iterator iter = tosAllList.iterator(); iter.hasNext();) {
					    TDdConfControlTable element = (TDdConfControlTable) iter.next();
					    // Deletes every row whose key version is not among the running versions;
					    // if the BTS table is empty, every row is deleted.
					    if (!currentVersions.contains(element.getId().getVersion())) {
					        tos.delete(element);
					    }
					}
					
					// 更新最后运行的时间
					DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
					lastClearTime = new Date();
					// Rewrites the whole file from the same Properties object, so the stored
					// interval is kept.
					properties.setProperty(LAST_CLEAR_TIME, df.format(lastClearTime));
					upDateFileByProperties(properties);
				}
				// A failed clear skips this sleep, so the catch waits the same period before the
				// next check.
				sleep(86400000L);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					sleep(86400000L);
				} catch (InterruptedException ie) {
					ie.printStackTrace();
				}
			}
		}
	}
}
