<%@ include file="/common/head.jspf" %>
<%-- AddRestrictAction "success": what the action holds; then the restricted areas of the session with their operations. --%>
<html>
<head><title>Add Restrict</title></head>
<body>
<h2>Add Restrict</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>bchindex</td><td><ww:property value="bchindex"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/restrictList.jspf" %>
</body>
</html>
