/*
 * Holds, in static fields shared by the whole client, the currently selected element and its ID
 * string.
 */
package com.pelromex.mcwill.ems.guiclient.platform;

import com.pelromex.mcwill.ems.fe.resource.IElement;

/**
 * <p>本类的描述－
 * </p>
 * 用途：记录当前的资源
 * 
 *
 */
public class ResourceModel {
  private static String curID = "";
  
  private static IElement element;

  public static void setCurID(String curID) {
    ResourceModel.curID = curID;
  }

  public static String getCurID() {
    return curID;
  }

  public static IElement getElement() {
    return element;
  }

  /**
   * element must not be null, since its ID is read to update curID.
   */
  public static void setElement(IElement element) {
    ResourceModel.element = element;
    
    setCurID(element.getId().toString());
  }

}
