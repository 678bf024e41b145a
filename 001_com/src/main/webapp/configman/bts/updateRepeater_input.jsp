<%@ include file="/common/head.jspf" %>
<%-- UpdateRepeaterAction "input": what the action holds, and a form for updateRepeater.action. --%>
<html>
<head><title>Update Repeater</title></head>
<body>
<h2>Update Repeater</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>repeateFreq</td><td><ww:property value="repeateFreq"/></td></tr>
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/updateRepeater.action" method="post">
<table>
  <tr><td>repeateFreq</td><td><input type="text" name="repeateFreq" value="<ww:property value="repeateFreq"/>"/></td></tr>
  <tr><td>key</td><td><input type="text" name="key" value="<ww:property value="key"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
