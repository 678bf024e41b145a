<%@ include file="/common/head.jspf" %>
<%-- DeleteRepeaterAction "success": what the action holds; then the repeater frequencies of the session with their operations. --%>
<html>
<head><title>Delete Repeater</title></head>
<body>
<h2>Delete Repeater</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>keys</td><td><ww:set name="rows" value="keys"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/repeaterList.jspf" %>
</body>
</html>
