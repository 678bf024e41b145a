<%@ include file="/common/head.jspf" %>
<%-- DeleteRestrictAction "success": what the action holds; then the restricted areas of the session with their operations. --%>
<html>
<head><title>Delete Restrict</title></head>
<body>
<h2>Delete Restrict</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>keys</td><td><ww:set name="rows" value="keys"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/restrictList.jspf" %>
</body>
</html>
