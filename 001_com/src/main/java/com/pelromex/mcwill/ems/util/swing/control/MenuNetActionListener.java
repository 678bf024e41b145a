/*
 * Turns a click on a menu item into an action on one network element, choosing what to open from
 * the "class" attribute of the menu element. actionPerformed first reloads the element through the
 * MBean adaptor. It then opens one of these for that element: a configuration chooser, an alert,
 * fault or UT alert result frame filtered to the element's id, a real-time performance selector, a
 * record query, or any other class named in the attribute. bindMenu retargets an existing menu by
 * replacing its MenuActionListener instances with instances of this class.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.ConfFrameFactory;
import com.pelromex.mcwill.ems.guiclient.device.DeviceFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertResultFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertSearchCase;
import com.pelromex.mcwill.ems.guiclient.faultman.FaultResultFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.FaultSearchCase;
import com.pelromex.mcwill.ems.guiclient.faultman.UTAlertResultFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.UTAlertSearchCase;
import com.pelromex.mcwill.ems.guiclient.perfman.realdataview.PerfRealViewParamSelectFrame;
import com.pelromex.mcwill.ems.guiclient.perfman.recordquery.RecordQueryFrame;
import com.pelromex.mcwill.ems.guiclient.sysman.conftmp.TemplateFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame;
import com.pelromex.mcwill.ems.util.xml.ElementManage;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MenuNetActionListener implements ActionListener {
  /**
   * Source of the "class", "isMaxible" and "confid" attributes read on each click.
   */
  ElementManage menuElement;
  /**
   * The element acted on; it is replaced by the reloaded copy at the start of each click, so a
   * later click starts from the last reloaded value.
   */
  NetElement netElement;
  /**
   * Passed unchanged to showNeChooseFrame; set by the boolean constructor or by bindMenu.
   */
  private boolean isMenu = false;
  /**
   * Each constructor sets at most one of devframe and tmpframe; the other stays null when both are
   * handed to showNeChooseFrame.
   */
  private DeviceFrame devframe = null;
  private TemplateFrame tmpframe = null;
  public MenuNetActionListener(ElementManage menu,NetElement e) {
    menuElement = menu;
    netElement = e;
  }
  public MenuNetActionListener(ElementManage menu,NetElement e,DeviceFrame f) {
    menuElement = menu;
    netElement = e;
    devframe = f;
  }
  public MenuNetActionListener(ElementManage menu,NetElement e,TemplateFrame f) {
    menuElement = menu;
    netElement = e;
    tmpframe = f;
  }
  public MenuNetActionListener(ElementManage menu,NetElement e,boolean isMenu) {
    menuElement = menu;
    netElement = e;
    this.isMenu = isMenu;
  }


  /**
   * Binds the items of one element's menu, and those of its submenus at any depth, to that element:
   * each item's MenuActionListener (which acts on the resource tree's selection) gives way to a
   * MenuNetActionListener on the same menu element, with the device frame (may be null) and isMenu.
   */
  public static void bindMenu(JMenu menu, NetElement e, DeviceFrame f, boolean isMenu) {
    Component[] items = menu.getPopupMenu().getComponents();
    for (int i = 0; i < items.length; i++) {
      if (items[i] instanceof JMenu) {
        bindMenu((JMenu) items[i], e, f, isMenu);
      } else if (items[i] instanceof JMenuItem) {
        JMenuItem item = (JMenuItem) items[i];
        ActionListener[] listeners = item.getActionListeners();
        // getActionListeners returns an array, so removing a listener from the item inside this
        // loop does not shift the indices being walked; listeners of other types stay attached.
        for (int j = 0; j < listeners.length; j++) {
          if (listeners[j] instanceof MenuActionListener) {
            // The three-argument constructor leaves tmpframe null, and isMenu is assigned directly
            // because no constructor takes both a frame and the flag.
            MenuNetActionListener l = new MenuNetActionListener(((MenuActionListener) listeners[j]).getMenuElement(), e, f);
            l.isMenu = isMenu;
            item.removeActionListener(listeners[j]);
            item.addActionListener(l);
          }
        }
      }
    }
  }

  public ElementManage getMenuElement()
  {
    return menuElement;
  }
  public void setMenuElement(ElementManage menuElement)
  {
    this.menuElement = menuElement;
  }

  public NetElement getNetElement()
  {
    return netElement;
  }

  public void setNetElement(NetElement netElement)
  {
    this.netElement = netElement;
  }

  public void actionPerformed(ActionEvent e) {
      String menuClass = menuElement.getAttributeValue("class");
      String isMax = menuElement.getAttributeValue("isMaxible");
      String confid=menuElement.getAttributeValue("confid");

      try
      {
          GetResource gr = new GetResource();
          Long p1 = netElement.getId();
          // Fetches the element again by id so the branches below, such as the status check, see
          // current data; if this fails the error is reported and the element already held is
          // used.
          netElement =  (NetElement)MBeanAdaptor.getMBeanAdaptor().invoke(gr,"getNetElement",new Object[]{p1},new String[]{"java.lang.Long"});

      }catch (Exception ex)
          {
              ExceptionHandler.handleException(ex);
          }
      // indexOf(...) > 0 needs the marker after the first character, so a qualified name such as
      // "a.b.ConfFrameFactory" matches here. The leading dot also keeps ".AlertResultFrame" from
      // matching a UTAlertResultFrame class, which has no dot before "Alert".
      if (menuClass.indexOf(".ConfFrameFactory") > 0)
      {
          // The clicked item's label is passed on as the table name.
          JMenuItem mi = (JMenuItem)e.getSource();
          ConfFrameFactory.getInstance().setTableName(mi.getText());
          ConfFrameFactory.getInstance().setConfId(confid);
          ConfFrameFactory.getInstance().showNeChooseFrame(netElement,devframe,tmpframe,
              isMenu);
      }
      else if(menuClass.indexOf(".AlertResultFrame")>0)
      {
          // SQL fragment appended to the search; for element id 42 it reads " and a.Status<3 and
          // a.NeId=42", keeping only that element's alerts with status below 3.
          String condition=" and a.Status<3 and a.NeId="+netElement.getId();
          AlertResultFrame alertResultFrame=new AlertResultFrame(1);
          SearchCase alertSearchCase = new AlertSearchCase();
          alertSearchCase.setConditionSQL(condition);
          alertResultFrame.setSearchCase(alertSearchCase);

          SortManager sortManager = new SortManager(alertResultFrame.table, alertResultFrame, alertResultFrame.searchCase.getConditionSQL(), alertResultFrame.sortableColumns, alertResultFrame.orderBy);

          alertResultFrame.actionEvent();
      }
      else if(menuClass.indexOf(".FaultResultFrame")>0)
      {
          FaultResultFrame faultResultFrame=new FaultResultFrame(1);
          SearchCase faultSearchCase = new FaultSearchCase();
          // Unlike the alert branch there is no status filter, only the element id.
          faultSearchCase.setConditionSQL(" and a.NeId="+netElement.getId());
          faultResultFrame.setSearchCase(faultSearchCase);

          SortManager sortManager = new SortManager(faultResultFrame.table, faultResultFrame, faultResultFrame.searchCase.getConditionSQL(), faultResultFrame.sortableColumns, faultResultFrame.orderBy);

          faultResultFrame.actionEvent();
      }
      else if(menuClass.indexOf(".UTAlertResultFrame")>0)
      {
          String condition=" and a.NeId="+netElement.getId();
          UTAlertResultFrame utAlertResultFrame=new UTAlertResultFrame(1);
          SearchCase utAlertSearchCase = new UTAlertSearchCase();
          utAlertSearchCase.setConditionSQL(condition);
          utAlertResultFrame.setSearchCase(utAlertSearchCase);

          SortManager sortManager = new SortManager(utAlertResultFrame.table, utAlertResultFrame, utAlertResultFrame.searchCase.getConditionSQL(), utAlertResultFrame.sortableColumns, utAlertResultFrame.orderBy);

          utAlertResultFrame.actionEvent();
      }
      else if(menuClass.indexOf(".PerfRealViewParamSelectFrame")>0)
      {
          // Only status 0 or 5 goes on to the selector; any other status reports an error built
          // from the element's BTS and leaves the handler.
          if(!(netElement.getStatus() == 0 || netElement.getStatus() == 5))
          {
              try
              {
                  // Looked up with type 1 and cast to BTS; if the lookup or cast fails, the catch
                  // reports that exception instead, and both paths return without opening the
                  // frame.
                  BTS e2=(BTS)((ResourceManagerModel.getInstance()).getElement(netElement.getId(), 1));
                  BERequestException beException = new BERequestException(16);
                  beException.setEntity_type(0xfffe);
                  beException.setBtsId(e2.getBtsId());
                  ExceptionHandler.handleException(beException);
                  return;
              }catch(Exception ex)
                  {
                      ExceptionHandler.handleException(ex);
                      return;
                  }
          }
          PerfRealViewParamSelectFrame perfRealViewParamSelectFrame =new PerfRealViewParamSelectFrame(netElement);
          perfRealViewParamSelectFrame.actionEvent();
      }
      else if(menuClass.indexOf(".RecordQueryFrame")>0)
      {
          RecordQueryFrame recordQueryFrame = new RecordQueryFrame();
          // The record query takes a list of elements, here a list holding only this one.
          ArrayList vec = new ArrayList();
          vec.add(netElement);
          recordQueryFrame.setElement(vec,false);
          recordQueryFrame.actionEvent();
      }
      else
      {
          try
          {
              // Any other class is instantiated by name. A NeChooseFrame receives the element, and
              // anything else is started by InterFrameUtil.runClass with the class name and the
              // "isMaxible" value, leaving the instance made here unused.
              Object obj = Class.forName(menuClass).newInstance();
              if(obj instanceof NeChooseFrame)
              {
                  ((NeChooseFrame)obj).setElment(netElement);
                  ((NeChooseFrame)obj).actionEvent();
              }
              else
              {

                  InterFrameUtil.runClass(menuClass,isMax);
              }
          }catch(Exception e2)
              {
              }
      }
  }

}
