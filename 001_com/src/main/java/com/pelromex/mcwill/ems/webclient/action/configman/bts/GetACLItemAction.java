/*
 * Looks up one ACLforDisplay in the "aclList" session list by its index field and exposes it as
 * aclItem for the page.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.ACLforDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 根据条件检索特定序号的Rule的数据。序号在前面的操作中已经放入了ACLforDisplay的index字段，
 * 而列表项的命名key已置为index的值。因此将如此得到的值直接封装在后续的ACLforDisplay中。
 * 实际工作就是查询Session中的List，以取得特定的元素。
 *
 */
public class GetACLItemAction extends AbstractAction {

	private static final long serialVersionUID = 7266771709683920463L;
	
	/*
	 * 从控制动作获得的属性。
	 */
	private int key;
	
	/*
	 * 返回输出显示的结果。
	 */
	private ACLforDisplay aclItem;
	
	/*
	 * 结果处理。这个处理完成“查询”功能。
	 */
	public String execute() throws Exception {
		try {
			// 从Session中的列表中根据参数key的值，取得ACLforDisplay
			List aclList = (List)ActionContext.getContext().getSession().get( "aclList" );
			// The scan compares each row's stored index, not its position, with key and returns at
			// the first match; after a delete action renumbers, index and position are the same.
			for( int i=0; i<aclList.size(); i++ ) {
				aclItem = ( ACLforDisplay )aclList.get( i );
				if( aclItem.getIndex()==key ) {
					return "success";
				}
			}
			return "success";
		}
		catch( Exception e ) {
			// A missing session list throws NullPointerException inside the try and is passed to
			// manageException.
			return manageException( e );
		}
	}
	
	/*
	 * Setters and getters.
	 */
	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public ACLforDisplay getAclItem() {
		return aclItem;
	}

	public void setAclItem(ACLforDisplay aclItem) {
		this.aclItem = aclItem;
	}
	
}
