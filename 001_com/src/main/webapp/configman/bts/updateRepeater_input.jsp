<%@ include file="/common/head.jspf" %>
<%-- UpdateRepeaterAction "input": what the action holds, a form for updateRepeater.action, and the
     station's repeater frequencies. --%>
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
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/repeaterUpdate.jspf" %>
<%@ include file="/configman/bts/repeaterList.jspf" %>
</body>
</html>
