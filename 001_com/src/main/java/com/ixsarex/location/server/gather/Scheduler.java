/*
 * Keeps one GroupLocationTask per user group on a single shared Timer, plus a daily job that
 * deletes old location data. init builds the tasks from the group list it loads, and
 * notifyGroupChanged later adds, reschedules or cancels the task for one group. taskmap remembers
 * each group's task and the interval it was scheduled with, so a change is detected by comparing
 * intervals. setLocationManager must be called before init or any notification, since each task
 * copies the manager reference when it is created.
 */
package com.ixsarex.location.server.gather;

import com.ixsarex.location.common.LocationGroup;
import com.ixsarex.location.server.dao.DaoFactory;
import com.ixsarex.location.server.dao.LocationGroupDao;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class Scheduler implements GroupChangeListener {
	
	/**
	 * One Timer thread runs every task in turn, so a slow run delays the others.
	 */
	private Timer  timer = null;
	
	/**
	 * Keyed by user group number.
	 */
	private Map<Integer, TaskItem> taskmap = null;
	
	private LocationManager locationManager = null;
	
	private LocationGroupDao locationGroupDao = DaoFactory.getInstance().getLocationGroupDao();
	
	public void setLocationManager(LocationManager locationManager) {
		this.locationManager = locationManager;
	}

	public Scheduler(){
		 timer = new Timer();
		 taskmap = new ConcurrentHashMap<Integer, TaskItem>();
	}
	
	public void init(){
		List<LocationGroup> grouplist = locationGroupDao.getLocationGroupList(-1);
		ListIterator<LocationGroup> groupiterator = grouplist.listIterator();
		while(groupiterator.hasNext()){
			LocationGroup element = groupiterator.next();
			GroupLocationTask task = new GroupLocationTask();
			task.setLocationManager(locationManager);
			task.setUserGroupNo(element.getUserGroupNo());
			TaskItem taskitem = new TaskItem(task, element.getLocInterval());
			taskmap.put(element.getUserGroupNo(), taskitem);
			// The first run comes after 20 s, then repeats with a fixed delay of getLocInterval
			// milliseconds; Timer rejects a non-positive interval with IllegalArgumentException.
			timer.schedule(task, 20000, element.getLocInterval());
		}
		//启动数据删除任务
		LocationDataDeleteTask locationDataDeleteTask = new LocationDataDeleteTask();
		timer.schedule(locationDataDeleteTask, 20000, 24*60*60*1000);//延迟20s后执行，每隔24小时执行一次		
	}

	@Override
	public void notifyGroupChanged(int groupno) {
		List<LocationGroup> grouplist = locationGroupDao.getLocationGroupList(groupno);
		TaskItem taskItem = taskmap.get(groupno);
		if(grouplist.size() > 0){
			LocationGroup group = grouplist.get(0);
			if(taskItem == null){
				GroupLocationTask task = new GroupLocationTask();
				task.setLocationManager(locationManager);
				task.setUserGroupNo(group.getUserGroupNo());
				TaskItem taskitem = new TaskItem(task, group.getLocInterval());
				taskmap.put(group.getUserGroupNo(), taskitem);
				timer.schedule(task, 20000, group.getLocInterval());
				return;
			} 
			
			// Only an interval change replaces the task, because the task re-reads the other
			// settings on each run. The replacement starts 10 s later, and the existing TaskItem
			// is updated in place.
			if(taskItem.interval != group.getLocInterval()){
				taskItem.task.cancel();
				GroupLocationTask task = new GroupLocationTask();
				task.setLocationManager(locationManager);
				task.setUserGroupNo(group.getUserGroupNo());
				timer.schedule(task, 10000, group.getLocInterval()); 
				taskItem.task = task;
				taskItem.interval = group.getLocInterval();
			}
		}else{
			if(taskItem != null){
				// The entry is removed after cancelling, so if the group reappears a new task
				// is scheduled for it.
				taskItem.task.cancel();
				taskmap.remove(groupno);
			}
		}
	}


 
	/**
	 * Pairs the scheduled task with the interval it was started with.
	 */
	private class TaskItem{
		public TimerTask task;
		public long interval;
		
		public TaskItem(TimerTask task,long interval){
			this.task = task;
			this.interval = interval;
		}
	}
	

	public void stop(){
		
	}
}
