<%@ include file="/common/head.jspf" %>
<%-- GetRoleAction "success": what the action holds, and a form for updateRole.action: name, description,
     the right on each submap (role.resource: the submaps, each with the role's right as its type) and
     the operations (operators.jspf; the role's own, roleOperList, checked). --%>
<html>
<head><title>Get Role</title></head>
<body>
<h2>Get Role</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ID</td><td><ww:property value="role.ID"/></td></tr>
  <tr><td>description</td><td><ww:property value="role.description"/></td></tr>
  <tr><td>name</td><td><ww:property value="role.name"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="role.timeStamp"/></td></tr>
  <tr><td>users</td><td><table border="1" cellspacing="0" cellpadding="3"><ww:iterator value="users"><tr><td><ww:property value="userId"/></td><td><ww:property value="name"/></td></tr></ww:iterator></table></td></tr>
  <tr><td>roleOperList</td><td><table border="1" cellspacing="0" cellpadding="3"><ww:iterator value="roleOperList"><tr><td><ww:property value="id.confId"/></td><td><ww:property value="id.action"/></td></tr></ww:iterator></table></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/role/updateRole.action" method="post">
<input type="hidden" name="role.ID" value="<ww:property value="role.ID"/>"/>
<input type="hidden" name="role.timeStamp" value="<ww:property value="role.timeStamp"/>"/>
<table>
  <tr><td>Name</td><td><input type="text" name="role.name" value="<ww:property value="role.name"/>"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="role.description" value="<ww:property value="role.description"/>"/></td></tr>
<ww:iterator value="role.resource"><ww:if test="id != 100000000">
  <tr><td>Submap <ww:property value="name"/></td><td><select name="resourceId"><ww:iterator value="{0, 1, 2}"><option value="<ww:property value="[1].id"/>-<ww:property/>"<ww:if test="top == [1].type"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getNoneNullProperty('addroleframe', 'priv.' + top, '' + top)"/></option></ww:iterator></select></td></tr>
</ww:if></ww:iterator>
</table>
<%
	java.util.Set roleOperChecked = new java.util.HashSet();
	java.util.List roleOpers = (java.util.List) com.opensymphony.xwork.ActionContext.getContext().getValueStack().findValue("roleOperList");
	for (int o = 0; roleOpers != null && o < roleOpers.size(); o++) {
		com.pelromex.mcwill.ems.dbEntity.TDdConfControl roleOper = (com.pelromex.mcwill.ems.dbEntity.TDdConfControl) roleOpers.get(o);
		roleOperChecked.add(roleOper.getId().getConfId() + "___" + roleOper.getId().getAction());
	}
	request.setAttribute("roleOperChecked", roleOperChecked);
%>
<%@ include file="/system/role/operators.jspf" %>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
