<%@ include file="/common/head.jspf" %>
<%-- AddRepeaterAction "input": what the action holds, and a form for addRepeater.action. --%>
<html>
<head><title>Add Repeater</title></head>
<body>
<h2>Add Repeater</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>repeateFreq</td><td><ww:property value="repeateFreq"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/addRepeater.action" method="post">
<table>
  <tr><td>repeateFreq</td><td><input type="text" name="repeateFreq" value="<ww:property value="repeateFreq"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
