<%@ include file="/common/head.jspf" %>
<%-- GetCPEGroupDesc "success": the UT groups with their service descriptor (groupDesc: groupId, the
     descriptor's name as userId, its id as btsId), each with a link to delete it (addCPEGroupDesc.action
     with delFlag true); the form of addCPEGroupDesc.action (the descriptors: getAllDescritor's). --%>
<html>
<head><title>Get CPEGroup Desc</title></head>
<body>
<h2>Get CPEGroup Desc</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Group</th><th>Service descriptor</th><th></th></tr>
<ww:iterator value="groupDesc">
  <tr><td><ww:property value="groupId"/></td><td><ww:property value="userId"/></td><td><a href="<%= request.getContextPath() %>/system/cpe/addCPEGroupDesc.action?groupId=<ww:property value="groupId"/>&amp;delFlag=true">Delete</a></td></tr>
</ww:iterator>
</table>
<h3>Add group</h3>
<ww:action name="'getAllDescritor'" namespace="'/system/cpe'" id="descritorList"/>
<form action="<%= request.getContextPath() %>/system/cpe/addCPEGroupDesc.action" method="post">
<table>
  <tr><td>Group</td><td><input type="text" name="groupId"/></td></tr>
  <tr><td>Service descriptor</td><td><select name="grade"><ww:iterator value="#descritorList.descritors"><option value="<ww:property value="id"/>"><ww:property value="descriptorname"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Add"/>
</form>
</body>
</html>
