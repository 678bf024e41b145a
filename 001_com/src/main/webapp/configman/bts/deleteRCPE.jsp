<%@ include file="/common/head.jspf" %>
<%-- DeleteRCPEAction "success": what the action holds; then the remote CPEs of the session with their operations. --%>
<html>
<head><title>Delete RCPE</title></head>
<body>
<h2>Delete RCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>keys</td><td><ww:set name="rows" value="keys"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/rcpeList.jspf" %>
</body>
</html>
