<%@ include file="/common/head.jspf" %>
<%-- The VLAN groups' page (VLanGroupConfiguration of a station's configuration pages) and
     AddVLanGroupAction "input": what the action holds, and the VLAN groups of the session with their
     operations and forms. --%>
<html>
<head><title>Add VLan Group</title></head>
<body>
<h2>Add VLan Group</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>groupID</td><td><ww:property value="groupID"/></td></tr>
  <tr><td>VLanID</td><td><ww:property value="VLanID"/></td></tr>
  <tr><td>qinqTag</td><td><ww:property value="qinqTag"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/vLanGroupList.jspf" %>
</body>
</html>
