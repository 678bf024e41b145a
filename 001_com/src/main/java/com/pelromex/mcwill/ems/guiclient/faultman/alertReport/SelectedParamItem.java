package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;

/**
 * One chosen parameter: an alert type, an alert level and a statistic.
 */
public class SelectedParamItem{

	private PropertyItem alertType;
	
	private PropertyItem alertLevel;
	
	private PropertyItem statics;

	public SelectedParamItem(PropertyItem alertType, PropertyItem alertLevel,
			PropertyItem statics) {
		this.alertType = alertType;
		this.alertLevel = alertLevel;
		this.statics = statics;
	}
	
	public String toString(){
		// This shows level-type : statistic, which differs from the level-type-statistic key
		// format used in AlertReportSaveUtil.
		return alertLevel.toString()+"-"+alertType.toString()+" : "+statics.toString();
	}
	
	/**
	 * Two items are equal when all three fields are equal. A null field throws
	 * NullPointerException when compared. hashCode is not overridden, so equal items can have
	 * different hash codes.
	 */
	public boolean equals(Object obj){
		if(!(obj instanceof SelectedParamItem)){
			return false;
		}else{
			SelectedParamItem item = (SelectedParamItem)obj;
			if(item.getAlertLevel().equals(alertLevel)
					&&item.getAlertType().equals(alertType)
					&&item.getStatics().equals(statics)){
				return true;
			}else{
				return false;
			}
		}
	}
		

	/**
	 * @return Returns the alertLevel.
	 */
	public PropertyItem getAlertLevel() {
		return alertLevel;
	}
	/**
	 * @param alertLevel The alertLevel to set.
	 */
	public void setAlertLevel(PropertyItem alertLevel) {
		this.alertLevel = alertLevel;
	}
	/**
	 * @return Returns the alertType.
	 */
	public PropertyItem getAlertType() {
		return alertType;
	}
	/**
	 * @param alertType The alertType to set.
	 */
	public void setAlertType(PropertyItem alertType) {
		this.alertType = alertType;
	}
	/**
	 * @return Returns the statics.
	 */
	public PropertyItem getStatics() {
		return statics;
	}
	/**
	 * @param statics The statics to set.
	 */
	public void setStatics(PropertyItem statics) {
		this.statics = statics;
	}
}
