<%@ include file="/common/head.jspf" %>
<%-- AddRepeaterAction "input": what the action holds, and the station's repeater frequencies with
     the form for addRepeater.action. --%>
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
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/repeaterList.jspf" %>
</body>
</html>
