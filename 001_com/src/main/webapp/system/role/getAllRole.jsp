<%@ include file="/common/head.jspf" %>
<%-- GetAllRoleAction's "success": the roles (fe.security.Role) in roles, each row with a radio role.ID
     to open it with getRole.action and a link to remove it (removeRole.action); below it the form of
     addRole.action: name, description, the right on each submap (getAllResource's; resourceId
     "<submap>-<right>", the rights of the text table addroleframe) and the operations (operators.jspf). --%>
<html>
<head><title>Role</title></head>
<body>
<h2>Role</h2>
<form action="<%= request.getContextPath() %>/system/role/getRole.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>Name</th><th>Description</th><th></th></tr>
<ww:iterator value="roles" status="row">
  <tr><td><input type="radio" name="role.ID" value="<ww:property value="ID"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="ID"/></td><td><ww:property value="name"/></td><td><ww:property value="description"/></td><td><a href="<%= request.getContextPath() %>/system/role/removeRole.action?role.ID=<ww:property value="ID"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Role"/>
</form>
<h3>Add Role</h3>
<ww:action name="'getAllResource'" namespace="'/system/role'" id="resourceList"/>
<form action="<%= request.getContextPath() %>/system/role/addRole.action" method="post">
<table>
  <tr><td>Name</td><td><input type="text" name="role.name"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="role.description"/></td></tr>
<ww:iterator value="#resourceList.resources"><ww:if test="id != 100000000">
  <tr><td>Submap <ww:property value="name"/></td><td><select name="resourceId"><ww:iterator value="{0, 1, 2}"><option value="<ww:property value="[1].id"/>-<ww:property/>"<ww:if test="top == 1"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getNoneNullProperty('addroleframe', 'priv.' + top, '' + top)"/></option></ww:iterator></select></td></tr>
</ww:if></ww:iterator>
</table>
<%@ include file="/system/role/operators.jspf" %>
<input type="submit" value="Add Role"/>
</form>
</body>
</html>
