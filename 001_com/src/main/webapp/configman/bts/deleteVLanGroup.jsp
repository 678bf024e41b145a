<%@ include file="/common/head.jspf" %>
<%-- DeleteVLanGroupAction "success": what the action holds; then the VLAN groups of the session with their operations. --%>
<html>
<head><title>Delete VLan Group</title></head>
<body>
<h2>Delete VLan Group</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>keys</td><td><ww:set name="rows" value="keys"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/vLanGroupList.jspf" %>
</body>
</html>
