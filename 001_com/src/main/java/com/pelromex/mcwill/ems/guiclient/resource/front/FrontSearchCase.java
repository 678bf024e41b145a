/*
 * Supplies the front-end machine query to the paged search framework: it asks ResourceQueryModel
 * for a page of rows or a count under the case's condition SQL, and copies each Object[] result
 * into a table row.
 */
package com.pelromex.mcwill.ems.guiclient.resource.front;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * <p>Description: 前置机查询结果类信息</p>
 */

public class FrontSearchCase extends SearchCase
{

  public FrontSearchCase() {
  }
  /**
   * 获列名
   *
   * @return Vecor- 表的列名
   */
  public Vector getTitleVetor()
  {
    // A new title Vector with four localized headers is built on each call.
    Vector title = new Vector();
    title.add(FrameCommon.getProperty("resourcemanagerframe", "front_name"));
    title.add(FrameCommon.getProperty("resourcemanagerframe", "front_ip"));
    title.add(FrameCommon.getProperty("resourcemanagerframe", "front_corba"));
    title.add(FrameCommon.getProperty("resourcemanagerframe", "front_status"));
    return title;
  }

  public List excuteQuery(int begin, int end) throws Exception
  {
      return ResourceQueryModel.getInstance().getFrontQueryResult(this.getConditionSQL(),begin,end);
  }

  public int getResultNumber() throws Exception
  {
      return ResourceQueryModel.getInstance().getFrontQueryCount(this.getConditionSQL());
  }

/**填充结果集..初始化表格数据.
   * @param butonlist 从数据库中获得的数据
   * @param data 数据列表
   */
  public void initDataVector(List butonlist, Vector data)
  {
    // Clearing first leaves only this page in the target. Each result needs at least five
    // elements, all of which are copied, one more than the number of headers.
    data.removeAllElements();

    for (int i = 0; i < butonlist.size(); i++) {
      Object[] lObjects = (Object[]) butonlist.get(i);
      Vector cells = new Vector();

      cells.add(lObjects[0]);
      cells.add(lObjects[1]);
      cells.add(lObjects[2]);
      cells.add(lObjects[3]);
      cells.add(lObjects[4]);

      data.add(cells);
    }
  }
}
